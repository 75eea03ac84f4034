/*
 * Sends a byte payload to a node and path through the client. a wraps the request in an anonymous
 * TypedResultCallback, passes it to client.m and returns what m gives back. When v is called, it
 * casts the client it receives to u0_2 and calls f0 with the callback itself and the captured
 * node, path and payload.
 */
package app.wearable;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.wearable.u0_2;

/**
 * Sends messages through the Wearable API client.
 */
public final class WearableMessageApi implements com.google.android.gms.wearable.d_2 {
    public static class SendMessageResult implements com.google.android.gms.wearable.d_2.b_2 {
        public final Status status;
        public final int requestId;

        public SendMessageResult(Status status, int requestId) {
            this.status = status;
            this.requestId = requestId;
        }

        @Override
        public Status D() {
            return this.status;
        }
    }

    @Override
    public p6.b_2<com.google.android.gms.wearable.d_2.b_2> a(com.google.android.gms.common.api.b_2 client, final String nodeId, final String path, final byte[] payload) {
        return client.m(new TypedResultCallback(client) {
            public com.google.android.gms.wearable.d_2.b_2 createResult(Status status) {
                // m builds its result through this, so a result made from a Status alone carries
                // requestId -1.
                return new SendMessageResult(status, -1);
            }

            @Override
            public p6.d_2 m(Status status) {
                return createResult(status);
            }

            @Override
            public void v(com.google.android.gms.common.api.a_2.c_2 anyClient) throws RemoteException {
                // The cast throws ClassCastException for a client that is not a u0_2.
                doSend((u0_2) anyClient);
            }

            public void doSend(u0_2 wearableClient) throws RemoteException {
                wearableClient.f0(this, nodeId, path, payload);
            }
        });
    }
}
