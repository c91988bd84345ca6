package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid layout manager that sizes the RecyclerView from its first item instead of measuring every
 * child. When there are items, the width is the spec's size and the height is the first item's
 * height times the span count. That result is cached after the first measurement.
 */
public class AutoGridLayoutManager extends GridLayoutManager {
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public AutoGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public AutoGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public AutoGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (state.getItemCount() > 0) {
            // Once measuredHeight is positive the size is fixed for this manager's lifetime, so
            // later data or item-size changes do not re-measure.
            if (measuredHeight <= 0) {
                // measure the first item as an example
                View view = recycler.getViewForPosition(0);
                measureChild(view, widthSpec, heightSpec);
                measuredWidth = View.MeasureSpec.getSize(widthSpec);
                // For example, an item 40px tall with spanCount 3 gives a height of 120px.
                measuredHeight = view.getMeasuredHeight() * getSpanCount();
            }

            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            // With no items, the default grid measuring applies.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
