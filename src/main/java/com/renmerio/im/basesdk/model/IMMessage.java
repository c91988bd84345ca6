/*
 * Message entity implementing DggIMMessage: it stores the raw fields of one chat message as
 * strings and ints, and builds typed views from them on demand. The enum getters translate
 * msgType, msgClass, msgStatus and receiveType through each enum's lookup method, and
 * getMsgContent uses the message type to pick which content class parses the content string.
 * readedList and blackList hold JSON arrays of user ids, which are parsed again on every call.
 * Direction, read counts, read-receipt need and the blacklist check all compare against
 * ChipsIMSDK.getUserId(). Several interface accessors are aliases for the same field, so a write
 * through either name changes both.
 */
package com.renmerio.im.basesdk.model;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.sdk.msg_data.AudioMessage;
import com.renmerio.im.basesdk.sdk.msg_data.CFaceMessage;
import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.FileMessage;
import com.renmerio.im.basesdk.sdk.msg_data.IMsgContent;
import com.renmerio.im.basesdk.sdk.msg_data.ImTemplateMessage;
import com.renmerio.im.basesdk.sdk.msg_data.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg_data.OperationMessage;
import com.renmerio.im.basesdk.sdk.msg_data.SessionTypeEnum;
import com.renmerio.im.basesdk.sdk.msg_data.SystemMessage;
import com.renmerio.im.basesdk.sdk.msg_data.SystemPersionMessage;
import com.renmerio.im.basesdk.sdk.msg_data.TextMessage;
import com.renmerio.im.basesdk.sdk.msg_data.TipMessage;
import com.renmerio.im.basesdk.sdk.msg_data.UnKnownMessage;
import com.renmerio.im.basesdk.sdk.msg_data.VideoMessage;
import com.renmerio.im.basesdk.sdk.msg_data.VoicePhoneMessage;
import com.renmerio.im.basesdk.util.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 消息实体类
 */

public class IMMessage implements DggIMMessage {
    // 主键
    private long id;
    // 登陆用户ID
    private String currentUserId;
    // 登录用户所属系统
    private String currentSysCode;
    // 消息id
    private String msgId;
    // 本地消息id
    private String localMsgId;
    // 消息分类
    private int msgClass;
    // 消息类型
    private String msgType;
    // 创建时间
    private long createTime;
    // 发送方
    private String sender;
    /**
     * Display name of the sender; it is set only through setSenderName, neither constructor fills
     * it, and toString leaves it out.
     */
    private String senderName;
    // 该消息发送方的信息
    private String senderInfo;
    // 消息接收方（群ID,企业ID,个人ID）
    private String receiver;
    // 消息内容
    private String content;
    // 会话摘要
    private String msgAbstract;
    // 消息来源系统code
    private String srcSyscode;
    // 消息目标系统code
    private String dstSyscode;
    //发送者类型
    private String senderType = "android";
    // 接收类型
    private int receiveType;
    // 消息发送状态
    private int msgStatus;
    // 是否删除标识
    private int isDelete;
    // 预留字段
    private String ext1;
    /**
     * Starts as an empty list; the full constructor stores the caller's list reference directly,
     * and getAit hands back a fresh empty list whenever this is null.
     */
    private List<String> ait = new ArrayList<>();


    /**
     * 扩展字段
     */
    // 消息扩展属性（json）
    private String extContent;
    // 已读人员信息（json）
    private String readedList;
    // 黑名单列表
    private String blackList;
    // sdk版本
    private int sdkVersion;
    //消息所属用户code
    private String sysCode;
    //消息本地修改时间
    private long modifyTime;

    /**
     * 消息关联
     */
    // 关联的消息ID
    private String relationMsgId;
    // 关联更改的状态
    private String relationState;
    private String relationOpValue;
    private String relationOpMessage;
    // 是否强制处理
    private int isStrongRemindDeal;

    /**
     * Read and written only through its accessors; it is not part of either constructor or of
     * toString.
     */
    private String searchContent;

    /**
     * Leaves every field at its Java default, except senderType, which keeps "android", and ait,
     * which keeps its empty list.
     */
    public IMMessage() {
    }

