/*
 * RecyclerView whose measured height can be capped by the uiMaxHeight layout attribute.
 */
package com.renmerio.cpsui.weight.dialog.searchchoose;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.R;

/**
 * 带最大高度限制的RecyclerView
 */
public class UiMaxHeightRecyclerView extends RecyclerView {

    /**
     * Cap in pixels. It stays 0, meaning no cap, when the view is built in code or the attribute
     * is absent.
     */
    private int mMaxHeight;

    public UiMaxHeightRecyclerView(Context context) {
        super(context);
    }

    public UiMaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public UiMaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiMaxHeightRecyclerView);

        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so set no cap.
        mMaxHeight = a.getLayoutDimension(R.styleable.UiMaxHeightRecyclerView_uiMaxHeight, mMaxHeight);

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a cap, the parent's height spec is replaced by AT_MOST the cap, so the list can
        // measure shorter but never taller, whatever room the parent offers.
        if (mMaxHeight > 0) {

            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);

        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
