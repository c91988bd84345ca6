/*
 * A CookieInterceptor whose forceToExit override has an empty body.
 */
package com.renmerio.lib_common.net.intercept;

import com.renmerio.basemodule.net.intercept.CookieInterceptor;

public class ComCookieInterceptor extends CookieInterceptor {

    @Override
    public void forceToExit() {

    }

}
