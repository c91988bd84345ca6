/*
 * Runs a full-screen, one-item-per-page video list inside a pull-to-refresh layout and tells a
 * caller-supplied OnVideoPlayListener when to start or stop playback as pages change. The
 * PagerLayoutManager callbacks update mCurrentPosition and mLastStopPosition, and they trigger a
 * load-more request through OnRefreshDataListener once fewer than five items remain. The caller
 * answers with setData or addMoreData, which clear mIsLoadingData and set isEnd. A short
 * scroll-hint animation can hold back an arriving page until the animation finishes.
 * initRecyclerView must run before any other public method, because all of them use the views or
 * the adapter it creates.
 */
package com.renmerio.savvy.ui.widget.aliyunlistplayer.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.weight.refresh.CpsSmartRefreshLayout;
import com.renmerio.savvy.R;
import com.renmerio.savvy.adapter.SavvySmallVideoDetailAdapter;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.ui.widget.aliyunlistplayer.adapter.PagerLayoutManager;
import com.renmerio.savvy.ui.widget.aliyunlistplayer.listener.OnListPlayerHorizontalGestureListener;
import com.renmerio.savvy.ui.widget.aliyunlistplayer.listener.OnViewPagerListener;
import com.renmerio.savvy.utils.NumberUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Objects;

public class VideoPlayerRecyclerViewHelper {
    // 当前播放与当前首位下标
    private int mCurrentPosition;
    // 上次播放停止下标
    private int mLastStopPosition = -1;
    // 页面对象
    private RecyclerViewEmptySupport mListPlayerRecyclerView;
    /**
     * Created once and reused; initPagerLayoutManager only builds it while it is null.
     */
    private PagerLayoutManager mPagerLayoutManager;
    private SavvySmallVideoDetailAdapter mRecyclerViewAdapter;
    private CpsSmartRefreshLayout mRefreshView;
    // 相关数据
    private List<SavvyVideoEntity> mCacheMoreList;
    /**
     * Set once a page comes back null or with fewer than 10 items; while true, automatic load-more
     * requests stop.
     */
    private boolean isEnd = false;
    /**
     * Guards against sending a second load-more request while one is still pending; setData and a
     * non-null addMoreData clear it.
     */
    private boolean mIsLoadingData = false;

    // 数据加载
    private OnRefreshDataListener onRefreshDataListener;

