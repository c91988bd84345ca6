/*
 * A LoadingInterceptor with an empty forceToExit, leaving only the show and hide loading
 * behaviour.
 */
package com.renmerio.lib_common.net.intercept;

public class ComLoadingInterceptor extends LoadingInterceptor {
    @Override
    public void forceToExit() {

    }
}
