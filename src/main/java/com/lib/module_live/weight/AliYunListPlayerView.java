/*
 * Combines a list of short videos with one shared player and one shared overlay.
 * ChipsListPlayerCreate plays the videos, VideoPlayerRecyclerViewHelper owns the list and reports
 * which item should play, and AliYunListPlayerContainerHelper owns the overlay that is moved into
 * that item. Every constructor runs initVideoView, so the player and both helpers exist before any
 * public method is called. Player callbacks update the overlay's loading view and seek bar;
 * horizontal swipes over the list scrub the bar while playback is paused and seek on release; taps
 * on the overlay toggle between pause and resume. mIsPause tracks that toggle, and mIsOnBackground
 * holds back playback while the screen is minimised.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lib.module_live.entity.SavvyVideoEntity;
import com.lib.module_live.weight.aliyunlistplayer.listener.OnListPlayerHorizontalGestureListener;
import com.tencent.liteav.demo.superplayer.ChipsListPlayerCreate;
import com.tencent.liteav.demo.superplayer.model.ListSuperPlayerObserver;
import com.tencent.liteav.demo.superplayer.model.utils.SavvyVideoInterchangeUtils;

import java.math.BigDecimal;
import java.util.List;

import net.altenex.dggutil.LogUtils;

/**
 * title: 列表播放器滑动封装View
 */
public class AliYunListPlayerView extends FrameLayout {
    private VideoPlayerRecyclerViewHelper mVideoPlayerRecyclerViewHelper;
    private AliYunListPlayerContainerHelper mAliYunListPlayerContainerHelper;

    /**
     * Set by setOnBackground; while it is true, startPlay attaches the overlay to the item but
     * does not start playback.
     */
    private boolean mIsOnBackground;
    /**
     * True after pausePlay, false after resumePlay or startPlay; onPauseClick reads it to choose
     * the opposite action.
     */
    private boolean mIsPause;

    public AliYunListPlayerView(@NonNull Context context) {
        super(context);
        initVideoView();
    }

    public AliYunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliYunListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    ChipsListPlayerCreate create;

    /**
     * The player must exist first, because the observer is set on it and the list helper receives
     * it in its constructor. The overlay is built before the list helper because startPlay, which
     * the list triggers, moves that overlay.
     */
    private void initVideoView() {
        create = new ChipsListPlayerCreate();//实例化播放器
        initListPlayer();
        initListPlayerView();
        initRecyclerView();
    }

    public ChipsListPlayerCreate getCreate() {
        return create;
    }

    /**
     * 初始化播放器,设置播放监听
     */
    private void initListPlayer() {
        // The callbacks reach the helpers through fields, and all of those fields are assigned by
        // the time initVideoView returns.
        create.setPlayerObserver(new ListSuperPlayerObserver() {
            @Override
            public void onPlayBegin() {
                LogUtils.e("onPlayBegin");
            }

            @Override
            public void onFirstFrame() {
                // On the first frame the item's image is turned on and loading is shown;
                // onPlayProgress hides loading once the position moves.
                mVideoPlayerRecyclerViewHelper.setItemViewImgVisible(true);
                mAliYunListPlayerContainerHelper.showLoading(true);
            }

            @Override
            public void onPlayProgress(long position, long duration) {
                // The list helper converts the position into a bar percentage for the current
                // item. A value above zero in either number means playback has really started, so
                // loading is hidden.
                int videoPlayerProgress = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoPlayerProgress(position);
                if (videoPlayerProgress > 0 || position > 0) {
                    mAliYunListPlayerContainerHelper.showLoading(false);
                    mVideoPlayerRecyclerViewHelper.setItemViewImgVisible(true);
                }
                // The bar is set on every tick, zero included, so it also follows backward seeks.
                mAliYunListPlayerContainerHelper.updatePlayerProgress(videoPlayerProgress);
            }

            @Override
            public void onPlayLoading() {
                mAliYunListPlayerContainerHelper.showLoading(true);
            }

            @Override
            public void onPlayLoadingEnd() {
            }
        });
    }

    /**
     * Replays the current item unless the bar shows it has reached 100%, in which case nothing
     * happens.
     */
    public void reloadVideoInfo() {
        //在视频未播放完时重新预加载视频信息
        if (mAliYunListPlayerContainerHelper.getCurrentPlayProgress() >= 100) {
        } else {
            create.play(mVideoPlayerRecyclerViewHelper.getCurrentPosition());
        }
    }

    private void initListPlayerView() {
        mAliYunListPlayerContainerHelper = new AliYunListPlayerContainerHelper();
        // A tap on the overlay goes to onPauseClick, which toggles based on mIsPause.
        mAliYunListPlayerContainerHelper.createListPlayerView(getContext(), () -> onPauseClick());
    }