    public void initRecyclerView(Context mContext, FrameLayout root, OnVideoPlayListener onVideoPlayListener) {
        // The layout is attached to root (attachToRoot is true), so the returned view is root
        // itself and the lookups below search inside it.
        View mListPlayerRecyclerViewRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_list_player_recyclerview, root, true);
        mListPlayerRecyclerView = mListPlayerRecyclerViewRoot.findViewById(R.id.list_player_recyclerview);
        mRefreshView = mListPlayerRecyclerViewRoot.findViewById(R.id.refresh_view);
        // This call has to come after mRefreshView is assigned on the line above, because it
        // dereferences the field.
        setRefreshLoadMoreEnable(false, true);
        mRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without a registered data listener, pull gestures do nothing and mIsLoadingData
                // stays unchanged.
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    onRefreshDataListener.onLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (onRefreshDataListener != null) {
                    mIsLoadingData = true;
                    // A refresh clears any footer and turns load-more back on before it asks for
                    // fresh data, so a list that had reached its end can page again after setData.
                    mRecyclerViewAdapter.removeAllFooterView();
                    mRefreshView.setEnableLoadMore(true);
                    mRefreshView.finishLoadMore();
                    onRefreshDataListener.onRefresh();
                }
            }
        });
        //第一步 初始化布局管理器
        initPagerLayoutManager(mContext, onVideoPlayListener);
        //第二步 初始化recyclerView
        mListPlayerRecyclerView.setHasFixedSize(true);
        // The pager callbacks read mRecyclerViewAdapter only when they fire, so assigning the
        // adapter after the layout manager still works as long as this happens before the first
        // layout pass.
        mListPlayerRecyclerView.setLayoutManager(mPagerLayoutManager);

        //第三步 适配器
        mRecyclerViewAdapter = new SavvySmallVideoDetailAdapter();
        mListPlayerRecyclerView.setAdapter(mRecyclerViewAdapter);
    }


    //初始化布局管理器
    private void initPagerLayoutManager(Context mContext, OnVideoPlayListener onVideoPlayListener) {
        if (mPagerLayoutManager == null) {
            mPagerLayoutManager = new PagerLayoutManager(mContext);
            mPagerLayoutManager.setItemPrefetchEnabled(true);
        }
        // The view-pager listener is attached only once, so a later initRecyclerView call keeps
        // the first OnVideoPlayListener.
        if (mPagerLayoutManager.viewPagerListenerIsNull()) {
            mPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    Log.e("11", "列表布局完成,开始播放视频");
                    //自动播放第一条
                    int position = mPagerLayoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when nothing is laid out, so
                    // playback falls back to item 0.
                    if (position < 0) {
                        position = 0;
                    }
                    mCurrentPosition = position;
                    //剩余不足5条时加载更多
                    int lastPosition = mRecyclerViewAdapter.getItemCount();
                    // The look-ahead threshold is five items: with 8 items and position 4, 8 - 4 =
                    // 4 < 5 and a load is requested.
                    if (lastPosition - position < 5 && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    onVideoPlayListener.onStart(position);
                    mLastStopPosition = -1;
                }

                @Override
                public void onPageRelease(boolean isNext, int position, View view) {
                    // Only the page that is currently playing stops the player. Remembering it in
                    // mLastStopPosition lets a later re-selection of the same page restart
                    // playback.
                    if (mCurrentPosition == position) {
                        mLastStopPosition = position;
                        onVideoPlayListener.onStopVideoPlayer();
                        // Passing false un-hides the cover image, so the released page shows its
                        // still image instead of a blank area.
                        setItemViewImgVisible(false, position);
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom, View view) {
                    // Skips duplicate selection of the page that is already playing. The call goes
                    // through when that page was released and re-selected.
                    if (mCurrentPosition == position && mLastStopPosition != position) {
                        return;
                    }
                    int lastPosition = mRecyclerViewAdapter.getItemCount();
                    // With 10 items and isEnd set, selecting position 9 gives 10 == 9 + 1, which
                    // is the last video; this branch only logs.
                    if (lastPosition == position + 1 && isEnd) {
                        Log.e("11", "已经是最后一个视频了");
                    }
                    //剩余不足5条时加载更多
                    if (lastPosition - position < 5 && !mIsLoadingData && !isEnd) {
                        mIsLoadingData = true;
                        loadMore();
                    }
                    onVideoPlayListener.onStart(position);
                    mCurrentPosition = position;
                    mLastStopPosition = -1;
                }
            });
        }
    }

    /**
     * 隐藏，显示播放页信息
     *
     * @param isPlayerMode true：隐藏，false：显示
     */
    public void hideOrShowPlayerInfo(boolean isPlayerMode) {
        // Only affects the current item if its view holder is attached; otherwise nothing changes.
        BaseViewHolder viewHolder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
        if (viewHolder != null) {
            ConstraintLayout rootView = viewHolder.findView(R.id.adapter_list_player_root);
            if (rootView != null) {
                rootView.setVisibility(isPlayerMode ? View.GONE : View.VISIBLE);
            }
        }
    }

    public void setOnListPlayerHorizontalGestureListener(OnListPlayerHorizontalGestureListener mOnListPlayerHorizontalGestureListener) {
        mListPlayerRecyclerView.setOnListPlayerHorizontalGestureListener(mOnListPlayerHorizontalGestureListener);
    }

    /**
     * 刷新和加载更多的可用性
     *
     * @param isRefresh 是否可以刷新
     * @param isLoadMore 是否可以加载更多
     */
    public void setRefreshLoadMoreEnable(boolean isRefresh, boolean isLoadMore) {
        mRefreshView.setEnableRefresh(isRefresh);
        mRefreshView.setEnableLoadMore(isLoadMore);
    }

    /**
     * 刷新列表数据
     *
     * @param videoEntityList 数据
     */
    public void setData(List<SavvyVideoEntity> videoEntityList) {
        // A fresh list resets the paging flags so the pager can request more data again.
        isEnd = false;
        mIsLoadingData = false;

        if (mRefreshView != null) {
            mRefreshView.finishRefresh();
        }
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setNewInstance(videoEntityList);
        }
    }

    /**
     * 加载列表更多数据
     *
     * @param videoEntityList 数据
     */
    public void addMoreData(List<SavvyVideoEntity> videoEntityList) {
        if (mRefreshView != null) {
            mRefreshView.finishLoadMore();
        }
        // A null page marks the end without touching the adapter; mIsLoadingData keeps its current
        // value here.
        if (videoEntityList == null) {
            isEnd = true;
            //没有更多数据了
            return;
        }

        //不够数量则是没有更多了
        if (videoEntityList.size() < 10) {
            isEnd = true;
            finishLoadMoreWithNoMoreData();
        } else {
            isEnd = false;
        }
        mIsLoadingData = false;
        if (mRecyclerViewAdapter != null) {
            // While the hint animation is scrolling, new items are held in mCacheMoreList instead
            // of changing the list under it. A second page arriving in that window replaces the
            // first one held.
            if (animator != null && animator.isRunning()) {
                mCacheMoreList = videoEntityList;
            } else {
                mRecyclerViewAdapter.addData(videoEntityList);
            }
        }
    }

    /**
     * 列表NoMore
     */
    public void finishLoadMoreWithNoMoreData() {
        if (mRefreshView != null) {
            mRefreshView.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 返回当前加载的所有视频播放条数
     */
    public int getAddVideoDataSize() {
        if (mRecyclerViewAdapter == null) {
            return 0;
        }
        return mRecyclerViewAdapter.getItemCount();
    }

    /**
     * 根据下标获取视频播放数据
     */
    public SavvyVideoEntity getDataByIndex(int index) {
        // index must be inside the adapter's data, or List.get throws IndexOutOfBoundsException.
        return mRecyclerViewAdapter.getData().get(index);
    }

    /**
     * 获取当前播放的视频信息
     */
    public SavvyVideoEntity getCurrentPlayerVideoInfo() {
        // Relies on mCurrentPosition pointing at an existing item, which holds once onInitComplete
        // or onPageSelected has run for the current list.
        return mRecyclerViewAdapter.getData().get(mCurrentPosition);
    }

    /**
     * 获取当前手机视频播放加载、播放条
     *
     * @param totalPosition 进度
     * @return 进度百分比
     */
    public int getCurrentPlayerVideoLoadingProgress(long totalPosition) {
        SavvyVideoEntity info = getCurrentPlayerVideoInfo();
        long timeLength = info.getDuration();
        // The argument must use the same unit as getDuration. For example, 15000 of a 60000
        // duration gives 15000 * 100 / 60000 = 25, with integer division dropping any fraction.
        return (int) (totalPosition * 100 / timeLength);
    }


    /**
     * 获取当前手机视频播放加载、播放条
     *
     * @param currentPosition 当前播放进度
     * @return 进度百分比
     */
    public int getCurrentPlayerVideoPlayerProgress(long currentPosition) {
        SavvyVideoEntity info = getCurrentPlayerVideoInfo();
        long totalTimeLength = info.getDuration();
        // Same integer percentage as the loading variant: 45000 played of 60000 gives 75.
        return (int) (currentPosition * 100 / totalTimeLength);
    }

    /**
     * 添加视频播放入口
     *
     * @param position        所在位置
     * @param videoPlayerView 需要添加的布局
     */
    public void addVideoPlayToCurItem(int position, View videoPlayerView) {
        BaseViewHolder viewHolder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            // requireNonNull throws if the item layout lacks the container. videoPlayerView must
            // not already have a parent, or addView throws IllegalStateException.
            FrameLayout frameLayout = Objects.requireNonNull(viewHolder.findView(R.id.list_player_ly));
            frameLayout.addView(videoPlayerView);
        }
    }

    /**
     * 当前播放的下标
     */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 设置item视图的封面图片显示
     *
     * @param isGone 是否隐藏图片
     */
    public void setItemViewImgVisible(boolean isGone) {
        // Applies to the item at mCurrentPosition.
        setItemViewImgVisible(isGone, mCurrentPosition);
    }

    /**
     * 设置区域item下视图的封面图片显示
     *
     * @param isGone 是否隐藏图片
     * @param position 目标位置
     */
    public void setItemViewImgVisible(boolean isGone, int position) {
        if (mListPlayerRecyclerView != null) {
            // Items that are off screen have no attached holder and are left unchanged; their
            // bound state comes from the adapter.
            BaseViewHolder mViewHolder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(position);
            if (mViewHolder != null) {
                mViewHolder.setGone(R.id.adapter_savvy_small_video_item_img, isGone);
            }
        }

    }


    /**
     * 评论数量
     *
     * @param commentNum     评论数量
     * @param isEndWithAdd true表示用现在的数量+1 ,false表示用传递过来了的作为数量
     */
    public void updateCommentNumber(long commentNum, boolean isEndWithAdd) {
        if (mRecyclerViewAdapter != null) {
            // The count is stored as a string on the current item, and an empty value counts as
            // zero.
            String oldStrNumber = mRecyclerViewAdapter.getData().get(mCurrentPosition).getRemarkCount();
            if (TextUtils.isEmpty(oldStrNumber)) {
                oldStrNumber = "0";
            }
            long oldNumber = Long.parseLong(oldStrNumber);
            if (isEndWithAdd) {
                oldNumber = oldNumber + 1;
            } else {
                oldNumber = commentNum;
            }
            // The model is updated first, so a rebind of the item also shows the new count even
            // when no holder is attached right now.
            mRecyclerViewAdapter.getData().get(mCurrentPosition).setRemarkCount(String.valueOf(oldNumber));
            if (mListPlayerRecyclerView != null) {
                BaseViewHolder mViewHolder = (BaseViewHolder) mListPlayerRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                if (mViewHolder != null) {
                    String numberTxt = NumberUtil.getNumber((int) oldNumber);
                    // Counts above 10000 get a "w" appended to whatever NumberUtil returns; the
                    // value is cast to int before formatting.
                    if (oldNumber > 10000) {
                        numberTxt = numberTxt + "w";
                    }
                    mViewHolder.setText(R.id.adapter_savvy_small_video_item_comment_num_tv, numberTxt);
                }
            }
        }
    }

    private void loadMore() {
        if (onRefreshDataListener != null) {
            onRefreshDataListener.onLoadMore();
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    /**
     * 用于设置列表中视图点击事件监听
     *
     * @param listener 点击监听
     * @param viewIds id列表
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener, int... viewIds) {
        // Needs the adapter from initRecyclerView; the ids are added before the listener is set.
        mRecyclerViewAdapter.addChildClickViewIds(viewIds);
        mRecyclerViewAdapter.setOnItemChildClickListener(listener);
    }

    /**
     * Holds the hint animation; addMoreData and stopGuildAnim check whether it is running.
     */
    ValueAnimator animator;
    private int mLastY = 0;
    /**
     * Once set to 1 in a run, it stays 1 until the next startGuildAnim resets it.
     */
    private int mAnimStatus = 0;// 0是向上，1是向下
    /**
     * Net pixels scrolled by the current hint run, so stopGuildAnim can scroll the list back by
     * exactly that amount.
     */
    private int mScrollY = 0;

    public void startGuildAnim() {
        // A one-item list has no next page to hint at.
        if (mRecyclerViewAdapter.getData().size() < 2) {
            return;
        }
        //区分向上还是向下移动
        mAnimStatus = 0;
        mScrollY = 0;
        // With REVERSE and one repeat, the value rises 0 to 31 over 2000 ms and then falls back to
        // 0 over another 2000 ms.
        animator = ValueAnimator.ofInt(0, 31);
        animator.addUpdateListener(animation -> {
            int currentAnimY = (int) animation.getAnimatedValue();
            // Frames that repeat the previous value are skipped, so each scroll step matches one
            // change in value.
            if (mLastY == currentAnimY) {
                return;
            }
            //记录当前动画值
            mLastY = currentAnimY;
            // The first value at or above 30 switches the direction to upward for the rest of the
            // run.
            if (currentAnimY >= 30) {
                //向上移动一部分回到正常位置
                mAnimStatus = 1;
            }
            //处理移动的动画
            int delY = mAnimStatus == 1 ? -7 : 7;
            mScrollY += delY;
            mListPlayerRecyclerView.scrollBy(0, delY);
            if (!animation.isRunning()) {
                //重置处理
                appendCacheMoreList();
            }
        });
        // The cached page is also appended when the animation ends or is cancelled.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs on cancel, because cancel on Android is followed by onAnimationEnd.
                // appendCacheMoreList clears the cache, so the held page is added at most once.
                appendCacheMoreList();
            }
        });
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(1);
        animator.setDuration(2000);
        animator.start();
    }

    public void stopGuildAnim() {
        if (animator != null && animator.isRunning()) {
            // cancel stops the animation at its current value, and the scrollBy below then removes
            // the offset built up so far.
            animator.cancel();
            animator.end();
            //重置处理
            mListPlayerRecyclerView.scrollBy(0, -mScrollY);
            appendCacheMoreList();
        }
    }

    private void appendCacheMoreList() {
        if (mRecyclerViewAdapter != null && mCacheMoreList != null && mCacheMoreList.size() > 0) {
            // The null reset below runs even when the adapter is missing, so any held page is
            // discarded in that case.
            mRecyclerViewAdapter.addData(mCacheMoreList);
        }
        mCacheMoreList = null;
    }

    /**
     * Implemented by the caller that owns the actual player; onStart receives the adapter position
     * that should begin playing.
     */
    public interface OnVideoPlayListener {
        //开始播放
        void onStart(int position);

        //停止播放
        void onStopVideoPlayer();
    }

    /**
     * onRefresh comes from a pull-down and onLoadMore from a pull-up or the five-item look-ahead.
     * The implementer answers with setData or addMoreData.
     */
    public interface OnRefreshDataListener {
        //刷新操作
        void onRefresh();

        //加载更多操作
        void onLoadMore();
    }
}
