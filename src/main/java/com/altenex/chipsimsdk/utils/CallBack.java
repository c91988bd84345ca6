/*
 * Callback with a single no-argument method that signals success.
 */
package com.altenex.chipsimsdk.utils;

public interface CallBack {
    void suc();
}
