/*
 * Parameters for a hidden-navigation jump. appInfo and the top-level url are separate fields, so
 * both may be set or both left null; nothing here decides which one is used.
 */
package com.mpaas.aar.demo.custom.data;

/**
 * sp_jumpHiddenNav 的参数：要打开的小程序（appId 与页面）或 H5 地址，以及是否显示原生标题栏
 */
public class HiddenNavParamBean {

    private AppInfoBean appInfo;
    private String url;
    private boolean isShowNativeTitle;

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Because the field is already named isShowNativeTitle, this getter and its setter both map to
     * a bean property called isShowNativeTitle.
     */
    public boolean isIsShowNativeTitle() {
        return isShowNativeTitle;
    }

    public void setIsShowNativeTitle(boolean isShowNativeTitle) {
        this.isShowNativeTitle = isShowNativeTitle;
    }

    public static class AppInfoBean {
        private String appId;
        /**
         * A page url inside the mini program, separate from the outer url field.
         */
        private String url;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
