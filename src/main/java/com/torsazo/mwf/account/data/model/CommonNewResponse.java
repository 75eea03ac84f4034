/*
 * Each check compares errorCode with one constant, so at most one is true. An int field left unset
 * stays 0, which matches no constant, so all three checks are then false.
 */
package com.torsazo.mwf.account.data.model;

import com.torsazo.mwf.common.json.JsonBean;

/**
 * The envelope of every server reply: errorCode 200 is success, 401 means the token is no longer
 * valid, 1006 means the phone or third-party account is already bound to another user.
 */
public class CommonNewResponse implements JsonBean {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_EXPIRED = 401;
    public static final int CODE_HAS_BEEN_BOUND = 1006;

    /**
     * Public and mutable, so the checks read whatever value was last assigned.
     */
    public int errorCode;
    public String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isSuccess() {
        return errorCode == CODE_SUCCESS;
    }

    public boolean isExpired() {
        return errorCode == CODE_EXPIRED;
    }

    public boolean hasBeenBound() {
        return errorCode == CODE_HAS_BEEN_BOUND;
    }

    @Override
    public String toString() {
        // A null errorMsg prints as the text null inside the quotes.
        return "CommonNewResponse{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
