/*
 * Shows a back-to-top button for a RecyclerView once the user has scrolled past a given item, and
 * scrolls the list back to the start when the button is pressed. It is set up builder-style: the
 * setters fill in the threshold, lifecycle owner, activity and tag, then build creates a
 * RollToTopFloatImpl from them and adds a scroll listener. Pressing the button runs toTopAction,
 * which scrolls and then posts an event so other parts of the app can react.
 */
package com.renmerio.lib_common.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renmerio.base.CpsToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Action;

public class LiveDataRecyclerViewToTopImpl {

    RecyclerView recyclerView ;
    LifecycleOwner owner;
    FragmentActivity activity;
    /**
     * Passed to RollToTopFloatImpl in build; setOwner overwrites it with the owner's class name.
     */
    String tag = "RecyclerViewToTop";
    /**
     * 回到顶部时发送的事件key
     */
    public static final String LIVE_DATA_TO_TOP =  "TO_TOP";

    private RollToTopFloatImpl floatImpl;

    /**
     * Zero-based adapter position at or beyond which the button is shown.
     */
    private int showTipPosition = 10;

    public LiveDataRecyclerViewToTopImpl(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public LiveDataRecyclerViewToTopImpl setShowTipPosition(int showTipPosition) {
        this.showTipPosition = showTipPosition;
        return this;
    }

    public LiveDataRecyclerViewToTopImpl setOwner(LifecycleOwner owner) {
        this.owner = owner;
        // This replaces the tag, so call setTag after setOwner to keep a custom one.
        tag = owner.getClass().getName();
        return this;
    }

    public LiveDataRecyclerViewToTopImpl setActivity(FragmentActivity activity) {
        this.activity = activity;
        return this;
    }

    public LiveDataRecyclerViewToTopImpl setTag(String tag) {
        this.tag = tag;
        return this;
    }

    Action toTopAction = new Action() {
        @Override
        public void run() {
            // Several scroll calls run in turn, and the layout-manager branch below has the final
            // say.
            recyclerView.scrollToPosition(0 );
            recyclerView.smoothScrollBy(0,0);
            recyclerView.scrollTo(0,0);
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(0,100);
            }else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager){
                ((StaggeredGridLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(0,100);
            }else {
                recyclerView.getLayoutManager().scrollToPosition(0);
            }

            // Posts the value 1 on LIVE_DATA_TO_TOP every time the action runs.
            LiveEventBus.get(LIVE_DATA_TO_TOP).post(1);
        }
    };


    /**
     * Call this after setOwner and setActivity; if either is missing, only a warning toast appears
     * and no listener is added.
     */
    public void build(){
        if (owner != null && activity != null){
            floatImpl = new RollToTopFloatImpl(owner,activity,tag);
            floatImpl.setToTopAction(toTopAction);

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Checked on each scroll state change, not on every scrolled pixel. Example
                    // with the default threshold of 10: a last visible position of 12 shows the
                    // button, and 5 hides it.
                    int lastVisibleItemP = getLastVisiblePosition(recyclerView.getLayoutManager());
                    if (lastVisibleItemP >= showTipPosition){
                        floatImpl.showToTopBar();
                    }else {
                        floatImpl.goneToTopBar();
                    }
                }
            });
        }else {
            CpsToastUtils.warning("owner 或者 activity 为null ");
        }
    }



    private int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager){
        int position;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // The array holds one entry per span, and the last entry is the one used.
            int[] lastPositions = gridLayoutManager.findLastVisibleItemPositions(new int[gridLayoutManager.getSpanCount()]);
            int length = lastPositions.length;
            if (length>=1){
                //默认取最右侧一列
                position = lastPositions[length-1];
            }else {
                // Reached only if the span array is empty; the number of laid-out children minus
                // one is used instead.
                position = layoutManager.getChildCount() - 1;
            }
        } else {
            // For any other layout manager, the total item count minus one is used, so the button
            // shows whenever the list has more items than the threshold.
            position = layoutManager.getItemCount() - 1;
        }
        return position;
    }


}
