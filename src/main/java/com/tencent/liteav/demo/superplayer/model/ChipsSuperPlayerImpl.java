/*
 * Plays on-demand video from URLs through a single TXVodPlayer, created in the constructor, and
 * passes its state to an optional SuperPlayerObserver. A play call wraps the request in a
 * VideoQuality and stops the previous session, which reports its elapsed time. It then starts the
 * new URL and notifies the observer of type, progress and the quality list. onPlayEvent turns
 * player events into the integer states 10, 11, 12 and 13 and stores progress and duration in
 * seconds. pause and stop read those stored seconds back. Every observer call is skipped while no
 * observer is set, so setObserver should come before play for callbacks to arrive.
 */
package com.tencent.liteav.demo.superplayer.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.model.net.LogReport;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 简单化播放器
 */
public class ChipsSuperPlayerImpl implements ChipsSuperPlayer, ITXVodPlayListener {
    private TXVodPlayer           mVodPlayer;            // 点播
    /**
     * 20 is the only value updatePlayerType is ever given in this class, so this starting value
     * does not change in practice.
     */
    private int                   mCurrentPlayType     = 20;//播放类型
    private int                   mCurrentPlayMode       = 1;
    /**
     * Only updatePlayerState writes this, and it stores the value whether or not an observer is
     * set.
     */
    private int                   mCurrentPlayState   = 10; // 10 播放 11 暂停 12 加载 13 停止
    /**
     * -1 means no session is waiting to be reported; playWithByVideoQuality sets the start
     * timestamp and reportPlayTime resets it after uploading.
     */
    private long                  mReportVodStartTime    = -1;
    private boolean               mIsPlayWithFileId;
    /**
     * Position in whole seconds saved by enableHardwareDecode and used by the first-I-frame
     * handler to return to it after the restart.
     */
    private int                   mSeekPos;
    private boolean               mChangeHWAcceleration;
    private String                mCurrentPlayVideoURL; // 当前正在播放的url
    private SuperPlayerObserver   mObserver;            // 对外回调
    private TXCloudVideoView      mVideoView;           // 视频显示View


    private VideoQuality               mVideoQuality;          // 当前播放的清晰度
    /**
     * Handed to the observer as the quality list each time playWithByVideoQuality starts a URL;
     * play(String) replaces it with a one-item list.
     */
    List<VideoQuality>                 qualities              =new ArrayList<>();

    /**
     * Both hold whole seconds once a progress event has arrived, and they are not cleared by stop,
     * so pause and stop report the last known values.
     */
    private long progress = 0;
    private long duration = 0;

    public long getDuration(){
        return duration;
    }

    public long getProgress() {
        return progress;
    }

    public void setQualities(List<VideoQuality> qualities) {
        this.qualities = qualities;
    }

    public ChipsSuperPlayerImpl(Context context, TXCloudVideoView videoView) {
        initialize(context, videoView);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int e, Bundle bundle) {
        switch (e) {
            // 播放状态相关事件
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: {
                // 播放进度，转换为秒后保存
                progress = bundle.getInt("EVT_PLAY_PROGRESS_MS" ) ;
                duration = bundle.getInt("EVT_PLAY_DURATION_MS" ) ;
                // The compound division turns the stored millisecond fields into seconds in place,
                // so the fields and the observer both get seconds; for example 12,500 ms becomes
                // 12 through integer division.
                updatePlayProgress(progress /= 1000, duration /= 1000);
            }
            break;

            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END: {
                updatePlayerState(10);
            }
            break;

            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: {
                updatePlayerState(12);
            }
            break;

            case TXLiveConstants.PLAY_EVT_PLAY_END: {
                updatePlayerState(13);
            }
            break;

            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME: {
                // 首帧渲染
                if (mChangeHWAcceleration) {
                    // Runs only after a hardware-decode toggle has restarted the stream; clearing
                    // the flag stops later first frames from seeking again.
                    seek(mSeekPos);
                    mChangeHWAcceleration = false;
                }
                if (mObserver != null) {
                    mObserver.onFirstPlay();
                }
            }
            break;
        }
        // 错误处理
        if (e < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayerState(11);
            onError(40001,bundle.getString("EVT_MSG"));
        }

    }

