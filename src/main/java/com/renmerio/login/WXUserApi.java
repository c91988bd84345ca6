/*
 * Wraps one WeChat Open SDK client, held in a static field, and routes the responses it decodes to
 * a single registered listener. The first getInstance call builds and registers the client with
 * the app id from WxUserConfig, using that call's context. setWechatId must therefore run before
 * that call, and later contexts are ignored. An activity passes each incoming intent to
 * handleIntent, which hands it to the SDK together with the inner handler.
 */
package com.renmerio.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXUserApi {

    private OnWxUserListener onShareListener;
    private static WXUserApi payApi;

    private IWXAPI api;
    private WXPayHandler handler;

    private WXUserApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, WxUserConfig.with().getWechatId(), true);
        api.registerApp(WxUserConfig.with().getWechatId());
        handler = new WXPayHandler();
    }

    public static WXUserApi getInstance(Context context) {
        if (payApi == null) {
            payApi = new WXUserApi(context);
        }
        return payApi;
    }

    public void handleIntent(Activity activity, Intent intent) {
        handler.setActivity(activity);
        api.handleIntent(intent, handler);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void wxUserCallBack(OnWxUserListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    // Passes successful WeChat responses to the listener, then closes the calling activity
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
            if (baseResp.errCode == 0) {
                if (onShareListener != null) onShareListener.onUserCall(baseResp);
            }
            if (activity != null)
                activity.finish();
            // The activity is finished whatever errCode is, and clearing the reference stops a
            // later response from finishing it again.
            activity = null;
        }
    }

}
