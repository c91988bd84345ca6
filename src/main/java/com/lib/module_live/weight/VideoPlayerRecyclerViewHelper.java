/*
 * Drives a vertically paged, full-screen video list inside a pull-to-refresh container. It
 * inflates the list and wires a pager layout manager whose page callbacks tell the host which
 * position to play or stop, and it asks the host for more items through OnRefreshDataListener when
 * fewer than five remain. The shared fields mCurrentPosition, mLastStopPosition, mIsLoadingData
 * and isEnd tie the page callbacks to loading, and initRecyclerView must run before any method
 * that touches the list or adapter. Follow, like and comment changes are written into the
 * adapter's entities and the laid-out row is redrawn, with some changes also posted on
 * LiveEventBus. A short guide animation nudges the list, and pages arriving while it runs are held
 * until it ends.
 */
package com.lib.module_live.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lib.module_live.R;
import com.lib.module_live.adapter.SavvySmallVideoDetailAdapter;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.lib.module_live.weight.aliyunlistplayer.adapter.PagerLayoutManager;
import com.lib.module_live.weight.aliyunlistplayer.listener.OnListPlayerHorizontalGestureListener;
import com.lib.module_live.weight.aliyunlistplayer.listener.OnViewPagerListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.superplayer.ChipsListPlayerCreate;

import java.util.List;
import java.util.Objects;

public class VideoPlayerRecyclerViewHelper {

    /**
     * 列表
     */
    private RecyclerViewEmptySupport mListPlayerRecyclerView;
    /**
     * 刷新
     */
    private CpsSmartRefreshLayout mRefreshView;
    /**
     * 列表自动布局
     */
    private PagerLayoutManager mPagerLayoutManager;
    /**
     * 列表适配器
     */
    private SavvySmallVideoDetailAdapter mRecyclerViewAdapter;

    private OnRefreshDataListener onRefreshDataListener;

    /**
     * Position the pager last released while it was playing, or -1 for none; this lets
     * onPageSelected tell a real return to a page from a repeated selection.
     */
    private int mLastStopPosition = -1;

    /**
     * Set when a page of fewer than ten items, or null, arrives; it blocks automatic load-more
     * until setData or a full page resets it.
     */
    private boolean isEnd = false;

    /**
     * Set when a load-more or refresh is requested and cleared by setData or addMoreData with
     * data, so the prefetch in the page callbacks sends one request at a time.
     */
    private boolean mIsLoadingData = false;
    //当前播放的position 角标从0开始
    private int mCurrentPosition;

    ChipsListPlayerCreate create;

    public VideoPlayerRecyclerViewHelper(ChipsListPlayerCreate create) {
        this.create = create;
    }

