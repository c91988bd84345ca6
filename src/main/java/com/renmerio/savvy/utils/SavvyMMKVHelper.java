/*
 * Stores, in the MMKVExtendHelper store that is current at the time, the video list sort order and
 * per-item playback positions. Sort order lives under "SavvyVideoOrderBy" and defaults to "0".
 * Positions are keyed "class_" plus the ID for CLASS_DETAILS media and "video_" plus the ID for
 * every other media type. Missing positions read as 0. saveMediaInfo and getPositionByInfo branch
 * on media type in the same way, so a position saved for an item is read back from the same key.
 */
package com.renmerio.savvy.utils;

import com.renmerio.savvy.video.bean.CpsMediaInfo;

import net.altenex.dggutil.LogUtils;

/**
 * MMKV拓展工具
 */
public class SavvyMMKVHelper {
    static SavvyMMKVHelper helper ;

    public static SavvyMMKVHelper getInstance() {
        if (helper == null) {
            helper = new SavvyMMKVHelper();
        }

        return helper;
    }

    public String getSavvyVideoOrderBy() {
        // Reads with a String default, so the cast to String holds.
        String byKey = (String) MMKVExtendHelper.getInstance().getByKey("SavvyVideoOrderBy", String.class, "0");
        return byKey;
    }

    public void saveSavvyVideoOrderBy(String orderBy) {
        MMKVExtendHelper.getInstance().save("SavvyVideoOrderBy",orderBy);
    }


    public void saveMediaInfo(CpsMediaInfo info, int mCurrentPosition) {
        if (info.getMediaType() == CpsMediaInfo.CpsMedia.CLASS_DETAILS) {
            saveClassPositionByID(info.getVideoId(),mCurrentPosition);

        } else  {

            saveVideoPositionByID(info.getVideoId(),mCurrentPosition);
        }

    }

    private void saveVideoPositionByID(String id,int position) {
        LogUtils.e("saveVideoPositionByID:"+ position);
        // position is boxed to Integer, so save stores it with putInt, which matches getIntByKey
        // when it is read back.
        MMKVExtendHelper.getInstance().save("video_"+id,position);


    }

    public int getVideoPositionByID(String id) {

        return MMKVExtendHelper.getInstance().getIntByKey("video_"+id, 0);
    }



    private void saveClassPositionByID(String id,int position) {
        MMKVExtendHelper.getInstance().save("class_"+id,position);


    }

    public int getClassPositionByID(String id) {

        return MMKVExtendHelper.getInstance().getIntByKey("class_"+id, 0);
    }


    public int getPositionByInfo(CpsMediaInfo info) {
        if (info.getMediaType() == CpsMediaInfo.CpsMedia.CLASS_DETAILS) {
            return  getClassPositionByID(info.getVideoId());

        } else  {

            return  getVideoPositionByID(info.getVideoId());
        }

    }

}
