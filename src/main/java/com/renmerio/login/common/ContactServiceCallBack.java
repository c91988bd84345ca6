/*
 * Single-method callback; onTap takes no arguments and returns nothing, so a lambda can implement
 * it.
 */
package com.renmerio.login.common;

public interface ContactServiceCallBack {

    void onTap();
}
