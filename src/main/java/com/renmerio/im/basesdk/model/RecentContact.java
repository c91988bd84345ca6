/*
 * Models one entry in the signed-in account's conversation list, either a one-to-one chat or a
 * group. Each entry carries the peer or group identity, a summary of the latest message, an unread
 * count, flags and the group's member list. It extends BaseIndexPinyinBean and supplies getTarget
 * with the name chosen by showName. Several methods derive answers instead of returning fields:
 * canReply and isAuto read flags from the JSON in ext, getUserInfo looks up receiveId in userList,
 * isSameContact matches entries by account and group id, and setLastMsgAit keeps an @ list only
 * when it concerns the current user.
 */
package com.renmerio.im.basesdk.model;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.util.EmptyUtil;
import com.renmerio.im.basesdk.util.IMLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable, and it holds IMUserInfo objects in userList, while IMUserInfo can hold
 * RecentContact lists in turn.
 */
public class RecentContact extends BaseIndexPinyinBean implements Serializable {
    /**
     * Boxed so it can be null; the no-argument constructor leaves it null.
     */
    private Long recentId;
    /**
     * currentUserId and groupId start as empty strings rather than null. An entry built with the
     * no-argument constructor and never updated is compared by isSameContact on these empty
     * values.
     */
    private String      currentUserId = "";//当前用户id
    private String      groupId       = "";//群组id
    private String currentSysCode;//当前用户所在的队系code
    private String groupOwnerId;//群主账号id
    private String groupOwnerName;
    private String     groupName;//群聊的群名称展示，单聊的好友名称
    /**
     * Also returned by getUserIcon whenever userIcon is empty.
     */
    private String      groupIcon;
    /**
     * getUserInfo uses this id to pick the matching member out of userList.
     */
    private String  receiveId;//单聊时的好友id
    private String     receiveName;//单聊时的好友名称可以为空
    private String      nickName;
    private String nickNameSys;//昵称----'后台给''  前台APP给'
    private String noteName;    //单聊时的备注名称
    private String userName;
    private String userIcon;//单聊时的好友头像
    private String userIconSys;//用户头像----'后台给'   前台APP给'
    /**
     * getUserInfo searches members only when this equals 2.
     */
    private int         groupType;//0 系统消息，如（财务等）1 代表单聊，4代表单聊关联商家 2 代表群聊,3 代表数字人
    private int unReadNum;
    private String   lastMsgId;//最后一条消息id
    private String   lastMsgLocalId;//最后一条消息本地服务器id
    private String         lastMsgSenderId;
    private String         lastMsgSenderName;
    private int  lastMsgStatus;//未读:1 已读:2  已删除:3
    private String   msgType;//消息类型  1，文本消息  2，图片消息   5，文件消息 8,语音消息等等
    private String   lastContent;
    /**
     * 每条消息的时间，包括最新消息
     */
    private long        lastMsgTime;

    /**
     * 只有最新的消息改变的时候才改变
     */
    private long        lastTime;
    private String          createTime;

    private String   dstSyscode;//末端系统编码
    private String   srcSyscode;//源系统编码

    private long groupOrder;
    private long hasPushTime;
    private int    isSpeak; //是否允许发言
    private int    isDelete;//最近联系人是否删除
    private int inGroup; //群内联系人加入群的状态
    private int currentConversationStatus;//当前会话状态
    /**
     * JSON object text; canReply reads its noReply key and isAuto reads its isAuto key.
     */
    private String ext;
    private int isStrongRemind;
    private int rejType;
    private String existTime;
    /**
     * The "1" default holds only for the no-argument constructor; the full constructor replaces it
     * with whatever is passed, null included.
     */
    private String status = "1";//0表示正常，1 表示软件端被删除，2 表示移动端被删除。

    private List<IMUserInfo> userList;
    private List<GroupTag> tagList;

    //群聊消息时需用到的，新消息中是否含有@消息
    private List<String> lastMsgAit = new ArrayList<>();

    public RecentContact() {
    }


