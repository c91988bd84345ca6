/*
 * Holds the state of a voice call notice and converts it to and from JSON: the call status, the
 * call duration, the sender, and four 0/1 flags for start, finish, type change and status change.
 * toJson always writes status but writes the other fields only when they carry information.
 * buildMessage leaves any missing key at its default of 0 or null, so omitted flags and a zero
 * time read back unchanged.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;
import com.renmerio.im.basesdk.utils.EmptyUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VoicePhoneMessage implements IMsgContent {

    //为1时表示类型已切换
    private int isChangeType;

    /**
     * 为1时表示状态已切换
     */
    private int isChangeStatus;

    /**
     * 为1时表示通话结束
     */
    private int isFinish;

    /**
     * 为1时表示通话开始
     */
    private int isStart;

    /**
     * 消息发送者
     */
    private String sender;



    /**
     * 通话状态
     */
    private int status;

    /**
     * 通话时长
     */
    private int time;

    public int getIsChangeType() {
        return isChangeType;
    }

    public void setIsChangeType(int isChangeType) {
        this.isChangeType = isChangeType;
    }

    public int getIsChangeStatus() {
        return isChangeStatus;
    }

    public void setIsChangeStatus(int isChangeStatus) {
        this.isChangeStatus = isChangeStatus;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getIsStart() {
        return isStart;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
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

    /**
     * 将实体转换为json
     */
    @Override
    public String toJson() {

        JSONObject json = new JSONObject();
        try {
            // status is always present. time appears only when positive, and each flag only when
            // it is exactly 1, so a flag set to another value such as 2 is omitted and reads back
            // as 0. For example, status 3, time 0 and isFinish 1 give {"status":3,"isFinish":1}.
            json.put("status", status);
            if(time>0){
                json.put("time", time);
            }
            if(isFinish==1){
                json.put("isFinish", isFinish);
            }
            if(isChangeType==1){
                json.put("isChangeType", isChangeType);
            }
            if(isChangeStatus==1){
                json.put("isChangeStatus", isChangeStatus);
            }
            if(isStart==1){
                json.put("isStart", isStart);
            }
            if(EmptyUtil.strIsNotEmpty(sender)){
                json.put("sender", sender);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 将json转换为实体
     */
    public static VoicePhoneMessage buildMessage(String content) {
        VoicePhoneMessage message = new VoicePhoneMessage();
        try {
            JSONObject json = new JSONObject(content);
            if (json.has("status")) {
                // status is read as a string and then parsed, which accepts both 3 and "3". A
                // non-numeric value throws NumberFormatException, which the JSONException catch
                // below does not handle, so it reaches the caller.
                String status = json.getString("status");
                if (!TextUtils.isEmpty(status)) {
                    message.setStatus(Integer.parseInt(status));
                }
            }
            if (json.has("time")) {
                // getInt also accepts numeric strings and truncates decimals, e.g. "time":12.7
                // gives 12. A non-numeric value throws and leaves every later key unread.
                message.setTime(json.getInt("time"));
            }
            if (json.has("isFinish")) {
                message.setIsFinish(json.getInt("isFinish"));
            }
            if (json.has("isChangeType")) {
                message.setIsChangeType(json.getInt("isChangeType"));
            }
            if (json.has("isStart")) {
                message.setIsStart(json.getInt("isStart"));
            }
            if (json.has("isChangeStatus")) {
                message.setIsChangeStatus(json.getInt("isChangeStatus"));
            }
            if (json.has("sender")) {
                String sender = json.getString("sender");
                if (!TextUtils.isEmpty(sender)) {
                    message.setSender(sender);
                }
            }
        } catch (JSONException e) {
            // Other parse failures return the message filled up to the failing key.
            e.printStackTrace();
        }
        return message;
    }
}
