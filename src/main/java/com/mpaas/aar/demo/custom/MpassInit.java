/*
 * Holds app-wide SDK configuration in one lazily created singleton: runtime environment, system
 * code, secret key, user id, token, version name and code, base URL and a request header map. Each
 * init overload sets a different subset. Fields an overload does not name keep their earlier
 * values, so calls can be layered, for example setting the context first and the header map later.
 */
package com.mpaas.aar.demo.custom;

import android.app.Application;
import android.content.Context;

import com.renmerio.canalysis.utils.RuntimeEnvEnum;

import java.util.HashMap;

public class MpassInit {

    /**
     * volatile so that the double-checked getInstance publishes a fully built object to other
     * threads.
     */
    private static volatile MpassInit mInstance;

    private Context context;

    //环境
    private RuntimeEnvEnum runtimeEnv = RuntimeEnvEnum.T_TEST;

    //应用唯一code
    private String sysCode = "";
    //秘钥
    private String secretKey = "";
    //用户id
    private String userId = "";
    //登录凭证
    private String token = "";
    //小程序版本号
    private String versionName="";
    //小程序版本号
    private String versionCode="";

    //域名
    private String baseUrl = "";

    /**
     * Null until an init overload or setHashMapHead supplies a map. The caller's map object itself
     * is stored, so later changes made through either reference are seen by both.
     */
    private HashMap<String, String> hashMapHead;

    private MpassInit() {

    }

    /**
     * Synchronizes on MpassHelper.class rather than this class, sharing that lock with
     * MpassHelper.getInstance.
     */
    public static MpassInit getInstance() {
        if (mInstance == null)
            synchronized (MpassHelper.class) {
                if (mInstance == null) {
                    mInstance = new MpassInit();
                }
            }
        return mInstance;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public RuntimeEnvEnum getRuntimeEnv() {
        return runtimeEnv;
    }

    public void setRuntimeEnv(RuntimeEnvEnum runtimeEnv) {
        this.runtimeEnv = runtimeEnv;
    }

    public String getSysCode() {
        return sysCode;
    }

    public void setSysCode(String sysCode) {
        this.sysCode = sysCode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the field without creating it, so it is null before the first getInstance;
     * setmInstance can replace or clear the shared instance.
     */
    public static MpassInit getmInstance() {
        return mInstance;
    }

    public static void setmInstance(MpassInit mInstance) {
        MpassInit.mInstance = mInstance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Sets the X-Req-Area header in the stored map; if no header map exists yet, the code is
     * dropped, not kept for later.
     */
    public void setHeaderCityCode(String code) {
        if (hashMapHead != null) {
            hashMapHead.put("X-Req-Area", code);
        }
    }

    public HashMap<String, String> getHashMapHead() {
        return hashMapHead;
    }

    public void setHashMapHead(HashMap<String, String> hashMapHead) {
        this.hashMapHead = hashMapHead;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The Application overloads store the context; the header-map overloads leave context, sysCode
     * and secretKey untouched.
     */
    public void init(Application context, String sysCode, String secretKey, String userId, String token) {
        this.context = context;
        this.sysCode = sysCode;
        this.secretKey = secretKey;
        this.userId = userId;
        this.token = token;
    }

    public void init(Application context, String userId, String token) {
        this.context = context;
        this.userId = userId;
        this.token = token;
    }

    public void init(HashMap<String, String> mapHead, String userId, String token) {
        this.hashMapHead = mapHead;
        this.userId = userId;
        this.token = token;
    }


    public void init(HashMap<String, String> hashMap, String userId, String token,String versionName, String versionCode) {
        this.hashMapHead = hashMap;
        this.userId = userId;
        this.token = token;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    /**
     * Updates only the user id and token; every other setting stays as it was.
     */
    public void init(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
