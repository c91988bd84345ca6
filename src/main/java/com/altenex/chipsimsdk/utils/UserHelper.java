/*
 * Caches IM user info, keyed by IM user id, for the group conversation currently open.
 * enterChatting switches groups: it empties the cache, unregisters the conversation observer, then
 * registers it again and requests the group's member list from the SDK. Both that reply and later
 * observer events merge members into the cache. getUserInfo answers from the cache or starts an
 * SDK query and returns null meanwhile. exitChatting empties the cache and unregisters the
 * observer.
 */
package com.altenex.chipsimsdk.utils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;

import java.util.HashMap;
import java.util.List;

public class UserHelper {
    private static final UserHelper ourInstance = new UserHelper();
    private static HashMap<String, IMUserInfo> map = new HashMap<>();
    /**
     * An empty string means no conversation is open.
     */
    private static String currentGroupId = "";
    /**
     * The SDK reports member and member-info changes of a group as an update of its conversation;
     * the open group's members are taken over from it.
     */
    private Observer<RecentContact> groupObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact data) {
            // Updates for any other conversation are ignored, so only the open group's members
            // enter the cache.
            if (data != null && currentGroupId.equals(data.getGroupId())) {
                putMembers(data.getUserList());
            }
        }
    };

    public static UserHelper getInstance() {
        return ourInstance;
    }

    private UserHelper() {
    }

    private void registerObserver(boolean isRegister){
        //注册群内用户信息刷新、增员或减员时的监听
        ChipsIM.getObserve().observeRecentContact(groupObserver, isRegister);
    }

    //进入会话，加载群成员数据
    public void enterChatting(String groupId){
        // Entering the group that is already open does nothing, so its cache is kept and no new
        // request is made.
        if (!currentGroupId.equals(groupId)){
            // Leaving the old group first clears its members, so members of two groups never mix
            // in the cache.
            exitChatting();
            currentGroupId = groupId;
            registerObserver(true);
            getGroupMembers();
        }
    }
    
    //获取群成员数据
    private void getGroupMembers(){
        // The group id is captured so that a reply arriving after a switch to another group fails
        // the check in onSuccess and is dropped.
        final String groupId = currentGroupId;
        ChipsIM.getService().getConversationInfo(groupId, new RequestCallback<RecentContact>() {
            @Override
            public void onSuccess(RecentContact recentContact) {
                if (recentContact != null && currentGroupId.equals(groupId)) {
                    putMembers(recentContact.getUserList());
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    // Results are merged into the cache rather than replacing it. A null or empty list changes
    // nothing.
    private void putMembers(List<IMUserInfo> imUserInfos) {
        if (imUserInfos != null && imUserInfos.size() > 0) {
            for (IMUserInfo imUserInfo : imUserInfos) {
                // A user id seen again replaces its earlier entry.
                map.put(imUserInfo.getImUserId(), imUserInfo);
            }
        }
    }

    //退出会话
    public void exitChatting(){
        currentGroupId = "";
        clear();
    }

    private void clear() {
        map.clear();
        registerObserver(false);
    }

    public IMUserInfo getUserInfo(String userId){
        // containsKey rather than a null test on get: an id whose query succeeded with null is
        // stored with a null value and returns null from here without a new query.
        if (map.containsKey(userId)){
            return map.get(userId);
        }
        // The query is asynchronous, so the first call for an unknown id returns null and later
        // calls see the stored result. Each uncached call starts its own query.
        ChipsIM.getService().queryUserInfo(userId, new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                // The result is stored under the id that was asked for, and with no group check,
                // so it stays until the next clear.
                map.put(userId, imUserInfo);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
        return null;
    }
}
