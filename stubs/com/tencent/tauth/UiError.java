// Stand-in for the QQ open SDK (not served by any registry); see the class comment below.
package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (not served by any registry): why a QQ request failed.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