    private void initRecyclerView() {
        mVideoPlayerRecyclerViewHelper = new VideoPlayerRecyclerViewHelper(create);
        // The list helper asks to start an item when it becomes current, and asks to stop when
        // playback should end.
        mVideoPlayerRecyclerViewHelper.initRecyclerView(getContext(), this, new VideoPlayerRecyclerViewHelper.OnVideoPlayListener() {
            @Override
            public void onStart(int position) {
                startPlay(position);
            }

            @Override
            public void onStopVideoPlayer() {
                stopPlay();
            }
        });

        //视频进度滑动 逻辑
        mVideoPlayerRecyclerViewHelper.setOnListPlayerHorizontalGestureListener(new OnListPlayerHorizontalGestureListener() {
            @Override
            public void onHorizontalGestureStart() {
                // Swipes are ignored until at least one video has been added, because the current
                // video's info is needed below.
                if (!canTouch()) {
                    return;
                }
                //隐藏播放器控制item项
                mVideoPlayerRecyclerViewHelper.hideOrShowPlayerInfo(true);
                long duration = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoInfo().getDuration();
                mAliYunListPlayerContainerHelper.updateSeekBarTime(duration);
                create.pauseAll();
            }

            @Override
            public void onHorizontalGestureMove(int finalDistanceX, int gestureDetectorWidth) {
                if (!canTouch()) {
                    return;
                }
                mAliYunListPlayerContainerHelper.setStopImgVisible(false);
                //获取当前视频总时长
                long duration = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoInfo().getDuration();
                // The swipe distance as a share of the detector width, rounded half up to two
                // decimals, becomes an offset in duration units. Example: distance 270 on width
                // 1080 gives 0.25; with the bar at 40% of a 200 duration the base is 80, so the
                // new time is 80 + 0.25*200 = 130.
                BigDecimal bigDecimal = new BigDecimal((float) finalDistanceX / (float) gestureDetectorWidth);
                double progress = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                //计算seekBar.progress
                long currentPlayTime = (long) (mAliYunListPlayerContainerHelper.getCurrentPlayTime(duration) + progress * duration);
                // Clamping keeps a leftward swipe from going below zero and a long rightward swipe
                // from passing the end.
                if (currentPlayTime < 0) {
                    currentPlayTime = 0;
                }
                if (currentPlayTime > duration) {
                    currentPlayTime = duration;
                }
                //转换为百分比
                int videoPlayerProgress = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoPlayerProgress(currentPlayTime);
                //更新seekBar.progress
                mAliYunListPlayerContainerHelper.updateSeekBarTime(currentPlayTime, duration);
                mAliYunListPlayerContainerHelper.updatePlayerProgress(videoPlayerProgress);
            }

            @Override
            public void onHorizontalGestureEnd() {
                if (!canTouch()) {
                    return;
                }
                // Restores the item's info and shows loading, then seeks to the time read back
                // from the bar. Because the bar holds whole percentages, the seek lands on a 1%
                // step of the duration, e.g. 65% of 200 seeks to 130.
                mAliYunListPlayerContainerHelper.hideSeekBarTimeLy();
                //显示播放器控制item项
                mVideoPlayerRecyclerViewHelper.hideOrShowPlayerInfo(false);
                //显示loading
                mAliYunListPlayerContainerHelper.showLoading(true);
                //设置视频播放器的progress
                long duration = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoInfo().getDuration();
                long currentPlayTime = mAliYunListPlayerContainerHelper.getCurrentPlayTime(duration);
                create.seekTo(currentPlayTime);

            }
        });
    }

    /**
     * 是否能滑动
     */
    private boolean canTouch() {
        // Only a list with at least one added video allows scrubbing.
        if (mVideoPlayerRecyclerViewHelper == null) {
            return false;
        }
        if (mVideoPlayerRecyclerViewHelper.getAddVideoDataSize() > 0) {
            return true;
        }
        return false;
    }

    public void setOnRefreshDataListener(VideoPlayerRecyclerViewHelper.OnRefreshDataListener listener) {
        mVideoPlayerRecyclerViewHelper.setOnRefreshDataListener(listener);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener, @IdRes int... viewIds) {
        mVideoPlayerRecyclerViewHelper.setOnItemChildClickListener(onItemChildClickListener, viewIds);
    }

    public SavvyVideoEntity getClickVideoInfo(int position) {
        return mVideoPlayerRecyclerViewHelper.getDataByIndex(position);
    }

