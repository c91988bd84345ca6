// Stands in for the CPCN pay SDK (com.cpcn.cpcn_pay_sdk, not served by a registry), a payment host that hands an
// order to the WeChat or Alipay app. Nothing can be paid here, so the stand-in answers unpaid: an Alipay payment
// ends at once with status "6001" (cancelled, not paid) on the main thread, and a WeChat payment sends nothing, so
// no success ever comes back.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;

public class CPCNPay {

    /** Status the stand-in reports for every Alipay payment: the payment was not made. */
    public static final String STATUS_NOT_PAID = "6001";

    public interface ZhifubaoPayCallback {
        void onPayResult(PayResult payResult);
    }

    public static class PayResult {
        private final String resultStatus;
        private final String result;

        public PayResult(String resultStatus, String result) {
            this.resultStatus = resultStatus;
            this.result = result;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getResult() {
            return result;
        }
    }

    public static void weixinPay(Activity activity, String wxAppId, String payInfo) {
    }

    public static void zhifubaoPay(Activity activity, String payInfo, ZhifubaoPayCallback callback) {
        activity.runOnUiThread(() -> callback.onPayResult(new PayResult(STATUS_NOT_PAID, "未支付")));
    }
}
