/*
 * Static provider that passes the activity to BridgeProvider.createJsBridge and returns its result
 * unchanged.
 */
package app.jsbridge;

import androidx.fragment.app.FragmentActivity;

public final class JsBridgeFactory {

    /**
     * Builds the page bridge for the fragment's activity.
     */
    public static JsBridge provide(BridgeProvider bridgeProvider, FragmentActivity activity) {
        return bridgeProvider.createJsBridge(activity);
    }
}
