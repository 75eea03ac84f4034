// Stand-in for Google Play Services Wearable (not served by the registry here): a watch node the phone can reach.
package com.google.android.gms.wearable;

/**
 * Play Services makes Node an interface that also has isNearby.
 */
public final class Node {
    private final String id;
    private final String displayName;

    public Node(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return "Node{" + id + ", " + displayName + "}";
    }
}
