/*
 * Live-room state constants whose string values equal their names, so logging or comparing a state
 * shows the same text.
 */
package com.renmerio.live.sdk.pull;

public class LiveState {

    public static final String 刚进入直播间显示loading = "刚进入直播间显示loading";
    public static final String 直播中 = "直播中";
    public static final String 加入房间成功但主播还未推流 = "加入房间成功但主播还未推流";
    public static final String 加入房间失败 = "加入房间失败";
    public static final String 主播离开 = "主播离开";
    public static final String 直播结束 = "直播结束";
    public static final String 暂停恢复直播= "暂停恢复直播";

}
