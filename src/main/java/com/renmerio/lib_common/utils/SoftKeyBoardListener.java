/*
 * Detects the soft keyboard showing or hiding by measuring the window's visible frame on every
 * global layout of the decor view. The constructor registers that layout listener at once, and
 * setListener attaches the callback afterwards. Changes that happen before a callback is set still
 * move the stored height but notify no one.
 */
package com.renmerio.lib_common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘弹出 / 收起（按根布局可见高度的变化判断）
 */
public class SoftKeyBoardListener {

    private final View rootView;
    /**
     * This is the last visible height the listener reacted to. A value of 0 means no layout has
     * been seen yet, so the first layout only records a baseline.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }
            // 可见高度变化超过 200px 视为键盘弹出或收起
            if (rootViewVisibleHeight - visibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                // Only changes over 200px move the baseline. For example, going from 2000 to 1100
                // reports keyBoardShow(900) and stores 1100, while a 100px change is ignored and
                // the baseline stays.
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public SoftKeyBoardListener setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The created instance is not kept here; the layout listener it registered on the decor
        // view holds on to it.
        new SoftKeyBoardListener(activity).setListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