    /**
     * 开始播放视频
     */
    private void startPlay(int position) {
        // A negative position means there is no item to play, so it is ignored.
        if (position < 0) {
            return;
        }
        // Clears the paused state and the stop icon so the new item starts out looking active.
        mIsPause = false;
        mAliYunListPlayerContainerHelper.setStopImgVisible(false);
        // Progress is reset and the overlay detached before it is added to the new item, because
        // an Android view that still has a parent cannot be added to another one.
        mAliYunListPlayerContainerHelper.resetVideoPlayerProgress();
        mAliYunListPlayerContainerHelper.removeVideoPlayerToParent();
        mVideoPlayerRecyclerViewHelper.addVideoPlayToCurItem(position, mAliYunListPlayerContainerHelper.getVideoPlayTextureView());
        // Records the id of the video now shown through the shared utility singleton.
        SavvyVideoInterchangeUtils.getInstance().saveVideoNumber(mVideoPlayerRecyclerViewHelper.getDataByIndex(position).getId());
        //是否处于最小化状态
        if (!mIsOnBackground) {
            try {
                mAliYunListPlayerContainerHelper.showLoading(true);
                // Any exception from starting playback is printed and swallowed, leaving the
                // overlay in place with loading shown.
                create.play(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onPauseClick() {
        if (mIsPause) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    /**
     * 设置数据
     */
    public void addData(List<SavvyVideoEntity> data) {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        // Ends any pending load-more first. It then replaces the data when the list is empty and
        // appends otherwise, so the first page and later pages can both go through this method.
        finishLoadMore();
        if (mVideoPlayerRecyclerViewHelper.getAddVideoDataSize() == 0) {
            setData(data);
        } else {
            addMoreData(data);
        }
    }

    /**
     * 结束加载更多
     */
    public void finishLoadMore() {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.finishLoadMore();
    }

    /**
     * 获取当前已添加播放视频的数量
     */
    public int getPlayVideoDataSize() {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return 0;
        }
        return mVideoPlayerRecyclerViewHelper.getAddVideoDataSize();
    }

    /**
     * 结束加载更多 并且没有更多数据
     */
    public void finishLoadMoreAndNoData() {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.finishLoadMoreWithNoMoreData();
    }

    public void updateCommentNumber(long videoId, boolean isAdd) {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.updateCommentNumber(videoId, isAdd);
    }

    /**
     * 改变关注状态
     */
    public void upDateFollowUser(int position) {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.upDateFollowUser(position);
    }

    /**
     * 改变点赞
     */
    public void upDateToThumbsUp(int position) {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.upDateToThumbsUp(position);
    }

    /**
     * @param position 对应下标
     */
    public void upDateToItem(int position){
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.upDateToItem(position,true);
    }

    public void startRecyclerGuildAnim() {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.startGuildAnim();
    }

    public void stopRecyclerGuildAnim() {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        mVideoPlayerRecyclerViewHelper.stopGuildAnim();
    }

    /**
     * 设置数据
     */
    public void setData(List<SavvyVideoEntity> data) {
        // This method, refreshEntities and addMoreData go straight to the list helper, without
        // ending load-more first.
        mVideoPlayerRecyclerViewHelper.setData(data);
    }

    /**
     * 主动刷新数据
     */
    public void refreshEntities(List<SavvyVideoEntity> data) {
        mVideoPlayerRecyclerViewHelper.refreshEntities(data);
    }

    /**
     * 添加更多数据
     **/
    public void addMoreData(List<SavvyVideoEntity> data) {
        mVideoPlayerRecyclerViewHelper.addMoreData(data);
    }


    /**
     * 暂停视频播放
     */
    public void stopPlay() {
        // Detaches the overlay from its item and pauses all players. Unlike pausePlay, it leaves
        // mIsPause and the stop icon unchanged; any exception is printed and swallowed.
        try {
            mAliYunListPlayerContainerHelper.removeVideoPlayerToParent();
            create.pauseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnBackground(boolean onBackground) {
        // Entering the background pauses and returning resumes. Returning resumes even if the user
        // had paused by tap, because resumePlay clears mIsPause.
        mIsOnBackground = onBackground;
        if (onBackground) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    /**
     * 暂停
     */
    private void pausePlay() {
        // Shows the stop icon while all players are paused.
        mIsPause = true;
        mAliYunListPlayerContainerHelper.setStopImgVisible(true);
        create.pauseAll();
    }

    /**
     * 继续
     */
    private void resumePlay() {
        mIsPause = false;
        mAliYunListPlayerContainerHelper.setStopImgVisible(false);
        create.resume();
    }


    /**
     * 释放
     */
    public void destroy() {
        // Clears the player held in create; the helpers are left as they are.
        create.clear();
    }
}
