/*
 * Subtype of the shared soft keyboard listener that only passes the activity to its parent.
 */
package com.renmerio.login.utils;

import android.app.Activity;

/**
 * 登录页监听软键盘弹出 / 收起：与公共的 SoftKeyBoardListener 相同
 */
public class SoftKeyBoardListener extends com.renmerio.lib_common.utils.SoftKeyBoardListener {

    public SoftKeyBoardListener(Activity activity) {
        super(activity);
    }
}
