/*
 * An eagerly created singleton that keeps no state of its own. It passes node lookups and messages
 * straight to the Wearable API and reads watch details from WearInfoManager.
 */
package wear;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

import message.Payload;
import wearinfo.WearInfoManager;

/**
 * Messages to the watch over the data layer, and what the phone knows of the connected watches.
 */
public final class WearManager {
    private static final WearManager INSTANCE = new WearManager();

    public static WearManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        // True when any node at all is connected, so it says nothing about which watch is current.
        return !getConnectedNodes().isEmpty();
    }

    public List<Node> getConnectedNodes() {
        return Wearable.NodeApi.getConnectedNodes();
    }

    public boolean sendMessage(String nodeId, String path, Payload payload) {
        return sendMessage(nodeId, path, payload.getBytes());
    }

    public boolean sendMessage(String nodeId, String path, byte[] data) {
        Status status = Wearable.MessageApi.sendMessage(nodeId, path, data);
        // Only the status's success flag comes back, so false is the caller's only sign that the
        // send failed.
        return status.isSuccess();
    }

    /**
     * What the current watch reported about itself, or null before it did.
     */
    public WearInfoManager.Info getWearInfo() {
        return WearInfoManager.getInstance().getCurrentInfo();
    }
}
