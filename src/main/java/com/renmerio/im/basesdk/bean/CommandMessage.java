/*
 * Parses a JSON string into a command message that holds a group icon and a group id. buildMessage
 * always returns an object. A key that is absent or holds an empty string leaves the matching
 * field null. Text that is not valid JSON is caught, printed as a stack trace, and yields an
 * object with both fields null.
 */
package com.renmerio.im.basesdk.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandMessage {
    private String commandGroupIcon;
    private String groupId;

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

    public static CommandMessage buildMessage(String message) {
        CommandMessage result = new CommandMessage();
        try {
            JSONObject jsonObject = new JSONObject(message);
            // has() guards each read, because getString throws JSONException for a missing key.
            if (jsonObject.has("commandGroupIcon")) {
                String commandGroupIcon = jsonObject.getString("commandGroupIcon");
                // An empty string is treated like absence, so the field stays null rather than
                // holding "".
                if (!TextUtils.isEmpty(commandGroupIcon)) {
                    result.setCommandGroupIcon(commandGroupIcon);
                }
            }
            if (jsonObject.has("groupId")) {
                String groupId = jsonObject.getString("groupId");
                if (!TextUtils.isEmpty(groupId)) {
                    result.setGroupId(groupId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
