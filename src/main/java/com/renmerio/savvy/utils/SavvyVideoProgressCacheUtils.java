/*
 * Keeps video and course playback positions in the current MMKVExtendHelper store. It uses
 * "savvy_video_" and "savvy_class_" key prefixes, which never collide with SavvyMMKVHelper's
 * "video_" and "class_" keys. Missing entries read as 0, and a null position is ignored by save.
 */
package com.renmerio.savvy.utils;

public class SavvyVideoProgressCacheUtils {
    private static SavvyVideoProgressCacheUtils utils;

    public static SavvyVideoProgressCacheUtils getInstance() {
        if (utils == null) {
            utils = new SavvyVideoProgressCacheUtils();
        }

        return utils;
    }

    private SavvyVideoProgressCacheUtils() {

    }



    public int getVideoPositionByID(String id) {

        return MMKVExtendHelper.getInstance().getIntByKey("savvy_video_"+id, 0);
    }

    public void saveVideoPositionByID(String id, Integer v) {

        MMKVExtendHelper.getInstance().save("savvy_video_"+id,v);
    }

    public int getClassPositionByID(String id) {

        return MMKVExtendHelper.getInstance().getIntByKey("savvy_class_"+id, 0);
    }

    public void saveClassPositionByID(String id, Integer v) {

        MMKVExtendHelper.getInstance().save("savvy_class_"+id,v);
    }

}
