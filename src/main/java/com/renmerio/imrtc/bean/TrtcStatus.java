/*
 * Holds a call status code and its time string as a mutable pair, set through the constructor and
 * changeable through plain setters, with no checks on either value.
 */
package com.renmerio.imrtc.bean;

/**
 * describe 通话状态
 */
public class TrtcStatus {
    private int rtcStatus;
    private String rtcTime;

    public TrtcStatus(int rtcStatus, String rtcTime) {
        this.rtcStatus = rtcStatus;
        this.rtcTime = rtcTime;
    }

    public int getRtcStatus() {
        return rtcStatus;
    }

    public void setRtcStatus(int rtcStatus) {
        this.rtcStatus = rtcStatus;
    }

    public String getRtcTime() {
        return rtcTime;
    }

    public void setRtcTime(String rtcTime) {
        this.rtcTime = rtcTime;
    }
}
