/*
 * Forwards WeChat, QQ and Alipay account binding, and the QQ result listener, to the shared
 * WorthLoginUtil instance; init does nothing.
 */
package com.renmerio.lib_login.service;

import android.app.Activity;
import android.content.Context;

import com.renmerio.login.common.WorthLoginUtil;
import com.renmerio.service.login.WorthLoginProvider;
import com.tencent.tauth.IUiListener;

public class WorthLoginProviderImpl implements WorthLoginProvider {
    @Override
    public void weChatBind(Activity context) {
        WorthLoginUtil.getInstance().weChatBind(context);
    }

    @Override
    public void qqBind(Activity activity) {
        WorthLoginUtil.getInstance().qqBind(activity);
    }

    @Override
    public void aliPayBind(Activity context) {
        WorthLoginUtil.getInstance().aliPayBind(context);
    }

    /**
     * Returns the listener held by WorthLoginUtil so the host can route QQ results to the same
     * object.
     */
    @Override
    public IUiListener getQqUiListener() {
        return WorthLoginUtil.getInstance().getQqUiListener();
    }

    @Override
    public void init(Context context) {

    }
}
