/*
 * Carries a message body that is already a string. buildMessage stores it unparsed and toJson
 * returns it unchanged, so a round trip gives back the same text.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public class ImTemplateMessage implements IMsgContent {

    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toJson() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static ImTemplateMessage buildMessage(String json) {
        ImTemplateMessage message = new ImTemplateMessage();
        message.setContent(json);
        return message;
    }
}
