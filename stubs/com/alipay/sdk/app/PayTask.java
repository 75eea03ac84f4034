/*
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served here). There is no Alipay on this
 * machine, so every payment ends unpaid ("4000", order not paid) unless a test's own call sets
 * the answer with setResultStatus (e.g. "9000" paid, "6001" cancelled).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Blocks like the SDK call (the caller runs it off the main thread) and answers the status.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Unlike the Alipay SDK, which runs the payment and blocks until it ends, this returns the
        // preset status at once.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", orderInfo == null || orderInfo.isEmpty() ? "empty order" : "");
        return result;
    }
}
