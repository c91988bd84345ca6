/*
 * Integer result codes for the player kit: 0 for success, and five-digit codes whose leading digit
 * groups them as network, URL, live or on-demand failures.
 */
package com.example.superplayerkit;

public class MpaasSuperPlayerCode {

    /**
     * 成功
     */
    public static final int OK = 0;

    /**
     * 网络错误
     */
    public static final int NET_ERROR = 10001;

    /**
     * 播放链接为空
     */
    public static final int PLAY_URL_EMPTY = 20001;

    /**
     * 直播正常结束
     */
    public static final int LIVE_PLAY_END = 30001;

    /**
     * 直播时移失败
     */
    public static final int LIVE_SHIFT_FAIL = 30002;

    /**
     * 点播文件播放失败
     */
    public static final int VOD_PLAY_FAIL = 40001;

    /**
     * 点播使用fileId请求失败
     */
    public static final int VOD_REQUEST_FILE_ID_FAIL = 40002;
}
