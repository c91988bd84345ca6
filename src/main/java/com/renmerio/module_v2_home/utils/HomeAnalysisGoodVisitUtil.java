/*
 * Sends product-visit tracking events off the main thread. The singleton is created lazily and
 * starts a HandlerThread in its constructor. start posts the property map to that thread, where
 * handleMessage reports it under a fixed code and event name.
 */
package com.renmerio.module_v2_home.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.renmerio.lib_common.analysis.CpsAnalysisHelp;

import java.util.HashMap;

/**
 * description : 浏览商品埋点上传，在后台线程中执行
 */
public class HomeAnalysisGoodVisitUtil implements Handler.Callback {
    private Handler mHandler;


    public static HomeAnalysisGoodVisitUtil getInstance() {
        return HomeAnalysisGoodVisitUtil.HomeAnalysisGoodVisitUtilHolder.holder;
    }

    private static class HomeAnalysisGoodVisitUtilHolder {
        static HomeAnalysisGoodVisitUtil holder = new HomeAnalysisGoodVisitUtil();
    }

    private HomeAnalysisGoodVisitUtil() {
        HandlerThread handlerThread = new HandlerThread("good_visit");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper(), this);
    }

    /**
     * The map object itself is queued, so any change the caller makes to it before the background
     * thread runs will appear in the event.
     */
    public void start(HashMap<String, Object> map) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage();
            message.obj = map;
            message.what = getMsgWhat();
            mHandler.sendMessage(message);
        }
    }


    @Override
    public boolean handleMessage(Message message) {
        if (message.what == getMsgWhat()) {
            CpsAnalysisHelp.track("SPP000005",
                    "p_contentVisit",
                    (HashMap<String, Object>) message.obj);
        }
        // Returning true marks the message as handled.
        return true;
    }

    private int getMsgWhat() {
        return 10;
    }
}
