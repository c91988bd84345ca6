/*
 * Holds the single ifAddWechat flag parsed from the queryBindWechat reply; it is false until set.
 */
package com.renmerio.imuikit.bean;

public class BindWechatBean {

    /**
     * ifAddWechat : true
     */

    private boolean ifAddWechat;

    public boolean isIfAddWechat() {
        return ifAddWechat;
    }

    public void setIfAddWechat(boolean ifAddWechat) {
        this.ifAddWechat = ifAddWechat;
    }
}
