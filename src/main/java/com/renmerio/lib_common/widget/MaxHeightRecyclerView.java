/*
 * Caps a RecyclerView's height in pixels, 500 by default, by rewriting the height spec before
 * measuring.
 */
package com.renmerio.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mHeight = 500;//最大高度

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int height){
        mHeight = height;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // This replaces the parent's spec rather than clamping it: a positive cap becomes AT_MOST
        // even over an EXACTLY or smaller bound, and zero or less keeps the parent's spec.
        if (mHeight > 0) heightSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
