// Stands in for com.alivc.live.bean.AliLiveStats of the Aliyun live pusher SDK (no registry serves it): session totals.
package com.alivc.live.bean;

public class AliLiveStats {
    public long callDuration;
    public long cpuUsage;
    public long rcvdBytes;
    public long rcvdKbitrate;
    public long sentBytes;
    public long sentKbitrate;
    public long videoRcvdKbitrate;
    public long videoSentKbitrate;
}