    /**
     * Fills the list, refresh view, layout manager and adapter fields that the other methods rely
     * on. Refresh starts disabled and load-more enabled.
     */
    public void initRecyclerView(Context context, FrameLayout frameLayout, OnVideoPlayListener onVideoPlayListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_player_recyclerview, frameLayout, true);
        mListPlayerRecyclerView = view.findViewById(R.id.list_player_recyclerview);
        mRefreshView = view.findViewById(R.id.refresh_view);
        setRefreshLoadMoreEnable(false, true);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    onRefreshDataListener.onLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    // Before asking for fresh data, footers are dropped and load-more is switched
                    // back on, so a list that had reached its end can page again after a refresh.
                    mRecyclerViewAdapter.removeAllFooterView();
                    mRefreshView.setEnableLoadMore(true);
                    mRefreshView.finishLoadMore();
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        initPagerLayoutManager(context, onVideoPlayListener);
        mListPlayerRecyclerView.setHasFixedSize(true);
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);
        // The adapter receives the player factory passed to the constructor.
        mRecyclerViewAdapter = new SavvySmallVideoDetailAdapter(create);
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    private void initPagerLayoutManager(Context context, OnVideoPlayListener onVideoPlayListener) {
        // The manager and its listener are created only once, so a second call keeps the first
        // listener and the onVideoPlayListener it captured.
        if (mPagerLayoutManager == null) {
            mPagerLayoutManager = new PagerLayoutManager(context);
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }

        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    Log.e("11", "列表布局完成,开始播放视频");
                    // Starts playback at the first visible row, or at 0 when no visible row is
                    // reported (a negative position).
                    int position = mPagerLayoutManager.findFirstVisibleItemPosition();
                    if (position < 0) {
                        position = 0;
                    }
                    mCurrentPosition = position;
                    int itemCount = mRecyclerViewAdapter.getItemCount();
                    // Prefetch example: with 12 items at position 8, 12 - 8 = 4 < 5, so one
                    // load-more is requested unless one is pending or the list has ended.
                    if (itemCount - position < 5) {
                        if (!mIsLoadingData && !isEnd) {
                            mIsLoadingData = true;
                            loadMore();
                        }
                    }
                    onVideoPlayListener.onStart(position);
                    mLastStopPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View itemView) {
                    // Only releasing the playing page stops the player and shows that row's cover
                    // image again; recording the position lets the page restart when it is
                    // selected again.
                    if (mCurrentPosition == position) {
                        mLastStopPosition = position;
                        onVideoPlayListener.onStopVideoPlayer();
                        setItemViewImgVisible(false, position);
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View itemView) {
                    //当前位置未被释放过时,忽略重复的选中事件
                    if (mCurrentPosition == position && mLastStopPosition != position) {
                        return;
                    }
                    int itemCount = mRecyclerViewAdapter.getItemCount();
                    // Reaching the last item only logs when the list has ended; it does not stop
                    // the prefetch check or playback below.
                    if (itemCount == position + 1) {
                        if (isEnd) {
                            Log.e("11", "已经是最后一个视频了");
                        }

                    }
                    if (itemCount - position < 5) {
                        if (!mIsLoadingData && !isEnd) {
                            mIsLoadingData = true;
                            loadMore();
                        }
                    }
                    // The host is told to start before mCurrentPosition moves, so
                    // getCurrentPosition still returns the previous page during onStart.
                    onVideoPlayListener.onStart(position);
                    mCurrentPosition = position;
                    mLastStopPosition = -1;
                }
            });
        }
    }

    /**
     * 详细信息展示
     */
    public void hideOrShowPlayerInfo(boolean hide) {
        // Only the row laid out at the playing position changes; if that row is off screen,
        // nothing happens.
        BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
        if (holder != null) {
            ConstraintLayout root = holder.findView(R.id.adapter_list_player_root);
            if (root != null) {
                root.setVisibility(hide ? View.GONE : View.VISIBLE);
            }
        }
    }


    public void setOnListPlayerHorizontalGestureListener(OnListPlayerHorizontalGestureListener onListPlayerHorizontalGestureListener) {
        mListPlayerRecyclerView.setOnListPlayerHorizontalGestureListener(onListPlayerHorizontalGestureListener);
    }

    public void setRefreshLoadMoreEnable(boolean enableRefresh, boolean enableLoadMore) {
        mRefreshView.setEnableRefresh(enableRefresh);
        mRefreshView.setEnableLoadMore(enableLoadMore);
    }

    /**
     * Replaces the whole list and clears the end and loading flags, so automatic load-more can run
     * again.
     */
    public void setData(List<SavvyVideoEntity> data) {
        isEnd = false;
        mIsLoadingData = false;
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setNewInstance(data);
        }
    }

    public void finishLoadMore() {
        if (mRefreshView != null) {
            mRefreshView.finishLoadMore();
        }
    }

    private List<SavvyVideoEntity> mCacheMoreList;

    public void addMoreData(List<SavvyVideoEntity> data) {
        // Null data marks the list as ended and returns before the loading flag or the adapter is
        // touched.
        if (data == null) {
            isEnd = true;
            return;
        }
        // Fewer than ten items counts as the last page: 7 items ends the list and shows the
        // no-more footer, while 10 keeps paging.
        if (data.size() < 10) {
            isEnd = true;
            finishLoadMoreWithNoMoreData();
        } else {
            isEnd = false;
        }
        mIsLoadingData = false;
        if (mRecyclerViewAdapter != null) {
            // While the guide animation runs, the page is held in mCacheMoreList rather than added
            // to the list being scrolled; appendCacheMoreList adds it later. A second page
            // arriving meanwhile replaces the held one.
            if (animator != null && animator.isRunning()) {
                mCacheMoreList = data;
            } else {
                mRecyclerViewAdapter.addData(data);
            }
        }
    }

    public void finishLoadMoreWithNoMoreData() {
        if (mRefreshView != null) {
            mRefreshView.finishLoadMoreWithNoMoreData();
        }
    }


    public int getAddVideoDataSize() {
        if (mRecyclerViewAdapter == null) {
            return 0;
        }
        return mRecyclerViewAdapter.getItemCount();
    }

    public SavvyVideoEntity getDataByIndex(int index) {
        // Throws IndexOutOfBoundsException when index is outside the adapter's data.
        return mRecyclerViewAdapter.getData().get(index);
    }

    public SavvyVideoEntity getCurrentPlayerVideoInfo() {
        return mRecyclerViewAdapter.getData().get(mCurrentPosition);
    }

    public int getCurrentPlayerVideoLoadingProgress(long bufferedDuration) {
        // Returns a percentage of the duration: 30000 buffered of 60000 gives 50. Multiplying
        // before dividing keeps integer precision, and both values must use the same unit.
        return (int) (bufferedDuration * 100 / getCurrentPlayerVideoInfo().getDuration());
    }

    public int getCurrentPlayerVideoPlayerProgress(long position) {
        return (int) (position * 100 / getCurrentPlayerVideoInfo().getDuration());
    }

    public void addVideoPlayToCurItem(int position, View view) {
        BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            // Throws NullPointerException if the row has no player container; a row that is not
            // laid out is skipped without error.
            FrameLayout frameLayout = Objects.requireNonNull(holder.findView(R.id.list_player_ly));
            frameLayout.addView(view);
        }
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setItemViewImgVisible(boolean isHide) {
        setItemViewImgVisible(isHide, mCurrentPosition);
    }

    /**
     * With isHide true the cover image is set gone, and with false it is shown; only a row that is
     * currently laid out is changed.
     */
    public void setItemViewImgVisible(boolean isHide, int currentPosition) {
        if (mListPlayerRecyclerView != null) {
            BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(currentPosition);
            if (holder != null) {
                holder.setGone(R.id.adapter_savvy_small_video_item_img, isHide);
            }
        }
    }

    /**
     * With isRefresh the stored count goes up by one and commentNum is ignored; otherwise
     * commentNum replaces it. The entity is updated even when the row is off screen.
     */
    public void updateCommentNumber(long commentNum, boolean isRefresh) {
        if (mRecyclerViewAdapter != null) {
            long newComment = mRecyclerViewAdapter.getData().get(mCurrentPosition).getRemarkCount();
            if (isRefresh) {
                newComment = newComment + 1;
            } else {
                newComment = commentNum;
            }
            mRecyclerViewAdapter.getData().get(mCurrentPosition).setRemarkCount(newComment);
            BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
            if (holder != null) {
                holder.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, mRecyclerViewAdapter.getData().get(mCurrentPosition).getShowRemarkCount());
            }
        }
    }

    /**
     * Unlike the refresh view's own callback, this path does not set mIsLoadingData; both callers
     * set it before calling.
     */
    private void loadMore() {
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * 设置关注 点赞 等监听
     *
     * @param listener OnItemChildClickListener
     * @param viewIds  view ids
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener, int... viewIds) {
        // The ids are registered before the listener is set, and clicks on these child views of
        // any row reach the listener.
        mRecyclerViewAdapter.addChildClickViewIds(viewIds);
        mRecyclerViewAdapter.setOnItemChildClickListener(listener);
    }

    public interface OnRefreshDataListener {
        void onLoadMore();

        void onRefresh();
    }

    public interface OnVideoPlayListener {

        void onStart(int position);

        void onStopVideoPlayer();
    }

    //引导动画:列表先向上滑动一段距离再滑回
    ValueAnimator animator;
    private int mLastY = 0;
    private int mAnimStatus = 0;
    private int mScrollY = 0;

    /**
     * Does nothing with fewer than two items. Each new animated value scrolls the list 7 pixels.
     * Once the value reaches 30 the step becomes -7 for the rest of the run, including the
     * reversed repeat. mScrollY keeps the net offset so stopGuildAnim can undo it.
     */
    public void startGuildAnim() {
        if (mRecyclerViewAdapter.getData().size() < 2) {
            return;
        }
        mAnimStatus = 0;
        mScrollY = 0;
        animator = ValueAnimator.ofInt(0, 31);
        animator.addUpdateListener(animation -> {
            int y = ((Integer) animation.getAnimatedValue());
            // Several frames can repeat the same value, and only a change of value scrolls, so the
            // distance depends on distinct values, not on the frame count. mLastY is not reset at
            // start, so it carries over from an earlier run.
            if (mLastY == y) {
                return;
            }
            mLastY = y;
            if (y >= 30) {
                mAnimStatus = 1;
            }
            int scrollY = 7;
            if (mAnimStatus == 1) {
                scrollY = -7;
            }
            mScrollY += scrollY;
            mListPlayerRecyclerView.scrollBy(0, scrollY);
            if (!animation.isRunning()) {
                appendCacheMoreList();
            }
        });
        // Cached items are also appended when the animation ends or is cancelled.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                appendCacheMoreList();
            }
        });
        // Runs 0 to 31 and then back to 0, taking 2000 ms each way.
        animator.setRepeatMode(ValueAnimator.REVERSE);//反向重复
        animator.setRepeatCount(1);//重复一次
        animator.setDuration(2000).start();
    }

    public void stopGuildAnim() {
        // Cancelling also ends the animator, and its end listener adds any held page; the list is
        // then scrolled back by the net offset.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.end();
            mListPlayerRecyclerView.scrollBy(0, -mScrollY);
            appendCacheMoreList();
        }
    }

    private void appendCacheMoreList() {
        // The held page is cleared after it is added, so the several calls made around the end of
        // the animation add it only once.
        if (mRecyclerViewAdapter != null && mCacheMoreList != null && mCacheMoreList.size() > 0) {
            mRecyclerViewAdapter.addData(mCacheMoreList);
        }
        mCacheMoreList = null;
    }

    /**
     * 刷新关注状态
     *
     * @param position 位置
     */
    public void upDateFollowUser(int position) {
        if (mRecyclerViewAdapter != null) {
            //刷新所有加关注状态
            String userId = mRecyclerViewAdapter.getData().get(position).getUserInfoVo().getUserId();
            for (SavvyVideoEntity item : mRecyclerViewAdapter.getData()) {
                if (TextUtils.equals(item.getUserInfoVo().getUserId(), userId)) {
                    item.setWhetherAttention("1");
                }
            }
            BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                holder.setImageResource(R.id.imageAdd, "1".equals(mRecyclerViewAdapter.getData().get(position).getWhetherAttention()) ? R.drawable.ic_video_user_frend : R.drawable.ic_video_user_to_add);
                LiveEventBus.get("refreshVideoItemWhetherAttention").post(mRecyclerViewAdapter.getData().get(position));
            }
        }
    }

    /**
     * 刷新点赞状态
     *
     * @param position 位置
     */
    public void upDateToThumbsUp(int position) {
        if (mRecyclerViewAdapter != null) {
            SavvyVideoEntity item = mRecyclerViewAdapter.getData().get(position);
            // Toggles the like: a flag of 1 with 10 thumbs becomes 0 with 9, and any other flag
            // becomes 1 with one more thumb.
            if ("1".equals(item.getIsApplaudFlag())) {
                item.setIsApplaudFlag("0");
                item.setThumbCount(item.getThumbCount() - 1);
            } else {
                item.setIsApplaudFlag("1");
                item.setThumbCount(item.getThumbCount() + 1);
            }

            BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
            if (holder != null) {
                holder.setImageResource(R.id.adapter_savvy_small_video_item_comment_image_thumbs_up, "1".equals(mRecyclerViewAdapter.getData().get(position).getIsApplaudFlag()) ? R.drawable.ic_video_thumbs_up_true : R.drawable.ic_video_thumbs_up_false);
                holder.setText(R.id.adapter_savvy_small_video_item_comment_num_tv_thumbs_up, mRecyclerViewAdapter.getData().get(position).getShowThumbCount());

                LiveEventBus.get("refreshVideoItem").post(mRecyclerViewAdapter.getData().get(position));
            }
        }
    }

    public void upDateToItem(int position, boolean isRefreshDetail) {
        // Icons and counts are read from the entity at mCurrentPosition and written to the row at
        // position; nothing happens if that row is not laid out. With isRefreshDetail false, no
        // events are posted.
        BaseViewHolder holder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            SavvyVideoEntity curInfo = mRecyclerViewAdapter.getData().get(mCurrentPosition);
            holder.setImageResource(R.id.imageAdd, "1".equals(curInfo.getWhetherAttention()) ? R.drawable.ic_video_user_frend : R.drawable.ic_video_user_to_add);
            holder.setImageResource(R.id.adapter_savvy_small_video_item_comment_image_thumbs_up, "1".equals(curInfo.getIsApplaudFlag()) ? R.drawable.ic_video_thumbs_up_true : R.drawable.ic_video_thumbs_up_false);
            holder.setText(R.id.adapter_savvy_small_video_item_comment_num_tv_thumbs_up, curInfo.getShowThumbCount());
            holder.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, curInfo.getShowRemarkCount());
            if (isRefreshDetail) {
                LiveEventBus.get("refreshVideoItem").post(mRecyclerViewAdapter.getData().get(position));
                LiveEventBus.get("refreshVideoItemWhetherAttention").post(mRecyclerViewAdapter.getData().get(position));
            }
        }
    }

    public void refreshEntities(List<SavvyVideoEntity> entities) {
        // Each incoming entity updates the first adapter item with the same id, copying its
        // follow, like, thumb and comment state; ids not in the list are ignored. Afterwards the
        // playing row is redrawn without posting events.
        for (SavvyVideoEntity temp : entities) {
            for (SavvyVideoEntity item : mRecyclerViewAdapter.getData()) {
                if (TextUtils.equals(temp.getId(), item.getId())) {
                    //视频Id一样
                    item.setWhetherAttention(temp.getWhetherAttention());
                    item.setIsApplaudFlag(temp.getIsApplaudFlag());
                    item.setThumbCount(temp.getThumbCount());
                    item.setRemarkCount(temp.getRemarkCount());
                    break;
                }
            }
        }
        upDateToItem(getCurrentPosition(), false);
    }
}