    /**
     * Assigns each argument straight to its field, so senderType and ait are overwritten even when
     * null is passed, while senderName and searchContent stay null.
     */
    public IMMessage(long id, String currentUserId, String currentSysCode, String msgId, String localMsgId, int msgClass, String msgType, long createTime, String sender, String senderInfo, String receiver, String content, String msgAbstract, String srcSyscode, String dstSyscode, String senderType, int receiveType, int msgStatus, int isDelete, String ext1, String extContent, List<String> ait, String readedList, String blackList, int sdkVersion, String sysCode, long modifyTime, String relationMsgId, String relationState, String relationOpValue, String relationOpMessage, int isStrongRemindDeal) {
        this.id = id;
        this.currentUserId = currentUserId;
        this.currentSysCode = currentSysCode;
        this.msgId = msgId;
        this.localMsgId = localMsgId;
        this.msgClass = msgClass;
        this.msgType = msgType;
        this.createTime = createTime;
        this.sender = sender;
        this.senderInfo = senderInfo;
        this.receiver = receiver;
        this.content = content;
        this.msgAbstract = msgAbstract;
        this.srcSyscode = srcSyscode;
        this.dstSyscode = dstSyscode;
        this.senderType = senderType;
        this.receiveType = receiveType;
        this.msgStatus = msgStatus;
        this.isDelete = isDelete;
        this.ext1 = ext1;
        this.extContent = extContent;
        this.ait = ait;
        this.readedList = readedList;
        this.blackList = blackList;
        this.sdkVersion = sdkVersion;
        this.sysCode = sysCode;
        this.modifyTime = modifyTime;
        this.relationMsgId = relationMsgId;
        this.relationState = relationState;
        this.relationOpValue = relationOpValue;
        this.relationOpMessage = relationOpMessage;
        this.isStrongRemindDeal = isStrongRemindDeal;
    }

