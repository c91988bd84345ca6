/*
 * Hosts an Aliyun list player inside a vertical video feed and keeps the player, the shared
 * texture-view container and the RecyclerView helper in step. The constructors build the player
 * first, then the container helper that is handed that player, then the RecyclerView helper, whose
 * callbacks call back into this view. Each video is registered with the player under its list
 * index as a string, so a list position can be turned straight into a moveTo call. Info events
 * from the player turn into play and loading progress on the container. Horizontal drags pause
 * playback and scrub the position, and resume it when the drag ends. The two flags, mIsPause and
 * mIsOnBackground, decide whether a prepared source may start.
 */
package com.renmerio.savvy.ui.widget.aliyunlistplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.renmerio.savvy.entity.local.SavvyVideoEntity;
import com.renmerio.savvy.ui.widget.aliyunlistplayer.listener.OnListPlayerHorizontalGestureListener;
import com.renmerio.savvy.utils.SavvyVideoInterchangeUtils;
import com.renmerio.savvy.video.constants.GlobalPlayerConfig;
import com.renmerio.savvy.video.utils.FileUtils;

import java.math.BigDecimal;
import java.util.List;

public class AliYunListPlayerView extends FrameLayout {

    //阿里云播放器
    private AliListPlayer mAliListPlayer;
    /**
     * Set by pausePlay and cleared by resumePlay and startPlay; while true, the prepared listener
     * does not auto-start.
     */
    private boolean mIsPause;
    /**
     * Set only through setOnBackground; while true, the prepared listener does not start playback
     * and startPlay skips moveTo.
     */
    private boolean mIsOnBackground;
    private VideoPlayerRecyclerViewHelper mVideoPlayerRecyclerViewHelper;
    private AliYunListPlayerContainerHelper mAliYunListPlayerContainerHelper;
    /**
     * Last buffered position reported, in whole seconds. It starts at -1 so that even a first
     * report of 0 s refreshes the loading bar; startPlay resets it to 0.
     */
    private long curLoadTime = -1;

    public AliYunListPlayerView(Context context) {
        super(context);
        initVideoView();
    }


    public AliYunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliYunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * The order matters: the container helper is given mAliListPlayer, so the player must already
     * exist when initListPlayerView runs.
     */
    private void initVideoView() {
        //视频播放器
        initListPlayer();
        //视频TextureView容器
        initListPlayerView();
        //recyclerView
        initRecyclerView();
    }

    /**
     * Configures the shared list player once. The config object is read, changed and then written
     * back with setConfig. The player loops the current video, preloads 5 neighbouring sources,
     * clears the last frame on stop and buffers at most 60000 ms.
     */
    private void initListPlayer() {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(getContext());
        mAliListPlayer.clear();
        mAliListPlayer.setLoop(true);//设置循环
        PlayerConfig config = mAliListPlayer.getConfig();
        mAliListPlayer.setPreloadCount(5); //相邻加载个数
        config.mClearFrameWhenStop = true;
        config.mMaxBufferDuration = 60000;
        //网络重试次数
        config.mNetworkRetryCount = 1;
        //网络超时时间
        config.mNetworkTimeout = 5000;
        mAliListPlayer.setConfig(config);
        mAliListPlayer.setCacheConfig(getCacheConfig());


        // A source prepared while paused or in the background stays unstarted until resumePlay
        // calls start.
        mAliListPlayer.setOnPreparedListener(() -> {
            if (!mIsPause && !mIsOnBackground) {
                Log.e("11", "下载成功__开始播放" + "====setOnPreparedListener");
                mAliListPlayer.start();
            }

        });

        mAliListPlayer.setOnInfoListener(infoBean -> {
            InfoCode infoCode = infoBean.getCode();
            if (infoCode != null) {
                //开始自动播放
                if (infoCode == InfoCode.AutoPlayStart) {
                    mAliYunListPlayerContainerHelper.updatePlayerProgress(0);
                }
                //当前播放器位置 毫秒
                if (infoCode == InfoCode.CurrentPosition) {
                    //转为秒
                    long time = infoBean.getExtraValue() / 1000;
                    //计算当前递增的进度
                    int playerPro = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoPlayerProgress(time);
                    mAliYunListPlayerContainerHelper.updatePlayerProgress(playerPro);
                }
                if (infoCode == InfoCode.BufferedPosition) {
                    // The millisecond position is cut to whole seconds, and the loading bar is
                    // only recomputed when that second changes. For example, reports of 2500 ms
                    // and then 2900 ms both give 2, so the second one is skipped.
                    if (infoBean.getExtraValue() / 1000 != curLoadTime) {
                        long time = infoBean.getExtraValue() / 1000;
                        int loadPro = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoLoadingProgress(time);
                        mAliYunListPlayerContainerHelper.updateLoadingProgress(loadPro);

                    }
                    // This is updated on every buffered report, even one that was skipped, so the
                    // next comparison is always against the latest second.
                    curLoadTime = infoBean.getExtraValue() / 1000;
                }
            }
        });
        mAliListPlayer.setOnRenderingStartListener(() -> {
            Log.e("11", "首帧渲染显示事件完成");
            // The item image is told to show once the first frame has actually rendered, not when
            // prepare completes.
            mVideoPlayerRecyclerViewHelper.setItemViewImgVisible(true);
        });
        mAliListPlayer.setOnErrorListener(errorInfo ->
                Log.e("11", "失败>>>:" + errorInfo.getCode() + " --- " + errorInfo.getMsg()));
    }


