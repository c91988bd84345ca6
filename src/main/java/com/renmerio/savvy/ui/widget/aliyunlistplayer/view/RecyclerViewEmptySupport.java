/*
 * A RecyclerView that shows a separate empty view instead of itself while its adapter has no
 * items, and that splits drags by direction. Vertical drags go to the normal RecyclerView
 * scrolling. Horizontal drags are consumed and reported to a listener as a start, a running total
 * X offset measured against the view width, and an end.
 */
package com.renmerio.savvy.ui.widget.aliyunlistplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.savvy.ui.widget.aliyunlistplayer.listener.OnListPlayerHorizontalGestureListener;

public class RecyclerViewEmptySupport extends RecyclerView {
    /**
     * Only onChanged is overridden, so the empty view is re-checked on full data-set changes and
     * on the explicit calls in setAdapter and setEmptyView. Nothing happens until both an adapter
     * and an empty view are set.
     */
    private AdapterDataObserver emptyObserver = new AdapterDataObserver() {

        @Override
        public void onChanged() {
            Adapter<?> adapter = RecyclerViewEmptySupport.this.getAdapter();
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
    private View emptyView;
    private OnListPlayerHorizontalGestureListener mOnListPlayerHorizontalGestureListener;

    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnListPlayerHorizontalGestureListener(OnListPlayerHorizontalGestureListener mOnListPlayerHorizontalGestureListener) {
        this.mOnListPlayerHorizontalGestureListener = mOnListPlayerHorizontalGestureListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is moved from the old adapter to the new one, so only the current adapter
        // drives the empty state.
        Adapter<?> oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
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


    /**
     * These hold the raw position of the last handled event, not only of the down event, because
     * each move overwrites them.
     */
    private float mDownEventX = 0;
    private float mDownEventyY = 0;

    /**
     * These hold the running total offset since touch down, built up from the deltas between
     * consecutive move events.
     */
    private float mDelX = 0;
    private float mDelY = 0;
    // 滑动方向 0:未判断 1:垂直 2:水平
    private int isScrollHorizontal = 0;

    /**
     * The direction is decided once per gesture and then locked. It becomes vertical when the
     * total |dy| exceeds |dx|. It becomes horizontal when |dx| is at least |dy|, stays within the
     * view width and |dy| is under 30 px. For example, dx 40 and dy 10 is horizontal, while dx 10
     * and dy 25 is vertical.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownEventX = e.getRawX();
                mDownEventyY = e.getRawY();
                mDelX = 0;
                mDelY = 0;
                isScrollHorizontal = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float delX = e.getRawX() - mDownEventX;
                float delY = e.getRawY() - mDownEventyY;
                float curDelX = mDelX + delX;
                //水平滑动中偏移量小于2时不再进行滑动
                if (((curDelX == mDelX) || Math.abs(delX) < 2) && isScrollHorizontal == 2) {
                    return true;
                }
                mDelX += delX;
                mDelY += delY;
                mDownEventX = e.getRawX();
                mDownEventyY = e.getRawY();
                if (isScrollHorizontal == 2) {//如果是水平滑动
                    if (mOnListPlayerHorizontalGestureListener != null) {
                        mOnListPlayerHorizontalGestureListener.onHorizontalGestureMove((int) mDelX, getWidth());
                    }
                    return true;
                } else {
                    //如果没有任何偏移，和按下的一样。直接分发
                    if (mDelY == 0 && mDelX == 0) {
                        // A move that has not left the down point is passed through before any
                        // direction is chosen.
                        return super.dispatchTouchEvent(e);
                    }
                    //如果现在是垂直滑动，直接交给RecyclerView分发
                    if (Math.abs(mDelY) > Math.abs(mDelX) || isScrollHorizontal == 1) {
                        isScrollHorizontal = 1;
                        return super.dispatchTouchEvent(e);
                    }
                    //水平滑动距离未超过控件宽度
                    if (mDelX < getWidth() && mDelX > -getWidth()) {
                        //水平滑动
                        if (mDelY > -30 && mDelY < 30) {
                            // The move that decides horizontal only fires the start callback; the
                            // first move callback comes with the next event.
                            isScrollHorizontal = 2;
                            if (mOnListPlayerHorizontalGestureListener != null) {
                                mOnListPlayerHorizontalGestureListener.onHorizontalGestureStart();
                            }
                            return true;
                        }
                    }
                }
                // 未判定为水平滑动时继续按抬起处理

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // A horizontal gesture is ended and consumed here. Otherwise, a move that did not
                // choose a direction also falls through to this point and is dispatched normally.
                if (isScrollHorizontal == 2) {
                    isScrollHorizontal = 0;

                    if (mOnListPlayerHorizontalGestureListener != null) {
                        mOnListPlayerHorizontalGestureListener.onHorizontalGestureEnd();
                    }
                    return true;
                }

                break;
        }


        return super.dispatchTouchEvent(e);
    }
}
