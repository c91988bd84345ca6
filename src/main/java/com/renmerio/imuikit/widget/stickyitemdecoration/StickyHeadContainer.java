/*
 * Frame holding the floating group header above a list. It tracks which header position is shown,
 * asks the DataCallback to refill its content only when that position changes, and shifts its
 * children up by a given offset.
 */
package com.renmerio.imuikit.widget.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 悬浮在列表顶部的分组头：内容由 DataCallback 按当前分组位置填写，下一组顶上来时整体上移
 */
public class StickyHeadContainer extends FrameLayout {

    /**
     * -1 means no group is shown, so any real position triggers the callback.
     */
    private int dataPosition = -1;
    private DataCallback dataCallback;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 头部上移 offset 像素（offset <= 0），0 表示贴在顶部
     */
    public void scrollChild(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Moves the children rather than the container, so the frame keeps its own bounds
            // while the content slides.
            child.setTranslationY(offset);
        }
    }

    public void reset() {
        // Clearing the position makes the next onDataChange refill the header, even for the same
        // group.
        dataPosition = -1;
        scrollChild(0);
    }

    /**
     * 当前悬浮的是哪个分组（列表里分组头的位置）
     */
    public void onDataChange(int position) {
        if (dataPosition != position) {
            dataPosition = position;
            if (dataCallback != null) {
                dataCallback.onDataChange(position);
            }
        }
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public interface DataCallback {
        void onDataChange(int pos);
    }
}