    /**
     * Assigns each field straight from its argument, except lastMsgAit. Its entries are copied
     * into this object's own list, so later changes to the caller's list do not reach this
     * contact, and a null or empty argument leaves it empty.
     */
    public RecentContact(Long recentId, String currentUserId, String currentSysCode, String groupId, String groupOwnerId, String groupOwnerName, String groupName, String groupIcon, String receiveId, String receiveName, String nickName, String nickNameSys, String noteName, String userName, String userIcon, String userIconSys, int groupType, int unReadNum, String lastMsgId, String lastMsgLocalId, String lastMsgSenderId, String lastMsgSenderName, int lastMsgStatus, String msgType, String lastContent, long lastMsgTime, long lastTime, String createTime, String dstSyscode, String srcSyscode, long groupOrder, long hasPushTime, int isSpeak, int isDelete, int inGroup, int currentConversationStatus, String ext, int isStrongRemind, int rejType, String existTime, String status, List<IMUserInfo> userList, List<GroupTag> tagList,List<String> lastMsgAit) {
        this.recentId = recentId;
        this.currentUserId = currentUserId;
        this.currentSysCode = currentSysCode;
        this.groupId = groupId;
        this.groupOwnerId = groupOwnerId;
        this.groupOwnerName = groupOwnerName;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.receiveId = receiveId;
        this.receiveName = receiveName;
        this.nickName = nickName;
        this.nickNameSys = nickNameSys;
        this.noteName = noteName;
        this.userName = userName;
        this.userIcon = userIcon;
        this.userIconSys = userIconSys;
        this.groupType = groupType;
        this.unReadNum = unReadNum;
        this.lastMsgId = lastMsgId;
        this.lastMsgLocalId = lastMsgLocalId;
        this.lastMsgSenderId = lastMsgSenderId;
        this.lastMsgSenderName = lastMsgSenderName;
        this.lastMsgStatus = lastMsgStatus;
        this.msgType = msgType;
        this.lastContent = lastContent;
        this.lastMsgTime = lastMsgTime;
        this.lastTime = lastTime;
        this.createTime = createTime;
        this.dstSyscode = dstSyscode;
        this.srcSyscode = srcSyscode;
        this.groupOrder = groupOrder;
        this.hasPushTime = hasPushTime;
        this.isSpeak = isSpeak;
        this.isDelete = isDelete;
        this.inGroup = inGroup;
        this.currentConversationStatus = currentConversationStatus;
        this.ext = ext;
        this.isStrongRemind = isStrongRemind;
        this.rejType = rejType;
        this.existTime = existTime;
        this.status = status;
        this.userList = userList;
        this.tagList = tagList;
        if (lastMsgAit != null && lastMsgAit.size() > 0){
            this.lastMsgAit.addAll(lastMsgAit);
        }
    }

    public Long getRecentId() {
        return recentId;
    }

    public void setRecentId(Long recentId) {
        this.recentId = recentId;
    }

    /**
     * Returns the live list, so adding or removing entries changes this contact. The null branch
     * returns a fresh empty list that is not stored, so changes made to it are lost.
     */
    public List<String> getLastMsgAit(){
        if (lastMsgAit == null){
            return new ArrayList<>();
        }else {
            return lastMsgAit;
        }
    }

    /**
     * Empties the list in place; if setLastMsgAit stored a caller's list, that same list is
     * emptied too.
     */
    public void clearLastMsgAit(){
        if (lastMsgAit != null && lastMsgAit.size() > 0){
            lastMsgAit.clear();
        }
    }

    /**
     * Keeps sourceList only if it contains "all" or the id returned by ChipsIM.getCurrentUserId().
     * Otherwise, and for null or empty input, the previous value stays. Example: with current user
     * "u2", ["u1","u2"] is stored, while ["u1"] leaves the old list in place. A stored list is
     * kept by reference, not copied.
     */
    public void setLastMsgAit(List<String> sourceList){
        if (sourceList == null || sourceList.size() == 0){
            return;
        }

        // The entries are joined without separators only to build the debug log line.
        StringBuffer buffer = new StringBuffer();
        for (String s : sourceList){
            buffer.append(s);
        }

        IMLogUtil.d("lastMsgAit"+buffer.toString());

        boolean isContain = false;
        // contains compares with equals, so only an exact match of "all" or the current user id
        // counts.
        if(sourceList.contains("all") || sourceList.contains(ChipsIM.getCurrentUserId())){
            isContain = true;
        }

        //包含，则取列表的值
        if (sourceList.size() > 0 && isContain){
            lastMsgAit = sourceList;
        }
    }

