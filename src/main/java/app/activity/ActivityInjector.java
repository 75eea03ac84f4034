/*
 * One call that fills a MineFragment's injected members; the component implementing it supplies
 * the values.
 */
package app.activity;

import com.torsazo.mwf.mine.MineFragment;

/** Members injection of the mine tab, implemented by the fragment component. */
public interface ActivityInjector {
    void injectMineFragment(MineFragment mineFragment);
}
