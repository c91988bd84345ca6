/*
 * Defines integer status codes for a real-time call, numbered consecutively from 1 to 13. The
 * codes run from dialing, waiting, connecting and connected through the failure, busy, cancel,
 * refusal, disconnect, break and no-network outcomes. The class holds only constants, and callers
 * compare a stored status value against them.
 */
package com.renmerio.im.basesdk.bean;

public class CallModel {

    private static final String TAG = CallModel.class.getSimpleName();

    /**
     * 连接状态
     */

    /** 拨号中*/
    public static final int CPSRTCStatusDialing = 1;
    /** 正在等待结果*/
    public static final int CPSRTCStatusWaiting = 2;
    /** 链接中*/
    public static final int CPSRTCStatusConnecting = 3;
    /** 通话中*/
    public static final int CPSRTCStatusConnected = 4;
    /** 连接失败*/
    public static final int CPSRTCStatusDialFailed = 5;
    /** 通话忙线*/
    public static final int CPSRTCStatusBusy = 6;
    /** 取消超时*/
    public static final int CPSRTCStatusCancelledTimeOut = 7;
    /** 取消*/
    public static final int CPSRTCStatusCancelled = 8;
    /** 拒绝*/
    public static final int CPSRTCStatusRefused = 9;
    /** 通话者断开*/
    public static final int CPSRTCStatusCallerDisconnected = 10;

    public static final int CPSRTCStatusCalledDisconnected = 11;
    /** 中断*/
    public static final int CPSRTCStatusBreaked = 12;

    public static final int CPSRTCStatusUnNetwork = 13;

}
