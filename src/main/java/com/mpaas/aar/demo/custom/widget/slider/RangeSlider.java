/*
 * Horizontal range picker over integer ticks 0..tickCount. leftIndex and rightIndex hold the
 * selection. xOf and indexOf convert between ticks and pixels across the width minus one thumb
 * width at each end, and both onDraw and onTouchEvent use them. A touch grabs the nearer handle on
 * down and moves it on each move, keeping at least minTickCount ticks between the handles, then
 * reports to the listener on up or cancel. Call setTickCount before updateProgress, because the
 * progress is clamped to the tick count current at that time.
 */
package com.mpaas.aar.demo.custom.widget.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 视频剪辑的区间选择条：两个把手在 0..tickCount 的刻度上选出一段（至少 minTickCount 格），
 * 一条竖线标出播放进度。拖动开始回调 onKeyDown，松手回调 onKeyUp 给出左右把手的刻度。
 */
public class RangeSlider extends View {

    /**
     * Values held in dragging and passed to the listener; 0 means no handle is held.
     */
    public static final int TYPE_LEFT = 1;
    public static final int TYPE_RIGHT = 2;

    public interface OnRangeChangeListener {
        void onKeyDown(int type);

        void onKeyUp(int type, int leftPinIndex, int rightPinIndex);
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint progressPaint = new Paint();
    /**
     * 12 dp in pixels: the width of each handle and the margin left at each end of the track.
     */
    private final float thumbWidth;

    private OnRangeChangeListener listener;
    /**
     * The defaults give one tick with the whole track selected.
     */
    private int tickCount = 1;
    /**
     * Enforced only while dragging; setMinTickCount does not adjust the current selection.
     */
    private int minTickCount;
    private int leftIndex;
    private int rightIndex = 1;
    /**
     * Clamped to 0..tickCount when set, and drawn at the tick it truncates to.
     */
    private long progress;
    private int dragging;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        framePaint.setColor(Color.parseColor("#FF4974F5"));
        shadePaint.setColor(Color.parseColor("#99000000"));
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(2 * density);
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /** Ticks across the whole bar; the selection starts as all of them. */
    public void setTickCount(int count) {
        // Counts below 1 become 1, which also keeps xOf and indexOf from dividing by zero. The
        // selection is reset to the full range.
        tickCount = Math.max(1, count);
        leftIndex = 0;
        rightIndex = tickCount;
        invalidate();
    }

    public void setMinTickCount(int count) {
        minTickCount = Math.max(0, count);
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    /** Marks the play position, in ticks. */
    public void updateProgress(long progress) {
        this.progress = Math.max(0, Math.min(tickCount, progress));
        invalidate();
    }

    private float xOf(int index) {
        // Example: a width of 1000 px at density 2 gives thumbWidth 24 and a track of 952. With 10
        // ticks, index 5 maps to 24 + 952·5/10 = 500.
        return thumbWidth + (getWidth() - 2 * thumbWidth) * index / tickCount;
    }

    private int indexOf(float x) {
        float span = getWidth() - 2 * thumbWidth;
        // Inverse of xOf, rounded to the nearest tick, so x = 500 gives 5 in that example. Before
        // layout, or when the width is at most two thumb widths, the span is not positive and 0 is
        // used. The result is always clamped to 0..tickCount.
        int index = span <= 0 ? 0 : Math.round((x - thumbWidth) / span * tickCount);
        return Math.max(0, Math.min(tickCount, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = xOf(leftIndex);
        float right = xOf(rightIndex);
        // Areas outside the handles are shaded. The left handle is drawn just left of its tick and
        // the right handle just right of its tick, so the handles never cover the selected span.
        canvas.drawRect(0, 0, left - thumbWidth, getHeight(), shadePaint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), framePaint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), framePaint);
        // Top and bottom edges of the frame between the handles, each as tall as framePaint's
        // stroke width plus 4 px.
        canvas.drawRect(left, 0, right, framePaint.getStrokeWidth() + 4, framePaint);
        canvas.drawRect(left, getHeight() - 4 - framePaint.getStrokeWidth(), right, getHeight(), framePaint);
        // (int) truncates the long progress to a tick index.
        float x = xOf((int) progress);
        canvas.drawLine(x, 0, x, getHeight(), progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(event.getX() - xOf(leftIndex));
                float toRight = Math.abs(event.getX() - xOf(rightIndex));
                // The nearer handle is chosen by distance to its tick x, and a tie picks the left
                // one. Returning true for ACTION_DOWN is what makes the view receive the following
                // move and up events.
                dragging = toLeft <= toRight ? TYPE_LEFT : TYPE_RIGHT;
                if (listener != null) {
                    listener.onKeyDown(dragging);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int index = indexOf(event.getX());
                if (dragging == TYPE_LEFT) {
                    // The left handle stays at least minTickCount ticks below the right one, then
                    // not below 0. E.g. with 10 ticks, a minimum of 3 and right at 8, dragging
                    // left to 7 stops at 5.
                    leftIndex = Math.min(index, rightIndex - minTickCount);
                    leftIndex = Math.max(0, leftIndex);
                } else if (dragging == TYPE_RIGHT) {
                    // Mirror rule: the right handle stays at least minTickCount above the left
                    // one, then no higher than tickCount.
                    rightIndex = Math.max(index, leftIndex + minTickCount);
                    rightIndex = Math.min(tickCount, rightIndex);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel reports the same way as release. dragging is then reset, so an up event
                // with no preceding down reports nothing.
                if (dragging != 0 && listener != null) {
                    listener.onKeyUp(dragging, leftIndex, rightIndex);
                }
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
