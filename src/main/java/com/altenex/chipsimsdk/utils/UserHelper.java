package com.altenex.chipsimsdk.utils;

import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;

import java.util.HashMap;
import java.util.List;

/**
 * Caches user info by IM user id for the group that is open. An empty currentGroupId means no
 * group is open. The cache is static and shared by all callers.
 */
public class UserHelper {
    private static final UserHelper ourInstance = new UserHelper();
    private static HashMap<String, IMUserInfo> map = new HashMap<>();
    private static String currentGroupId = "";
    private Observer<IMUserInfo> observer=new Observer<IMUserInfo>() {
        @Override
        public void onEvent(IMUserInfo data) {
            // Updates for other groups are dropped.
            if (data != null&&currentGroupId.equals(data.getGroupId())){
                map.put(data.getImUserId(),data);
            }
        }
    };

    private Observer<String> memberChangeObserver = new Observer<String>() {
        @Override
        public void onEvent(String data) {
            // Any membership change in the open group reloads the whole member list.
            if (currentGroupId.equals(data)){
                getGroupMembers();
            }
        }
    };

    public static UserHelper getInstance() {
        return ourInstance;
    }

    private UserHelper() {
    }

    private void registerObserver(boolean isRegister){
        //注册群内用户信息刷新监听
        ChipsIM.getObserve().observeUserInfoChange(observer,isRegister);
        //注册群内用户增员或减员时的监听
        ChipsIM.getObserve().observeTeamMemberChange(memberChangeObserver, isRegister);
    }

    //进入会话，加载群成员数据
    public void enterChatting(String groupId){
        // Re-entering the same group keeps the cache. Switching first clears and unregisters, so
        // observers are never registered twice.
        if (!currentGroupId.equals(groupId)){
            exitChatting();
            currentGroupId = groupId;
            registerObserver(true);
            getGroupMembers();
        }
    }
    
    //获取群成员数据
    private void getGroupMembers(){
        ChipsIM.getService().getGroupMember(currentGroupId, new RequestCallback<List<IMUserInfo>>() {
            @Override
            public void onSuccess(List<IMUserInfo> imUserInfos) {
                // Results are merged into the cache rather than replacing it. A null or empty
                // list, or an error, changes nothing.
                if (imUserInfos != null && imUserInfos.size() > 0){
                    for (IMUserInfo imUserInfo : imUserInfos) {
                        map.put(imUserInfo.getImUserId(), imUserInfo);
                    }
                }
            }

            @Override
            public void onError(int code, String error) {

            }
        });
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

    /**
     * On a cache miss this returns null and starts an async query. A successful query stores the
     * entry for later calls. A failed query stores nothing, so the next miss queries again.
     */
    public IMUserInfo getUserInfo(String userId){
        if (map.containsKey(userId)){
            return map.get(userId);
        }
        ChipsIM.getService().queryUserInfo(userId, new RequestCallback<IMUserInfo>() {
            @Override
            public void onSuccess(IMUserInfo imUserInfo) {
                map.put(userId, imUserInfo);
            }

            @Override
            public void onError(int code, String error) {

            }
        });
        return null;
    }
}
