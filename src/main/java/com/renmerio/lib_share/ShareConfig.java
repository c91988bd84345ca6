/*
 * Lazily created singleton holding the WeChat id used for sharing and the default share image
 * resource. Callers read and change it through with().
 */
package com.renmerio.lib_share;

public class ShareConfig {

    private String wechatId = "";

    private static ShareConfig shareConfig;

    public static ShareConfig with(){
        // The instance is created on the first call; later calls return that same object.
        if(shareConfig==null){
            shareConfig=new ShareConfig();
        }
        return shareConfig;
    }

    /**
     * 分享图片默认图片
     */
    private int defaultImage=R.mipmap.share_default_img_shupan;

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
