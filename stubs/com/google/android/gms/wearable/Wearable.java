// Stand-in for Google Play Services Wearable (not served by the registry here): the entry point of the data layer and
// a plain stand-in watch behind it. Nothing is connected until a test's own call connects a node; the watch answers a
// message only as a test's own call tells it to; it records every message and channel file the phone sent.
package com.google.android.gms.wearable;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Wearable {
    public static final NodeApi NodeApi = new NodeApi();
    public static final MessageApi MessageApi = new MessageApi();
    public static final ChannelApi ChannelApi = new ChannelApi();
    public static final CapabilityApi CapabilityApi = new CapabilityApi();

    static final Watch watch = new Watch();
    /** How long the watch takes to answer a message. */
    static final long ROUND_TRIP_MS = 100;

    private Wearable() {
    }

    /** Test call: a node of the watch is connected, announcing the given capabilities. */
    public static void connectNode(String id, String name, String... capabilities) {
        watch.nodes.put(id, new Node(id, name));
        watch.capabilities.put(id, new LinkedHashSet<>(java.util.Arrays.asList(capabilities)));
    }

    /** Test call: the node is no longer reachable. */
    public static void disconnectNode(String id) {
        watch.nodes.remove(id);
        watch.capabilities.remove(id);
    }

    /** Test call: when a message arrives on requestPath, the watch sends data back on replyPath (null: the message's own data). */
    public static void answer(String requestPath, String replyPath, byte[] data) {
        watch.answers.put(requestPath, new MessageEvent(null, replyPath, data));
    }

    /** Messages the phone sent, in order. */
    public static List<MessageEvent> sentMessages() {
        return new ArrayList<>(watch.sent);
    }

    /** Files the phone sent over channels, by channel path. */
    public static Map<String, byte[]> receivedFiles() {
        return new LinkedHashMap<>(watch.files);
    }

    /** Test call: forget nodes, answers and records. */
    public static void reset() {
        watch.nodes.clear();
        watch.capabilities.clear();
        watch.answers.clear();
        watch.sent.clear();
        watch.files.clear();
    }

    static final class Watch {
        final Map<String, Node> nodes = new LinkedHashMap<>();
        final Map<String, Set<String>> capabilities = new LinkedHashMap<>();
        final Map<String, MessageEvent> answers = new LinkedHashMap<>();
        final List<MessageEvent> sent = new ArrayList<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        synchronized boolean isConnected(String nodeId) {
            return nodeId != null && nodes.containsKey(nodeId);
        }

        synchronized List<Node> connectedNodes() {
            return new ArrayList<>(nodes.values());
        }

        synchronized Set<Node> nodesWith(String capability) {
            Set<Node> result = new LinkedHashSet<>();
            for (Map.Entry<String, Set<String>> entry : capabilities.entrySet()) {
                if (entry.getValue().contains(capability)) {
                    result.add(nodes.get(entry.getKey()));
                }
            }
            return result;
        }

        synchronized Status receiveMessage(String nodeId, String path, byte[] data) {
            if (!isConnected(nodeId)) {
                return new Status(Status.ERROR_CODE);
            }
            sent.add(new MessageEvent(nodeId, path, data));
            MessageEvent answer = answers.get(path);
            if (answer != null) {
                MessageEvent reply = new MessageEvent(nodeId, answer.getPath(), answer.getData() != null ? answer.getData() : data);
                // The reply reaches every listener on the main thread after a fixed ROUND_TRIP_MS,
                // with the target node as its source, while a real watch replies only if its own
                // app sends one.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    for (MessageApi.MessageListener listener : MessageApi.listeners) {
                        listener.onMessageReceived(reply);
                    }
                }, ROUND_TRIP_MS);
            }
            return new Status(Status.SUCCESS_CODE);
        }

        synchronized void receiveFile(String path, byte[] bytes) {
            files.put(path, bytes);
        }
    }
}
