/*
 * Callbacks for the user logging out and logging in.
 */
package com.renmerio.lib_common.observable;

public interface IMObserver {
    void onLoginOut();
    void onLogin();
}
