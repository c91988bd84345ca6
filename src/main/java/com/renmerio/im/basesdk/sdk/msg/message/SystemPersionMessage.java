/*
 * Passes system data through as a raw string: buildMessage stores its argument unchanged and
 * toJson returns it as is, with no parsing, wrapping or checking.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

public class SystemPersionMessage implements IMsgContent {

  private String systemData;

  public String getSystemData() {
    return systemData;
  }

  public void setSystemData(String systemData) {
    this.systemData = systemData;
  }

  @Override public String toJson() {
    return systemData;
  }

  public static SystemPersionMessage buildMessage(String systemData) {
    SystemPersionMessage message = new SystemPersionMessage();
    message.setSystemData(systemData);
    return message;
  }
}
