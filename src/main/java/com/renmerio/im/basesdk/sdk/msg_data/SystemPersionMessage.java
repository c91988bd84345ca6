/*
 * Wraps a raw string unchanged: buildMessage stores the given text and toJson returns it as is, so
 * the content is never parsed or checked and null passes straight through.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

public class SystemPersionMessage implements IMsgContent {

    //系统消息时使用的属性
    private String systemData;

    public String getSystemData() {
        return systemData;
    }

    public void setSystemData(String systemData) {
        this.systemData = systemData;
    }

    @Override
    public String toJson() {
        return systemData;
    }

    public static SystemPersionMessage buildMessage(String json) {
        SystemPersionMessage systemPersionMessage = new SystemPersionMessage();
        systemPersionMessage.setSystemData(json);
        return systemPersionMessage;

    }

}
