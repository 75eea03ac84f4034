/*
 * Connects a set of API clients as one unit and routes calls to them once they are available.
 * connect() starts a round for every client wrapper through GoogleApiManager. ConnectionCallback
 * then stores a ConnectionResult per client key, picks the deciding failure with getBestFailure,
 * and either replays queued calls or reports the failure to statusHandler. suspend() and resume()
 * run a narrower round over signInClients, whose results pass through tempConnectionResults and
 * are merged into connectionResults. connect, disconnect, suspend, resume and both round callbacks
 * change this state while holding one lock, and signal its condition when the main round ends or
 * disconnect() resets everything.
 */
package app.api.connection;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import availability.ApiAvailability;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.zzb;

import iterators.ArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import result.ApiResult;
import settings.ClientSettings;
import tasks.ResultCallbackBridge;
import tasks.ResultTask;

public class ApiClientConnection implements ConnectionCallbacksRegistry {

    /**
     * Shared with both callback classes. Calls here nest lock() (resume into
     * allSignInClientsConnected into getConnectionResultForKey), so the lock must be reentrant.
     */
    public final Lock lock;
    public final Looper looper;
    public final boolean autoManage;
    /**
     * Signalled when ConnectionCallback settles the first round, when a resume round merges
     * without failure, and by disconnect(), which wakes blockingConnect().
     */
    public final Condition condition;
    public final boolean requiresSignIn;
    public final ApiClientStatusHandler statusHandler;
    public final ApiAvailability availability;
    public final ClientSettings clientSettings;
    /**
     * Per-API flag read by getBestFailure and needsSignInFor; the constructor also finds each
     * client's API through these keys, so every client's API is expected to appear here.
     */
    public final Map<Api<?>, Boolean> signInRequired;
    /**
     * Every client wrapper, keyed like the constructor's clients map; execute and enqueue look up
     * a call's wrapper here by its client key.
     */
    public final Map<Api.d_2<?>, ApiClientWrapper<?>> apiClients = new HashMap();
    /**
     * Subset of apiClients whose client reports s() true; only these are marked by suspend() and
     * reconnected by resume().
     */
    public final Map<Api.d_2<?>, ApiClientWrapper<?>> signInClients = new HashMap();
    /**
     * Calls enqueued while not connected; replayed through execute() after a clean round, or
     * released by disconnect().
     */
    public final Queue<ApiCall<?, ?>> queuedCalls = new LinkedList<>();
    public final GoogleApiManager manager;

    /**
     * True from connect() until disconnect() or a failed first round; round outcomes that arrive
     * while it is false change no results.
     */
    public boolean connecting;
    /**
     * Null until ConnectionCallback completes; isConnected and isAwaitingConnection both hinge on
     * this null check.
     */
    public Map<ApiKey<?>, ConnectionResult> connectionResults;
    /**
     * Results from suspend() or a resume round, kept apart until connectionResults exists and then
     * merged over it.
     */
    public Map<ApiKey<?>, ConnectionResult> tempConnectionResults;
    /**
     * Listener holder of the running resume round; suspend() and disconnect() cancel it so its
     * listener still hears of completion.
     */
    public AvailabilityCallback activeCallback;
    /**
     * Deciding failure of the first round; when non-null the client counts as not connected even
     * though connectionResults is set.
     */
    public ConnectionResult failureResult;

