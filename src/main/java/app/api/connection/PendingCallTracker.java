/*
 * Keeps dispatched calls in a weakly referenced set until they are removed, cancelled or settled.
 * track() adds a call and attaches removalListener, which drops the call when it reports removal.
 * failAll() cancels every tracked call with CONNECTION_LOST, and cancelUnconsumed() settles calls
 * that are finished or already hold a result. linkClientDeath and BinderDeathListener deliver a
 * call's result to an ApiClient once the call is removed or its service binder dies.
 */
package app.api.connection;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import result.ApiClient;
import result.ApiResult;

public class PendingCallTracker {

    /**
     * Status used by failAll() here and by PendingResultRegistry.cancelAll().
     */
    public static final Status CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
    /**
     * Zero-length typed array for toArray, which then allocates a fresh array of the set's current
     * size.
     */
    public static final PendingApiCall<?>[] NO_CALLS = new PendingApiCall[0];
    public final Map<Api.d_2<?>, Api.f_2> clientsByApi;
    /**
     * Weak keys let a call referenced nowhere else drop out by itself; the synchronized wrapper
     * makes single operations and toArray atomic, and loops run on a toArray snapshot since
     * cancelling can remove entries.
     */
    public final Set<PendingApiCall<?>> unconsumedCalls = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public final CallRemovalListener removalListener = new CallRemovalListener() {
        @Override
        public void onCallRemoved(PendingApiCall<?> call) {
            // Removing a call that is already gone does nothing, so repeated reports are harmless.
            PendingCallTracker.this.unconsumedCalls.remove(call);
            if (call.getResult() != null) {
                PendingCallTracker.getSignInHelper(PendingCallTracker.this);
            }
        }
    };

    // No sign-in helper is held; always null.
    public static ApiClient getSignInHelper(PendingCallTracker tracker) {
        return null;
    }

    public PendingCallTracker(Map<Api.d_2<?>, Api.f_2> clients) {
        this.clientsByApi = clients;
    }

    public void dump(PrintWriter writer) {
        writer.append(" mUnconsumedApiCalls.size()=").println(this.unconsumedCalls.size());
    }

    public void track(PendingApiCall<? extends ApiResult> call) {
        this.unconsumedCalls.add(call);
        // Tracking an already tracked call keeps one entry, since the set holds each call once.
        call.setRemovalListener(this.removalListener);
    }

    public void failAll() {
        PendingApiCall<?>[] calls = this.unconsumedCalls.toArray(NO_CALLS);
        for (PendingApiCall<?> call : calls) {
            // Iterating the snapshot keeps the loop valid even if a cancel removes the call from
            // the set.
            call.cancel(CONNECTION_LOST);
        }
    }

    /**
     * A ready call only gets a listener. A waiting call with a live binder is linked to binder
     * death. Otherwise, or if linking fails, the call is released and its current result is
     * delivered at once to the client, if there is one.
     */
    public static void linkClientDeath(PendingApiCall<?> call, ApiClient client, IBinder serviceBinder) {
        if (call.isReady()) {
            call.setRemovalListener(new BinderDeathListener(call, client, serviceBinder));
            return;
        }
        if (serviceBinder != null && serviceBinder.isBinderAlive()) {
            BinderDeathListener deathRecipient = new BinderDeathListener(call, client, serviceBinder);
            call.setRemovalListener(deathRecipient);
            try {
                serviceBinder.linkToDeath(deathRecipient, 0);
                return;
            } catch (RemoteException e) {
            }
        } else {
            call.setRemovalListener(null);
        }
        call.release();
        if (client != null) {
            client.onResult(call.getResult());
        }
    }

    /**
     * Cases: a call with a result is marked done, linked to its client's binder with no ApiClient,
     * and removed; a finished call without a result is just removed; an unfinished call without a
     * result keeps its entry, though its listener is now cleared.
     */
    public void cancelUnconsumed() {
        PendingApiCall<?>[] calls = this.unconsumedCalls.toArray(NO_CALLS);
        for (PendingApiCall<?> call : calls) {
            call.setRemovalListener(null);
            if (call.getResult() == null) {
                if (!call.isFinished()) {
                    continue;
                }
            } else {
                call.setDone();
                Api.d_2<?> clientKey = ((ApiCall) call).getClientKey();
                Api.f_2 client = this.clientsByApi.get(clientKey);
                // The null client means no result is delivered here; clientsByApi must hold this
                // key, and its client's n() supplies the binder.
                linkClientDeath(call, null, client.n());
            }
            this.unconsumedCalls.remove(call);
        }
    }

    public interface CallRemovalListener {
        void onCallRemoved(PendingApiCall<?> pendingApiCall);
    }

    /**
     * Weak references keep this listener from holding the call, client or binder alive; removal
     * and binder death both deliver the result when call and client are still reachable.
     */
    public static class BinderDeathListener implements CallRemovalListener, IBinder.DeathRecipient {
        public final WeakReference<ApiClient> clientRef;
        public final WeakReference<PendingApiCall<?>> callRef;
        public final WeakReference<IBinder> binderRef;

        public BinderDeathListener(PendingApiCall<?> call, ApiClient client, IBinder serviceBinder) {
            this.clientRef = new WeakReference<>(client);
            this.callRef = new WeakReference<>(call);
            this.binderRef = new WeakReference<>(serviceBinder);
        }

        @Override
        public void onCallRemoved(PendingApiCall<?> call) {
            unlinkAndNotify();
        }

        @Override
        public void binderDied() {
            unlinkAndNotify();
        }

        public final void unlinkAndNotify() {
            PendingApiCall<?> call = this.callRef.get();
            ApiClient client = this.clientRef.get();
            if (!(client == null || call == null)) {
                client.onResult(call.getResult());
            }
            IBinder binder = this.binderRef.get();
            if (binder != null) {
                // Unlinks with the same flags 0 used for linking, detaching this recipient once it
                // has acted.
                binder.unlinkToDeath(this, 0);
            }
        }
    }
}
