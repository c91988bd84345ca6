// Stands in for com.alivc.live.bean.AliLiveRemoteAudioStats of the Aliyun live pusher SDK (no registry serves it).
package com.alivc.live.bean;

public class AliLiveRemoteAudioStats {
    public String userId;
    public int audioLossRate;
    public int rcvdBitrate;
    public int totalFrozenTimes;
}
