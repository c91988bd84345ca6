// Stands in for com.alivc.live.bean.AliLivePusherCallbackData of the Aliyun live pusher SDK (no registry serves it):
// the parameters of an RTMP pusher event.
package com.alivc.live.bean;

public class AliLivePusherCallbackData {
    public int param1;
    public int param2;
    public int param3;
    public int param4;
    public int param5;
    public long param6;

    @Override
    public String toString() {
        return "AliLivePusherCallbackData{param1=" + param1 + ", param2=" + param2 + ", param3=" + param3
                + ", param4=" + param4 + ", param5=" + param5 + ", param6=" + param6 + '}';
    }
}
