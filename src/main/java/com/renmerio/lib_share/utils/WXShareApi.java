/*
 * Keeps one WeChat Open SDK client, created lazily and registered with the WeChat id from
 * ShareConfig, and routes WeChat callback intents into an inner event handler. Callers register a
 * listener with shareCallBack, and the callback activity passes its intent to handleIntent, which
 * first hands that activity to the handler. On a response, the handler notifies the listener only
 * when errCode is 0, then finishes the activity whatever the result.
 */
package com.renmerio.lib_share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renmerio.lib_share.ShareConfig;
import com.renmerio.lib_share.shareback.OnShareListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXShareApi {

    private static WXShareApi payApi;

    private OnShareListener onShareListener;

    private IWXAPI api;

    private WXPayHandler handler;


    /**
     * 构造函数
     */
    private WXShareApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, ShareConfig.with().getWechatId(), true);
        api.registerApp(ShareConfig.with().getWechatId());
        handler = new WXPayHandler();
    }

    /**
     * 单例获取函数
     */
    public static WXShareApi getInstance(Context context) {

        // Only the context given on the first call builds the client; contexts passed on later
        // calls are ignored.
        if (payApi == null) {
            payApi = new WXShareApi(context);
        }

        return payApi;
    }

    /**
     * intent 处理
     */
    public void handleIntent(Activity activity, Intent intent) {
        // Must come before api.handleIntent, because onResp finishes whichever activity was set
        // here.
        handler.setActivity(activity);
        api.handleIntent(intent, handler);
    }

    /**
     * 微信回调处理，成功时通知分享监听并关闭回调页面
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

            if (baseResp.errCode == 0) {
                if (onShareListener != null) {
                    onShareListener.onShareCall();
                }
            }

            if (activity != null) {
                activity.finish();
            }
            // Cleared so the handler holds no reference to an activity it has already finished.
            activity = null;
        }
    }

    /**
     * 分享成功的回调
     */
    public void shareCallBack(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

}
