/*
 * Stores the signed-in user's session and profile on the device and reads them back through static
 * helpers. Login fields (id, type, token) and the whole LoginEntity go into the "User"
 * CpsMMKVHelper store. Profile data goes into the same store and also, as JSON, into SPUtils.
 * Login state depends only on whether a non-empty token is stored, so every getter gated by
 * isLogin() falls back to its default once the token is blanked. clearUserInfo overwrites fields
 * with empty strings rather than removing keys.
 */
package com.renmerio.lib_common.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.google.gson.Gson;

import java.util.HashMap;

import net.altenex.dggutil.SPUtils;

public class CpsUserHelper {
    public static final String USER_LOGIN_ENTITY = "login_entity";
    public static final String ORDER_KEY = "User";

    public static final String USER_ID = "userId";
    public static final String USER_TYPE = "userType";
    public static final String USER_PHONE = "userPhone";
    public static final String USER_TOKEN = "token";
    public static final String USER_HEAD_IMG = "avatar";
    public static final String USER_INFO_JSON = "userInfoJson";
    public static final String SMART_RECOMMEND_STATUS = "smartRecommendStatus";

    public static final String MEMBER_PLUS = "PLUS";
    public static final String MEMBER_DEFAULT = "default";
    static final String MEMBER_TYPE = "MEMBER_TYPE";

    /**
     * Expects a non-null entity, because getUserId is called on it directly. Only non-empty id,
     * type and token overwrite stored values; empty ones keep whatever was saved before. The whole
     * entity is always saved afterwards.
     */
    public static void saveUser(LoginEntity loginEntity) {
        if (!TextUtils.isEmpty(loginEntity.getUserId())) {
            setUserId(loginEntity.getUserId());
        }

        if (!TextUtils.isEmpty(loginEntity.getUserType())) {
            setUserType(loginEntity.getUserType());
        }

        if (!TextUtils.isEmpty(loginEntity.getToken())) {
            setToken(loginEntity.getToken());
        }

        saveLoginEntity(loginEntity);
    }

