/*
 * A vertical LinearLayoutManager that snaps one item per page with a PagerSnapHelper and reports
 * page events to an OnViewPagerListener. When attached to a RecyclerView it hooks up the snap
 * helper and listens for child attach and detach. scrollVerticallyBy records the last scroll delta
 * in mDrift, and detach events pass it on as the release direction. mCurrentPosition starts at
 * NO_POSITION so the first attached child triggers onInitComplete; after that, the idle state
 * triggers onPageSelected only when the snapped position changes. Events arriving while no
 * listener is set are dropped and do not update mCurrentPosition.
 */
package com.lib.module_live.weight.aliyunlistplayer.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.module_live.weight.aliyunlistplayer.listener.OnViewPagerListener;

/**
 * 整页翻动的竖向列表：每次停在一项上；首项出现时通知初始化完成，停在新的一项时通知选中，
 * 一项移出屏幕时通知释放（带滑动方向）。
 */
public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /** 最近一次滑动的方向，大于 0 为上拉（看下一项） */
    private int mDrift;
    /**
     * Stays NO_POSITION until the first page is reported. On idle it is compared with the snapped
     * position so the same page is not selected twice.
     */
    private int mCurrentPosition = RecyclerView.NO_POSITION;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    public boolean viewPagerListenerIsNull() {
        return mOnViewPagerListener == null;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping is attached here so each fling ends on a whole item.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removing the listener on detach keeps a re-attached RecyclerView from registering it
        // twice.
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            // The second argument is true when the snapped item is the last one; for example,
            // position 9 of 10 items.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, snapView);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // getChildCount() == 1 limits this to the first child laid out. Once mCurrentPosition
        // holds a real position, the check fails, so onInitComplete fires at most once.
        if (mOnViewPagerListener != null && mCurrentPosition == RecyclerView.NO_POSITION && getChildCount() == 1) {
            mCurrentPosition = getPosition(view);
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnViewPagerListener != null) {
            // mDrift >= 0 reports true for a drag toward the next item, and also when no scroll
            // has happened yet (mDrift is 0).
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view), view);
        }
    }
}
