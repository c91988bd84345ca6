/*
 * Maps numeric message status codes to constants, and statusOfValue treats any unknown code as
 * sending.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

/**
 * 消息状态：未读/已读/发送中/发送成功/发送失败
 */
public enum MsgStatusEnum {
  // 草稿
  draft(-1),
  // 发送中
  sending(1),
  // 发送成功
  success(0),
  // 发送失败
  fail(2),
  // 已被拉入黑名单
  forbidden(5),
  // 发送超时
  overtime(6),
  // 已被移除出群
  out_of_group(7),
  // 已读
  read(3),
  // 未读
  unread(4);

  private int value;

  /**
   * Declaration order doesn't follow the codes (success is 0 but is listed after sending), so
   * compare getValue() and never ordinal().
   */
  MsgStatusEnum(int value) {
    this.value = value;
  }

  public static MsgStatusEnum statusOfValue(int value) {
    for (MsgStatusEnum e : values()) {
      if (e.getValue() == value) {
        return e;
      }
    }

    // An unknown code, for example 99, is read as sending.
    return MsgStatusEnum.sending;
  }

  public final int getValue() {
    return value;
  }
}
