// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): a vertical wheel of adapter items
// that is dragged or flung and comes to rest with one item centred between two divider lines.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    /** How a scroll was started: a tap on an item, a fling, or a drag. */
    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final int touchSlop;
    private final int minFlingVelocity;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    private String label;
    private int textXOffset;
    /** Horizontal placement of the item text: Gravity.LEFT, Gravity.RIGHT or centred. */
    private int gravity = android.view.Gravity.CENTER;
    /** Scroll position in px; item i is centred at i * itemHeight. */
    private float scroll;
    private float lastY;
    private float downY;
    private boolean dragged;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroll = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // an odd count keeps one item in the middle
        itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        // This stub converts the size as sp, so the user's font scale applies, and it takes zero
        // or negative sizes too. The library multiplies by the screen density alone and ignores
        // sizes of zero or less.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outPaint.setTextSize(px);
        requestLayout();
    }

    /** Row height as a multiple of the text height, kept between 1 and 4. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1f, Math.min(4f, lineSpacingMultiplier));
            requestLayout();
        }
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Text put after each item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        Paint.Align align = gravity == android.view.Gravity.LEFT ? Paint.Align.LEFT
                : gravity == android.view.Gravity.RIGHT ? Paint.Align.RIGHT : Paint.Align.CENTER;
        centerPaint.setTextAlign(align);
        outPaint.setTextAlign(align);
        invalidate();
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(scroll / itemHeight());
        return cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public void setCurrentItem(int currentItem) {
        cancelAnimation();
        scroll = currentItem * itemHeight();
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // a row is at least the text size high, also where the font reports no metrics
        return Math.max(metrics.descent - metrics.ascent, centerPaint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float dividerTop = centerY - itemHeight / 2;
        canvas.drawLine(0, dividerTop, getWidth(), dividerTop, dividerPaint);
        canvas.drawLine(0, dividerTop + itemHeight, getWidth(), dividerTop + itemHeight, dividerPaint);
        if (count == 0) {
            return;
        }
        int first = (int) Math.floor(scroll / itemHeight) - itemsVisible / 2 - 1;
        int last = first + itemsVisible + 2;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float x = (gravity == android.view.Gravity.LEFT ? getPaddingLeft()
                : gravity == android.view.Gravity.RIGHT ? getWidth() - getPaddingRight() : getWidth() / 2f) + textXOffset;
        for (int i = first; i <= last; i++) {
            int index = cyclic ? Math.floorMod(i, count) : i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scroll;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < itemHeight / 2 ? centerPaint : outPaint;
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (getHeight() / 2f))));
            } else {
                paint.setAlpha(255);
            }
            canvas.drawText(textOf(adapter.getItem(index)), x, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    private String textOf(Object item) {
        String text = item instanceof Integer ? String.format(java.util.Locale.getDefault(), "%02d", item)
                : String.valueOf(item);
        return label == null ? text : text + label;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                lastY = downY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                scroll = clamp(scroll - (event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!dragged && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap moves the tapped row to the middle
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    scrollTo(clamp(Math.round(scroll / itemHeight() + rows) * itemHeight()));
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    scrollTo(clamp(Math.round((scroll - velocity * 0.3f) / itemHeight()) * itemHeight()));
                } else {
                    smoothScroll(ACTION.DAGGLE);
                }
                return true;
            default:
                return true;
        }
    }

    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min((count() - 1) * itemHeight(), value));
    }

    /** Brings the nearest item to the middle. */
    public void smoothScroll(ACTION action) {
        // This stub ignores action and always snaps to the nearest item. In the library, CLICK
        // scrolls by the offset the last tap set.
        scrollTo(Math.round(scroll / itemHeight()) * itemHeight());
    }

    private void scrollTo(float target) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(scroll, target);
        animator.setDuration(Math.min(600, 150 + (long) Math.abs(target - scroll) / 4));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            scroll = (float) a.getAnimatedValue();
            invalidate();
            if (a.getAnimatedFraction() >= 1f) {
                onItemSelected();
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Tells the listener which item is in the middle now. */
    public void onItemSelected() {
        // This stub calls the listener straight away. The library posts the call to run after a
        // short delay.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
