/*
 * A process-wide singleton keyed by node id in insertion order. Connected nodes keep the order the
 * refresh listed them in, and a saved watch that dropped out comes last. update rebuilds the map,
 * and every reader works out the current node from it on each call, so nothing is cached between
 * calls. The many getters are aliases for the current node's id or name, and all access to the map
 * goes through synchronized methods.
 */
package com.torsazo.mwf.wear;

import com.google.android.gms.wearable.Node;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import connection.NodeStore;

/**
 * The watches on the data layer: those the last refresh found connected, plus the watch saved in
 * NodeStore (Disconnected when the refresh missed it). The current node is the saved one when the
 * pool holds it, else the first connected node.
 */
public final class WearPairingPool {
    public enum ConnectionState {
        Connected,
        Disconnected
    }

    private static final WearPairingPool INSTANCE = new WearPairingPool();

    /**
     * LinkedHashMap keeps insertion order, which the fallback in getCurrentNode relies on.
     */
    private final Map<String, WearNode> nodes = new LinkedHashMap<>();

    public static WearPairingPool getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the nodes connected now. The watch saved in NodeStore stays, as Disconnected, when it
     * is missing; other missing nodes are dropped.
     */
    public synchronized void update(List<Node> connected) {
        String savedId = NodeStore.getInstance().getNodeId();
        // The saved node object is fetched before clear so that it can survive the rebuild. It is
        // null when nothing is saved or its id is absent, and then only the connected list
        // remains.
        WearNode saved = nodes.get(savedId);
        nodes.clear();
        for (Node node : connected) {
            nodes.put(node.getId(), new WearNode(node.getId(), node.getDisplayName(), ConnectionState.Connected));
        }
        // Example: with saved id B and connected [A], the pool becomes A Connected, then B
        // Disconnected. With connected [A, B] it is just A and B, both Connected, and B is a new
        // object, so any select flag on the old one is gone.
        if (saved != null && !nodes.containsKey(savedId)) {
            saved.setConnectionState(ConnectionState.Disconnected);
            nodes.put(savedId, saved);
        }
    }

    /**
     * A copy: callers may clear or refill it.
     */
    public synchronized List<WearNode> getAllNodes() {
        return new ArrayList<>(nodes.values());
    }

    public synchronized WearNode getCurrentNode() {
        // Prefers the saved watch even when it is Disconnected. For example, saved B Disconnected
        // and A Connected returns B.
        WearNode saved = nodes.get(NodeStore.getInstance().getNodeId());
        if (saved != null) {
            return saved;
        }
        for (WearNode node : nodes.values()) {
            if (node.getConnectionState() == ConnectionState.Connected) {
                return node;
            }
        }
        // Reached only when no node is Connected and the saved id is not in the map. It returns
        // the first entry, or null for an empty pool.
        return nodes.isEmpty() ? null : nodes.values().iterator().next();
    }

    /**
     * Returns the saved watch even when it is Disconnected.
     */
    public WearNode getConnectedNode() {
        return getCurrentNode();
    }

    public String getCurrentNodeId() {
        WearNode node = getCurrentNode();
        return node == null ? null : node.getNodeId();
    }

    public String getNodeId() {
        return getCurrentNodeId();
    }

    public String getSelectedNodeId() {
        return getCurrentNodeId();
    }

    public String getCurrentModelName() {
        WearNode node = getCurrentNode();
        // An empty string, not null, when there is no current node.
        return node == null ? "" : node.getNodeName();
    }

    public String getName() {
        return getCurrentModelName();
    }

    public String getDisplayName() {
        return getCurrentModelName();
    }

    /**
     * Counts only Connected entries, so a Disconnected saved watch is left out, unlike in
     * getStatus.
     */
    public synchronized int getConnectedCount() {
        int count = 0;
        for (WearNode node : nodes.values()) {
            if (node.getConnectionState() == ConnectionState.Connected) {
                count++;
            }
        }
        return count;
    }

    /**
     * 0: no watch seen, 1: one watch, more: several watches to choose from.
     */
    public synchronized int getStatus() {
        // Counts the saved watch even when it is Disconnected. For example, A Connected plus B
        // Disconnected gives 2 here but 1 from getConnectedCount.
        return nodes.size();
    }
}
