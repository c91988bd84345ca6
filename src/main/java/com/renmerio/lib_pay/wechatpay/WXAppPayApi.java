/*
 * Sends a payment request to WeChat through one lazily created IWXAPI and routes the response back
 * to a CpsPayCallBack. pay stores the callback and sends the request. The WeChat callback activity
 * then passes its intent to handleIntent, whose handler reports success or failure and finishes
 * that activity. Only one callback is held at a time, so a second pay before the first response
 * replaces the first callback.
 */
package com.renmerio.lib_pay.wechatpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renmerio.lib_pay.CpsPayCallBack;
import com.renmerio.lib_pay.PayClient;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：发起请求，并把微信回调页收到的结果交给 CpsPayCallBack
 */
public class WXAppPayApi {

    /**
     * 回调里的支付方式，同 CpsPayManager.PAY_TYPE_WECHAT
     */
    private static final String PAY_TYPE_WECHAT = "wechatpay";

    /**
     * The instance is created on the first getInstance and kept. The WeChat API is built with the
     * context passed to that first call.
     */
    private static WXAppPayApi payApi;

    private IWXAPI api;

    private CpsPayCallBack cpsPayCallBack;

    private WXPayHandler handler;

    private WXAppPayApi(Context context) {
        // The app id comes from PayClient and must already be set before the first getInstance.
        api = WXAPIFactory.createWXAPI(context, PayClient.getWxAppId(), true);
        api.registerApp(PayClient.getWxAppId());
        handler = new WXPayHandler();
    }

    public static WXAppPayApi getInstance(Context context) {
        if (payApi == null) {
            payApi = new WXAppPayApi(context);
        }
        return payApi;
    }

    public void setCpsPayCallBack(CpsPayCallBack cpsPayCallBack) {
        this.cpsPayCallBack = cpsPayCallBack;
    }

    /**
     * 拉起微信（小程序支付）
     */
    public void pay(BaseReq req, CpsPayCallBack callBack) {
        this.cpsPayCallBack = callBack;
        api.sendReq(req);
    }

    /**
     * 微信回调页收到的 intent
     */
    public void handleIntent(Activity activity, Intent intent) {
        // The activity is stored before handling, so that onResp can close it.
        handler.setActivity(activity);
        api.handleIntent(intent, handler);
    }

    /**
     * errCode 0 为支付成功，其余（含 -2 用户取消）为失败；处理后关闭回调页
     */
    private class WXPayHandler implements IWXAPIEventHandler {
        private Activity activity;

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReq(BaseReq baseReq) {

        }

        @Override
        public void onResp(BaseResp baseResp) {
            // ERR_OK is 0. Every other code, including a user cancel, goes to payFail with
            // WeChat's code and message.
            if (cpsPayCallBack != null) {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    cpsPayCallBack.paySuccess(PAY_TYPE_WECHAT);
                } else {
                    cpsPayCallBack.payFail(PAY_TYPE_WECHAT, baseResp.errCode, baseResp.errStr);
                }
            }
            if (activity != null) {
                activity.finish();
            }
            // The reference is cleared so the handler does not keep hold of the finished activity.
            activity = null;
        }
    }
}
