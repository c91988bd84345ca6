/*
 * Holds an on-demand video's `fileId` and `pSign` signature as public fields; `toString` prints
 * both values.
 */
package com.example.superplayerkit;

public class SuperPlayerVideoId {
    /**
     * 点播视频的 fileId
     */
    public String fileId;
    /**
     * 防盗链的签名信息
     */
    public String pSign;

    @Override
    public String toString() {
        return "SuperPlayerVideoId{" +
                ", fileId='" + fileId + '\'' +
                ", pSign='" + pSign + '\'' +
                '}';
    }
}
