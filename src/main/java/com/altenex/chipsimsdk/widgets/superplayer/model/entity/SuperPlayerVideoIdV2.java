/*
 * Extends the video identifier with a file ID, signature, the us string, a timeout and an exper
 * value. exper starts at -1, which marks it as unset. toString prints all five fields.
 */
package com.altenex.chipsimsdk.widgets.superplayer.model.entity;

public class SuperPlayerVideoIdV2 {
    public String fileId;    // 视频ID
    public String sign;      // 签名
    public String us;        // Unique string defined by user
    public int    exper = -1; // -1为不设置
    public String timeout;   // 签名有效时长

    @Override
    public String toString() {
        return "SuperPlayerVideoId{" +
                ", fileId='" + fileId + '\'' +
                 ", timeout='" + timeout + '\'' +
                ", exper=" + exper +
                ", us='" + us + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