    /**
     * Restarts the current item from just past its last shown position, unless progress has
     * already reached 100. The play time from the container is in seconds (hence the ×1000 for
     * seekTo), and 1 is added. For example, 12 s becomes a seek to 13000 ms after moveTo reselects
     * the current index.
     */
    public void reloadVideoInfo(){
        if(mAliYunListPlayerContainerHelper.getCurrentPlayProgress()<100){
            long totalTime = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoInfo().getDuration();
            long curPlayerTime = mAliYunListPlayerContainerHelper.getCurrentPlayTime(totalTime) + 1;
            mAliListPlayer.moveTo(String.valueOf(mVideoPlayerRecyclerViewHelper.getCurrentPosition()));
            mAliListPlayer.seekTo(curPlayerTime * 1000, IPlayer.SeekMode.Accurate);

        }
    }

    /**
     * Builds the player's disk cache settings. As a side effect, it writes the cache directory
     * into the static GlobalPlayerConfig.PlayCacheConfig.mDir, which it then reads back along with
     * the duration and size limits.
     */
    private com.aliyun.player.nativeclass.CacheConfig getCacheConfig() {
        //开启缓存功能
        com.aliyun.player.nativeclass.CacheConfig cacheConfig = new com.aliyun.player.nativeclass.CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(getContext()) + GlobalPlayerConfig.CACHE_DIR_PATH;
        cacheConfig.mEnable = true;
        //缓存目录的位置
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        //占用空间的最大值
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        return cacheConfig;
    }


    /**
     * A tap on the player container toggles between pause and resume through onPauseClick.
     */
    private void initListPlayerView() {
        mAliYunListPlayerContainerHelper = new AliYunListPlayerContainerHelper();
        mAliYunListPlayerContainerHelper.createListPlayerView(getContext(), mAliListPlayer,
                () -> onPauseClick());
    }


