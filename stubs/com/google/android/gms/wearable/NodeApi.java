// Stand-in for Google Play Services Wearable (not served by the registry here): the nodes of the stand-in watch
// (Wearable) that are connected now.
package com.google.android.gms.wearable;

import java.util.List;

public final class NodeApi {
    NodeApi() {
    }

    public List<Node> getConnectedNodes() {
        // Play Services returns a PendingResult instead.
        return Wearable.watch.connectedNodes();
    }
}
