// Stand-in for the QQ open SDK (not served by any registry); see the class comment below.
package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (not served by any registry): the callback of a QQ request.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