    /**
     * Wires the RecyclerView helper: the page-change callbacks map to startPlay and stopPlay, and
     * the horizontal-drag callbacks drive scrubbing.
     */
    private void initRecyclerView() {
        mVideoPlayerRecyclerViewHelper = new VideoPlayerRecyclerViewHelper();
        mVideoPlayerRecyclerViewHelper.initRecyclerView(getContext(), this,
                new VideoPlayerRecyclerViewHelper.OnVideoPlayListener() {
                    @Override
                    public void onStart(int position) {
                        //开始播放
                        startPlay(position);
                    }

                    @Override
                    public void onStopVideoPlayer() {
                        stopPlay();
                    }
                });
        mVideoPlayerRecyclerViewHelper.setOnListPlayerHorizontalGestureListener(new OnListPlayerHorizontalGestureListener() {
            @Override
            public void onHorizontalGestureStart() {
                mVideoPlayerRecyclerViewHelper.hideOrShowPlayerInfo(true);
                // The seek-time overlay is seeded with the full duration before the first move
                // arrives.
                mAliYunListPlayerContainerHelper.updateSeekBarTime(mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoInfo().getDuration());
                // mIsPause is left unchanged here; resumePlay clears it when the scrub ends.
                mAliListPlayer.pause();
            }

            @Override
            public void onHorizontalGestureMove(int delX, int allDistanceX) {
                mAliYunListPlayerContainerHelper.setStopImgVisible(false);
                long totalTime = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoInfo().getDuration();
                long curPlayerTime = mAliYunListPlayerContainerHelper.getCurrentPlayTime(totalTime);
                //得到比例
                double curScrollTime = new BigDecimal((float) delX / allDistanceX)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                        .doubleValue();
                double curTime = totalTime * curScrollTime;
                long playTime = (long) (curPlayerTime + curTime);
                if (playTime < 0) {
                    playTime = 0;
                }
                if (playTime > totalTime) {
                    playTime = totalTime;
                }
                int playProgress = mVideoPlayerRecyclerViewHelper.getCurrentPlayerVideoPlayerProgress(playTime);

                mAliYunListPlayerContainerHelper.updateSeekBarTime(playTime, totalTime);
                mAliYunListPlayerContainerHelper.updatePlayerProgress(playProgress);

                // The seek happens on every move, so the picture follows the finger while playback
                // stays paused.
                mAliListPlayer.seekTo(playTime * 1000, IPlayer.SeekMode.Accurate);

            }

            @Override
            public void onHorizontalGestureEnd() {
                mAliYunListPlayerContainerHelper.hideSeekBarTimeLy();
                mVideoPlayerRecyclerViewHelper.hideOrShowPlayerInfo(false);
                // resumePlay clears mIsPause and starts the player. The loading indicator is shown
                // because the last accurate seek may still be buffering.
                resumePlay();
                mAliYunListPlayerContainerHelper.showLoading(true);
            }
        });
    }


    public void setOnRefreshDataListener(VideoPlayerRecyclerViewHelper.OnRefreshDataListener onRefreshDataListener) {
        mVideoPlayerRecyclerViewHelper.setOnRefreshDataListener(onRefreshDataListener);
    }


    /**
     * 设置子控件点击事件
     *
     * @param clickListener
     */
    public void setOnItemChildClickListener(OnItemChildClickListener clickListener, int... viewIds) {
        mVideoPlayerRecyclerViewHelper.setOnItemChildClickListener(clickListener, viewIds);
    }


    /**
     * 获取点击的那条视频信息
     *
     * @param position
     * @return
     */
    public SavvyVideoEntity getClickVideoInfo(int position) {
        return mVideoPlayerRecyclerViewHelper.getDataByIndex(position);
    }