    /**
     * 初始化播放器
     *
     * @param context   上下文
     * @param videoView 用于显示视频的View
     */
    private void initialize(Context context, TXCloudVideoView videoView) {
        mVideoView = videoView ;
        initVodPlayer(context);
    }

    /**
     * 初始化点播器
     *
     * @param context
     */
    private void initVodPlayer(Context context) {
        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig Config = SuperPlayerGlobalConfig.getInstance();
        TXVodPlayConfig txVodPlayConfig = new TXVodPlayConfig();
        // getExternalFilesDir can return null when shared storage is unavailable; then no cache
        // folder is set, and only the item limit applies.
        File cacheDir = context.getExternalFilesDir(null);
        if (cacheDir != null) {
            txVodPlayConfig.setCacheFolderPath(cacheDir.getPath() + "/txcache");
        }
        txVodPlayConfig.setMaxCacheItems(Config.maxCacheItem);
        mVodPlayer.setConfig(txVodPlayConfig);
        mVodPlayer.setRenderMode(Config.renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(Config.enableHWAcceleration);
    }

    /**
     * 通过URL播放点播视频
     */
    private void playWithByVideoQuality(final VideoQuality videoQuality) {
        mVideoQuality = videoQuality;
        // Stopping first sends onStop with the previous session's progress and uploads its play
        // time before the new URL is set up.
        stop();
        updateVideoImageSpriteAndKeyFrame(null, null);
        // An empty URL ends here with error 20001, but only after mVideoQuality has been replaced
        // and the old playback stopped.
        if (TextUtils.isEmpty(mVideoQuality.url)) {
            onError(20001,"播放视频失败，播放链接为空");
            return;
        }
        // Set before startPlay so reportPlayTime measures from the moment this request began.
        mReportVodStartTime = System.currentTimeMillis();
        mVodPlayer.setPlayerView(mVideoView);
        mVodPlayer.setStartTime(videoQuality.startTime);
        playVodURL(mVideoQuality.url);
        updatePlayerType(20);
        updatePlayProgress(0, 0);
        updateVideoQualityList(qualities, mVideoQuality);
    }

    private void playVodURL(String url) {
        // reStart passes mCurrentPlayVideoURL, which is null until a URL has been played, so this
        // guard also covers that case.
        if (url == null || "".equals(url)) {
            return;
        }
        mCurrentPlayVideoURL = url;
        if (null != mVodPlayer) {
            mVodPlayer.setAutoPlay(true);
            mVodPlayer.setVodListener(this);
            mVodPlayer.setToken(null);
            int ret = mVodPlayer.startPlay(url);
            // A zero return from startPlay means the start was accepted; any other value leaves
            // the player state as it was.
            if (ret == 0) {
                updatePlayerState(10);
            }
        }
        mIsPlayWithFileId = false;

    }

    /**
     * 打点日志上传
     */
    private void reportPlayTime() {
        if (mReportVodStartTime == -1) {
            return;
        }
        // Elapsed whole seconds, e.g. a start 95,400 ms ago gives 95.
        long tempMaxValue = (System.currentTimeMillis() - mReportVodStartTime) / 1000;
        LogReport.getInstance().uploadLogs(
                "supervod",
                tempMaxValue,
                mIsPlayWithFileId ? 1 : 0);
        // Resetting makes a second stop without a new play upload nothing.
        mReportVodStartTime = -1;
    }

    /**
     * 更新播放进度
     */
    private void updatePlayProgress(long progress, long duration) {
        if (mObserver != null) {
            mObserver.onPlayProgress(progress, duration);
        }
    }

    /**
     * 更新播放器模式
     */
    private void updatePlayerType(int currentPlayType) {
        if (currentPlayType != mCurrentPlayType) {
            mCurrentPlayType = currentPlayType;
        }
        // The observer is notified even when the type did not change.
        if (mObserver != null) {
            mObserver.onPlayerTypeChange(currentPlayType);
        }
    }

    /**
     * 更新播放器状态
     */
    private void updatePlayerState(int newState) {
        mCurrentPlayState = newState;
        if (mObserver == null) {
            return;
        }
        // Values outside 10 to 13 are stored but trigger no callback.
        switch (mCurrentPlayState) {
            case 12:
                mObserver.onPlayLoading();
                break;

            case 11:
                mObserver.onPlayPause();
                break;

            case 13:
                mObserver.onPlayStop();
                break;

            case 10:
                mObserver.onPlayBegin(getPlayName());
                break;

            default:
                break;
        }
    }

    /**
     * 更新清晰切换状态和起播码率
     */
    private void updateStreamStartStatus(boolean isSwitchStart,int startPos,VideoQuality videoQuality){
        if (mObserver != null) {
            mObserver.onSwitchStreamStart(isSwitchStart,startPos,videoQuality);
        }
    }

    /**
     * 更新清晰度列表
     */
    private void updateVideoQualityList(List<VideoQuality> list,VideoQuality defaultVideoQuality) {
        if (mObserver != null) {
            mObserver.onVideoQualityListChange(list,defaultVideoQuality);
        }
    }

    /**
     * 更新雪碧图
     */
    private void updateVideoImageSpriteAndKeyFrame(PlayImageSpriteInfo imageSpriteInfo,
                                                   List<PlayKeyFrameDescInfo> keyFrameDescList) {
        if (mObserver != null) {
            mObserver.onVideoImageSpriteAndKeyFrameChanged(imageSpriteInfo, keyFrameDescList);
        }
    }

    /**
     * 开始播放错误
     */
    private void onError(int errorCode,String message) {
        if (mObserver != null) {
            mObserver.onError(errorCode, message);
        }
    }

    @Override
    public void play(String url) {
        // The single entry gets index 0 and the standard-definition label, so the observer sees a
        // one-item quality list.
        List<VideoQuality> list =new ArrayList<VideoQuality>();
            VideoQuality  qualityItem = new VideoQuality(0,"标清", url);
            list .add(qualityItem);
            setQualities(list);
            playWithByVideoQuality(qualityItem);
    }

    @Override
    public void play(VideoQuality videoQuality) {
        playWithByVideoQuality(videoQuality);
    }

    @Override
    public void resumeLive() {

    }

    @Override
    public void reStart() {
        // Replays the last URL from the beginning; the start time must be reset because
        // playWithByVideoQuality or switchStream may have set a later one.
        mVodPlayer.setStartTime(0);
        playVodURL(mCurrentPlayVideoURL);
    }

    @Override
    public void pause() {
        // Only pause sends onPause with the stored seconds; pauseVod pauses the same way without
        // that callback.
        if (mObserver!=null){
            mObserver.onPause(progress,duration);
        }
        mVodPlayer.pause();
        updatePlayerState(11);
    }

    @Override
    public void pauseVod() {
        mVodPlayer.pause();
        updatePlayerState(11);
    }

    @Override
    public void resume() {
        mVodPlayer.resume();
        updatePlayerState(10);
    }

    @Override
    public void stop() {
        if (mObserver!=null){
            mObserver.onStop(progress, duration);
        }
        if (mVodPlayer != null) {
            // Unlike the error path in onPlayEvent, this passes false to stopPlay.
            mVodPlayer.stopPlay(false);
      }
        updatePlayerState(13);
        // 打点上传播放事件
        reportPlayTime();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void switchPlayMode(int playMode) {
        // The mode is only recorded; no player call depends on it.
        if (mCurrentPlayMode == playMode) {
            return;
        }
        mCurrentPlayMode = playMode;
  }

    /**
     * [点播接口]: 是否开启硬件加速
     */
    @Override
    public void enableHardwareDecode(boolean enable) {
        // The flag must be set before the restart so the next first I-frame event seeks back to
        // mSeekPos.
        mChangeHWAcceleration = true;
        mVodPlayer.enableHardwareDecode(enable);
        // Read before stop, because stopping would lose the position; the float is truncated, so
        // 42.8 s becomes 42.
        mSeekPos = (int) mVodPlayer.getCurrentPlaybackTime();
        stop();
        playVodURL(mCurrentPlayVideoURL);
        if (enable) {
            LogReport.getInstance().uploadLogs("hw_decode", 0, 0);
        } else {
            LogReport.getInstance().uploadLogs("soft_decode", 0, 0);
        }
    }

    /**
     * [点播接口]: 设置视频渲染
     */
    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        mVodPlayer.setPlayerView(videoView);
    }

    /**
     * [点播接口]: 跳转到指定位置
     */
    @Override
    public void seek(int position) {
        if (mVodPlayer != null) {
            // The observer is told about the seek even when there is no player.
            mVodPlayer.seek(position);
        }
        if (mObserver != null) {
            mObserver.onSeek(position);
        }
    }

    /**
     * [点播接口]: 截屏
     */
    @Override
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        mVodPlayer.snapshot(listener);
    }

