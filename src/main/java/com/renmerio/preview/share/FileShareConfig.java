/*
 * Lazily created, process-wide holder of share settings: the WeChat app id that FileWXShareApi
 * reads, and a default image resource.
 */
package com.renmerio.preview.share;

import com.renmerio.preview.R;

public class FileShareConfig {
    private static FileShareConfig shareConfig;

    public static FileShareConfig with() {
        if (shareConfig == null) {
            shareConfig = new FileShareConfig();
        }
        return shareConfig;
    }

    /**
     * Set this before FileWXShareApi.getInstance is first called, because that instance reads the
     * id only once, in its constructor.
     */
    private String wechatId = "YOUR_WECHAT_APP_ID";
    private String QQId = "";
    private int defaultImage = R.drawable.default_img_shupan;

    public String getWechatId() {
        return wechatId;
    }

    public void setWechatId(String wechatId) {
        this.wechatId = wechatId;
    }

    public int getDefaultImage() {
        return defaultImage;
    }

    public void setDefaultImage(int defaultImage) {
        this.defaultImage = defaultImage;
    }
}
