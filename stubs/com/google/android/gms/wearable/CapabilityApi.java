// Stand-in for Google Play Services Wearable (not served by the registry here): which connected nodes of the
// stand-in watch (Wearable) announce a capability (an app installed on the watch).
package com.google.android.gms.wearable;

import java.util.Set;

public final class CapabilityApi {
    CapabilityApi() {
    }

    public Set<Node> getReachableNodes(String capability) {
        return Wearable.watch.nodesWith(capability);
    }
}