    /**
     * 视频开始播放
     *
     * @param position
     */
    private void startPlay(int position) {
        // Reset before the position check, so a negative position still clears the buffered-second
        // memory.
        curLoadTime = 0;
        if (position < 0) {
            return;
        }
        mIsPause = false;
        mAliYunListPlayerContainerHelper.setStopImgVisible(false);
        mAliYunListPlayerContainerHelper.resetVideoPlayerProgress();
        // The single texture view is detached from its previous item before it is attached to the
        // new one, because a view can have only one parent.
        mAliYunListPlayerContainerHelper.removeVideoPlayerToParent();
        mVideoPlayerRecyclerViewHelper.addVideoPlayToCurItem(position, mAliYunListPlayerContainerHelper.getVideoPlayTextureView());
        //更新播放量
        SavvyVideoInterchangeUtils.getInstance().saveVideoNumber(
                mVideoPlayerRecyclerViewHelper.getDataByIndex(
                        position).getId());

        // In the background the view is moved to the item but the player is not switched to that
        // source.
        if (!mIsOnBackground) {//不在后台  移动到相应的position,并播放
            mAliListPlayer.moveTo(String.valueOf(position));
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
     * The videoId is the list index as a string; moveTo in startPlay and reloadVideoInfo relies on
     * that.
     */
    private void addVideoUrl(String videoUrl, String videoId) {
        if (mAliListPlayer != null) {
            mAliListPlayer.addUrl(videoUrl, videoId);
        }
    }

    //设置数据
    public void addData(List<SavvyVideoEntity> videoListBeanItems) {
        if (mVideoPlayerRecyclerViewHelper == null) {
            return;
        }
        // The first batch goes through setData, which numbers sources from 0. Every later batch
        // goes through addMoreData, which numbers them after the existing ones.
        if (mVideoPlayerRecyclerViewHelper.getAddVideoDataSize() == 0) {
            setData(videoListBeanItems);
        } else {
            addMoreData(videoListBeanItems);
        }
    }

    //结束加载更多和无更多数据
    public void finishLoadMoreAndNoData() {
        if (mVideoPlayerRecyclerViewHelper != null) {
            mVideoPlayerRecyclerViewHelper.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 评论计算
     */
    public void updateCommentNumber(long num, boolean isAdd) {
        if (mVideoPlayerRecyclerViewHelper != null) {
            mVideoPlayerRecyclerViewHelper.updateCommentNumber(num, isAdd);
        }
    }


    public void startRecyclerGuildAnim() {
        if (mVideoPlayerRecyclerViewHelper != null) {
            mVideoPlayerRecyclerViewHelper.startGuildAnim();
        }
    }

    public void stopRecyclerGuildAnim() {
        if (mVideoPlayerRecyclerViewHelper != null) {
            mVideoPlayerRecyclerViewHelper.stopGuildAnim();
        }
    }

    /**
     * The player sources are registered before the adapter receives the items, so an item that
     * becomes visible already has a source with a matching index.
     */
    public void setData(List<SavvyVideoEntity> videoListBeanItems) {
        //添加视频到mAliListPlayer
        for (int i = 0; i < videoListBeanItems.size(); i++) {
            addVideoUrl(
                    videoListBeanItems.get(i).getVideoUrl(),
                    String.valueOf(i));
        }
        mVideoPlayerRecyclerViewHelper.setData(videoListBeanItems);
    }


    /**
     * 加载更多
     *
     * @param videoListBeanItems
     */
    public void addMoreData(List<SavvyVideoEntity> videoListBeanItems) {

        // The new sources are numbered from the current item count. For example, with 10 items
        // already loaded, a batch of 3 gets the ids "10", "11" and "12", matching their adapter
        // positions.
        int curCont = mVideoPlayerRecyclerViewHelper.getAddVideoDataSize();

        for (int i = 0; i < videoListBeanItems.size(); i++) {
            addVideoUrl(videoListBeanItems.get(i).getVideoUrl(), String.valueOf(curCont + i));
        }
        mVideoPlayerRecyclerViewHelper.addMoreData(videoListBeanItems);
    }


    /**
     * 停止播放
     */
    public void stopPlay() {
        try {
            mAliYunListPlayerContainerHelper.removeVideoPlayerToParent();
            mAliListPlayer.stop();
            mAliListPlayer.setSurface(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is stored before resume or pause runs, so the prepared listener sees the new state.
     */
    public void setOnBackground(boolean onBackground) {
        mIsOnBackground = onBackground;
        //如果是显示在界面上
        if (!onBackground) {
            resumePlay();
        } else {
            pausePlay();
        }
    }

    private void pausePlay() {
        mIsPause = true;
        mAliYunListPlayerContainerHelper.setStopImgVisible(true);
        mAliListPlayer.pause();
    }

    private void resumePlay() {
        mIsPause = false;
        mAliYunListPlayerContainerHelper.setStopImgVisible(false);
        mAliListPlayer.start();
    }


    /**
     * The info listener is removed before stop and release, so no further progress callbacks reach
     * the helpers. After this call the player cannot be used again.
     */
    public void destroy() {
        if (mAliListPlayer != null) {
            mAliListPlayer.setOnInfoListener(null);
            mAliListPlayer.stop();
            mAliListPlayer.release();
        }
    }


}
