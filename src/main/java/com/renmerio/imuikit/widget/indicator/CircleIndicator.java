/*
 * Dot row for a ViewPager: one dot per page, the current page in blue and the rest in grey, and
 * nothing drawn for zero or one page. setViewPager reads the page count and current page, then
 * registers a page listener that updates selected, tells the OnCircleIndicatorListener and
 * redraws.
 */
package com.renmerio.imuikit.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import net.altenex.dggutil.ConvertUtils;

/**
 * 翻页圆点：每页一个点，当前页高亮，只有一页时不画
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = ConvertUtils.dp2px(3);
    /**
     * Distance between neighbouring dot centres, not the blank space between dots.
     */
    private final int gap = ConvertUtils.dp2px(8);
    private int count;
    private int selected;
    private OnCircleIndicatorListener listener;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager) {
        // The count is taken only here, so pages added to the adapter later are not drawn until
        // setViewPager runs again.
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        selected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                if (listener != null) {
                    listener.onSlidingCircle(position);
                }
                invalidate();
            }
        });
        invalidate();
    }

    public void setOnCircleIndicatorListener(OnCircleIndicatorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        // Width from the first dot's left edge to the last dot's right edge. With radius 3dp, gap
        // 8dp and three pages it is 18 + 2*2 = 22dp; the first centre sits at (width - 22)/2 + 3,
        // and the others at +8 and +16.
        int total = count * radius * 2 + (count - 1) * (gap - radius * 2);
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.parseColor("#4974F5") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }

    public interface OnCircleIndicatorListener {
        void onSlidingCircle(int index);
    }
}
