/*
 * Static helpers that tie live-room actions to the shared IM service. Joining a room takes two
 * steps: the user is added as a group member, then the group's info is fetched and stored as a
 * recent contact, and only after that does the caller's callback see success. A failure at either
 * step goes straight to onError. The other helpers check their arguments and delegate to the
 * service; the one-to-one helper first merges the live fields into its ext map.
 */
package com.altenex.chipsimsdk.live;

import android.text.TextUtils;
import android.util.Log;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.altenex.chipsimsdk.api.NetMessageHelper;
import com.altenex.chipsimsdk.bean.SendMessageBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.renmerio.im.basesdk.ChipsIM;

public class CpsLiveImHelper {

    /**
     * 进入聊天室，统一解决 http请求第三方sdk   然后入库聊天室会话
     *
     * @param groupId  群聊id
     * @param userInfo 进群用户对象
     * @param callback 回调
     */
    public static void enterLiveRoom(final String groupId, final IMUserInfo userInfo, final RequestCallback<String> callback) {
        // A null user or a null callback returns without calling back, so the caller gets neither
        // success nor error.
        if (userInfo == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        // addGroupMember takes a list, so the single user is wrapped in a one-element list.
        List<IMUserInfo> userInfos = new ArrayList<>();
        userInfos.add(userInfo);
        // On success, the string from addGroupMember is carried into the second step, so that
        // string, not the group info, is what the caller finally receives.
        ChipsIM.getService().addGroupMember(groupId, userInfos, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                //保存成功，通过群组id获取群组信息，再入库
                getGroupInfo(groupId,callback,s);
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }

    /**
     * Second step of enterLiveRoom: it stores the fetched group as a recent contact and then
     * reports the earlier result s; the contact itself is not passed to the caller.
     */
    private static void getGroupInfo(String groupId, RequestCallback<String> callback, String s) {
        ChipsIM.getService().getGroupInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                //入库 recentContact
                ChipsIM.getService().updateRecentContact(contact);
                if (callback != null) {
                    callback.onSuccess(s);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errorMsg);
                }
            }
        });
    }


    /**
     * 自己离开聊天室，统一解决 http请求第三方 sdk
     *
     * @param groupId  群组id
     * @param callback 回调
     */
    public static void exitLiveRoom(final String groupId, final RequestCallback callback) {
        // An empty group id or a null callback returns silently without calling the service.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (callback == null) {
            return;
        }
        // The member removed is the signed-in user, whereas removeLiveRoom takes any user id.
        String userId = ChipsIMSDK.getUserId();
        //http请求第三方 sdk
        ChipsIM.getService().deleteMember(groupId,userId, callback);
    }

    /**
     * 将直播间成员移除聊天室，统一解决 http请求第三方sdk
     *
     * @param groupId  群组id
     * @param userId   用户id
     * @param callback 回调
     */
    public static void removeLiveRoom(final String groupId, final String userId, final RequestCallback callback) {
        // Both ids must be non-empty and a callback must be present; otherwise nothing is sent and
        // no callback fires.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (callback == null) {
            return;
        }
        //http请求第三方 sdk
        ChipsIM.getService().deleteMember(groupId,userId, callback);
    }

    /**
     * Builds a LiveRoom text message addressed to studioId, using the current sys code as its
     * destination, and sends it without a callback.
     */
    public static void sendMessage(final String studioId, String text, String extContent) {
        // Any exception while building or sending is logged; callers get no failure signal.
        try {
            //直播间群组会话
            IMMessage message = LiveMessageBuilder.createTextMessage(studioId, SessionTypeEnum.LiveRoom, text, extContent);
            ChipsIM.getService().sendMessage(message);
        } catch (Exception e) {
            Log.e("CpsLiveImHelper", "sendMessage failed", e);
        }
    }

    /**
     * 进入会话
     */
    public static void enterConversation(String groupId, RequestCallback<RecentContact> callback) {
        ChipsIM.getService().enterConversation(groupId, callback);
    }

    /**
     * 退出会话
     */
    public static void exitConversation(String sessionId) {
        ChipsIM.getService().exitConversation(sessionId);
    }

    /**
     * Convenience overload with no caller ext map.
     */
    public static void createP2PConversation(IMUserInfo userInfo, LiveExtContent extContent, RequestCallback<RecentContact> callback) {
        createP2PConversation(userInfo, null, extContent, callback);
    }

    public static void createP2PConversation(IMUserInfo userInfo, HashMap<String, Object> ext, LiveExtContent extContent, RequestCallback<RecentContact> callback) {
        // A fresh map is used so the caller's ext is never modified. The fixed keys below are put
        // after the copy, so they overwrite caller entries with the same names, and unset
        // LiveExtContent fields are stored as null values.
        HashMap<String, Object> _ext = new HashMap<>();
        if (ext != null) {
            _ext.putAll(ext);
        }
        // extContent is dereferenced for every key, so it must be non-null.
        _ext.put("intentionType", extContent.getIntentionType());
        _ext.put("intentionCity", extContent.getIntentionCity());
        _ext.put("recommendId", extContent.getRecommendId());
        _ext.put("recommendAttrJson", extContent.getRecommendAttrJson());
        _ext.put("startUserType", extContent.getStartUserType());
        _ext.put("studioId", extContent.getStudioId());
        _ext.put("firstSourceChannel", extContent.getFirstSourceChannel());
        _ext.put("secondSourceChannel", extContent.getSecondSourceChannel());
        _ext.put("firstSourceChannelCode", extContent.getFirstSourceChannelCode());
        _ext.put("secondSourceChannelCode", extContent.getSecondSourceChannelCode());
        _ext.put("firstSourceChannelName", extContent.getFirstSourceChannelName());
        _ext.put("secondSourceChannelName", extContent.getSecondSourceChannelName());
        ChipsIM.getService().createP2PConversation(userInfo, _ext, callback);
    }

    public static Observable<BaseResponse<SendMessageBean>> sendLiveMessage(String receiver, HashMap<String, Object> paramJsonStr) {
        // Sends through NetMessageHelper with a fixed identifier string as the second argument and
        // returns its Observable unchanged.
        return NetMessageHelper.sendNetMessage(receiver, "60a46c4e344fb6000633c379", paramJsonStr);
    }
}
