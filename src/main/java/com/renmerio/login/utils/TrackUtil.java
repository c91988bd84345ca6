/*
 * Forwards login and registration results to the host as a "p_regLogResult" analysis event whose
 * map carries only track_code. Nothing is sent while GlobalConfiguration.analysisCallBack is null.
 */
package com.renmerio.login.utils;

import android.text.TextUtils;

import com.renmerio.login.common.GlobalConfiguration;

import java.util.HashMap;

/**
 * description ：登录埋点，丢给宿主处理，宿主来决定，是否来进行实际的埋点操作
 */
public class TrackUtil {

    /**
     * tenentId, userId and userMobile are accepted but never put into the map. A null or empty
     * codeId is still sent.
     */
    public static void loginTrack(String codeId, String tenentId, String userId, String userMobile){

        if(GlobalConfiguration.analysisCallBack != null){
            HashMap<String, Object> map = new HashMap<>();
            map.put("track_code", codeId);
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("p_regLogResult", map);
        }
    }

    /**
     * Unlike the four-argument form, this one skips a null or empty codeId.
     */
    public static void loginTrack(String codeId){

        if(GlobalConfiguration.analysisCallBack != null && !TextUtils.isEmpty(codeId)){
            HashMap<String, Object> map = new HashMap<>();
            map.put("track_code", codeId);
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("p_regLogResult", map);
        }
    }

    /**
     * Sends the same event name and map shape as loginTrack, so the host receives registration and
     * login results alike.
     */
    public static void register(String codeId, String tenentId, String userId, String userMobile){

        if(GlobalConfiguration.analysisCallBack != null){
            HashMap<String, Object> map = new HashMap<>();
            map.put("track_code", codeId);
            GlobalConfiguration.analysisCallBack.onAnalysisPoint("p_regLogResult", map);
        }
    }
}
