/*
 * One call that fills a HomeFragment's injected members from the implementing component.
 */
package app.screen;

import com.torsazo.mwf.main.HomeFragment;

/** Members injection of HomeFragment, implemented by the fragment component. */
public interface ScreenInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
