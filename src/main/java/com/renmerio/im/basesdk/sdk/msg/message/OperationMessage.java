/*
 * Wraps an operation payload as an opaque string: buildMessage stores its argument verbatim and
 * toJson returns it unchanged, so no JSON parsing or checking happens here.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

public class OperationMessage implements IMsgContent {
  private String content;

  public String getContent() {
    return content;
  }

  @Override public String toJson() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public static OperationMessage buildMessage(String content) {
    OperationMessage operationMessage = new OperationMessage();
    operationMessage.setContent(content);
    return operationMessage;
  }
}
