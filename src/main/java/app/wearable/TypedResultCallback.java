package app.wearable;

/**
 * Wearable API call that hands its result of type R on.
 *
 * @param <R> result type
 */
public abstract class TypedResultCallback<R extends p6.d_2> extends z6.d_2 {

    public TypedResultCallback(com.google.android.gms.common.api.b_2 apiClient) {
        super(c7.h_2.m, apiClient);
    }

    /**
     * The cast to R is unchecked, so a wrong result type is not caught here.
     */
    @Override
    public void b(Object result) {
        super.l((R) result);
    }
}
