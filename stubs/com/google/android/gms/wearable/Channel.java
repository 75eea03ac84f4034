// Stand-in for Google Play Services Wearable (not served by the registry here): an open channel to a node of the
// stand-in watch (Wearable); a file sent on it is read whole and handed to the watch.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class Channel {
    private final String nodeId;
    private final String path;
    private boolean open = true;

    Channel(String nodeId, String path) {
        this.nodeId = nodeId;
        this.path = path;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getPath() {
        return path;
    }

    public Status sendFile(File file) {
        if (!open || !Wearable.watch.isConnected(nodeId)) {
            return new Status(Status.ERROR_CODE);
        }
        try {
            // Play Services streams the file and answers through a PendingResult, but this reads
            // the whole file and returns its Status at once.
            Wearable.watch.receiveFile(path, Files.readAllBytes(file.toPath()));
            return new Status(Status.SUCCESS_CODE);
        } catch (IOException e) {
            return new Status(Status.ERROR_CODE);
        }
    }

    public Status close() {
        open = false;
        return new Status(Status.SUCCESS_CODE);
    }
}
