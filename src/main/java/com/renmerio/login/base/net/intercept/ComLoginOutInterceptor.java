/*
 * Keeps the parent logout interceptor's behavior but makes its forced-exit hook do nothing.
 */
package com.renmerio.login.base.net.intercept;

import com.renmerio.basemodule.net.intercept.LoginOutInterceptor;

public class ComLoginOutInterceptor extends LoginOutInterceptor {

    @Override
    public void forceToExit() {

    }
}
