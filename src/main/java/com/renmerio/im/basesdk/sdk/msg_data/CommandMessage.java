/*
 * Parses a command message payload into a group id and a group icon. The class only reads JSON and
 * has no toJson of its own.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandMessage {

    private String groupId;

    private String commandGroupIcon;

    public String getCommandGroupIcon() {
        return commandGroupIcon;
    }

    public void setCommandGroupIcon(String commandGroupIcon) {
        this.commandGroupIcon = commandGroupIcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Each key is optional, and a missing or empty value leaves that field null. If jsonStr is not
     * valid JSON, the exception is printed and an instance with both fields null is returned.
     */
    public static CommandMessage buildMessage(String jsonStr) {
        CommandMessage commandMessage = new CommandMessage();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("commandGroupIcon")) {
                String icon = jsonObject.getString("commandGroupIcon");
                if (!TextUtils.isEmpty(icon)) {
                    commandMessage.setCommandGroupIcon(icon);
                }
            }

            if (jsonObject.has("groupId")) {
                String groupId = jsonObject.getString("groupId");
                if (!TextUtils.isEmpty(groupId)) {
                    commandMessage.setGroupId(groupId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commandMessage;
    }
}
