/*
 * Receives a bind outcome: a BindUserAnonymousBean on success, or a message on failure.
 */
package com.renmerio.login.widget;

import com.renmerio.login.entity.BindUserAnonymousBean;

public interface AnonymousBindInterface {
    void success(BindUserAnonymousBean bindUserAnonymousBean);
    void fail(String msg);
}
