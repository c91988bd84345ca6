/*
 * Change notification with no arguments, so implementers must read the current selection
 * themselves.
 */
package com.renmerio.pickerview.listener;

/**
 * @Desc 滚轮变换的回调
 */

public interface ISelectTimeCallback {

    void onTimeSelectChanged();

}
