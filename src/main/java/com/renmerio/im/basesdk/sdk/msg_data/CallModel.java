/*
 * Lists the integer codes for the states of a call, from dialing through connection to each way a
 * call can end or break off.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public class CallModel {

    private static final String TAG = CallModel.class.getSimpleName();

    /**
     * The codes run from 1 to 12 with no gaps, so each value stands for exactly one state.
     */
    public static final int CPSRTCStatusDialing = 1;           //拨号中
    public static final int CPSRTCStatusWaiting = 2;           //等待中
    public static final int CPSRTCStatusConnecting = 3;        //连接中
    public static final int CPSRTCStatusConnected = 4;         //连接成功
    public static final int CPSRTCStatusDialFailed = 5;        //拨号失败
    public static final int CPSRTCStatusBusy = 6;              //忙
    public static final int CPSRTCStatusCancelledTimeOut = 7;  //超时
    public static final int CPSRTCStatusCancelled = 8;         //取消
    public static final int CPSRTCStatusRefused = 9;           //拒绝
    public static final int CPSRTCStatusCallerDisconnected = 10; //主动挂断
    public static final int CPSRTCStatusCalledDisconnected = 11; //被挂断
    public static final int CPSRTCStatusBreaked = 12; //音视频中断
}
