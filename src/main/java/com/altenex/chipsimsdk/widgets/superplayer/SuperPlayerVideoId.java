/*
 * Holds a video's file ID and signature as public fields, with a toString that prints both values.
 */
package com.altenex.chipsimsdk.widgets.superplayer;

public class SuperPlayerVideoId {
    public String fileId;    // 视频ID
    public String pSign;     // 签名

    @Override
    public String toString() {
        return "SuperPlayerVideoId{" +
                ", fileId='" + fileId + '\'' +
                ", pSign='" + pSign + '\'' +
                '}';
    }
}
