// Stands in for com.alivc.live.bean.AliLiveRemoteVideoStats of the Aliyun live pusher SDK (no registry serves it).
package com.alivc.live.bean;

public class AliLiveRemoteVideoStats {
    public String userId;
    public int width;
    public int height;
    public int decodeFps;
    public int renderFps;
    public int frozenTimes;
}
