/*
 * Callback with one method that signals a finished request with no result data.
 */
package com.altenex.coshelper;

public interface CallRequest {
    void onSuccess();
}
