// Stand-in for Google Play Services (not served by the registry here): the result status of a Play Services call.
package com.google.android.gms.common.api;

public final class Status {
    public static final int SUCCESS_CODE = 0;
    public static final int ERROR_CODE = 8;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        // Only code 0 succeeds here, while Play Services also counts negative codes as success.
        return statusCode == SUCCESS_CODE;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