    public List<IMUserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<IMUserInfo> userList) {
        this.userList = userList;
    }

    public List<GroupTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<GroupTag> tagList) {
        this.tagList = tagList;
    }

    public String getExistTime() {
        return existTime;
    }

    public void setExistTime(String existTime) {
        this.existTime = existTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIsStrongRemind() {
        return isStrongRemind;
    }

    public void setIsStrongRemind(int isStrongRemind) {
        this.isStrongRemind = isStrongRemind;
    }

    public int getRejType() {
        return rejType;
    }

    public void setRejType(int rejType) {
        this.rejType = rejType;
    }

    public long getHasPushTime() {
        return hasPushTime;
    }

    public void setHasPushTime(long hasPushTime) {
        this.hasPushTime = hasPushTime;
    }

    public int getCurrentConversationStatus() {
        return currentConversationStatus;
    }

    public void setCurrentConversationStatus(int currentConversationStatus) {
        this.currentConversationStatus = currentConversationStatus;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickNameSys() {
        return nickNameSys;
    }

    public void setNickNameSys(String nickNameSys) {
        this.nickNameSys = nickNameSys;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        // TextUtils.isEmpty treats null and a zero-length string alike, and either one falls back
        // to groupIcon, which may itself be null. Example: userIcon null and groupIcon "g.png"
        // returns "g.png".
        if (TextUtils.isEmpty(userIcon)) {
            return groupIcon;
        }
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserIconSys() {
        return userIconSys;
    }

    public void setUserIconSys(String userIconSys) {
        this.userIconSys = userIconSys;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getCurrentSysCode() {
        return currentSysCode;
    }

    public void setCurrentSysCode(String currentSysCode) {
        this.currentSysCode = currentSysCode;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupOwnerId() {
        return groupOwnerId;
    }

    public void setGroupOwnerId(String groupOwnerId) {
        this.groupOwnerId = groupOwnerId;
    }

    public String getGroupOwnerName() {
        return groupOwnerName;
    }

    public void setGroupOwnerName(String groupOwnerName) {
        this.groupOwnerName = groupOwnerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public void setLastMsgTime(long lastMsgTime) {
        this.lastMsgTime = lastMsgTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDstSyscode() {
        return dstSyscode;
    }

    public void setDstSyscode(String dstSyscode) {
        this.dstSyscode = dstSyscode;
    }

    public String getSrcSyscode() {
        return srcSyscode;
    }

    public void setSrcSyscode(String srcSyscode) {
        this.srcSyscode = srcSyscode;
    }

    public long getGroupOrder() {
        return groupOrder;
    }

    public void setGroupOrder(long groupOrder) {
        this.groupOrder = groupOrder;
    }

    public int getIsSpeak() {
        return isSpeak;
    }

    public void setIsSpeak(int isSpeak) {
        this.isSpeak = isSpeak;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getInGroup() {
        return inGroup;
    }

    public void setInGroup(int inGroup) {
        this.inGroup = inGroup;
    }

    /**
     * 判断该对话对象是否是相同的会话
     */
    public boolean isSameContact(RecentContact recentContact) {
        // A null argument, like any mismatch, ends in false.
        boolean result = false;
        if (recentContact == null) {
            result = false;
        } else {
            // Only currentUserId and groupId decide; names, type and message fields are ignored.
            // This side goes through EmptyUtil.strNotNull, while the other contact's values are
            // passed raw to equals. A null id on the other contact therefore never matches,
            // because equals(null) is false.
            if (EmptyUtil.strNotNull(currentUserId).equals(recentContact.getCurrentUserId()) && EmptyUtil.strNotNull(groupId).equals(recentContact.getGroupId())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 群内是否能回复消息
     */
    public boolean canReply() {
        // Starts at true, so replying is allowed for an empty ext, a missing noReply key, a
        // noReply value other than "1", or a JSON parse failure.
        boolean result = true;

        //当前为空直接返回可以回复
        if (EmptyUtil.strIsEmpty(ext)) {
            return result;
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(ext);
            //ext中有noReply字段 值为1则不能回复
            if (obj.has("noReply")) {
                String value = obj.getString("noReply");
                // Example: {"noReply":"1"} gives false and {"noReply":"0"} gives true.
                if ("1".equals(value)) {
                    result = false;
                }
            } else {
                result = true;
            }
        } catch (JSONException e) {
            // Printing and moving on keeps the true default, so a malformed ext never blocks
            // replies.
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 该会话是否为自动回复账号
     */
    public boolean isAuto() {
        // Starts at false; only a parsed ext whose isAuto value equals "1" turns it true, and a
        // parse failure keeps it false.
        boolean result = false;

        //当前为空直接返回非自动回复
        if (EmptyUtil.strIsEmpty(ext)) {
            return result;
        }

        JSONObject obj = null;
        try {
            obj = new JSONObject(ext);
            //ext中有isAuto 字段 根据字段判断是否为客服或者机器人 1 表示是机器人或者客服
            if (obj.has("isAuto")) {
                String value = obj.getString("isAuto");
                if ("1".equals(value)) {
                    result = true;
                }
            } else {
                result = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 获取最近对话对象对应组内成员的个人信息
     */
    public IMUserInfo getUserInfo() {
        IMUserInfo result = null;

        // Other conversation types skip the search and return null.
        if (groupType == 2) {
            //群聊类型
            //对应群聊成员，取出当前receiveId对应群成员，作为目标人
            if (userList != null && userList.size() > 0) {
                // The loop does not stop at a match, so if several members share receiveId the
                // last one wins; null members and members without an id are skipped.
                for (IMUserInfo user : userList) {
                    if (user != null && user.getImUserId() != null && receiveId != null
                            && receiveId.equals(user.getImUserId())) {
                        result = user;
                    }
                }
            }
        }

        // null means no member matched: the list was null or empty, receiveId was null, or
        // groupType is not 2.
        return result == null ? null : result;
    }

    public String getLastMsgSenderId() {
        return lastMsgSenderId;
    }

    public void setLastMsgSenderId(String lastMsgSenderId) {
        this.lastMsgSenderId = lastMsgSenderId;
    }

    public String getLastMsgSenderName() {
        return lastMsgSenderName;
    }

    public void setLastMsgSenderName(String lastMsgSenderName) {
        this.lastMsgSenderName = lastMsgSenderName;
    }

    public int getLastMsgStatus() {
        return lastMsgStatus;
    }

    public void setLastMsgStatus(int lastMsgStatus) {
        this.lastMsgStatus = lastMsgStatus;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public String getLastMsgLocalId() {
        return lastMsgLocalId;
    }

    public void setLastMsgLocalId(String lastMsgLocalId) {
        this.lastMsgLocalId = lastMsgLocalId;
    }

    /**
     * Gives the base class its target text from showName, so it follows the same name order.
     */
    @Override
    public String getTarget() {
        return showName();
    }

    /**
     * Tries noteName, userName, nickName, then receiveName, and ends with a fixed non-empty
     * placeholder instead of the empty string that IMUserInfo.getShowName returns. Example:
     * noteName and userName null with nickName "n1" returns "n1".
     */
    private String showName() {
        if (EmptyUtil.strIsNotEmpty(getNoteName())) {
            return getNoteName();
        } else if (EmptyUtil.strIsNotEmpty(getUserName())) {
            return getUserName();
        } else if (EmptyUtil.strIsNotEmpty(getNickName())) {
            return getNickName();
        } else {
            return EmptyUtil.strIsNotEmpty(getReceiveName()) ? getReceiveName() : "未知";
        }
    }

    /**
     * lastMsgAit is not part of the printed text.
     */
    @Override
    public String toString() {
        return "RecentContact{" +
                "recentId=" + recentId +
                ", currentUserId='" + currentUserId + '\'' +
                ", currentSysCode='" + currentSysCode + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupOwnerId='" + groupOwnerId + '\'' +
                ", groupOwnerName='" + groupOwnerName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupIcon='" + groupIcon + '\'' +
                ", receiveId='" + receiveId + '\'' +
                ", receiveName='" + receiveName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", nickNameSys='" + nickNameSys + '\'' +
                ", noteName='" + noteName + '\'' +
                ", userName='" + userName + '\'' +
                ", userIcon='" + userIcon + '\'' +
                ", userIconSys='" + userIconSys + '\'' +
                ", groupType=" + groupType +
                ", unReadNum=" + unReadNum +
                ", lastMsgId='" + lastMsgId + '\'' +
                ", lastMsgLocalId='" + lastMsgLocalId + '\'' +
                ", lastMsgSenderId='" + lastMsgSenderId + '\'' +
                ", lastMsgSenderName='" + lastMsgSenderName + '\'' +
                ", lastMsgStatus=" + lastMsgStatus +
                ", msgType='" + msgType + '\'' +
                ", lastContent='" + lastContent + '\'' +
                ", lastMsgTime=" + lastMsgTime +
                ", lastTime=" + lastTime +
                ", createTime='" + createTime + '\'' +
                ", dstSyscode='" + dstSyscode + '\'' +
                ", srcSyscode='" + srcSyscode + '\'' +
                ", groupOrder=" + groupOrder +
                ", hasPushTime=" + hasPushTime +
                ", isSpeak=" + isSpeak +
                ", isDelete=" + isDelete +
                ", inGroup=" + inGroup +
                ", currentConversationStatus=" + currentConversationStatus +
                ", ext='" + ext + '\'' +
                ", isStrongRemind=" + isStrongRemind +
                ", rejType=" + rejType +
                ", existTime='" + existTime + '\'' +
                ", status='" + status + '\'' +
                "userList=" + userList +
                "tagList=" + tagList +
                '}';
    }
}
