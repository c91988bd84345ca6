/*
 * Horizontal scroll indicator drawn as a grey rounded track with a blue thumb half the view's
 * width. applyRecycler hooks a scroll listener onto a NavRecyclerView that stores the scroll
 * fraction in value and redraws, and draw slides the thumb across the free half of the track by
 * that fraction. If the list cannot scroll the indicator hides itself.
 */
package com.renmerio.module_individual.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.R;

public class NavIndicator extends View {

    private Paint paint;
    /**
     * Scroll fraction from 0 to 1, written by the scroll listener and read by draw.
     */
    private double value = 0;

    private RecyclerView.OnScrollListener onScrollListener;

    public NavIndicator(Context context) {
        super(context);
    }

    public NavIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NavIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void applyRecycler(NavRecyclerView recyclerView) {
        if (this.onScrollListener != null) {
            recyclerView.removeOnScrollListener(this.onScrollListener);
        }
        // Asks the list whether it holds more items than fit without scrolling; if not, no
        // listener is added.
        if (recyclerView.isScroll()) {
            this.onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // A listener still registered on an earlier list sees it is no longer the
                    // current one and does nothing.
                    if (this != onScrollListener) return;
                    int extent = recyclerView.computeHorizontalScrollExtent();
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    int range = recyclerView.computeHorizontalScrollRange() - extent;
                    // With extent 300 and total range 900, range is 600; offset 150 gives 0.25,
                    // and the ends snap to exactly 0 and 1, so an offset of 0 never divides by a
                    // zero range.
                    value = offset == 0
                            ? 0
                            : offset == range
                              ? 1
                              : (0d + offset) / range;
                    invalidate();
                }
            };
            recyclerView.addOnScrollListener(this.onScrollListener);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (paint == null) {
            // Created lazily on first draw and reused afterwards.
            paint = new Paint();
        }

        int radius = getResources().getDimensionPixelSize(R.dimen.dp_2);
        paint.setColor(0xFFEFEFEF);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), (float) radius, (float) radius, paint);

        // With width 100 and value 0.25 the thumb runs from 12.5 to 62.5; at value 1 it meets the
        // right edge.
        double start = (getWidth() / 2f) * value;

        paint.setColor(0xFF4974F5);
        canvas.drawRoundRect((float) start, 0, (float) (start + getWidth() / 2d), getHeight(), (float) radius, (float) radius, paint);
    }
}
