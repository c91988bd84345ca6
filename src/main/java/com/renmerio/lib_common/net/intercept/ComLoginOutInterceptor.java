/*
 * A LoginOutInterceptor whose forceToExit posts "token_pass" on the "loginEvent" LiveEventBus
 * channel, the same event NewLoginOutInterceptor posts.
 */
package com.renmerio.lib_common.net.intercept;

import com.renmerio.basemodule.net.intercept.LoginOutInterceptor;
import com.jeremyliao.liveeventbus.LiveEventBus;

@Deprecated
public class ComLoginOutInterceptor extends LoginOutInterceptor {

    @Override
    public void forceToExit() {
        LiveEventBus.get("loginEvent").post("token_pass");
    }
}