    public ApiClientConnection(Context context, Lock lock, Looper looper, ApiAvailability availability, Map<Api.d_2<?>, Api.f_2> clients, ClientSettings settings, Map<Api<?>, Boolean> signInRequired, Api.b_2<? extends ApiResultType, ApiOptions> clientBuilder, ArrayList<ClientCallbackInfo> additionalConnectionCallbacks, ApiClientStatusHandler statusHandler, boolean autoManage) {
        this.lock = lock;
        this.looper = looper;
        this.condition = lock.newCondition();
        this.availability = availability;
        this.statusHandler = statusHandler;
        this.signInRequired = signInRequired;
        this.clientSettings = settings;
        this.autoManage = autoManage;
        // Maps each client key to its API so every client can be matched with its sign-in flag and
        // its extra callback.
        Map<Api.d_2<?>, Api<?>> clientKeys = new HashMap<>();
        for (Api<?> api : signInRequired.keySet()) {
            clientKeys.put(api.d(), api);
        }
        Map<Api<?>, ClientCallbackInfo> additionalCallbacks = new HashMap<>();
        for (ClientCallbackInfo connectionCallback : additionalConnectionCallbacks) {
            additionalCallbacks.put(connectionCallback.api, connectionCallback);
        }
        // requiresSignIn ends up true only if some client has k() true, some has k() false, and
        // every client with k() true belongs to an API flagged true. Example: A with k() true and
        // flag true plus B with k() false gives needsSignIn true, allSignInScoped false,
        // withoutSignIn false, so true; make B's k() true too and allSignInScoped stays true,
        // giving false.
        boolean needsSignIn = false;
        boolean withoutSignIn = false;
        boolean allSignInScoped = true;
        for (Map.Entry<Api.d_2<?>, Api.f_2> entry : clients.entrySet()) {
            Api api3 = clientKeys.get(entry.getKey());
            Api.f_2 apiClient = entry.getValue();
            if (apiClient.k()) {
                if (!signInRequired.get(api3)) {
                    needsSignIn = true;
                    withoutSignIn = true;
                } else {
                    needsSignIn = true;
                }
            } else {
                allSignInScoped = false;
            }
            ApiClientWrapper<?> wrapper = new ApiClientWrapper(context, api3, looper, apiClient, additionalCallbacks.get(api3), clientSettings, clientBuilder);
            this.apiClients.put(entry.getKey(), wrapper);
            if (apiClient.s()) {
                this.signInClients.put(entry.getKey(), wrapper);
            }
        }
        this.requiresSignIn = needsSignIn && !allSignInScoped && !withoutSignIn;
        this.manager = GoogleApiManager.getInstance();
    }

    // Picks the failure of the highest-priority API; a sign-in failure wins only if it outranks it.
    public final ConnectionResult getBestFailure() {
        // connectionResults must hold an entry for every wrapper, since each result is
        // dereferenced unchecked. A failure counts unless its API requires sign-in and it has
        // neither a resolution nor a user-resolvable code. Code 4 under autoManage goes to the
        // second bucket, everything else to the first; each bucket keeps the lowest number from
        // api.b().a().
        ConnectionResult ccBest = null;
        ConnectionResult siBest = null;
        int ccLowestApi = Integer.MAX_VALUE;
        int siLowestApi = Integer.MAX_VALUE;
        for (ApiClientWrapper<?> wrapper : this.apiClients.values()) {
            Api<?> api = wrapper.e();
            ConnectionResult result = this.connectionResults.get(wrapper.f());
            if (!result.isSuccess() && (!this.signInRequired.get(api).booleanValue() || result.hasResolution() || this.availability.isUserResolvable(result.getErrorCode()))) {
                if (result.getErrorCode() == 4 && this.autoManage) {
                    int priority = api.b().a();
                    if (siBest == null || siLowestApi > priority) {
                        siBest = result;
                        siLowestApi = priority;
                    }
                } else {
                    int priority2 = api.b().a();
                    if (ccBest == null || ccLowestApi > priority2) {
                        ccBest = result;
                        ccLowestApi = priority2;
                    }
                }
            }
        }
        // The second bucket wins only when both hold a failure and its number is strictly lower:
        // first 2 against second 1 returns the second, 1 against 1 returns the first. With only
        // code-4 failures the first bucket is null and so is the result, so the round succeeds and
        // failOnResolutionRequired fails those clients' calls one by one.
        return (ccBest == null || siBest == null || ccLowestApi <= siLowestApi) ? ccBest : siBest;
    }

    @Override
    public boolean isConnected() {
        this.lock.lock();
        try {
            // Read under the lock so a callback cannot be observed between setting
            // connectionResults and setting failureResult.
            return (this.connectionResults == null || this.failureResult != null) ? false : true;
        } finally {
            this.lock.unlock();
        }
    }

