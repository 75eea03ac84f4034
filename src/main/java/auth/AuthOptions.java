package auth;

import android.os.Bundle;

import com.google.android.gms.common.api.a_2.a_3;
import com.google.android.gms.common.api.a_2.a_3.a_4;

/**
 * Auth options held in a {@link Bundle}.
 */
public class AuthOptions implements a_4, a_3 {


    public Bundle bundle;

    /**
     * Returns a copy of the options bundle.
     */
    public Bundle getBundle() {
        // The copy is shallow: callers' key changes stay out, but nested values are shared.
        return new Bundle(this.bundle);
    }


}
