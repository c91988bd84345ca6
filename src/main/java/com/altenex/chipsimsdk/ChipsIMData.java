/*
 * Holds one process-wide copy of the IM session settings, plus which chat screen is open. The
 * settings are the system code, URL signing secret, user id, token, merchant id, runtime
 * environment and user phone. Callers fetch the object through getInstance, write values with the
 * inject and set methods, and read them back through the getters. getCallPhoneUrl turns the stored
 * environment into a gateway base address. Only creating the instance is locked; the setters write
 * plain fields with no synchronization.
 */
package com.altenex.chipsimsdk;

import com.renmerio.im.basesdk.sdk.RuntimeEnvEnum;

public class ChipsIMData {
    /**
     * Volatile, so the unlocked read in getInstance never sees a reference to an object that is
     * only partly built.
     */
    private static volatile ChipsIMData imData = null;
    private String sysCode = "";//系统编号
    private String secret = "";//Url签名密钥

    private String imUserId = "";//IM用户账号
    private String token = "";//当前imUserId对应的token

    private String merchantId = "";//商户Id

    private RuntimeEnvEnum runtimeEnvEnum = RuntimeEnvEnum.P_PRO;//sdk运行环境

    //用户相关
    private String userPhone = "";//当前登录用户的手机号

    //当前聊天界面相关
    private String currentGroupId = "";//当前群聊ID
    private String currentReceiverId = "";//当前私聊的目标用户ID
    private boolean currentIsGroup = false;//是否群聊

    private ChipsIMData() {
    }

    public String getUserPhone() {
        return userPhone;
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two
     * threads that both saw null from each creating their own instance.
     */
    public static ChipsIMData getInstance() {
        if (imData == null) {
            synchronized (ChipsIMData.class) {
                if (imData == null) {
                    imData = new ChipsIMData();
                }
            }
        }

        return imData;
    }

    /**
     * 注入用户Id
     */
    public void injectUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void injectUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * 注入商户Id
     */
    public void injectMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 注入数据
     */
    public void injectData(String sysCode, String secret) {
        // Missing arguments are passed on as empty strings, so this call also resets imUserId and
        // merchantId to empty. That undoes an earlier injectUserId or injectMerchantId, so call
        // those after injectData.
        injectData(sysCode, secret, "");
    }

    public void injectData(String sysCode, String secret, String imUserId) {
        injectData(sysCode, secret, imUserId, "");
    }

    public void injectData(String sysCode, String secret, String imUserId, String merchantId) {
        this.sysCode = sysCode;
        this.secret = secret;
        this.imUserId = imUserId;
        this.merchantId = merchantId;
    }


    /**
     * 注入运行环境
     */
    public void injectEnv(RuntimeEnvEnum envEnum) {
        this.runtimeEnvEnum = envEnum;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSysCode() {
        return sysCode;
    }

    public String getSecret() {
        return secret;
    }

    public RuntimeEnvEnum getRuntimeEnv() {
        return runtimeEnvEnum;
    }

    /**
     * 设置token
     */
    public void setToken(String token) {
        // injectData does not touch the token, so changing the user id leaves the old token in
        // place until this is called again.
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /*==========================当前聊天界面相关信息===========================*/

    /**
     * 设置当前聊天信息
     */
    public void setCurrentChatInfo(String groupId, boolean isGroup, String receiverId) {
        currentGroupId = groupId;
        currentIsGroup = isGroup;
        currentReceiverId = receiverId;
    }

    /**
     * 获取当前群聊Id
     */
    public String getCurrentGroupId() {
        return currentGroupId;
    }

    /**
     * 获取私聊对象id
     */
    public String getCurrentReceiverId() {
        return currentReceiverId;
    }

    /**
     * 是否是群聊
     */
    public boolean isCurrentIsGroup() {
        return currentIsGroup;
    }

    /**
     * @return 获取调用电话接口的Url（开发/测试/预发/生产环境 地址不同）
     */
    public String getCallPhoneUrl() {
        RuntimeEnvEnum env = getRuntimeEnv();
        // Java throws NullPointerException when switching on a null enum, and injectEnv stores
        // null as given, so null falls back to the production address here.
        if (env == null) {
            return "https://gateway.example/crm-middle-app/";
        }
        switch (env) {
            case D_DEV://开发环境
                return "https://dev.gateway.example/crm-middle-app/";
            case T_TEST://测试环境
                return "https://test.gateway.example/crm-middle-app/";
            case Y_PRE://预发环境
                return "https://pre.gateway.example/crm-middle-app/";
            case P_PRO://生产环境
                return "https://gateway.example/crm-middle-app/";
        }
        return "https://gateway.example/crm-middle-app/";
    }
}
