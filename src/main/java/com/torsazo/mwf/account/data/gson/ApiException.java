/*
 * An unchecked exception that keeps the server's numeric code beside the message, so a handler can
 * branch on errorCode rather than parse text.
 */
package com.torsazo.mwf.account.data.gson;

/**
 * Thrown by the response converter when the server says the session has expired; it reaches the
 * subscriber's onError.
 */
public class ApiException extends RuntimeException {
    public final int errorCode;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
