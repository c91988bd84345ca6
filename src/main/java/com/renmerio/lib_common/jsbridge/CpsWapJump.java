/*
 * Forwards IM requests from web pages to the IM provider obtained from ChipsProviderFactory,
 * passing each string through unchanged.
 */
package com.renmerio.lib_common.jsbridge;

import com.renmerio.service.ChipsProviderFactory;

/**
 * H5 / 小程序打开 IM：交给 IM 模块
 */
public class CpsWapJump {

    /**
     * 未登录时以访客身份进入
     */
    public static void jumpImByVisitor(String data) {
        ChipsProviderFactory.getImProvider().jumpImByVisitor(data);
    }

    /**
     * 发送 IM 消息（JSON）
     */
    public static void sendMessage(String json) {
        ChipsProviderFactory.getImProvider().sendMessage(json);
    }

    public static void jumpIm(String json) {
        ChipsProviderFactory.getImProvider().jumpIm(json);
    }
}
