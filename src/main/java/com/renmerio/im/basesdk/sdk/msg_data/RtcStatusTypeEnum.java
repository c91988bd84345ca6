/*
 * Numbers the stages and outcomes of a call from 1 to 12, and typeOfValue maps any unknown number
 * to CPSRTCStatusWaiting.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public enum  RtcStatusTypeEnum {

  // 直呼发起
  CPSRTCStatusDialing (1),
  // 直呼发起等待接听
  CPSRTCStatusWaiting(2),
  // 直呼已接听
  CPSRTCStatusConnecting(3),
  // 已接通
  CPSRTCStatusConnected(4),
  // 呼叫失败
  CPSRTCStatusDialFailed(5),
  // 被叫忙
  CPSRTCStatusBusy(6),
  // 等待接听超时
  CPSRTCStatusCancelledTimeOut(7),
  // 主动取消
  CPSRTCStatusCancelled(8),
  // 被叫拒绝
  CPSRTCStatusRefused(9),
  // 呼叫方挂断
  CPSRTCStatusCallerDisconnected(10),
  // 被叫方挂断
  CPSRTCStatusCalledDisconnected(11),
  // 会话中断
  CPSRTCStatusBreaked(12),
  ;

  private int value;

  RtcStatusTypeEnum(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  /**
   * A linear scan by code, where a code outside 1–12 (0, for example) returns CPSRTCStatusWaiting
   * rather than null.
   */
  public static RtcStatusTypeEnum typeOfValue(int value) {
    for (RtcStatusTypeEnum e : values()) {
      if (e.getValue() == value) {
        return e;
      }
    }
    return RtcStatusTypeEnum.CPSRTCStatusWaiting;
  }
}
