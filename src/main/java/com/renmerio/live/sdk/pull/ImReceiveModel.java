/*
 * Maps the JSON of a group message's extension onto public fields through fastjson's @JSONField
 * names. Nested classes hold the shown audience, the receivers and the stream addresses. likeCount
 * and audienceCount are Integer, so a missing key stays null rather than becoming 0. toString
 * writes the object back to JSON, so logs show the same shape as the payload.
 */
package com.renmerio.live.sdk.pull;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 直播间群消息的扩展内容（消息的 extContent）：消息类型、发送人及其角色、直播间与群、点赞数与在线观众、连麦申请的 id 与接收人
 */
public class ImReceiveModel {
    @JSONField(name = "msgType")
    public String msgType;
    @JSONField(name = "content")
    public String content;
    @JSONField(name = "senderId")
    public String senderId;
    @JSONField(name = "senderName")
    public String senderName;
    /** anchor 主播，roomManage 房管，noun 观众 */
    @JSONField(name = "senderRole")
    public String senderRole;
    @JSONField(name = "userHeadUrl")
    public String userHeadUrl;
    @JSONField(name = "roomId")
    public String roomId;
    @JSONField(name = "groupId")
    public String groupId;
    @JSONField(name = "anchorId")
    public String anchorId;
    @JSONField(name = "anchorName")
    public String anchorName;
    /**
     * Boxed: when the key is absent this stays null, and unboxing it to an int without a check
     * throws.
     */
    @JSONField(name = "likeCount")
    public Integer likeCount;
    @JSONField(name = "audienceCount")
    public Integer audienceCount;
    /**
     * Stays null, not an empty list, when the message has no showAudienceList key.
     */
    @JSONField(name = "showAudienceList")
    public List<AudienceDTO> showAudienceList;
    /** 连麦申请的 id */
    @JSONField(name = "mergeId")
    public String mergeId;
    /**
     * Each entry names one addressee by id and name. As with the other lists, the field is null
     * when the key is missing.
     */
    @JSONField(name = "receiverList")
    public List<ReceiverDTO> receiverList;
    /** 连麦同意时的推流与拉流地址 */
    @JSONField(name = "extContent")
    public ExtContentDTO extContent;

    public static class AudienceDTO {
        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "username")
        public String username;
    }

    public static class ExtContentDTO {
        @JSONField(name = "joinPushStream")
        public String joinPushStream;
        @JSONField(name = "joinPullStream")
        public String joinPullStream;
    }

    public static class ReceiverDTO {
        @JSONField(name = "receiverId")
        public String receiverId;
        @JSONField(name = "receiverName")
        public String receiverName;
    }

    @NonNull
    @Override
    public String toString() {
        // Serializes through fastjson under the same @JSONField names, nested objects included, so
        // a parsed model prints as its JSON form.
        return JSON.toJSONString(this);
    }
}
