/*
 * Single-method callback interface; implementers are notified through onX5CallSuccess.
 */
package com.renmerio.preview.widget;

public interface X5initCallBack {
    void onX5CallSuccess();
}
