/*
 * Defines the fields and queries of a chat message as an interface. It extends Serializable, so
 * instances can be passed whole through Java serialization. ConvertModelUtils reads these getters
 * to build the outgoing and receipt JSON.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import java.io.Serializable;
import java.util.List;

public interface DggIMMessage extends Serializable {
    /**
     * Id of the message; a receipt for this message carries it in its msgId list.
     */
    String getMsgId();

    void setMsgId(String msgId);

    String getLocalMsgId();

    void setLocalMsgId(String localMsgId);

    /**
     * Sent as sender in outgoing messages, and used as receiver when a received message is
     * acknowledged.
     */
    String getSenderCount();

    void setSenderCount(String senderCount);

    int getIsDelete();

    String getSenderType();

    void setSenderType(String senderType);

    String getReceiverCount();

    void setReceiverCount(String receiverCount);

    String getGroupId();

    void setGroupId(String groupId);

    int getReceiverType();

    void setReceiverType(int receiverType);

    String getSrcSysCode();

    void setSrcSysCode(String srcSysCode);

    String getDstSysCode();

    void setDstSysCode(String dstSysCode);

    String getContent();

    void setContent(String content);

    /**
     * The enum's getValue, not the enum itself, is what gets serialized as msgType; the same holds
     * for getMsgStatusEnum and msgStatus.
     */
    MsgTypeEnum getMsgTypeEnum();

    void setMsgTypeEnum(MsgTypeEnum msgTypeEnum);

    MsgClassEnum getMsgClassEnum();

    void setMsgClassEnum(MsgClassEnum msgTypeEnum);

    /**
     * This int, not getMsgClassEnum, is the value ConvertModelUtils sends as msgClass.
     */
    int getMsgClass();

    void setMsgClass(int msgClass);

    MsgStatusEnum getMsgStatusEnum();

    void setMsgStatusEnum(MsgStatusEnum msgStatusEnum);

    /**
     * Only a getter is declared; the value is sent as sdkVersion with each outgoing message.
     */
    int getSdkVersion();

    String getSysCode();

    void setSysCode(String sysCode);

    String getExt1();

    void setExt1(String ext1);

    String getExtContent();

    void setExtContent(String extContent);

    String getMsgAbstract();

    void setMsgAbstract(String msgAbstract);

    /**
     * Gson serializes this list as a JSON array under the ait key.
     */
    List<String> getAit();

    void setAit(List<String> ait);

    String getBlackList();

    String getSenderName();

    void setSenderName(String senderName);

    boolean isReceiptMsg();

    boolean inBlackList();

    String getRelationMsgId();

    void setRelationMsgId(String relationMsgId);

    String getRelationState();

    void setRelationState(String relationState);

    String getRelationOpValue();

    void setRelationOpValue(String relationOpValue);

    String getRelationOpMessage();

    void setRelationOpMessage(String relationOpMessage);

    void setModifyTime(long modifyTime);

    long getModifyTime();

    void setCreateTime(long createTime);

    long getCreateTime();

    String getSearchContent();

    void setSearchContent(String searchContent);

    String getReadedList();

    void setReadedList(String readedList);

    boolean needSendReaded();

    List<String> getReadList();

    int msgReadedCount();

    boolean haveMsgAttachment();

    IMsgContent getMsgContent();

    boolean isCommandMsg();

    boolean isTheSameMsg(DggIMMessage message);

    MsgDirectionEnum getDirection();

    SessionTypeEnum getSessionType();
}
