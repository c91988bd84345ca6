/*
 * Room entry parameters for one call, filled without setters and read through getters; the int
 * fields default to 0.
 */
package com.renmerio.im.basesdk.bean;

/**
 * 服务端为一次腾讯 TRTC 通话签发的进房参数
 */
public class TencentRtcUserInfo {
    private int sdkAppId;
    private String userId;
    private String userSig;
    private int roomId;

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getRoomId() {
        return roomId;
    }

    @Override
    public String toString() {
        // userSig is left out of the string, so logging this object does not print the signature.
        return "TencentRtcUserInfo{" +
                "sdkAppId=" + sdkAppId +
                ", userId='" + userId + '\'' +
                ", roomId=" + roomId +
                '}';
    }
}
