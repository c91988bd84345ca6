/*
 * Static helpers that wrap the ChipsIM service for a live-room chat: joining and leaving the room
 * group, removing members, sending text messages, entering conversations and opening peer-to-peer
 * conversations. Joining chains asynchronous steps (add member, look up the local recent contact,
 * and on lookup failure fetch the group info and store it) before it reports to the caller's
 * callback. Text messages are built by LiveMessageBuilder and handed to the service without a
 * callback, so failures reach only the log. The class holds no state of its own; it calls SDK
 * singletons.
 */
package com.renmerio.immodeule.live;

import android.text.TextUtils;
import android.util.Log;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.database.roomhelper.DBRecentHelper;
import com.renmerio.im.basesdk.http.model.BaseResponse;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.imuikit.bean.SendMessageBean;
import com.renmerio.imuikit.utils.NetMessageHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CpsLiveImHelper {
    /**
     * 直播间内进入ImSDK
     *
     * @param info
     */
    public static void enterLiveRoom(String studioId, IMUserInfo info, RequestCallback<String> callback) {
        // A null info or callback makes the call a silent no-op: no request is sent and the
        // callback is never invoked, so callers cannot wait on it.
        if (info == null) {
            return;
        }
        if (callback == null) {
            return;
        }

        List<IMUserInfo> userInfoList = new ArrayList<>();
        userInfoList.add(info);
        // The param returned by addGroupMember is what the caller finally receives, whichever
        // branch below completes.
        ChipsIM.getService().addGroupMember(studioId, userInfoList, new RequestCallback<String>() {
            @Override
            public void onSuccess(String param) {
                // A cached recent contact means there is nothing more to fetch; any lookup error
                // is treated as a cache miss and goes to getGroupInfo.
                DBRecentHelper.Companion.getInstance().queryRecentContactById(studioId, new RequestCallback<RecentContact>() {
                    @Override
                    public void onSuccess(RecentContact contact) {
                        if (callback != null) {
                            callback.onSuccess(param);
                        }
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                        getGroupInfo(studioId, callback, param);
                    }
                });
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
    }

    /**
     * Fetches the room's group info from the service and stores it as a recent contact before
     * reporting success, so the next enterLiveRoom finds it in the local database; param is passed
     * through unchanged from the join.
     */
    private static void getGroupInfo(String studioId, RequestCallback<String> callback, String param) {
        ChipsIM.getService().getGroupInfo(studioId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact contact) {
                DBRecentHelper.Companion.getInstance().insertRecentContact(contact);
                if (callback != null) {
                    callback.onSuccess(param);
                }

            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errCode, errMsg);
                }
            }
        });
    }

    /**
     * 退出群聊
     *
     * @param groupId
     * @param callback
     */
    public static void exitLiveRoom(String groupId, RequestCallback callback) {
        // An empty or null groupId, or a null callback, returns without calling the service; the
        // member removed is the currently logged-in user.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (callback == null) {
            return;
        }
        String userId = ChipsIMSDK.getUserId();
        ChipsIM.getService().deleteMember(groupId, userId, callback);
    }

    /**
     * 踢出群聊
     *
     * @param groupId
     * @param userId
     * @param callback
     */
    public static void removeLiveRoom(String groupId, String userId, RequestCallback callback) {
        // Same removal as exitLiveRoom but for an explicit userId; any empty id or null callback
        // returns silently.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (callback == null) {
            return;
        }
        ChipsIM.getService().deleteMember(groupId, userId, callback);
    }

    /**
     * 发送消息
     */
    public static void sendMessage(String groupId, String text, String extContent) {
        // Any exception while building or sending is logged and swallowed, and nothing reports
        // success or failure back to the caller.
        try {
            IMMessage message = LiveMessageBuilder.createTextMessage(groupId, SessionTypeEnum.LiveRoom, text,extContent);
            ChipsIM.getService().sendMessage(message);
        } catch (Exception e) {
            Log.e("CpsLiveImHelper", "sendMessage failed", e);
        }
    }

    /**
     * 进入会话
     *
     * @param sessionId
     * @param callback
     */
    public static void enterConversation(String sessionId, RequestCallback<RecentContact> callback) {
        ChipsIM.getService().enterConversation(sessionId, callback);
    }

    /**
     * 离开会话
     *
     * @param sessionId
     */
    public static void exitConversation(String sessionId) {
        ChipsIM.getService().exitConversation(sessionId);
    }


    public static void createP2PConversation(IMUserInfo userInfo,
                                             LiveExtContent liveExtContent,
                                             RequestCallback<RecentContact> callback) {
        // Convenience overload with no extra params; only the live fields are sent.
        createP2PConversation(userInfo, null, liveExtContent, callback);
    }


    /**
     * Copies params into a fresh map so the caller's map is not modified, then writes the live
     * fields on top. Because they are put after putAll, they override same-named keys: a params
     * entry studioId="a" is replaced by liveExtContent.getStudioId(), even when that getter
     * returns null. liveExtContent must not be null.
     */
    public static void createP2PConversation(IMUserInfo userInfo, HashMap<String, Object> params,
                                             LiveExtContent liveExtContent,
                                             RequestCallback<RecentContact> callback) {
        HashMap<String, Object> finalParams = new HashMap<>();
        if (params != null) {
            finalParams.putAll(params);
        }
        finalParams.put("intentionType", liveExtContent.getIntentionType());
        finalParams.put("intentionCity", liveExtContent.getIntentionCity());
        finalParams.put("recommendId", liveExtContent.getRecommendId());
        finalParams.put("recommendAttrJson", liveExtContent.getRecommendAttrJson());
        finalParams.put("startUserType", liveExtContent.getStartUserType());
        finalParams.put("studioId", liveExtContent.getStudioId());

        finalParams.put("firstSourceChannel", liveExtContent.getFirstSourceChannel());
        finalParams.put("secondSourceChannel", liveExtContent.getSecondSourceChannel());
        finalParams.put("firstSourceChannelCode", liveExtContent.getFirstSourceChannelCode());
        finalParams.put("secondSourceChannelCode", liveExtContent.getSecondSourceChannelCode());
        finalParams.put("firstSourceChannelName", liveExtContent.getFirstSourceChannelName());
        finalParams.put("secondSourceChannelName", liveExtContent.getSecondSourceChannelName());

        ChipsIM.getService().createP2PConversation(userInfo, finalParams, callback);
    }


    /**
     * Sends through the HTTP message helper instead of the IM service, passing a fixed second
     * identifier string alongside imId and the caller's request map, and returns the helper's
     * Observable as is.
     */
    public static Observable<BaseResponse<SendMessageBean>> sendLiveMessage(String imId, HashMap<String, Object> request){
        return NetMessageHelper.sendNetMessage(imId,"60a46c4e344fb6000633c379",request);
    }
}
