// Stands in for RichAuth's one-key login SDK (com.rich.oauth), which no registry serves: the result of init.
package com.rich.oauth.callback;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailure(String msg);
}
