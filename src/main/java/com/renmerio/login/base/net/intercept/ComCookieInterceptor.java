/*
 * Reuses the base cookie interceptor but makes its forced-exit hook do nothing.
 */
package com.renmerio.login.base.net.intercept;

import com.renmerio.basemodule.net.intercept.CookieInterceptor;

public class ComCookieInterceptor extends CookieInterceptor {
    @Override
    public void forceToExit() {
    }
}
