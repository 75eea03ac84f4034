// Stand-in for Google Play Services Wearable (not served by the registry here): sends messages to a node of the
// stand-in watch (Wearable) and hands the watch's messages to the registered listeners on the main thread.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageApi {
    public interface MessageListener {
        void onMessageReceived(MessageEvent event);
    }

    final CopyOnWriteArrayList<MessageListener> listeners = new CopyOnWriteArrayList<>();

    MessageApi() {
    }

    public Status sendMessage(String nodeId, String path, byte[] data) {
        // Returns a Status at once, while Play Services answers with a PendingResult of
        // SendMessageResult.
        return Wearable.watch.receiveMessage(nodeId, path, data);
    }

    public void addListener(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MessageListener listener) {
        listeners.remove(listener);
    }
}