    /**
     * [点播接口]: 设置倍速
     */
    @Override
    public void setRate(float rate) {
        mVodPlayer.setRate(rate);
        LogReport.getInstance().uploadLogs("change_speed", 0, 0);
    }

    /**
     * [点播接口]: 设置镜像
     */
    @Override
    public void setMirror(boolean isMirror) {
        mVodPlayer.setMirror(isMirror);
        if (isMirror) {
            LogReport.getInstance().uploadLogs("mirror", 0, 0);
        }
    }

    /**
     * [点播接口]: 做无黑切换清晰度
     */
    @Override
    public void switchStream(VideoQuality videoQuality) {
        mVideoQuality = videoQuality;
        if (mVodPlayer != null) {
            // With a URL the stream restarts at the current playback time on that URL; without
            // one, the same stream switches to the quality's bitrate index.
            if (mVideoQuality.url != null) {
                float time = mVodPlayer.getCurrentPlaybackTime();
                mVodPlayer.stopPlay(true);
                mVodPlayer.setStartTime(time);
                mVodPlayer.startPlay(mVideoQuality.url);
            } else {
                mVodPlayer.setBitrateIndex(mVideoQuality.index);
            }
            // The observer is told a switch has started, with the literal 20 as the start
            // position.
            updateStreamStartStatus(true,20,mVideoQuality);
        }
        LogReport.getInstance().uploadLogs("change_resolution", 0, 0);
    }

    /**
     * Returns whole seconds, or 0 when there is no player.
     */
    public int getSeek(){
        int pos = 0;
        if (mVodPlayer != null) {
            pos = (int) mVodPlayer.getCurrentPlaybackTime();
        }
        return pos ;
    }

    @Override
    public String getPlayURL() {
        return mCurrentPlayVideoURL;
    }

    @Override
    public int getPlayerMode() {
        return mCurrentPlayMode;
    }

    @Override
    public int getPlayerState() {
        return mCurrentPlayState;
    }

    @Override
    public int getPlayerType() {
        return mCurrentPlayType;
    }

    /**
     * 设置监听器：播放状态变化
     *
     */
    @Override
    public void setObserver(SuperPlayerObserver observer) {
        // Passing null turns off every callback, since each notify helper checks for null.
        mObserver = observer;
    }

    /**
     * 获取播放的名字
     *
     */
    private String getPlayName() {
        String name = "";
        return name;
    }
}
