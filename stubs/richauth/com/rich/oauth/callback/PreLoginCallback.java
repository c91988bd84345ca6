// Stands in for RichAuth's one-key login SDK (com.rich.oauth), which no registry serves: the result of the
// number prefetch (pre-login).
package com.rich.oauth.callback;

public interface PreLoginCallback {
    void onPreLoginSuccess();

    void onPreLoginFailure(String msg);
}
