/*
 * Reports playback to the server through VideoApi: a play record for a video or a course, and a
 * resume position for a logged-in user. Each call builds a parameter map, switches schedulers and
 * subscribes without callbacks. It therefore returns at once and does not read the response.
 */
package com.tencent.liteav.demo.superplayer.model.utils;

import android.util.ArrayMap;

import com.renmerio.lib_common.utils.CpsUserHelper;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.tencent.liteav.demo.superplayer.api.VideoApi;

import java.util.HashMap;

import net.altenex.dggutil.LogUtils;

public class SavvyVideoInterchangeUtils {

    private static SavvyVideoInterchangeUtils utils;

    /**
     * Lazily creates one shared instance on the first call; the class keeps no per-instance state,
     * so the instance only groups the methods.
     */
    public static SavvyVideoInterchangeUtils getInstance() {
        if (utils == null) {
            utils = new SavvyVideoInterchangeUtils();
        }
        return utils;
    }


    /**
     * 保存播放记录
     *
     * @param courseId
     * @param videoId
     * @param videoType
     */
    private void saveNumber(String courseId, String videoId, String videoType) {
        // Sends the play record without any login check, unlike saveVideoPlayPosition.
        HashMap<String, Object> numberParams = new HashMap<>(4);
        numberParams.put("courseId", courseId);
        numberParams.put("videoId", videoId);
        numberParams.put("videoType", videoType);//1 视频   2 课程

        VideoApi.getJavaSavvyApi().saveVideoPlayerRecord(numberParams).compose(Transformer.switchSchedulers()).subscribe();

    }

    /**
     * 保存视频播放记录
     *
     * @param videoId
     */
    public void saveVideoNumber(String videoId) {
        // A video record carries an empty courseId and type "1"; saveClassNumber takes videoId
        // first, then courseId, and sends type "2".
        saveNumber("", videoId, "1");
    }

    /**
     * 保存课程播放记录
     *
     * @param videoId
     * @param courseId
     */
    public void saveClassNumber(String videoId, String courseId) {
        saveNumber(courseId, videoId, "2");
    }


    /**
     * 保存播放记录
     *
     * @param recordId     "视频id，集合课程id",
     * @param courseId     "课程id",
     * @param totalDuration   给服务器传递 int 变成long
     * @param lastDuration 用户传递最后的时长位置 int 变成long
     */
    public void saveVideoPlayPosition(String courseId, Long totalDuration, Long lastDuration, String recordId) {
        // The arguments run courseId, totalDuration, lastDuration, recordId, which is not the
        // Javadoc order, so callers must follow the signature. Nothing is sent for a guest, and
        // recordType and userType are fixed at "2" and "1".
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        LogUtils.e(lastDuration);
        ArrayMap<String, Object> playHistoryParams = new ArrayMap<>(8);
        playHistoryParams.put("courseId", courseId);
        playHistoryParams.put("lastDuration", lastDuration);
        playHistoryParams.put("recordId", recordId);
        playHistoryParams.put("recordType", "2");
        playHistoryParams.put("totalDuration", totalDuration);
        playHistoryParams.put("userId", CpsUserHelper.getUserId());
        playHistoryParams.put("userName", CpsUserHelper.getUserName());
        playHistoryParams.put("userType", "1");
        LogUtils.e(new Gson().toJson(playHistoryParams));
        VideoApi.getJavaSavvyApi().saveVideoPlayPosition(playHistoryParams).compose(Transformer.switchSchedulers()).subscribe();

    }

}
