/*
 * Carries the state of a voice call message: a status code, a call length, a flag marking the last
 * message sent when the call ends, and the sender. toJson always writes status and time. It writes
 * isFinished only when it is 1, and sender only when EmptyUtil finds it non-empty. buildMessage
 * reads each key back, so absent keys leave 0 or null.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import com.renmerio.im.basesdk.util.EmptyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VoicePhoneMessage implements IMsgContent {

    private int status;//状态标识
    private int time;//通话时长
    private int isFinished;//用于区分是否是通话结束打的最后一条消息
    private String sender;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("time", time);
            // Any other value, including 0, is left out and reads back as 0.
            if (isFinished==1) {//只有在为最后一条通话结束时才带isFinished属性。
                jsonObject.put("isFinished", isFinished);
            }
            if (EmptyUtil.strIsNotEmpty(sender)) {
                jsonObject.put("sender", sender);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static VoicePhoneMessage buildMessage(String json) {
        VoicePhoneMessage textMessage = new VoicePhoneMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("status")) {
                // status is read as text and then parsed. A value that Integer.parseInt rejects
                // throws NumberFormatException, which this catch does not handle, so it passes to
                // the caller. An empty status leaves 0.
                String text = jsonObject.getString("status");
                if (!TextUtils.isEmpty(text)) {
                    textMessage.setStatus(Integer.parseInt(text));
                }
            }
            if (jsonObject.has("time")) {
                int time = jsonObject.getInt("time");
                textMessage.setTime(time);
            }
            // A JSONException from a non-numeric time or isFinished ends parsing, leaving later
            // fields such as sender unset.
            if (jsonObject.has("isFinished")) {
                int isFinished = jsonObject.getInt("isFinished");
                textMessage.setIsFinished(isFinished);
            }
            if (jsonObject.has("sender")) {
                String sender = jsonObject.getString("sender");
                if (!TextUtils.isEmpty(sender)) {
                    textMessage.setSender(sender);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return textMessage;
    }
}
