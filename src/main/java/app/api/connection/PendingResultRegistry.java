/*
 * Remembers outstanding calls and result sets, each with a boolean flag, in weakly keyed
 * synchronized maps so abandoned entries vanish by themselves. A call added through addPendingCall
 * removes itself once its status callback fires. cancelPending cancels every entry, or only those
 * flagged true, with a given status: calls through cancel, result sets through setException with a
 * zza built from that status.
 */
package app.api.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zza;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import result.ApiResult;
import result.PendingCallbacks;
import tasks.PendingResultSet;

public class PendingResultRegistry {

    public final Map<PendingApiCall<?>, Boolean> pendingCalls = Collections.synchronizedMap(new WeakHashMap());
    public final Map<PendingResultSet<?>, Boolean> pendingClientCalls = Collections.synchronizedMap(new WeakHashMap());

    public void addPendingCall(final PendingApiCall<? extends ApiResult> call, boolean hasListener) {
        this.pendingCalls.put(call, Boolean.valueOf(hasListener));
        // Once the call reports a status through this callback, its entry is dropped.
        call.setStatusCallback(new PendingCallbacks.Listener() {
            @Override
            public void onStatus(Status status) {
                PendingResultRegistry.this.pendingCalls.remove(call);
            }
        });
    }

    public boolean hasPending() {
        // True if either map holds an entry.
        return this.pendingCalls.isEmpty() ? !this.pendingClientCalls.isEmpty() : true;
    }

    public void cancelUnsticky() {
        // Only entries added with the flag true are cancelled, with UNSTICKY_STATUS.
        cancelPending(false, GoogleApiManager.UNSTICKY_STATUS);
    }

    public void cancelAll() {
        // Cancels every entry whatever its flag.
        cancelPending(true, PendingCallTracker.CONNECTION_LOST);
    }

    public final void cancelPending(boolean all, Status status) {
        Map<PendingApiCall<?>, Boolean> pendingCallsLocal;
        Map<PendingResultSet<?>, Boolean> pendingClientCallsLocal;
        // Copies are taken under each map's own lock so cancel callbacks that remove entries
        // cannot disturb the loops below.
        synchronized (this.pendingCalls) {
            pendingCallsLocal = new HashMap<>(this.pendingCalls);
        }
        synchronized (this.pendingClientCalls) {
            pendingClientCallsLocal = new HashMap<>(this.pendingClientCalls);
        }
        for (Map.Entry<PendingApiCall<?>, Boolean> entry : pendingCallsLocal.entrySet()) {
            if (all || entry.getValue().booleanValue()) {
                entry.getKey().cancel(status);
            }
        }
        for (Map.Entry<PendingResultSet<?>, Boolean> entry2 : pendingClientCallsLocal.entrySet()) {
            if (all || entry2.getValue().booleanValue()) {
                entry2.getKey().setException(new zza(status));
            }
        }
    }
}