    /**
     * Gson returns null for null or empty input. In that case no field is written, but
     * saveLoginEntity is still called with the null result.
     */
    public static void saveUser(String loginEntity) {
        Gson gson = new Gson();
        LoginEntity entity = gson.fromJson(loginEntity, LoginEntity.class);
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getUserId())) {
                setUserId(entity.getUserId());
            }

            if (!TextUtils.isEmpty(entity.getUserType())) {
                setUserType(entity.getUserType());
            }

            if (!TextUtils.isEmpty(entity.getToken())) {
                setToken(entity.getToken());
            }
        }
        saveLoginEntity(entity);
    }

    /**
     * Writes the object under the key "LoginEntity", which is separate from USER_LOGIN_ENTITY
     * ("login_entity"). The personalizedRecommend flag is true only when the status equals 1, so 0
     * or 2 both give false. The head image is always overwritten, even when the URL is empty,
     * while the phone is written only when mainAccount is non-empty.
     */
    public static void setUserInfo(UserInfoEntity userInfo) {
        if (userInfo != null) {
            Gson gson = new Gson();
            String s = gson.toJson(userInfo);
            CpsMMKVHelper.getInstance(ORDER_KEY).putObject("LoginEntity", userInfo);
            MMKVExtendHelper.getInstanceByLogin().save("personalizedRecommend", userInfo.getSmartRecommendStatus() == 1);
            setUserInfoJson(s);
            setHeadImg(userInfo.getUrl());
            if (!TextUtils.isEmpty(userInfo.getMainAccount())) {
                setPhone(userInfo.getMainAccount());
            }
        }
    }

    /**
     * 获取智能推荐开关状态
     */
    public static int getSmartRecommendStatus() {
        // When logged out, 1 is returned without reading storage. When logged in, the stored value
        // is returned instead.
        int result = 1;//未登录 默认为打开
        if (isLogin()) {
            Integer smartRecommend = CpsMMKVHelper.getInstance(ORDER_KEY).getObject(SMART_RECOMMEND_STATUS, int.class);
            result = smartRecommend;
        }
        return result;
    }

    /**
     * Unlike the object overload, this stores the raw JSON string under "LoginEntity" and does not
     * update the personalizedRecommend flag.
     */
    public static void setUserInfo(String loginEntity) {
        Gson gson = new Gson();
        UserInfoEntity userInfo = gson.fromJson(loginEntity, UserInfoEntity.class);
        if (userInfo != null) {
            CpsMMKVHelper.getInstance(ORDER_KEY).putObject("LoginEntity", loginEntity);
            setUserInfoJson(loginEntity);
            setHeadImg(userInfo.getUrl());
            if (!TextUtils.isEmpty(userInfo.getMainAccount())) {
                setPhone(userInfo.getMainAccount());
            }
        }
    }

    private static void saveLoginEntity(LoginEntity entity) {
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_LOGIN_ENTITY, entity);
    }

    /**
     * Reads back what saveUser wrote through saveLoginEntity.
     */
    public static LoginEntity getLoginEntity() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_LOGIN_ENTITY, LoginEntity.class);
    }

    /**
     * 保存用户身份
     */
    public static void saveMemberType(String type) {
        // Written through the raw MMKV instance whether or not the user is logged in.
        CpsMMKVHelper.getInstance(ORDER_KEY).getMmkv().putString(MEMBER_TYPE, type);
    }

    /**
     * 获取用户身份，默认普通用户
     */
    public static String getMemberType() {
        // A logged-out user always gets MEMBER_DEFAULT, whatever value is stored.
        return isLogin() ? CpsMMKVHelper.getInstance(ORDER_KEY).getMmkv().getString(MEMBER_TYPE, MEMBER_DEFAULT) : MEMBER_DEFAULT;
    }

    /**
     * 获取用户名称
     */
    public static String getUserName() {
        // Uses the nickname when it is non-empty and otherwise the full name. Each getUserInfoJson
        // call parses the stored JSON again.
        if (isLogin()) {
            if (!TextUtils.isEmpty(getUserInfoJson().getNickName())) {
                return getUserInfoJson().getNickName();
            } else {
                return getUserInfoJson().getFullName();
            }
        } else {
            return "";
        }
    }

    /**
     * Blanking the token makes isLogin() false. The login_entity, "LoginEntity" and MEMBER_TYPE
     * entries keep their stored values.
     */
    public static void clearUserInfo() {
        setUserInfoJson("");
        setToken("");
        setPhone("");
        setUserId("");
        setUserType("");
        setHeadImg("");
        ChipsProviderFactory.getImProvider().clearCpsMMKVHelper();

    }

    private static void setUserInfoJson(String info) {
        SPUtils.getInstance().put(USER_INFO_JSON, info);
    }

    /**
     * Parses into com.renmerio.login.entity.UserInfoEntity, which is a different class from the
     * bean written by setUserInfo. When nothing is stored, it returns a new empty object so
     * callers can read fields directly.
     */
    public static com.renmerio.login.entity.UserInfoEntity getUserInfoJson() {
        String str = SPUtils.getInstance().getString(USER_INFO_JSON);
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            com.renmerio.login.entity.UserInfoEntity userBean = gson.fromJson(str, com.renmerio.login.entity.UserInfoEntity.class);
            return userBean;
        } else {
            return new com.renmerio.login.entity.UserInfoEntity();
        }
    }

    /**
     * Parses the same SPUtils JSON with fastjson into a generic map. It returns an empty map when
     * nothing is stored.
     */
    public static HashMap<String, Object> getUserInfoStr() {
        String str = SPUtils.getInstance().getString(USER_INFO_JSON);
        if (TextUtils.isEmpty(str)) return new HashMap<>();
        return JSON.parseObject(str, new TypeReference<HashMap<String, Object>>() {
        });
    }

    public static void setUserId(String userId) {
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_ID, userId);
    }

    public static void setPhone(String userPhone) {
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_PHONE, userPhone);
    }

    public static void setUserType(String type) {
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_TYPE, type);
    }

    public static void setToken(String token) {
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_TOKEN, token);
    }

    public static void setHeadImg(String url) {
        CpsMMKVHelper.getInstance(ORDER_KEY).putObject(USER_HEAD_IMG, url);
    }

    public static String getUserId() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_ID, String.class);
    }

    public static String getPhone() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_PHONE, String.class);
    }

    public static String getUserType() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TYPE, String.class);
    }

    public static String getToken() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class);
    }

    public static String getHeadImg() {
        return CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_HEAD_IMG, String.class);
    }

    /**
     * True only when a non-empty token is stored.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(CpsMMKVHelper.getInstance(ORDER_KEY).getObject(USER_TOKEN, String.class));
    }

    public static boolean needLogin() {
        return !isLogin();
    }

}
