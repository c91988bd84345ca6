/*
 * Callback that delivers a single Long value through onNumber.
 */
package com.altenex.chipsimsdk.widgets.voice;

public interface TimeCallBack {
    void onNumber(Long number);
}
