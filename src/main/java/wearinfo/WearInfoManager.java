/*
 * A process-wide map from node id to the latest Info. put writes it, and it is read either by node
 * id or for the watch that WearPairingPool marks as current. Access to the map is synchronized.
 */
package wearinfo;

import com.google.gson.Gson;
import com.torsazo.mwf.wear.WearPairingPool;

import java.util.HashMap;
import java.util.Map;

/**
 * What each watch reports about itself (serial number, highest watch-face protocol it reads),
 * by node id. WearMessageListener fills it from the watch's "/ycxbp/wear_info" message.
 */
public final class WearInfoManager {
    public static final class Info {
        /**
         * Gson fills these by field name, so the JSON keys must be sn and maxProtocolVersion; a
         * missing key leaves null or 0.
         */
        private String sn;
        private int maxProtocolVersion;

        public String getSn() {
            return sn;
        }

        public int getMaxProtocolVersion() {
            return maxProtocolVersion;
        }
    }

    private static final WearInfoManager INSTANCE = new WearInfoManager();

    private final Map<String, Info> infos = new HashMap<>();

    public static WearInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String nodeId, String json) {
        Info info = new Gson().fromJson(json, Info.class);
        // Gson gives null for empty input, and that is skipped so an earlier report stays;
        // malformed JSON throws to the caller.
        if (info != null) {
            infos.put(nodeId, info);
        }
    }

    public synchronized Info getInfo(String nodeId) {
        return infos.get(nodeId);
    }

    public Info getCurrentInfo() {
        String nodeId = WearPairingPool.getInstance().getCurrentNodeId();
        return nodeId == null ? null : getInfo(nodeId);
    }
}
