/*
 * Keeps call and float-window state in static fields, shared by all code in the process, starting
 * idle with no float window.
 */
package com.renmerio.immodeule.groupTrtc;

public class Status {
    public enum CALL_STATUS {
        NONE,
        WAITING,
        ACCEPT
    }
    public static String mCurFloatUserId = "";
    public static boolean mIsShowFloatWindow =false;
    public static CALL_STATUS mCallStatus = CALL_STATUS.NONE;
    public static int mBeginTime = 0;
}
