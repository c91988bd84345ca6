/*
 * Holds an operation message's content as a single string and serializes it with no wrapping, so
 * toJson returns exactly what setContent or buildMessage received.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public class OperationMessage implements IMsgContent {
  private String content;

  public String getContent() {
    return content;
  }

  @Override
  public String toJson() {
    // Returns the raw content, so any JSON structure must already be in the string. A null content
    // gives null.
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public static OperationMessage buildMessage(String contentStr) {
    OperationMessage o = new OperationMessage();
    o.setContent(contentStr);
    return o;
  }

}
