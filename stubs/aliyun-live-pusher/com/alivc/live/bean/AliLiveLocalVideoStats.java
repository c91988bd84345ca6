// Stands in for com.alivc.live.bean.AliLiveLocalVideoStats of the Aliyun live pusher SDK (no registry serves it).
package com.alivc.live.bean;

public class AliLiveLocalVideoStats {
    public int sentBitrate;
    public int sentFps;
    public int encodeFps;
    public com.alivc.live.AliLiveConstants.AliLiveVideoTrack track;
}
