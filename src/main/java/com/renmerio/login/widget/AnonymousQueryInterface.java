/*
 * Receives a query outcome: an AnonymousBean on success, or a message on failure.
 */
package com.renmerio.login.widget;

import com.renmerio.login.entity.AnonymousBean;

public interface AnonymousQueryInterface {
    void success(AnonymousBean anonymousBean);
    void fail(String msg);
}
