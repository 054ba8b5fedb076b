// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served by Maven Central; the real one
// talks to the Alipay app and its servers). A billing stand-in: every payment answers unpaid
// (resultStatus "6001", cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PayTask {
    /** The order infos handed to payV2, in order. */
    public static final java.util.List<String> orders = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers the order unpaid: resultStatus, result and memo as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        orders.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
