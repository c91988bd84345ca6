/*
 * Shows a floating "back to top" bar for a RecyclerView once the user scrolls past a set item
 * position, and scrolls the list back to the start when the bar is tapped. It is configured with
 * chained setters and then build(), which creates a RollToTopFloatImpl and hands it toTopAction.
 * build() also adds a scroll listener that shows or hides the bar on each scroll-state change,
 * using the last visible position read from whichever layout manager is in use.
 */
package com.renmerio.lib_common.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renmerio.base.CpsToastUtils;

import io.reactivex.functions.Action;

/**
 * @title : 列表方便到顶部的公用方法
 */
public class RecyclerViewToTopImpl {
    /**
     * Passed on as the floating window tag; defaults to a fixed string.
     */
    String tag = "RecyclerViewToTop";
    RecyclerView recyclerView;
    LifecycleOwner owner;
    FragmentActivity activity;
    /**
     * 到了第几个就显示悬挂栏
     */
    private int showTipPosition = 10;
    /**
     * Created by build(); null until then.
     */
    private RollToTopFloatImpl floatImpl;

    /**
     * Run by the floating bar's click handler to move the list back to item 0.
     */
    Action toTopAction = new Action() {
        @Override
        public void run() {
            recyclerView.scrollToPosition(0);
            recyclerView.smoothScrollBy(0, 0);
            recyclerView.scrollTo(0, 0);
            // GridLayoutManager extends LinearLayoutManager, so grids take this branch; both
            // supported managers put item 0 at a 100 px offset from the top edge.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 100);
            } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 100);
            } else {
                // Any other layout manager jumps straight to item 0; a layout manager must already
                // be set, or this call fails.
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
        }
    };

    public RecyclerViewToTopImpl(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerViewToTopImpl setShowTipPosition(int showTipPosition) {
        this.showTipPosition = showTipPosition;
        return this;
    }

    public RecyclerViewToTopImpl setOwner(LifecycleOwner owner) {
        this.owner = owner;
        // Replaces any tag set earlier with the owner's class name, so call setTag after setOwner
        // to keep a custom tag.
        tag = owner.getClass().getName();
        return this;
    }

    public RecyclerViewToTopImpl setActivity(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public RecyclerViewToTopImpl setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Needs both owner and activity; without them it shows a warning and returns, and no listener
     * is attached. Each call adds another scroll listener and creates a new floating bar.
     */
    public void build() {
        if (owner == null || activity == null) {
            CpsToastUtils.warning("owner 或者 activity 为null ");
            return;
        }
        floatImpl = new RollToTopFloatImpl(owner, activity, tag);
        floatImpl.setToTopAction(toTopAction);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked only when the scroll state changes (drag start, settle, idle), not on
                // every scrolled pixel.
                int position = getLastVisiblePosition(recyclerView.getLayoutManager());
                //到达指定位置后显示悬挂栏
                if (position >= showTipPosition) {
                    floatImpl.showToTopBar();
                } else {
                    floatImpl.goneToTopBar();
                }
            }
        });
    }

    private int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        int position;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The array is sized to the span count, and the last span's entry is taken as the
            // position.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()]);
            if (lastPositions.length >= 1) {
                position = lastPositions[lastPositions.length - 1];
            } else {
                position = layoutManager.getChildCount() - 1;
            }
        } else {
            // Other managers report the last adapter item. With showTipPosition 10 and 11 items
            // this gives 10, so the bar shows regardless of scroll.
            position = layoutManager.getItemCount() - 1;
        }
        return position;
    }
}
