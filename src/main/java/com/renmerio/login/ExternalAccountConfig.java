/*
 * Holds one shared set of login settings: identifiers and keys for QQ, Alipay, WeChat and
 * one-click login, an account channel, and two display flags. The private constructor leaves
 * getInstance as the only source of an instance, so a value stored through any setter is what
 * every later getter call returns. Each field keeps its initial value until a setter replaces it.
 */
package com.renmerio.login;

public class ExternalAccountConfig {
    protected String QQ_ID="YOUR_QQ_APP_ID";
    protected String QQ_KEY="YOUR_QQ_APP_KEY";
    protected String ALiPAY_KEY="YOUR_ALIPAY_APP_ID";
    protected String WECHAT_KEY="YOUR_WECHAT_APP_ID";
    protected String WX_AppSecret="YOUR_WECHAT_APP_SECRET";
    protected String txOneClickLogin = "YOUR_TX_ONE_CLICK_LOGIN_APP_ID";

    private ExternalAccountConfig() {
    }

    private static volatile ExternalAccountConfig config;

    public String getTxOneClickLogin() {
        return txOneClickLogin;
    }

    public void setTxOneClickLogin(String txOneClickLogin) {
        this.txOneClickLogin = txOneClickLogin;
    }

    /**
     * Boxed Boolean, so the setter accepts null and the getter then returns null, which throws if
     * a caller unboxes it.
     */
    protected Boolean showTipAppNameInfo = false;

    public Boolean getShowTipAppNameInfo() {
        return showTipAppNameInfo;
    }

    public void setShowTipAppNameInfo(Boolean showTipAppNameInfo) {
        this.showTipAppNameInfo = showTipAppNameInfo;
    }


    public String getAccountChannel() {
        return accountChannel;
    }

    public void setAccountChannel(String accountChannel) {
        this.accountChannel = accountChannel;
    }

    private String accountChannel = "AUTH_PHONE_QUICK_PASS_TX";

    private Boolean showOtherLogin = true;

    public Boolean isShowOtherLogin() {
        return showOtherLogin;
    }

    public void setShowOtherLogin(Boolean showOtherLogin) {
        this.showOtherLogin = showOtherLogin;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ExternalAccountConfig getInstance(){
        if (config == null){
            config = new ExternalAccountConfig();
        }
        return config;
    }


    public String getQQ_ID() {
        return QQ_ID;
    }

    public void setQQ_ID(String QQ_ID) {
        this.QQ_ID = QQ_ID;
    }

    public String getQQ_KEY() {
        return QQ_KEY;
    }

    public void setQQ_KEY(String QQ_KEY) {
        this.QQ_KEY = QQ_KEY;
    }

    public String getALiPAY_KEY() {
        return ALiPAY_KEY;
    }

    public void setALiPAY_KEY(String ALiPAY_KEY) {
        this.ALiPAY_KEY = ALiPAY_KEY;
    }

    public String getWECHAT_KEY() {
        return WECHAT_KEY;
    }

    public void setWECHAT_KEY(String WECHAT_KEY) {
        this.WECHAT_KEY = WECHAT_KEY;
    }

    public String getWX_AppSecret() {
        return WX_AppSecret;
    }

    public void setWX_AppSecret(String WX_AppSecret) {
        this.WX_AppSecret = WX_AppSecret;
    }
}
