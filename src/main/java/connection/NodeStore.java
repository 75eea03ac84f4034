/*
 * Keeps one node ID for the whole process in a singleton. Both accessors lock the instance, and
 * getNodeId returns null until save runs.
 */
package connection;

/**
 * The id of the watch the phone talks to, once chosen. WearPairingPool takes it as its current node.
 */
public final class NodeStore {
    private static final NodeStore INSTANCE = new NodeStore();

    private String nodeId;

    public static NodeStore getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String nodeId) {
        this.nodeId = nodeId;
    }

    public synchronized String getNodeId() {
        return nodeId;
    }
}
