/*
 * Gives message direction as a number, 0 for outgoing and 1 for incoming, and any other value maps
 * to Out.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public enum MsgDirectionEnum {

  Out(0),

  In(1);

  private int value;

  MsgDirectionEnum(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  public static MsgDirectionEnum directionOfValue(int value) {
    for (MsgDirectionEnum e : values()) {
      if (e.getValue() == value) {
        return e;
      }
    }

    return MsgDirectionEnum.Out;
  }
}
