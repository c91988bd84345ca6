package com.renmerio.im.basesdk.sdk.msg_data;

/**
 * 会话类型，value 与会话的 groupType / 消息的 receiveType 相同：2 单聊，3 群聊
 */
public enum SessionTypeEnum {
  None(-1),
  Broadcast(1),
  P2P(2),
  Team(3),
  LiveRoom(4),
  SUPER_TEAM(5),
  System(10001),
  ChatRoom(10002);

  private int value;

  SessionTypeEnum(int value) {
    this.value = value;
  }

  /**
   * An unknown value gives None.
   */
  public static SessionTypeEnum typeOfValue(int value) {
    for (SessionTypeEnum e : values()) {
      if (e.getValue() == value) {
        return e;
      }
    }
    return None;
  }

  public final int getValue() {
    return value;
  }
}
