/*
 * Caps a RecyclerView's height at mHeight pixels, 500 by default. While the cap is positive,
 * onMeasure replaces the parent's height spec with AT_MOST of the cap. Zero or below passes the
 * parent spec through unchanged.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 最大高度
     */
    private int mHeight = 500;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setMaxHeight(int height) {
        mHeight = height;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec;

        if (mHeight > 0) {
            // The parent's mode and size are dropped, so even an exact height of 800 is measured
            // as at most 500.
            heightSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);
        } else {
            heightSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
