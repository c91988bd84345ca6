/*
 * Persists the logged-in user's session. The id, phone, type, token and avatar go to an MMKV store
 * named User, while the full profile JSON goes to SPUtils. Login state depends only on whether a
 * non-empty token is stored, so a token must be saved through saveUser or setToken before isLogin
 * or getUserName report a user. clearUserInfo logs out by overwriting each field with an empty
 * string rather than deleting it.
 */
package com.renmerio.im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.login.entity.LoginEntity;
import com.renmerio.login.entity.UserInfoEntity;
import com.google.gson.Gson;

import java.util.HashMap;

import net.altenex.dggutil.SPUtils;

/**
 * description：UserHelper
 */

public class CpsUserHelper {

    public static final String ORDER_KEY = "User";

    public static final String USER_ID = "userId";

    public static final String USER_PHONE = "userPhone";

    public static final String USER_TYPE = "userType";

    public static final String USER_TOKEN = "token";

    public static final String USER_INFO_JSON = "userInfoJson";

    public static final String USER_HEAD_IMG = "avatar";

    /**
     * Empty fields are skipped, so a partial entity leaves previously saved values in place rather
     * than blanking them.
     */
    public static void saveUser(LoginEntity entity){
        if (!TextUtils.isEmpty(entity.getUserId())){
            setUserId(entity.getUserId());
        }
        if (!TextUtils.isEmpty(entity.getUserType())){
            setUserType(entity.getUserType());
        }
        if (!TextUtils.isEmpty(entity.getToken())){
            setToken(entity.getToken());
        }
    }

    public static void setUserInfo(UserInfoEntity infoEntity){
        if (infoEntity != null){
            String json = new Gson().toJson(infoEntity);
            // The profile is kept twice, as an object under LoginEntity in MMKV and as JSON in
            // SPUtils; the getters in this class read only the JSON copy.
            CpsMMKVHelper.getInstance(ORDER_KEY).putObject("LoginEntity", infoEntity);
            setUserInfoJson(json);
            setHeadImg(infoEntity.getUrl());
            // An empty main account keeps the old phone, but the url is stored unconditionally.
            if (!TextUtils.isEmpty(infoEntity.getMainAccount())){
                setPhone(infoEntity.getMainAccount());
            }
        }
    }

    public static String getUserName(){
        if (isLogin()){
            // Each getUserInfoJson call re-parses the stored JSON. The nickname wins when it is
            // non-empty; otherwise the full name is returned as is.
            if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())){
                return CpsUserHelper.getUserInfoJson().getNickName();
            }else {
                return CpsUserHelper.getUserInfoJson().getFullName();
            }
        }else {
            return "";
        }
    }

    public static void clearUserInfo(){
        setUserInfoJson("");
        setToken("");
        setPhone("");
        setUserId("");
        setUserType("");
        setHeadImg("");
    }

    private static void setUserInfoJson(String json){
        SPUtils.getInstance().put(USER_INFO_JSON, json);
    }

    /**
     * Builds a new entity from the SPUtils JSON on each call, or a fresh empty entity when nothing
     * is stored, so callers can chain getters without a null check in that case.
     */
    public static UserInfoEntity getUserInfoJson(){
        String json = SPUtils.getInstance().getString(USER_INFO_JSON);
        if (!TextUtils.isEmpty(json)){
            UserInfoEntity infoEntity = new Gson().fromJson(json, UserInfoEntity.class);
            return infoEntity;
        }else {
            return new UserInfoEntity();
        }
    }
    public static HashMap<String,Object> getUserInfoStr(){
        String json = SPUtils.getInstance().getString(USER_INFO_JSON);
        if (TextUtils.isEmpty(json)){
            return new HashMap<>();
        }else {
            // Parsed with fastjson into a raw map, unlike the Gson used elsewhere here, so nested
            // objects arrive as fastjson types.
            HashMap<String,Object> userInfo =
                    JSON.parseObject(json, new TypeReference<HashMap>() {});
            return userInfo;
        }
    }

    public static void setUserId(String userId){
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_ID, userId);
    }

    public static void setPhone(String phone){
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_PHONE, phone);
    }

    public static void setUserType(String userType){
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_TYPE, userType);
    }

    public static void setToken(String token){
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_TOKEN, token);
    }

    public static void setHeadImg(String headImg){
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_HEAD_IMG, headImg);
    }


    public static String getUserId(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_ID, String.class);
    }

    public static String getPhone(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_PHONE, String.class);
    }

    public static String getUserType(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TYPE, String.class);
    }

    public static String getToken(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class);
    }

    public static String getHeadImg(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_HEAD_IMG, String.class);
    }


    /**
     * Both a null and an empty token mean logged out, so the empty token written by clearUserInfo
     * ends the session.
     */
    public static boolean isLogin(){
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class)!=null
                && CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class).length()>0;
    }

}
