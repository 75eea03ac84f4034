// Stand-in for Google Play Services Wearable (not served by the registry here): opens a channel to a connected node
// of the stand-in watch (Wearable).
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

public final class ChannelApi {
    public static final class OpenChannelResult {
        private final Status status;
        private final Channel channel;

        OpenChannelResult(Status status, Channel channel) {
            this.status = status;
            this.channel = channel;
        }

        public Status getStatus() {
            return status;
        }

        public Channel getChannel() {
            return channel;
        }
    }

    ChannelApi() {
    }

    public OpenChannelResult openChannel(String nodeId, String path) {
        if (!Wearable.watch.isConnected(nodeId)) {
            return new OpenChannelResult(new Status(Status.ERROR_CODE), null);
        }
        return new OpenChannelResult(new Status(Status.SUCCESS_CODE), new Channel(nodeId, path));
    }
}
