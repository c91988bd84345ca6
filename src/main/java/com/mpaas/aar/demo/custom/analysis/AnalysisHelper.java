/*
 * Bridges events published by AnalysisObserveImp into the mPaaS tracking and logging APIs. Each of
 * the five static methods registers one Observer through AnalysisObserveImp.getWith() and, inside
 * onEvent, hands the event's data to MPTracker or MPLogger. The methods share no state and do not
 * depend on each other, so a caller can register any subset in any order. Events only reach the
 * mPaaS side after the matching method has been called.
 */
package com.mpaas.aar.demo.custom.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.renmerio.canalysis.bean.AnalysisBean;
import com.renmerio.canalysis.bean.CpsActivityBean;
import com.renmerio.canalysis.bean.CpsActivityLife;
import com.renmerio.canalysis.bean.CpsWindowFocusChangedBean;
import com.renmerio.canalysis.observe.AnalysisObserveImp;
import com.renmerio.canalysis.observe.Observer;
import com.mpaas.mas.adapter.api.MPLogger;
import com.mpaas.mas.adapter.api.MPTracker;

public class AnalysisHelper {
    /**
     * 利用阿里监听小程序生命周期
     */
    public static void lifeCycleByMapss(){
        // Forwards the activity carried by each lifecycle event to the MPTracker call for that
        // stage.
        AnalysisObserveImp.getWith().observeActivity(new Observer<CpsActivityBean>() {
            @Override
            public void onEvent(CpsActivityBean cpsActivityBean) {
                // Enum constants are compared with ==. Only onCreate, onResume, onDestroy and
                // onPause are forwarded; any other lifecycle value matches no branch and produces
                // no call.
                if (cpsActivityBean.getCpsActivityLife() == CpsActivityLife.onCreate) {
                    MPTracker.onActivityCreate(cpsActivityBean.getActivity());
                } else if (cpsActivityBean.getCpsActivityLife() == CpsActivityLife.onResume) {
                    MPTracker.onActivityResume(cpsActivityBean.getActivity());
                } else if (cpsActivityBean.getCpsActivityLife() == CpsActivityLife.onDestroy) {
                    MPTracker.onActivityDestroy(cpsActivityBean.getActivity());
                } else if (cpsActivityBean.getCpsActivityLife() == CpsActivityLife.onPause) {
                    MPTracker.onActivityPause(cpsActivityBean.getActivity());
                }
            }}, true);
    }

    /**
     * 控件监听分布式事件
     */
    public static void mpassMPLogger(){
        //观察分析数据 分布式监听事件
        AnalysisObserveImp.getWith().observeAnalysisData( new Observer<AnalysisBean>() {
            @Override
            public void onEvent(AnalysisBean analysisBean) {
                // An event is logged only when the bean is non-null and both the event name and
                // the track code are non-empty. TextUtils.isEmpty treats null and "" alike. The
                // track code goes first and the event name second, and params is passed through
                // unchanged.
                if(analysisBean!=null&&!TextUtils.isEmpty(analysisBean.getEventName())&&!TextUtils.isEmpty(analysisBean.getTrack_code_sp()))
                    MPLogger.event(analysisBean.getTrack_code_sp(),analysisBean.getEventName(),analysisBean.getParams());
            }
        }, true);
    }

    /**
     * 监听聚焦事件
     */
    public static void mpassActivityWindowFocus(){
        //注册观察者 聚焦事件
        AnalysisObserveImp.getWith().observeActivityWindowFocus(new Observer<CpsWindowFocusChangedBean>() {
            @Override
            public void onEvent(CpsWindowFocusChangedBean cpsWindowFocusChangedBea) {
                // Null focus events are dropped; otherwise the activity and its focus flag are
                // passed on as received.
                if (cpsWindowFocusChangedBea!=null)
                    MPTracker.onActivityWindowFocusChanged(cpsWindowFocusChangedBea.getActivity(), cpsWindowFocusChangedBea.getHasFocus());

            }
        }, true);
    }

    /**
     * 上报时间
     */
    public static void mpassReportLaunchTime(){
        //上报小程序 要调用
        AnalysisObserveImp.getWith().observeReportLaunchTime(new Observer<Context>() {
            @Override
            public void onEvent(Context context) {
                // The context is only forwarded when it is non-null.
                if (context!=null)
                    MPLogger.reportLaunchTime(context);
            }
        }, true);
    }

    /**
     * 分析需要单用的事件数据  很少数
     */
    public static void mpassAnalysisDataString(){
        AnalysisObserveImp.getWith().observeAnalysisDataString( new Observer<String>() {
            @Override
            public void onEvent(String s) {
                // Null and empty strings are skipped. A non-empty string goes to the one-argument
                // MPLogger.event form, with no track code and no params.
                if(!TextUtils.isEmpty(s))
                    MPLogger.event(s);
            }
        }, true);
    }
}
