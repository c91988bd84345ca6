/*
 * Static accessors over a single SPUtils store named "user_info", holding the user name, password,
 * id, token, user type and phone-login flag under fixed keys. String getters pass "" as the
 * default for a missing key, and isPhoneLogin passes false. clearSP and clearUSER_SP run the same
 * clear on that store, which removes every key listed here.
 */
package com.altenex.chipsimsdk.utils;

public class SPDataManager {

    /**
     * Created once when the class loads and shared by every static method, so all reads and writes
     * go through this one store.
     */
    public static final SPUtils USER_SP = SPUtils.getInstance("user_info");
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_TYPE = "user_type";
    public static final String KEY_PHONE_LOGIN = "phone_login";

    /**
     * 用户名
     */
    public static String getUserName() {
        return USER_SP.getString(KEY_USER_NAME, "");
    }

    /**
     * 密码
     */
    public static String getPassword() {
        return USER_SP.getString(KEY_PASSWORD, "");
    }

    /**
     * 用户ID
     */
    public static String getUserID() {
        return USER_SP.getString(KEY_USER_ID, "");
    }


    /**
     * token
     */
    public static String getToken() {
        return USER_SP.getString(KEY_TOKEN, "");
    }

    /**
     * 用户类型
     */
    public static String getUserType() {
        return USER_SP.getString(KEY_USER_TYPE, "");
    }

    /**
     * 存key_token
     */
    public static void saveToken(String token) {
        USER_SP.putString(KEY_TOKEN, token);
    }

    /**
     * 存userID
     */
    public static void setUserId(String userID) {
        USER_SP.putString(KEY_USER_ID, userID);
    }

    /**
     * 存密码
     */
    public static void setPassword(String newPassword) {
        USER_SP.putString(KEY_PASSWORD, newPassword);
    }

    /**
     * 存userName
     */
    public static void setUserName(String userName) {
        USER_SP.putString(KEY_USER_NAME, userName);
    }

    /**
     * 存手机号码登陆
     */
    public static void setPhoneLogin(boolean phoneLogin) {
        USER_SP.putBoolean(KEY_PHONE_LOGIN, phoneLogin);
    }

    /**
     * Returns false when setPhoneLogin has never been called.
     */
    public static boolean isPhoneLogin() {
        return USER_SP.getBoolean(KEY_PHONE_LOGIN, false);
    }

    /**
     * 清空sp
     */
    public static void clearSP() {
        USER_SP.clear();
    }
    /**
     * 清空sp
     */
    public static void clearUSER_SP() {
        USER_SP.clear();
    }

    /**
     * 存userType
     */
    public static void saveUserType(String userType) {
        USER_SP.putString(KEY_USER_TYPE, userType);
    }

}