    @Override
    public String getSenderName() {
        return senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSearchContent() {
        return searchContent;
    }

    @Override
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    @Override
    public long getModifyTime() {
        return modifyTime;
    }

    @Override
    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String getExtContent() {
        return extContent;
    }

    @Override
    public void setExtContent(String extContent) {
        this.extContent = extContent;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getCurrentSysCode() {
        return currentSysCode;
    }

    public void setCurrentSysCode(String currentSysCode) {
        this.currentSysCode = currentSysCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getLocalMsgId() {
        return localMsgId;
    }

    @Override
    public void setLocalMsgId(String localMsgId) {
        this.localMsgId = localMsgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(String senderInfo) {
        this.senderInfo = senderInfo;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    public String getSrcSyscode() {
        return srcSyscode;
    }

    public void setSrcSyscode(String srcSyscode) {
        this.srcSyscode = srcSyscode;
    }

    public String getDstSyscode() {
        return dstSyscode;
    }

    public void setDstSyscode(String dstSyscode) {
        this.dstSyscode = dstSyscode;
    }

    public int getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(int receiveType) {
        this.receiveType = receiveType;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public int getIsDelete() {
        return isDelete;
    }

    /**
     * True only when the current SDK user id is among the ids parsed from blackList; an empty or
     * unparsable blackList gives an empty list and so false. Example: blackList ["a","b"] with
     * current user "b" gives true.
     */
    @Override
    public boolean inBlackList() {
        String currentId = ChipsIMSDK.getUserId();
        List<String> black = getBlackListArray();
        return black != null && black.contains(currentId);
    }

    /**
     * Parses blackList as a JSON array of strings into a new list on every call, and skips parsing
     * when EmptyUtil reports the string empty. A JSONException is printed, and because the finally
     * block returns, the entries read before the failure are still returned instead of the
     * exception propagating.
     */
    private List<String> getBlackListArray() {
        List<String> blackLists = new ArrayList<>();
        try {
            if (EmptyUtil.strIsNotEmpty(blackList)) {
                JSONArray jsonArray = new JSONArray(blackList);
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    blackLists.add(jsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return blackLists;
        }
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public String getReadedList() {
        return readedList;
    }

    @Override
    public void setReadedList(String readedList) {
        this.readedList = readedList;
    }

    @Override
    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    @Override
    public String getRelationMsgId() {
        return relationMsgId;
    }

    @Override
    public void setRelationMsgId(String relationMsgId) {
        this.relationMsgId = relationMsgId;
    }

    @Override
    public String getRelationState() {
        return relationState;
    }

    @Override
    public void setRelationState(String relationState) {
        this.relationState = relationState;
    }

    /**
     * Only image, voice, file and video count as carrying an attachment; when getMsgTypeEnum
     * returns null the result is false.
     */
    @Override
    public boolean haveMsgAttachment() {
        MsgTypeEnum msgTypeEnum = getMsgTypeEnum();
        boolean result = false;
        if (msgTypeEnum != null) {
            result = msgTypeEnum == MsgTypeEnum.image
                    || msgTypeEnum == MsgTypeEnum.voice
                    || msgTypeEnum == MsgTypeEnum.file
                    || msgTypeEnum == MsgTypeEnum.video;
        }
        return result;
    }

    @Override
    public String getRelationOpValue() {
        return relationOpValue;
    }

    @Override
    public void setRelationOpValue(String relationOpValue) {
        this.relationOpValue = relationOpValue;
    }

    @Override
    public String getRelationOpMessage() {
        return relationOpMessage;
    }

    @Override
    public void setRelationOpMessage(String relationOpMessage) {
        this.relationOpMessage = relationOpMessage;
    }

    public int getIsStrongRemindDeal() {
        return isStrongRemindDeal;
    }

    public void setIsStrongRemindDeal(int isStrongRemindDeal) {
        this.isStrongRemindDeal = isStrongRemindDeal;
    }

    @Override
    public String getSysCode() {
        return sysCode;
    }

    @Override
    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    /**
     * Group id is not a separate field: it reads and writes receiver, the same field behind
     * getReceiver and getReceiverCount.
     */
    @Override
    public String getGroupId() {
        return receiver;
    }

    @Override
    public void setGroupId(String groupId) {
        this.receiver = groupId;
    }

    /**
     * Same parsing as getBlackListArray but over readedList: a new list on each call, empty when
     * readedList is empty, and partial when a JSONException stops the loop. Changing the returned
     * list does not touch readedList.
     */
    @Override
    public List<String> getReadList() {
        List<String> readList = new ArrayList<>();
        try {
            if (EmptyUtil.strIsNotEmpty(readedList)) {
                JSONArray jsonArray = new JSONArray(readedList);
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    readList.add(jsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            return readList;
        }
    }

    /**
     * For outgoing messages, counts readers other than the current user; incoming messages always
     * give 0. Example: readedList ["u1","u2","me"] with current user "me" parses to three ids, one
     * occurrence of "me" is removed, and the result is 2.
     */
    @Override
    public int msgReadedCount() {
        if (getDirection() == MsgDirectionEnum.Out) {
            List<String> readedList = getReadList();
            String currentId = ChipsIMSDK.getUserId();
            if (readedList != null && readedList.size() > 0 && readedList.contains(currentId)) {
                // Removal changes only the freshly parsed list, never the stored readedList
                // string.
                readedList.remove(currentId);
            }
            return readedList == null ? 0 : readedList.size();
        } else {
            return 0;
        }
    }

    /**
     * Only incoming messages qualify: the result is true while the current user's id is missing
     * from readedList, so once that id is recorded no receipt is needed. Example: readedList
     * ["u1"] with current user "me" gives true; outgoing messages always give false.
     */
    @Override
    public boolean needSendReaded() {
        MsgDirectionEnum msgDirectionEnum = getDirection();
        if (msgDirectionEnum == MsgDirectionEnum.In) {
            List<String> readedList = getReadList();
            String currentId = ChipsIMSDK.getUserId();
            return readedList == null || (!readedList.contains(currentId));
        } else {
            return false;
        }
    }

    /**
     * Maps the stored int through MsgStatusEnum.statusOfValue; the setter below stores getValue(),
     * so its argument must be non-null.
     */
    @Override
    public MsgStatusEnum getMsgStatusEnum() {
        return MsgStatusEnum.statusOfValue(msgStatus);
    }

    @Override
    public void setMsgStatusEnum(MsgStatusEnum msgStatusEnum) {
        this.msgStatus = msgStatusEnum.getValue();
    }

    /**
     * Out when sender equals the current SDK user id, In otherwise; sender must be non-null
     * because equals is called on it. msgReadedCount and needSendReaded branch on this, and
     * isMeSend repeats the same comparison.
     */
    @Override
    public MsgDirectionEnum getDirection() {
        if (sender.equals(ChipsIMSDK.getUserId())) {
            return MsgDirectionEnum.Out;
        } else {
            return MsgDirectionEnum.In;
        }
    }

    @Override
    public String getExt1() {
        return ext1;
    }

    @Override
    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    /**
     * Builds a new content object from the raw content string on each call, choosing the parser by
     * message type. news and im_tmplate share ImTemplateMessage, and any type without its own case
     * falls to UnKnownMessage. The switch needs getMsgTypeEnum to return non-null.
     */
    @Override
    public IMsgContent getMsgContent() {
        switch (getMsgTypeEnum()) {
            case text:
                return TextMessage.buildMessage(getContent());
            case image:
                return ImageMessage.buildMessage(getContent());
            case voice:
                return AudioMessage.buildMessage(getContent());
            case file:
                return FileMessage.buildMessage(getContent());
            case client_sys_msg:
                return SystemPersionMessage.buildMessage(getContent());
            case video:
                return VideoMessage.buildMessage(getContent());
            case news:
            case im_tmplate:
                return ImTemplateMessage.buildMessage(getContent());
            case custom:
                return CFaceMessage.buildMessage(getContent());
            case operation:
                return OperationMessage.buildMessage(getContent());
            case sys_msg:
                return SystemMessage.buildMessage(getContent());
            case tip:
                return TipMessage.buildMessage(getContent());
            case voice_phone:
                return VoicePhoneMessage.buildMessage(getContent());
            default:
                return UnKnownMessage.buildMessage(getContent());
        }
    }

    /**
     * Because && binds tighter than ||, two checks are tried: both server msgIds are non-empty and
     * equal, or the other message's localMsgId is non-null and equals this one's. Example: msgIds
     * both null but localMsgIds both "L1" still match. The argument itself must be non-null.
     */
    @Override
    public boolean isTheSameMsg(DggIMMessage message) {
        return (EmptyUtil.strIsNotEmpty(msgId) && EmptyUtil.strIsNotEmpty(message.getMsgId())
                && message.getMsgId().equals(msgId)
                || (message.getLocalMsgId() != null && message.getLocalMsgId().equals(localMsgId)));
    }

    /**
     * receiveType decides the session type; isGroup compares the result with SessionTypeEnum.Team.
     */
    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.typeOfValue(receiveType);
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * msgType is stored as its string value; typeOfValue converts it back, and setMsgTypeEnum
     * stores getValue() and needs a non-null argument.
     */
    @Override
    public MsgTypeEnum getMsgTypeEnum() {
        return MsgTypeEnum.typeOfValue(msgType);
    }

    @Override
    public void setMsgTypeEnum(MsgTypeEnum msgType) {
        this.msgType = msgType.getValue();
    }

    @Override
    public int getMsgClass() {
        return msgClass;
    }

    @Override
    public void setMsgClass(int msgClass) {
        this.msgClass = msgClass;
    }

    /**
     * Converts msgClass through MsgClassEnum.valueOf(int); the raw int is also compared directly
     * with fixed numbers in isReceiptMsg, isCommandMsg, isVisitorReg and isRemoveSession.
     */
    @Override
    public MsgClassEnum getMsgClassEnum() {
        return MsgClassEnum.valueOf(msgClass);
    }

    @Override
    public void setMsgClassEnum(MsgClassEnum msgClassEnum) {
        this.msgClass = msgClassEnum.getValue();
    }

    /**
     * Differently capitalised alias of getSrcSyscode and setSrcSyscode; both pairs share
     * srcSyscode, and the dst pair below shares dstSyscode in the same way.
     */
    @Override
    public String getSrcSysCode() {
        return srcSyscode;
    }

    @Override
    public void setSrcSysCode(String srcSysCode) {
        this.srcSyscode = srcSysCode;
    }

    @Override
    public String getDstSysCode() {
        return dstSyscode;
    }

    @Override
    public void setDstSysCode(String dstSysCode) {
        this.dstSyscode = dstSysCode;
    }

    /**
     * Sender count is the sender field under another name; isMeSend reads the sender through this
     * getter.
     */
    @Override
    public String getSenderCount() {
        return sender;
    }

    @Override
    public void setSenderCount(String sender) {
        this.sender = sender;
    }

    @Override
    public String getSenderType() {
        return senderType;
    }

    @Override
    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    /**
     * Another alias of receiver, shared with getReceiver and getGroupId.
     */
    @Override
    public String getReceiverCount() {
        return receiver;
    }

    @Override
    public void setReceiverCount(String receiver) {
        this.receiver = receiver;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public String getMsgAbstract() {
        return msgAbstract;
    }

    @Override
    public void setMsgAbstract(String msgAbstract) {
        this.msgAbstract = msgAbstract;
    }

    /**
     * Interface name for receiveType, the same value getReceiveType returns and getSessionType
     * maps.
     */
    @Override
    public int getReceiverType() {
        return receiveType;
    }

    @Override
    public void setReceiverType(int receiverType) {
        this.receiveType = receiverType;
    }

    @Override
    public String getBlackList() {
        return blackList;
    }

    public void setBlackList(String blackList) {
        this.blackList = blackList;
    }

    // 已读回执：消息分类 4 且接收类型 6
    @Override
    public boolean isReceiptMsg() {
        return this.msgClass == 4 && this.receiveType == 6;
    }

    // 指令消息：系统消息且消息分类 12
    @Override
    public boolean isCommandMsg() {
        return getMsgTypeEnum() == MsgTypeEnum.sys_msg && msgClass == 12;
    }

    /**
     * Never returns null: a null field yields a new empty list, and edits to that list are not
     * stored; otherwise the stored list itself is returned and edits change it.
     */
    @Override
    public List<String> getAit() {
        return this.ait == null ? new ArrayList<String>() : this.ait;
    }

    @Override
    public void setAit(List<String> ait) {
        this.ait = ait;
    }


    /**
     * Lists every field except senderName, searchContent and isStrongRemindDeal; ait is printed
     * through the list's own toString inside quotes.
     */
    @Override
    public String toString() {
        return "IMMessage{" +
                "id=" + id +
                ", currentUserId='" + currentUserId + '\'' +
                ", currentSysCode='" + currentSysCode + '\'' +
                ", msgId='" + msgId + '\'' +
                ", localMsgId='" + localMsgId + '\'' +
                ", msgClass=" + msgClass +
                ", msgType='" + msgType + '\'' +
                ", createTime=" + createTime +
                ", sender='" + sender + '\'' +
                ", senderInfo='" + senderInfo + '\'' +
                ", receiver='" + receiver + '\'' +
                ", content='" + content + '\'' +
                ", msgAbstract='" + msgAbstract + '\'' +
                ", srcSyscode='" + srcSyscode + '\'' +
                ", dstSyscode='" + dstSyscode + '\'' +
                ", senderType='" + senderType + '\'' +
                ", receiveType=" + receiveType +
                ", msgStatus=" + msgStatus +
                ", isDelete=" + isDelete +
                ", ext1='" + ext1 + '\'' +
                ", extContent='" + extContent + '\'' +
                ", ait='" + ait + '\'' +
                ", readedList='" + readedList + '\'' +
                ", blackList='" + blackList + '\'' +
                ", sdkVersion=" + sdkVersion +
                ", sysCode='" + sysCode + '\'' +
                ", modifyTime=" + modifyTime +
                ", relationMsgId='" + relationMsgId + '\'' +
                ", relationState='" + relationState + '\'' +
                ", relationOpValue='" + relationOpValue + '\'' +
                ", relationOpMessage='" + relationOpMessage + '\'' +
                '}';
    }

    // 是否为群消息
    public boolean isGroup() {
        return getSessionType() == SessionTypeEnum.Team;
    }

    /**
     * Same shape as isCommandMsg but with msgClass 13: both the system message type and the class
     * must match.
     */
    public boolean isVisitorReg() {
        return getMsgTypeEnum() == MsgTypeEnum.sys_msg && msgClass == 13;
    }

    /**
     * Compares the sender with the current SDK user id, the same test getDirection uses for Out;
     * the sender must be non-null.
     */
    public boolean isMeSend() {
        return getSenderCount().equals(ChipsIMSDK.getUserId());
    }

    /**
     * Checks msgClass alone, with no message-type condition, unlike isCommandMsg and isVisitorReg.
     */
    public boolean isRemoveSession() {
        return msgClass == 14;
    }
}
