/*
 * Integer result codes for the player: 0 means success, and the leading digit groups the rest into
 * network, play address, live and on-demand failures.
 */
package com.altenex.chipsimsdk.widgets.superplayer;

public class SuperPlayerCode {
    public static final int OK = 0;

    //网络错误
    public static final int NET_ERROR = 10001;


    //播放地址为空
    public static final int PLAY_URL_EMPTY = 20001;
    //直播已结束
    public static final int LIVE_PLAY_END = 30001;
    //直播时移失败
    public static final int LIVE_SHIFT_FAIL = 30002;
    //点播播放失败
    public static final int VOD_PLAY_FAIL = 40001;
    //请求fileId对应的播放信息失败
    public static final int VOD_REQUEST_FILE_ID_FAIL = 40002;
}
