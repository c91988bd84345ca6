/*
 * Wraps the WeChat SDK for sharing. A lazily built single instance creates the API and registers
 * it with the configured app id. handleIntent passes an incoming intent to the SDK together with
 * the hosting activity. The SDK then calls the inner handler, which notifies the listener set
 * through shareCallBack on success and finishes that activity.
 */
package com.renmerio.preview.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class FileWXShareApi {
    private static FileWXShareApi payApi;

    public static FileWXShareApi getInstance(Context context) {
        if (payApi == null) {
            // Only the first call's context is used; later calls return the same instance whatever
            // context they pass.
            payApi = new FileWXShareApi(context);
        }
        return payApi;
    }

    private OnShareListener onShareListener;

    private IWXAPI api;

    private WXPayHandler handler;

    private FileWXShareApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, FileShareConfig.with().getWechatId(), true);
        api.registerApp(FileShareConfig.with().getWechatId());
        handler = new WXPayHandler();
    }

    public void handleIntent(Activity activity, Intent intent) {
        // The activity is stored before the intent is handled so that onResp can finish it.
        handler.setActivity(activity);
        api.handleIntent(intent, handler);
    }

    public void shareCallBack(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }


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
            // 分享成功后的回调
            if (baseResp.errCode == 0) {
                // Only errCode 0 notifies the listener; any other code still finishes the
                // activity.
                if (onShareListener != null)
                    onShareListener.onShareCall();
            }
            if (activity != null) {
                activity.finish();
            }
            // Cleared so the handler does not keep a finished activity until the next
            // handleIntent.
            activity = null;
        }
    }
}
