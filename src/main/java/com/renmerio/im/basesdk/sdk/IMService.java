/*
 * Declares the operations an IM client calls: login and logout, user and group profile queries and
 * updates, conversation creation and lookup, and unread counts. It also covers sending, querying,
 * revoking and downloading messages, plus call tokens. Most calls are asynchronous and deliver
 * their result through a RequestCallback, an OnUnReadNumberListener or a MessageFileTransCallback
 * instead of a return value. A smaller set returns nothing and takes no callback.
 * searchContactsByName alone returns a Disposable, which the caller can dispose to stop that
 * search.
 */
package com.renmerio.im.basesdk.sdk;

import com.renmerio.im.basesdk.StatusCode;
import com.renmerio.im.basesdk.UserInfo;
import com.renmerio.im.basesdk.model.AliUserInfo;
import com.renmerio.im.basesdk.model.GroupTag;
import com.renmerio.im.basesdk.model.IMMessage;
import com.renmerio.im.basesdk.model.IMUserInfo;
import com.renmerio.im.basesdk.model.RecentContact;
import com.renmerio.im.basesdk.model.TencentRtcUserInfo;
import com.renmerio.im.basesdk.model.UserOnlineResponse;
import com.renmerio.im.basesdk.model.UserTagBean;
import com.renmerio.im.basesdk.number.OnUnReadNumberListener;
import com.renmerio.im.basesdk.sdk.msg_data.DggIMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.QueryDirectionEnum;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public interface IMService {


    // 根据关键字返回联系人和聊天记录
    void searchUserByKeyWord(String keyword, String imUserId,RequestCallback<List<IMUserInfo>> callback);

    // 登录
    void login();

    // 登录im
    void login(UserInfo user);
    // 登录im
    void login(UserInfo user, RequestCallback<StatusCode> callback);

    // 退出登陆
    void loginOut();
    // 退出登陆
    void loginOut(RequestCallback<String>callback);

    // 清除数据
    void clearImData();

    void setBlackList(String identifier,String FromAccount ,int actionType,boolean remark,RequestCallback<String>callback);

    /**
     * This overload also takes a groupId; the two-argument queryUserInfo further down looks a user
     * up by imUserId alone.
     */
    void queryUserInfo(String imUserId,String groupId,RequestCallback<IMUserInfo> callback);

    void queryUnReadNumber(OnUnReadNumberListener listener);

    /**
     * This narrows the unread count to one conversation, and the number still arrives through the
     * listener rather than a return value.
     */
    void queryUnReadNumberByGroupId(final String conversationId,final OnUnReadNumberListener listener);

    void queryUserInfo(String imUserId,RequestCallback<IMUserInfo> callback);

    /**
     * The avatar and its prefix are passed as separate strings, and the updated profile comes back
     * as an IMUserInfo through the callback.
     */
    void updateUserInfo(String nickName, String avatar,String avatarPrefix,RequestCallback<IMUserInfo> callback);



    void updateGroupName(String groupId,String groupName,RequestCallback<String>callback);


    void updateUserNickName(String name,String nickName,RequestCallback<IMUserInfo> callback);

    void updateUserIcon(String name,String icon,RequestCallback<IMUserInfo>callback);

    void queryAllUser(RequestCallback<List<IMUserInfo>> callback);

    void queryTagList(RequestCallback<List<UserTagBean>> callback);

    void setConversationDisturb(String conversationId,boolean isDisturb,RequestCallback<String> callback);



    void getGroupMember(String conversationId,RequestCallback<List<IMUserInfo>> callback);

    void refreshUserInfo(String conversationId, String imUserId, RequestCallback<IMUserInfo> callback);


    void getRecentContactByGroupType(int type,RequestCallback<List<RecentContact>> callback);

    void getRecentContact(RequestCallback<List<RecentContact>> callback);

    //返回用户信息
    void getBaseUserMsgDb(RequestCallback<IMUserInfo> callback);

    /**
     * This is the counterpart of upsetConversation declared further down; both report only a
     * String through the callback.
     */
    void cancelUpConversation(String conversationId,RequestCallback<String> callback);


    void deleteConversation(String conversationId,RequestCallback<String> callback);

    //是否在线
    void getUserIsOnline(String[] imUserIds, RequestCallback<List<UserOnlineResponse>> callback);


    /**
     * exitConversation takes no callback, while enterConversation reports through one, so leaving
     * a conversation gives the caller no completion signal.
     */
    void exitConversation(String conversationId);


    void enterConversation(String conversationId,RequestCallback<String>callback);

    void searchGroupMember(String imUserId, String keyword,RequestCallback<List<IMUserInfo>> callback);

    void transferGroupOwner(String groupId, String imUserId,RequestCallback<String> callback);


    /**
     * Tag ids are passed as an array, so several tags can be removed in one call.
     */
    void deleteGroupTAG(String imUserId, String[] tagId, RequestCallback<String> callback);

    void addGroupTAG(String tagId,List<GroupTag> tagList, RequestCallback<List<GroupTag>> callback);



    /**
     * This returns a Disposable so the search can be cancelled; searchContacts on the next line
     * gives no such handle.
     */
    Disposable searchContactsByName(String keyword, RequestCallback<List<RecentContact>> callback);
    void searchContacts(String keyword, RequestCallback<List<RecentContact>> callback);

    void queryOnlyContactByP2PUser(String otherUserCode, RequestCallback<RecentContact> callback);

    /**
     * This overload carries an extra HashMap of Object values; the shorter form below omits that
     * map.
     */
    void createP2PConversation(UserInfo userInfo, HashMap<String, Object> hashMap, RequestCallback<RecentContact> callback);

    void createP2PConversation(UserInfo userInfo, RequestCallback<RecentContact> callback);

    //获取会话信息
    void getConversationInfo(String conversationId,RequestCallback<RecentContact> callback);

    //获取会话信息，本地没有的去服务器找
    void getConversationInfoAndHttp(String conversationId,RequestCallback<RecentContact> callback);


    void createP2PConversationAuto(UserInfo userInfo, RequestCallback<RecentContact> callback);

    /**
     * createTeamConversation has four overloads: by teamId only, by member list only, by both, and
     * by both plus an extras map.
     */
    void createTeamConversation(String teamId, RequestCallback<RecentContact> callback);

    void createTeamConversationAuto(String teamId,List<UserInfo> userInfoList, RequestCallback<RecentContact> callback);

    void createTeamConversation(List<UserInfo> userInfoList, RequestCallback<RecentContact> callback);

    void createTeamConversation(String teamId, List<UserInfo> userInfoList, RequestCallback<RecentContact> callback);

    void deleteMember(String groupId,String imUserId,RequestCallback<String> callback);

    void addGroupMember(String groupId,List<UserInfo> userMembers ,RequestCallback<String> callback);

    void createTeamConversation(String teamId, List<UserInfo> userInfoList, HashMap<String, Object> extras, RequestCallback<RecentContact> callback);

    void getGroupInfo(String conversationId,RequestCallback<RecentContact> callback);

    void disbandGroup(String GroupId,RequestCallback<String> callback);

    void exitGroup(String GroupId,RequestCallback<String> callback);


    //向底层同步消息
    void saveMessageToDB(DggIMMessage message);

    void setBaseUserMsg(String aliUserId,RequestCallback<String> callback);

    void updateAllStrongRemind();

    void queryRecentContactByP2PIsStrongRemind(RequestCallback<List<RecentContact>> callback);

    void queryMessageByLocalMsgId(String localMsgId,RequestCallback<IMMessage>callback);

    void queryMessageByMsgId(String localMsgId,RequestCallback<IMMessage>callback);

    /**
     * These are two parallel token requests, one per call provider, each returning its own
     * user-info type through the callback.
     */
    void getTokenForRtxTencent(String imUserId,RequestCallback<TencentRtcUserInfo> callback);

    void getTokenForRtxAliyun(String imUserId, RequestCallback<AliUserInfo> callback);

    void revokeMessage(DggIMMessage message, RequestCallback<DggIMMessage> callback);

    void updateStrongRemind(int type, String idServer, String content);

    void updateStrongRemindDeal(int type, String idServer);

    void sendTipMessage(DggIMMessage message,String currentUserId);

    void sendMessageReceipt(DggIMMessage message);

    //更新群头像
    void updateGroupIcon(String groupId,String groupIcon,RequestCallback<String>  callback);

    void upsetConversation(String conversationId,RequestCallback<String> callback);
    //更新群聊和人聊备注
    void updateNoteName(String tid,String nickname,RequestCallback<String>  callback);

    //更新群名称和群介绍
    void updateGroupInfo(String groupId,String nickname,String introducing,RequestCallback<String>  callback);
    //查询消息，每次查询条目数量
    void getMessageList(DggIMMessage targetMessage, int limit, QueryDirectionEnum direction, RequestCallback<List<DggIMMessage>> callback);

    void queryMessageOnedayTime(String conversationId,long startTime,long endTime,RequestCallback<List<DggIMMessage>>  callback);

    /**
     * Unlike the neighbouring queries, this returns IMMessage rather than DggIMMessage, and its
     * state argument is a long.
     */
    void queryMessageAfterBeforeTime(String conversationId,long time,long state,RequestCallback<List<IMMessage>> callback);

    /**
     * The earliest message time comes back as a Calendar rather than as a long timestamp.
     */
    void queryFirstMessageTime(String conversationId,RequestCallback<Calendar> callback);

    void queryGroupMessages(String conversationId,RequestCallback<List<DggIMMessage>> callback);

    /**
     * This result is a single DggIMMessage, not a list like the other message queries.
     */
    void queryFirstDayByTime(String conversationId, Long selectTime, RequestCallback<DggIMMessage> callback);

    void queryMessageBycontent(String conversationId,String content,RequestCallback<List<DggIMMessage>> callback);
    //图片、视频
    void queryImageVideoMessage(String conversationId,RequestCallback<List<DggIMMessage>> callback);
    //文件
    void queryFileMessage(String conversationId,RequestCallback<List<DggIMMessage>> callback);
    //文件下载
    void download(DggIMMessage message, MessageFileTransCallback callback);

    /**
     * Neither sendMessage overload takes a callback, so send outcomes do not come back through
     * this call; the one-argument form simply omits the resend flag.
     */
    void sendMessage(final DggIMMessage message, final boolean resend);

    void sendMessage(final DggIMMessage message);

    /**
     * This adds an isOri flag to the two-argument download above; progress, errors and completion
     * still go through MessageFileTransCallback.
     */
    void download(DggIMMessage message, MessageFileTransCallback callback,boolean isOri);


}