    public boolean isAwaitingConnection() {
        this.lock.lock();
        try {
            // True only between connect() and the first round's outcome; disconnect() also ends it
            // by clearing connecting.
            return this.connectionResults == null && this.connecting;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    public ConnectionResult getResultForApi(Api<?> api) {
        // Null before the first round completes or for an API that has no client here.
        return getConnectionResultForKey(api.d());
    }

    @Override
    public void disconnect() {
        this.lock.lock();
        try {
            // Resetting every field returns to the state before connect(), so the next connect()
            // starts a fresh round.
            this.connecting = false;
            this.connectionResults = null;
            this.tempConnectionResults = null;
            if (this.activeCallback != null) {
                // cancel() just notifies the resume listener; if that round completes later,
                // connecting is false and no result is stored.
                this.activeCallback.cancel();
                this.activeCallback = null;
            }
            this.failureResult = null;
            while (!this.queuedCalls.isEmpty()) {
                ApiCall<?, ?> queuedCall = this.queuedCalls.remove();
                // Queued calls were never tracked or dispatched; each is detached from its
                // listener and released.
                queuedCall.setRemovalListener(null);
                queuedCall.release();
            }
            // Wakes blockingConnect(), which then finds neither awaiting nor connected and, with
            // failureResult cleared, returns code 13.
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void connect() {
        this.lock.lock();
        try {
            // A second connect() while a round is pending or connected does nothing; after
            // disconnect() or a failed round connecting is false, so a new round starts.
            if (!this.connecting) {
                this.connecting = true;
                this.connectionResults = null;
                this.tempConnectionResults = null;
                this.activeCallback = null;
                this.failureResult = null;
                this.manager.startSession();
                // Registers every wrapper and hands the combined outcome to a ConnectionCallback
                // through a ResultHandler built on this looper.
                this.manager.registerCalls(this.apiClients.values()).addCallback(new ResultHandler(this.looper), new ConnectionCallback());
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void suspend() {
        this.lock.lock();
        try {
            // Ends the manager session and marks every sign-in client with code 4, so under
            // autoManage later execute() and enqueue() calls for them fail at once in
            // failOnResolutionRequired.
            this.manager.endSession();
            if (this.activeCallback != null) {
                this.activeCallback.cancel();
                this.activeCallback = null;
            }
            if (this.tempConnectionResults == null) {
                this.tempConnectionResults = new ArrayMap(this.signInClients.size());
            }
            ConnectionResult result = new ConnectionResult(4);
            for (ApiClientWrapper<?> wrapper : this.signInClients.values()) {
                this.tempConnectionResults.put(wrapper.f(), result);
            }
            // Before the first round completes there is nothing to merge into; ConnectionCallback
            // applies these marks over its own results later.
            if (this.connectionResults != null) {
                this.connectionResults.putAll(this.tempConnectionResults);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public ConnectionResult blockingConnect() {
        // connect() does nothing if a round is already running, so this also joins a pending
        // connection.
        connect();
        while (isAwaitingConnection()) {
            try {
                this.condition.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller and code 15 returned without
                // waiting further; the round itself keeps running.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (isConnected()) {
            return ConnectionResult.SUCCESS;
        }
        // After a failed first round the stored failure is returned; code 13 covers the case with
        // no results at all, such as after disconnect().
        return this.failureResult != null ? this.failureResult : new ConnectionResult(13, null);
    }

    @Override
    public <A extends Api.c_2, T extends ApiCall<? extends ApiResult, A>> T execute(T job) {
        Api.d_2<A> clientKey = job.getClientKey();
        // Under autoManage a call whose client is marked code 4 is failed and handed back without
        // reaching its client.
        if (this.autoManage && failOnResolutionRequired(job)) {
            return job;
        }
        // Unlike enqueue(), execute() dispatches without checking isConnected();
        // drainQueueAndNotify() relies on this to replay queued calls.
        this.statusHandler.pendingCallTracker.track(job);
        ApiClientWrapper<A> apiClient = (ApiClientWrapper) this.apiClients.get(clientKey);
        // The wrapper for the call's key must exist here; an unknown key ends in a
        // NullPointerException.
        return (T) apiClient.execute(job);
    }

    @Override
    public <A extends Api.c_2, R extends ApiResult, T extends ApiCall<R, A>> T enqueue(T queuedCall) {
        if (this.autoManage && failOnResolutionRequired(queuedCall)) {
            return queuedCall;
        }
        // While not connected the call waits in queuedCalls untracked; it is tracked when
        // drainQueueAndNotify() replays it through execute().
        if (isConnected()) {
            this.statusHandler.pendingCallTracker.track(queuedCall);
            return (T) ((ApiClientWrapper) this.apiClients.get(queuedCall.getClientKey())).enqueue(queuedCall);
        }
        this.queuedCalls.add(queuedCall);
        return queuedCall;
    }

    @Override
    public boolean resume(SignInConnectionListener apiCallback) {
        this.lock.lock();
        try {
            // Starts a round only while connecting and with some sign-in client lacking success.
            // Without autoManage allSignInClientsConnected() is always false, so any resume()
            // during connecting starts one.
            if (this.connecting && !allSignInClientsConnected()) {
                this.manager.startSession();
                this.activeCallback = new AvailabilityCallback(apiCallback);
                // Registers only the sign-in clients; AvailabilityCallback merges the outcome
                // through tempConnectionResults.
                this.manager.registerCalls(this.signInClients.values()).addCallback(new ResultHandler(this.looper), this.activeCallback);
                return true;
            }
            // False tells the caller no round was started and this path will not notify the
            // listener.
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    public boolean allSignInClientsConnected() {
        this.lock.lock();
        try {
            // False when not connecting or without autoManage, whatever the results. With
            // autoManage and no sign-in clients it is true even before any result; otherwise each
            // sign-in key needs a success result, so before the first round completes it is false.
            if (!this.connecting || !this.autoManage) {
                return false;
            }
            for (Api.d_2<?> clientKey : this.signInClients.keySet()) {
                ConnectionResult result = getConnectionResultForKey(clientKey);
                if (result == null || !result.isSuccess()) {
                    return false;
                }
            }
            return true;
        } finally {
            this.lock.unlock();
        }
    }

    public final void computeRequiredScopes() {
        if (this.clientSettings == null) {
            this.statusHandler.requiredScopes = Collections.emptySet();
            return;
        }
        // Additional scopes count only for APIs whose client succeeded: required {a}, plus {b} of
        // an API with SUCCESS and {c} of a failed API, gives {a, b}.
        Set<Scope> requiredScopes = new HashSet<>(this.clientSettings.getRequiredScopes());
        Map<Api<?>, ClientSettings.ScopeInfo> additionalClients = this.clientSettings.getAdditionalScopes();
        for (Api<?> key : additionalClients.keySet()) {
            ConnectionResult result = getResultForApi(key);
            if (result != null && result.isSuccess()) {
                requiredScopes.addAll(additionalClients.get(key).scopes);
            }
        }
        this.statusHandler.requiredScopes = requiredScopes;
    }

    public final void drainQueueAndNotify() {
        // Calls replay in FIFO order through execute(), so each is tracked and, under autoManage,
        // one whose client is marked code 4 is failed instead of dispatched. onFinished(null)
        // follows even for an empty queue.
        while (!this.queuedCalls.isEmpty()) {
            execute(this.queuedCalls.remove());
        }
        this.statusHandler.onFinished(null);
    }

    public final boolean needsSignInFor(ApiClientWrapper<?> client, ConnectionResult result) {
        // Picks failures with no resolution, of an API that requires sign-in, on a client whose
        // k() is true, with a user-resolvable code; both callbacks store code 16 for these instead
        // of the raw result.
        return !result.isSuccess() && !result.hasResolution() && this.signInRequired.get(client.e()).booleanValue() && client.getApiClient().k() && this.availability.isUserResolvable(result.getErrorCode());
    }

    public final <T extends ApiCall<? extends ApiResult, ? extends Api.c_2>> boolean failOnResolutionRequired(T job) {
        Api.d_2<?> clientKey = job.getClientKey();
        ConnectionResult result = getConnectionResultForKey(clientKey);
        // A null result (no round completed yet, or unknown key) or any code other than 4 lets the
        // call proceed.
        if (result == null || result.getErrorCode() != 4) {
            return false;
        }
        ApiClientWrapper<?> apiClient = this.apiClients.get(clientKey);
        // The status carries code 4 and the manager's message built from this client's key and the
        // handler's scope data.
        job.setFailure(new Status(4, null, this.manager.getUnavailableMessage(apiClient.f(), this.statusHandler.getScopeData())));
        return true;
    }

    public final ConnectionResult getConnectionResultForKey(Api.d_2<?> key) {
        this.lock.lock();
        try {
            ApiClientWrapper<?> apiClient = this.apiClients.get(key);
            // Null before the first round completes or when the key has no wrapper; the final
            // lookup is also null if the stored map lacks that wrapper's key.
            if (this.connectionResults == null || apiClient == null) {
                return null;
            }
            ConnectionResult connectionResult = this.connectionResults.get(apiClient.f());
            return connectionResult;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Completion handler for a resume() round over the sign-in clients; it notifies its listener
     * on completion, after a disconnect, or when cancelled.
     */
    public class AvailabilityCallback implements ResultCallbackBridge<Void> {
        public SignInConnectionListener callback;

        public AvailabilityCallback(SignInConnectionListener callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(ResultTask<Void> task) {
            ApiClientConnection.this.lock.lock();
            try {
                // After disconnect() the outcome is discarded and only the listener hears of it.
                if (!ApiClientConnection.this.connecting) {
                    this.callback.onComplete();
                    return;
                }
                if (task.isSuccessful()) {
                    // A successful round replaces any earlier temp map, so code-4 marks from
                    // suspend() become SUCCESS for every sign-in client.
                    ApiClientConnection.this.tempConnectionResults = new ArrayMap(ApiClientConnection.this.signInClients.size());
                    for (ApiClientWrapper<?> client : ApiClientConnection.this.signInClients.values()) {
                        ApiClientConnection.this.tempConnectionResults.put(client.f(), ConnectionResult.SUCCESS);
                    }
                } else if (task.getException() instanceof zzb) {
                    zzb ex = (zzb) task.getException();
                    // Same per-client mapping as ConnectionCallback: failures that needsSignInFor
                    // picks out are stored as code 16.
                    if (ApiClientConnection.this.requiresSignIn) {
                        ApiClientConnection.this.tempConnectionResults = new ArrayMap(ApiClientConnection.this.signInClients.size());
                        for (ApiClientWrapper<?> client2 : ApiClientConnection.this.signInClients.values()) {
                            ApiKey<?> apiKey = client2.f();
                            ConnectionResult result = ex.a(client2);
                            if (ApiClientConnection.this.needsSignInFor(client2, result)) {
                                ApiClientConnection.this.tempConnectionResults.put(apiKey, new ConnectionResult(16));
                            } else {
                                ApiClientConnection.this.tempConnectionResults.put(apiKey, result);
                            }
                        }
                    } else {
                        ApiClientConnection.this.tempConnectionResults = ex.b();
                    }
                } else {
                    Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                    // An unexpected error leaves an empty temp map, so merging it later changes
                    // nothing.
                    ApiClientConnection.this.tempConnectionResults = new HashMap<>();
                }
                // If not connected, the temp map stays for ConnectionCallback to merge; a later
                // connect() clears it.
                if (ApiClientConnection.this.isConnected()) {
                    ApiClientConnection.this.connectionResults.putAll(ApiClientConnection.this.tempConnectionResults);
                    // A new failure here is not stored in failureResult and no waiter is
                    // signalled; only a clean merge replays queued calls and wakes waiters.
                    ConnectionResult failure = ApiClientConnection.this.getBestFailure();
                    if (failure == null) {
                        ApiClientConnection.this.computeRequiredScopes();
                        ApiClientConnection.this.drainQueueAndNotify();
                        ApiClientConnection.this.condition.signalAll();
                    }
                }
                // The listener is notified while the lock is still held.
                this.callback.onComplete();
            } finally {
                ApiClientConnection.this.lock.unlock();
            }
        }

        /**
         * Notifies the listener without touching any result; suspend() and disconnect() use it.
         */
        public void cancel() {
            this.callback.onComplete();
        }
    }

    /**
     * Completion handler for the round started by connect(); it sets connectionResults and
     * failureResult, then either replays the queue or ends connecting and reports the failure.
     */
    public class ConnectionCallback implements ResultCallbackBridge<Void> {
        @Override
        public void onComplete(ResultTask<Void> task) {
            ApiClientConnection.this.lock.lock();
            try {
                // An outcome arriving after disconnect() is dropped, and waiters are not signalled
                // for it.
                if (ApiClientConnection.this.connecting) {
                    if (task.isSuccessful()) {
                        // On success failureResult stays null, as connect() reset it.
                        ApiClientConnection.this.connectionResults = new ArrayMap(ApiClientConnection.this.apiClients.size());
                        for (ApiClientWrapper<?> client : ApiClientConnection.this.apiClients.values()) {
                            ApiClientConnection.this.connectionResults.put(client.f(), ConnectionResult.SUCCESS);
                        }
                    } else if (task.getException() instanceof zzb) {
                        zzb ex = (zzb) task.getException();
                        if (ApiClientConnection.this.requiresSignIn) {
                            ApiClientConnection.this.connectionResults = new ArrayMap(ApiClientConnection.this.apiClients.size());
                            for (ApiClientWrapper<?> apiClient : ApiClientConnection.this.apiClients.values()) {
                                ApiKey<?> apiKey = apiClient.f();
                                ConnectionResult result = ex.a(apiClient);
                                if (ApiClientConnection.this.needsSignInFor(apiClient, result)) {
                                    ApiClientConnection.this.connectionResults.put(apiKey, new ConnectionResult(16));
                                } else {
                                    ApiClientConnection.this.connectionResults.put(apiKey, result);
                                }
                            }
                        } else {
                            // Without requiresSignIn the map from ex.b() is stored as is.
                            ApiClientConnection.this.connectionResults = ex.b();
                        }
                        ApiClientConnection.this.failureResult = ApiClientConnection.this.getBestFailure();
                    } else {
                        Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
                        ApiClientConnection.this.connectionResults = new HashMap<>();
                        // An unexpected exception gives an empty result map with a fixed code-8
                        // failure.
                        ApiClientConnection.this.failureResult = new ConnectionResult(8);
                    }
                    // Results from suspend() or a resume() round that finished first override the
                    // fresh ones. Unless the fresh map was empty, the failure is recomputed over
                    // the merged map and can turn null.
                    if (ApiClientConnection.this.tempConnectionResults != null) {
                        boolean hadResults = !ApiClientConnection.this.connectionResults.isEmpty();
                        ApiClientConnection.this.connectionResults.putAll(ApiClientConnection.this.tempConnectionResults);
                        if (hadResults) {
                            ApiClientConnection.this.failureResult = ApiClientConnection.this.getBestFailure();
                        }
                    }
                    if (ApiClientConnection.this.failureResult == null) {
                        ApiClientConnection.this.computeRequiredScopes();
                        ApiClientConnection.this.drainQueueAndNotify();
                    } else {
                        // Clearing connecting lets a later connect() start over and ends
                        // isAwaitingConnection() for waiters.
                        ApiClientConnection.this.connecting = false;
                        ApiClientConnection.this.statusHandler.onConnectionFailed(ApiClientConnection.this.failureResult);
                    }
                    // Signalled on success and failure alike so blockingConnect() can return
                    // either way.
                    ApiClientConnection.this.condition.signalAll();
                }
            } finally {
                ApiClientConnection.this.lock.unlock();
            }
        }
    }
}
