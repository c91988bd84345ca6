/*
 * Sends content-visit analytics events to a single background thread, so callers never block on
 * tracking. start wraps a parameter map in a Message, and handleMessage on that thread forwards it
 * to CpsAnalysisHelp.track with fixed event codes.
 */
package com.dalmevia.flutter.reform.tools;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.renmerio.lib_common.analysis.CpsAnalysisHelp;

import java.util.HashMap;

public class SearchResultAnalysisGoodVisitUtil implements Handler.Callback {
    private Handler mHandler;

    public static SearchResultAnalysisGoodVisitUtil getInstance() {
        return HomeAnalysisGoodVisitUtilHolder.holder;
    }

    /**
     * Holder idiom: the instance and its thread are created on the first getInstance call, and JVM
     * class initialisation makes that creation happen only once.
     */
    private static class HomeAnalysisGoodVisitUtilHolder {
        static SearchResultAnalysisGoodVisitUtil holder = new SearchResultAnalysisGoodVisitUtil();
    }

    private SearchResultAnalysisGoodVisitUtil() {
        // The thread is started and never quit, so it lives for the rest of the process.
        HandlerThread thread = new HandlerThread("good_visit");
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);
    }

    public void start(HashMap<String, Object> obj) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.obj = obj;
            // The message code is checked again in handleMessage, so only messages sent through
            // start are tracked.
            msg.what = getMsgWhat();
            mHandler.sendMessage(msg);
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what == getMsgWhat()){
            CpsAnalysisHelp.track("SPP000007","p_contentVisit", (HashMap) msg.obj);
        }
        // Returning true marks every message as handled, including ones with another code.
        return true;
    }
    private int getMsgWhat(){
        return 11;
    }
}
