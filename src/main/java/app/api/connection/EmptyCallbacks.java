/*
 * Overrides the four sign-in callbacks of SignInCallbacks.Stub with empty bodies, giving a
 * receiver that accepts sign-out, account, revoke and resolution results and ignores them all.
 */
package app.api.connection;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzbak;

public class EmptyCallbacks extends SignInCallbacks.Stub {

    @Override
    public void onSignedOut(Status status) throws RemoteException {
    }

    @Override
    public void onAccountLoaded(Status status, GoogleSignInAccount result) throws RemoteException {
    }

    @Override
    public void onRevoked(Status status) throws RemoteException {
    }

    @Override
    public void onResolved(ConnectionResult result, zzbak response) throws RemoteException {
    }
}
