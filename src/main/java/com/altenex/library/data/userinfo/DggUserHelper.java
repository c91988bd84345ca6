/*
 * Keeps the user's profile as a UserInfo cached in memory and mirrored as Gson JSON through
 * DggSpHelper. Every write goes through setUserInfo, which replaces the cached object and saves
 * it. Each single-field setter starts from the stored JSON, not from the cached object, changes
 * one field and saves the result, so unsaved edits made on an object from getUserInfo are dropped.
 */
package com.altenex.library.data.userinfo;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

public class DggUserHelper {
    private static DggUserHelper instance;
    private Gson mGson;
    private UserInfo user;

    private DggUserHelper() {
        mGson = new Gson();
    }

    public synchronized static DggUserHelper getInstance() {
        if (instance == null) {
            instance = new DggUserHelper();
        }

        return instance;
    }

    public UserInfo getUserInfo() {
        // An empty stored string parses to null. With no saved profile, a new empty UserInfo is
        // returned without being cached, and the next call parses again, so callers never get
        // null.
        if (user == null) {
            user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);

            if (user == null)
                return new UserInfo();
        }

        return user;
    }

    public String getUserInfoJson() {
        return DggSpHelper.getUserInfoJson();
    }

    public synchronized void setUserInfo(UserInfo user) {

        // A null user is ignored, so this cannot clear the profile; clearUserInfo does that.
        if (user != null){
            this.user = user;
            DggSpHelper.setUserInfoJson(mGson.toJson(user));
        }

    }

    public void setHeadFileUrl(String headFileUrl) {
        UserInfo user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);
        if (user == null) user = new UserInfo();
        user.headFileUrl = headFileUrl;
        setUserInfo(user);
    }

    public void setPhoneNumber(String phoneNumber) {
        UserInfo user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);
        if (user == null) user = new UserInfo();
        user.phone = phoneNumber;
        setUserInfo(user);
    }

    public void setXdyCustomerId(String xdyCustomerId) {
        UserInfo user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);
        if (user == null) user = new UserInfo();
        user.xdyCustomerId = xdyCustomerId;
        setUserInfo(user);
    }

    public void setXdyNickName(String xdyNickName) {
        UserInfo user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);
        if (user == null) user = new UserInfo();
        user.xdyNickName = xdyNickName;
        setUserInfo(user);
    }

    public void setNickName(String nickName) {
        UserInfo user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);
        if (user == null) user = new UserInfo();
        // Unlike the other setters, this one saves a null nickname as an empty string.
        if (nickName == null) {
            user.nickName = "";
        } else {
            user.nickName = nickName;
        }
        setUserInfo(user);
    }

    public void setXDYUserId(String userId) {
        UserInfo user = mGson.fromJson(DggSpHelper.getUserInfoJson(), UserInfo.class);
        if (user == null) user = new UserInfo();
        user.xdyUserId = userId;
        setUserInfo(user);
    }

    public void clearUserInfo(Context context) {
        user = null;
        // Stores an empty string so later reads fall back to an empty UserInfo; the context is not
        // used.
        DggSpHelper.setUserInfoJson("");
    }

    public static boolean isLogin() {
        // getUserInfo never returns null, so the result depends only on the token being non-empty.
        return null != DggUserHelper.getInstance().getUserInfo() && !TextUtils.isEmpty(DggUserHelper.getInstance().getUserInfo().token);
    }

}
