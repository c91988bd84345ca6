// Stand-in for the H5 container's base of a native view embedded in a mini-app page (same-layer rendering) (mPaaS, Ant Group's mobile container; not served by a registry).
package com.alipay.mobile.nebula.view;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class MPBaseEmbedView {
    protected WeakReference<Context> mContext = new WeakReference<>(null);
    private H5Page h5Page;

    /** The container creates the view for a page: the context and page are kept, then onEmbedViewCreate runs. */
    public final void onCreate(Context context, H5Page h5Page) {
        this.mContext = new WeakReference<>(context);
        this.h5Page = h5Page;
        onEmbedViewCreate(context, h5Page);
    }

    public void onEmbedViewCreate(Context context, H5Page h5Page) {
    }

    public abstract View getView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params);

    public void onEmbedViewAttachedToWebView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
    }

    public void onEmbedViewDetachedFromWebView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
    }

    public void onEmbedViewDestory(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
    }

    public void onReceivedRender(JSONObject data, H5BridgeContext context) {
    }

    public void onReceivedMessage(String actionType, JSONObject data, H5BridgeContext context) {
    }

    public void onWebViewResume() {
    }

    public void onWebViewPause() {
    }

    public void onWebViewDestory() {
    }

    /** Sends an event with data to the mini-app page the view is embedded in. */
    public void sendEventToTiny(String eventName, JSONObject data) {
        if (h5Page != null && h5Page.getBridge() != null) {
            h5Page.getBridge().sendDataWarpToWeb(eventName, data, null);
        }
    }
}
