/*
 * Wraps CpsAnalysis event tracking: screen-duration timers whose ids depend on whether
 * ChipsIMSDK.isSp() or isQds() holds, element clicks resolved through two parallel string-array
 * resources, and thin pass-throughs that attach a fixed event name to a caller-given sp name and
 * parameter map. Each start method has an end method taking the same id and event strings.
 */
package com.renmerio.imuikit.utils;

import android.text.TextUtils;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.imuikit.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CpsAnalysisUtils {

    /**
     * 开始计时页面
     */
    public static void viewDurationStart() {
        // isSp() is checked first, so if both flags held the isSp id would be used; when neither
        // holds nothing is tracked.
        if (ChipsIMSDK.isSp()) {
            CpsAnalysis.trackEventStart("SPD002621", "ViewScreenDuration");
        } else if (ChipsIMSDK.isQds()) {
            CpsAnalysis.trackEventStart("DSP002656", "ViewScreenDuration");
        }
    }

    /**
     * 结束计时页面
     */
    public static void viewDurationEnd() {
        // Uses the same id and event name as viewDurationStart so this end pairs with that start.
        if (ChipsIMSDK.isSp()) {
            CpsAnalysis.trackEventEnd("SPD002621", "ViewScreenDuration");
        } else if (ChipsIMSDK.isQds()) {
            CpsAnalysis.trackEventEnd("DSP002656", "ViewScreenDuration");
        }

    }

    /**
     * 追踪点击元素事件
     *
     * @param instanceOf
     */
    public static void trackEventName(String instanceOf) {
        if (TextUtils.isEmpty(instanceOf)) return;
        // The lists start empty so that when neither isSp() nor isQds() holds, the emptiness check
        // below returns early.
        List<String> analysis = new ArrayList<>();
        List<String> analysisName = new ArrayList<>();
        if (ChipsIMSDK.isSp()) {
            analysis = getStringArrays(R.array.sp_analysis);
            analysisName = getStringArrays(R.array.sp_analysis_name);
        } else if (ChipsIMSDK.isQds()) {
            analysis = getStringArrays(R.array.qds_analysis);
            analysisName = getStringArrays(R.array.qds_analysis_name);
        }
        // The two arrays are read as parallel: the element name at index k maps to the sp name at
        // index k, so differing sizes abort.
        if (CommonUtils.isEmpty(analysis) || CommonUtils.isEmpty(analysisName) || analysis.size() != analysisName.size())
            return;
        if (analysisName.contains(instanceOf)) {
            // indexOf takes the first match; with names [a, b] and sp names [x, y], "b" gives
            // index 1 and is tracked under "y".
            String spName = analysis.get(analysisName.indexOf(instanceOf));
            HashMap<String, Object> eventParamMap = new HashMap<>(2);
            eventParamMap.put("element_name_sp", instanceOf);
            CpsAnalysis.trackEvent(spName, "p_eleClick", eventParamMap);
        }
    }

    public static List<String> getStringArrays(int arrayId) {
        // Copied into an ArrayList so the result is resizable, unlike the fixed-size Arrays.asList
        // view.
        return new ArrayList<>(Arrays.asList(ChipsIMSDK.getApplication().getResources().getStringArray(arrayId)));

    }


    /**
     * 内容点击
     *
     * @param spName
     */
    public static void contentClick(String spName, HashMap<String, Object> eventParamMap) {
        CpsAnalysis.trackEvent(spName, "p_contentClick", eventParamMap);
    }

    /**
     * 报表中获取Sp值的事件，发布类型的点击
     *
     * @param spName
     * @param eventNameValue
     */
    public static void contentVisit(String spName, HashMap<String, Object> eventNameValue) {
        CpsAnalysis.trackEvent(spName, "p_contentVisit", eventNameValue);

    }

    /**
     * IM点击 事件
     *
     * @param spName
     * @param eventNameValue
     */
    public static void imClick(String spName, HashMap<String, Object> eventNameValue) {
        CpsAnalysis.trackEvent(spName, "p_IMClick", eventNameValue);

    }

    /**
     * 获取点击的IM事件
     */
    public static void viewPageDurationStart(String imAnalysis) {
        // Pairs with viewPageDurationEnd when that is called with the same imAnalysis value.
        CpsAnalysis.trackEventStart(imAnalysis, "p_pageView");
    }

    /**
     * 最终的im的 end
     */
    public static void viewPageDurationEnd(String imAnalysis) {
        CpsAnalysis.trackEventEnd(imAnalysis, "p_pageView");
    }

    /**
     * 获取点击的事件
     */
    public static void click(String spName, String ElementName) {
        HashMap<String, Object> eventParamMap = new HashMap<>(4);
        eventParamMap.put("element_name_sp", ElementName);
        CpsAnalysis.trackEvent(spName, "p_eleClick", eventParamMap);
    }

    /**
     * 搜索点击
     *
     * @param spName
     * @param keywordType
     */
    public static void searchClick(String spName, String keywordType, String key) {
        HashMap<String, Object> eventParamMap = new HashMap<>(4);
        eventParamMap.put("keyword_type_sp", keywordType);
        eventParamMap.put("keyword_sp", key);
        CpsAnalysis.trackEvent(spName, "p_searchClick", eventParamMap);
    }

}
