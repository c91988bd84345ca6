/*
 * Binds QQ, WeChat and Alipay accounts from an Activity and exposes the Tencent IUiListener for QQ
 * results.
 */
package com.renmerio.service.login;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.tauth.IUiListener;

public interface WorthLoginProvider extends IProvider {
    /**
     * 绑定qq
     */
    void qqBind(Activity activity);

    void weChatBind(Activity activity);

    void aliPayBind(Activity activity);

    IUiListener getQqUiListener();
}
