/*
 * A RecyclerView that shows either itself or an empty-state view, chosen by the adapter's item
 * count. It also splits touch streams into vertical list scrolling and horizontal gestures
 * reported to a listener. An observer on the current adapter rechecks the count on onChanged, and
 * setAdapter and setEmptyView run it at once. dispatchTouchEvent classifies each gesture after its
 * DOWN. Vertical moves go to the RecyclerView. A mostly horizontal move with little vertical drift
 * is consumed and reported as start, move (accumulated x offset and view width) and end.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.module_live.weight.aliyunlistplayer.listener.OnListPlayerHorizontalGestureListener;

public class RecyclerViewEmptySupport extends RecyclerView {

    private View emptyView;

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only onChanged is overridden, so range notifications such as item inserts leave visibility
     * as it is. Nothing happens until both an adapter and an empty view exist.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        /**
         * 获取 itemcount不为null 有条目显示列表 条目为0 隐藏列表
         */
        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(GONE);
                } else {
                    emptyView.setVisibility(GONE);
                    RecyclerViewEmptySupport.this.setVisibility(VISIBLE);
                }
            }
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        // Moves the observer from the old adapter to the new one, so only the current adapter can
        // toggle visibility.
        Adapter<?> oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }

        // Applies visibility for the new adapter immediately. A null adapter leaves visibility
        // unchanged.
        emptyObserver.onChanged();
    }

    /**
     * Sets the view shown in place of the list while the adapter has no items; visibility is
     * matched to the current adapter at once.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        emptyObserver.onChanged();
    }

    private OnListPlayerHorizontalGestureListener mOnListPlayerHorizontalGestureListener;

    public void setOnListPlayerHorizontalGestureListener(OnListPlayerHorizontalGestureListener onListPlayerHorizontalGestureListener) {
        mOnListPlayerHorizontalGestureListener = onListPlayerHorizontalGestureListener;
    }

    /**
     * Last raw position processed. It is moved on each handled MOVE so each delta is incremental.
     */
    private float mDownEventX = 0, mDownEventyY = 0;
    /**
     * Running totals of those deltas since DOWN, i.e. the gesture's overall offset.
     */
    private float mDelX = 0, mDelY = 0;
    /**
     * 0 未定义    1 显示是上下滑动  2是手势滑动
     */
    private int isScrollHorizontal = 0;


    /**
     * 横向手势交给监听器处理，其余事件交给 RecyclerView
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the offsets independent of the list's own position
                // and scroll.
                mDownEventX = ev.getRawX();
                mDownEventyY = ev.getRawY();
                mDelX = 0;
                mDelY = 0;
                isScrollHorizontal = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getRawX() - mDownEventX;
                float y = ev.getRawY() - mDownEventyY;
                // Once horizontal, moves under 2 px are consumed without moving the origin, so
                // they add up until one step passes the threshold.
                if ((x + mDelX == mDelX || Math.abs(x) < 2) && isScrollHorizontal == 2) {
                    return true;
                }
                mDelX += x;
                mDelY += y;
                mDownEventX = ev.getRawX();
                mDownEventyY = ev.getRawY();
                if (isScrollHorizontal == 2) {
                    if (mOnListPlayerHorizontalGestureListener != null) {
                        // Reports the total x offset since DOWN, truncated to int, with the width
                        // to scale it against.
                        mOnListPlayerHorizontalGestureListener.onHorizontalGestureMove((int) mDelX, getWidth());
                    }
                    return true;
                } else {
                    // No movement yet, so the gesture stays undecided.
                    if (mDelY == 0 && mDelX == 0) {
                        break;
                    }
                    // A vertical lead locks the gesture as a list scroll until the next DOWN, e.g.
                    // mDelX 10, mDelY 15.
                    if (Math.abs(mDelY) > Math.abs(mDelX) || isScrollHorizontal == 1) {
                        isScrollHorizontal = 1;
                        break;
                    }
                    // A horizontal lead becomes a horizontal gesture only within the view's width
                    // and 30 px of vertical drift. For example, mDelX 40 and mDelY 12 becomes
                    // state 2 and is consumed so the list does not scroll. mDelX 40 and mDelY 35
                    // stays undecided and is rechecked on the next move.
                    if (mDelX < getWidth() && mDelX > -getWidth() && mDelY > -30 && mDelY < 30) {
                        isScrollHorizontal = 2;
                        if (mOnListPlayerHorizontalGestureListener != null) {
                            mOnListPlayerHorizontalGestureListener.onHorizontalGestureStart();
                        }
                        return true;
                    } else {
                        break;
                    }
                }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends a horizontal gesture and consumes UP or CANCEL, while other gestures pass them on.
                if (isScrollHorizontal == 2) {
                    isScrollHorizontal = 0;
                    if (mOnListPlayerHorizontalGestureListener != null) {
                        mOnListPlayerHorizontalGestureListener.onHorizontalGestureEnd();
                    }
                    return true;
                }
                break;
        }
        // DOWN and every unconsumed event reach normal RecyclerView handling. The list therefore
        // sees a horizontal gesture's DOWN but none of its later events.
        return super.dispatchTouchEvent(ev);
    }
}
