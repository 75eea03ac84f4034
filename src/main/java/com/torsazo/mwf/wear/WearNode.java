/*
 * A mutable record held by WearPairingPool. The id and name are fixed at creation; the connection
 * state can change only from inside the package, and the selection flag from anywhere.
 */
package com.torsazo.mwf.wear;

/**
 * One paired watch as the pool knows it: its data-layer node id, its name and whether it is
 * reachable now. isSelect marks the row chosen in the device list.
 */
public class WearNode {
    private final String nodeId;
    private final String nodeName;
    private WearPairingPool.ConnectionState connectionState;
    /**
     * False until setSelect is called; the pool never sets it.
     */
    private boolean select;

    public WearNode(String nodeId, String nodeName, WearPairingPool.ConnectionState connectionState) {
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.connectionState = connectionState;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public WearPairingPool.ConnectionState getConnectionState() {
        return connectionState;
    }

    /**
     * Package-private, so only code in this package, such as the pool keeping a node across
     * refreshes, can mark it Disconnected.
     */
    void setConnectionState(WearPairingPool.ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public String toString() {
        return "WearNode{" + nodeId + ", " + nodeName + ", " + connectionState + "}";
    }
}
