/*
 * Sample embed view that hands page render and message calls to a MyTestRealView. getView builds
 * the real view, sizing it from embedId and groupId and passing itself in so the view can send
 * events back to the page. Render draws a circle, setColor changes the paint, and startAnimation
 * runs a growing-circle animation. Destroying the embed view cuts the real view's link back to it.
 */
package com.mpaas.aar.demo.custom.view.gaode;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.view.MPBaseEmbedView;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.Map;

public class MyTestEmbedView extends MPBaseEmbedView {

    private static final String TAG = "MyTestEmbedView";
    private MyTestRealView mRealView;

    @Override
    public void onEmbedViewCreate(Context context, H5Page h5Page) {
        LoggerFactory.getTraceLogger().debug(TAG, "onEmbedViewCreate");

    }

    @Override
    public void onEmbedViewDestory(int embedId, int groupId, String spmId, String scmId, Map<String, String> params){
        LoggerFactory.getTraceLogger().debug(TAG, "onEmbedViewDestory");
        if(mRealView != null) {
            mRealView.destroy();
        }
        mRealView = null;
    }

    @Override
    public void onEmbedViewAttachedToWebView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
        LoggerFactory.getTraceLogger().debug(TAG, "onEmbedViewAttachedToWebView");
    }

    @Override
    public void onEmbedViewDetachedFromWebView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
        LoggerFactory.getTraceLogger().debug(TAG, "onEmbedViewDetachedFromWebView");
    }

    @Override
    public View getView(int embedId, int groupId, String spmId, String scmId, Map<String, String> params) {
        LoggerFactory.getTraceLogger().debug(TAG,
                "getView, width: " + embedId + ", height: " + groupId + ", viewId:" + spmId + ", type: " + scmId + ", params: " + params.toString());

        // Each getView call builds a new real view and replaces the previous reference. embedId
        // and groupId become its fixed measured width and height.
        mRealView = new MyTestRealView(mContext.get(), embedId, groupId, MyTestEmbedView.this);
        // The listener adds no behavior of its own; it only reports the click to the two tracking
        // libraries, and the enter and exit calls wrap that report.
        mRealView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        return mRealView;
    }

    @Override
    public void onReceivedRender(JSONObject data, H5BridgeContext context) {
        LoggerFactory.getTraceLogger().debug(TAG, "onReceivedRender: " + data.toString());
        // Assumes getView has already run, because this reads mRealView directly.
        mRealView.render(data);
    }

    @Override
    public void onReceivedMessage(String actionType, JSONObject data, H5BridgeContext context) {
        LoggerFactory.getTraceLogger().debug(TAG, "onReceivedMessage, actionType: " + actionType + ", data: " + data.toString());

        if("setColor".equals(actionType)) {
            // Accepts any string Color.parseColor understands. A malformed value is logged and the
            // current color stays. The real view also ignores the new color while an animation is
            // running.
            String color = data.getString("color");
            if (color != null) {
                try {
                    mRealView.setColor(Color.parseColor(color));
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    LoggerFactory.getTraceLogger().debug(TAG, "setColor, unsupported color: " + color);
                }
            }
        }else if("startAnimation".equals(actionType)) {
            // A second startAnimation during a running animation is ignored by the real view.
            mRealView.startAnim();
        }
    }
}
