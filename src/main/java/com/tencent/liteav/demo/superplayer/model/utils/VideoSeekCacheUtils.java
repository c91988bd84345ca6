/*
 * Keeps local resume positions as one int per ID in the MMKV store returned by
 * MMKVExtendHelper.getInstanceByLogin. Videos and classes use separate key prefixes, so the same
 * ID can hold one position of each kind; a missing key reads as 0.
 */
package com.tencent.liteav.demo.superplayer.model.utils;

import com.renmerio.lib_common.utils.MMKVExtendHelper;

/**
 * 播放记录缓存
 */
public class VideoSeekCacheUtils {
    private static VideoSeekCacheUtils utils;

    private VideoSeekCacheUtils() {

    }

    public static VideoSeekCacheUtils getInstance() {
        if (utils == null) {
            utils = new VideoSeekCacheUtils();
        }
        return utils;
    }


    /**
     * 获取一段视频播放位置
     *
     * @param videoId
     * @return
     */
    public int getVideoSeekByID(String videoId) {
        return MMKVExtendHelper.getInstanceByLogin().getIntByKey("savvy_video_" + videoId, 0);
    }


    /**
     * 保存视频位置
     * @param videoId
     * @param seekTime
     */
    public void saveVideoSeekByID(String videoId, Integer seekTime) {
        // The key is the prefix plus the ID as text, so a null ID is stored under
        // "savvy_video_null".
        MMKVExtendHelper.getInstanceByLogin().save("savvy_video_" + videoId, seekTime);
    }

    /**
     * 获取cps播放记录
     * @param classId
     * @return
     */
    public int getClassSeekByID(String classId) {
        return MMKVExtendHelper.getInstanceByLogin().getIntByKey("savvy_class_" + classId, 0);
    }

    /**
     * 保存cps播放记录
     * @param classId
     * @param seekTime
     */
    public void saveClassSeekByID(String classId, Integer seekTime) {
        MMKVExtendHelper.getInstanceByLogin().save("savvy_class_" + classId, seekTime);
    }

}
