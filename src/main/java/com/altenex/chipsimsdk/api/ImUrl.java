/*
 * Exposes the IM SDK's service addresses as constants and builds the message router address on
 * each call.
 */
package com.altenex.chipsimsdk.api;

import com.renmerio.im.basesdk.http.SDKUtil;

/**
 * 旧版聊天组件用到的服务地址：取 IM SDK 按当前环境配置的同一组地址
 */
public class ImUrl {

    /**
     * IM 服务
     */
    public static final String BASEL_URL = SDKUtil.baseUrl;
    /**
     * 服务商（SP）中台
     */
    public static final String BASE_SP = SDKUtil.BASE_SP;
    /**
     * 大数据用户标签（手动标签、标签管理与打标）
     */
    public static final String newBigDataUserTagUrl = SDKUtil.bigDataUserTagUrl;
    /**
     * Holds the same address as newBigDataUserTagUrl.
     */
    public static final String userTagUrl = SDKUtil.bigDataUserTagUrl;

    /**
     * 消息路由表（按平台和系统码）
     */
    public static String getRouterUrl() {
        // Built on every call, so it uses the current system code rather than one fixed when the
        // class was loaded.
        return SDKUtil.baseUrl + "api/v1/extra/platform/message/list?imrouterPlatform=android&imrouterSysCode="
                + com.renmerio.im.basesdk.ChipsIMSDK.getCurrentSysCode();
    }
}
