/*
 * Holds template content as an unparsed string; buildMessage stores the input verbatim and toJson
 * returns it unchanged, so a round trip is exact and null stays null.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

public class ImTemplateMessage implements IMsgContent {
  private String content;

  public String getContent() {
    return content;
  }

  public ImTemplateMessage(){

  }

  @Override public String toJson() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public static ImTemplateMessage buildMessage(String content) {
    ImTemplateMessage message = new ImTemplateMessage();
    message.setContent(content);
    return message;
  }
}
