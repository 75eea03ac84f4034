/*
 * Each of the 26 callbacks overridden here throws UnsupportedOperationException. A subclass
 * overrides only the callbacks it handles, and any other callback that reaches it fails loudly
 * instead of being ignored. Because the class is abstract, it is used only through such
 * subclasses, and a subclass that adds an override replaces just that one throwing body.
 */
package app.wearable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzaa;
import com.google.android.gms.wearable.internal.zzae;
import com.google.android.gms.wearable.internal.zzar;
import com.google.android.gms.wearable.internal.zzat;
import com.google.android.gms.wearable.internal.zzav;
import com.google.android.gms.wearable.internal.zzax;
import com.google.android.gms.wearable.internal.zzaz;
import com.google.android.gms.wearable.internal.zzbc;
import com.google.android.gms.wearable.internal.zzbe;
import com.google.android.gms.wearable.internal.zzbg;
import com.google.android.gms.wearable.internal.zzbh;
import com.google.android.gms.wearable.internal.zzbj;
import com.google.android.gms.wearable.internal.zzbl;
import com.google.android.gms.wearable.internal.zzbn;
import com.google.android.gms.wearable.internal.zzbp;
import com.google.android.gms.wearable.internal.zzbr;
import com.google.android.gms.wearable.internal.zzce;
import com.google.android.gms.wearable.internal.zzci;
import com.google.android.gms.wearable.internal.zzcm;
import com.google.android.gms.wearable.internal.zzco;
import com.google.android.gms.wearable.internal.zzcs;
import com.google.android.gms.wearable.internal.zze;
import com.google.android.gms.wearable.internal.zzy;

import app.wearable.x_2;

public abstract class WearableEventAdapter extends x_2.a_2 {
    @Override
    public void t(DataHolder holder) {
        // The exception leaves t in the thread that called it, so that call does not complete
        // quietly with the holder unread.
        throw new UnsupportedOperationException();
    }

    @Override
    public void A0(zzbe response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void B(zze response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void C(zzar response) {
        throw new UnsupportedOperationException();
    }

    /**
     * Receives a zzaa, the same type that VersionInfoCreator reads from a parcel.
     */
    @Override
    public void D(zzaa response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void E(zzbh response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void E0(zzbr response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void H(zzav response) {
        throw new UnsupportedOperationException();
    }

    /**
     * J and i take the same zzae type, so overriding one of them leaves the other still throwing.
     */
    @Override
    public void J(zzae response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void K(zzbl response) {
        throw new UnsupportedOperationException();
    }

    /**
     * The only callback here that takes a bare Status instead of a response object. Like the rest,
     * it throws unless a subclass overrides it.
     */
    @Override
    public void M(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void N(zzaz response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void P(zzbp response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void R(zzcs response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void T(zzco response) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void Y(zzbc response) {
        // The deprecated Y has the same throwing default as the other callbacks.
        throw new UnsupportedOperationException();
    }

    @Override
    public void e0(zzy response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void f0(zzbg response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void i(zzae response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void k0(zzce response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void l0(zzat response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void n0(zzci response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void o0(zzax response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void s0(zzcm response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void u0(zzbj response) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void x0(zzbn response) {
        throw new UnsupportedOperationException();
    }
}
