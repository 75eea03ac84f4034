/*
 * Single method that fills a HomeActivity's injected members.
 */
package home;

import com.torsazo.mwf.main.HomeActivity;

/** Members injection of HomeActivity, implemented by the activity component. */
public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
