/*
 * A single callback, invoked when a CpsImSearchHelper timer completes.
 */
package com.altenex.chipsimsdk.utils.search;

/**
 * 计时结束时在主线程回调
 */
public interface TimerCallBack {
    void doOnComplete();
}
