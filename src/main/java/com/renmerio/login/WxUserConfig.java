/*
 * Holds the WeChat app id in one lazily created shared instance; WXUserApi reads it when it builds
 * its client.
 */
package com.renmerio.login;

public class WxUserConfig {

    private String wechatId = "YOUR_WECHAT_APP_ID";

    public static WxUserConfig with() {
        if (shareConfig == null) {
            shareConfig = new WxUserConfig();
        }
        return shareConfig;
    }

    private static WxUserConfig shareConfig;

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }
}
