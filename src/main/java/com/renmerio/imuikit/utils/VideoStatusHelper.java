/*
 * Holds app-wide call state in one lazily created instance: whether a call is live, its type code,
 * a group id and a separate calling flag. setLiving writes the first three together, isLiving
 * reads the live flag and also warns the user, and isLiving1 reads it silently.
 */
package com.renmerio.imuikit.utils;

import com.renmerio.cpsui.utils.CpsToastUtils;

public class VideoStatusHelper {

    private boolean isLiving = false;

    private int mPhoneType = 1;

    private String mGroupId = "";

    private boolean isCalling = false;
    private VideoStatusHelper() {
    }

    /**
     * When a call is live, type 1 shows a voice-call warning toast and type 2 a video-call warning
     * toast; any other type returns true with no toast.
     */
    public boolean isLiving() {
        if (isLiving) {
            if (mPhoneType == 1) {
                CpsToastUtils.showWarning("语音通话中，暂不能使用该功能");

            } else if (mPhoneType == 2) {
                CpsToastUtils.showWarning("视频通话中，暂不能使用该功能");

            }
        }
        return isLiving;
    }

    public boolean isLiving1() {
        return isLiving;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public void setCalling(boolean isCalling) {
        this.isCalling = isCalling;
    }
    public boolean isCalling() {
        return isCalling;
    }
    public void setLiving(boolean living, int phoneType, String groupId) {
        isLiving = living;
        mPhoneType = phoneType;
        mGroupId = groupId;
    }

    private static VideoStatusHelper helper;

    public static synchronized VideoStatusHelper with() {
        if (helper == null) {
            helper = new VideoStatusHelper();
        }
        return helper;
    }
}
