/*
 * Wraps one TXVodPlayer to play on-demand video into a TXCloudVideoView, behind the
 * ChipsSuperPlayer interface. The constructor builds and configures the player once, and every
 * play call reuses it. Each play stops the previous playback, binds the view and starts from the
 * given time. The player sends its events back to this class through ITXVodPlayListener. Each
 * event goes to the single SuperPlayerObserver and also updates mCurrentPlayState. Call
 * setObserver before play, pause or stop, because those methods call the observer without checking
 * it.
 */
package com.mpaas.aar.demo.simplePlayer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.renmerio.superplayer.SuperPlayerGlobalConfig;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

public class ChipsPlayerImpl implements ChipsSuperPlayer, ITXVodPlayListener {

    int mCurrentPlayType = SuperPlayer.VOD;
    /**
     * Starts as PLAYING before anything is played. Only stop and onPlayEvent change it.
     */
    private int mCurrentPlayState = SuperPlayer.PLAYING;
    String TAG = "ChipsPlayerImpl";
    private SuperPlayerObserver mObserver;
    private Context mContext;
    private TXCloudVideoView mVideoView;
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodPlayConfig;
    /**
     * Holds the last URL given to play, so reStart can replay it.
     */
    private String url;


    /**
     * The view's context creates the player and locates the cache folder, so the view must already
     * exist.
     */
    public ChipsPlayerImpl(TXCloudVideoView videoView) {
        mVideoView = videoView;
        mContext = mVideoView.getContext();
        initVodPlayer();
    }

    private void initVodPlayer() {
        mVodPlayer = new TXVodPlayer(mContext);

        SuperPlayerGlobalConfig instance = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        // getExternalFilesDir returns null when external storage is unavailable; the player then
        // runs with no cache folder set.
        File sdcardDir = mContext.getExternalFilesDir(null);

        if (null != sdcardDir) {
            mVodPlayConfig.setCacheFolderPath(sdcardDir.getPath() + "/txcache");
        }

        mVodPlayConfig.setMaxCacheItems(5);
        mVodPlayer.setConfig(mVodPlayConfig);

        // Reads the render mode from the global config once, here, so later config changes do not
        // reach this player.
        mVodPlayer.setRenderMode(instance.renderMode);

        //监听事件
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(true);
    }


    // 点播播放模式下播放
    @Override
    public void play(String url,int startTime) {
        this.url=url;
        // Stopping first ends any previous source, sets the state to END and fires onPlayStop,
        // even on the first play.
        stop();
        // A null or empty URL reports error 20001 and leaves the player stopped.
        if (TextUtils.isEmpty(url)) {
            onError(20001, "播放视频失败，播放链接为空");
            return;
        }

        mVodPlayer.setPlayerView(mVideoView);
        mVodPlayer.setStartTime(startTime);
        // Resets the observer's progress to 0 of 0 before the new source reports its own.
        updatePlayProgress(0, 0);

        if (mVodPlayer != null) {
            // With autoplay on, startPlay begins playback without a separate resume call.
            mVodPlayer.setAutoPlay(true);  // 自动播放
            mVodPlayer.setVodListener(this);
            mVodPlayer.setToken(null);     // 设置token
            // A return of 0 means the source was accepted, and only then does the observer get
            // onPlayLoading. Any other result is not reported here.
            int result = mVodPlayer.startPlay(url);
            if (result == 0) { // 播放器初始化成功
                mObserver.onPlayLoading();
            }
        }

    }

    private void updatePlayProgress(long progress, long duration) {
        if (mObserver != null) {
            mObserver.onPlayProgress(progress, duration);
        }
    }

    private void onError(int errorCode, String des) {
        if (mObserver != null) {
            mObserver.onError(errorCode, des);
        }
    }


    /**
     * Replays the stored URL from time 0. play also calls setStartTime with that 0.
     */
    @Override
    public void reStart() {
        mVodPlayer.setStartTime(0);
        play(url,0);
    }

    /**
     * Notifies the observer but leaves mCurrentPlayState unchanged.
     */
    @Override
    public void pause() {
        mVodPlayer.pause();
        mObserver.onPlayPause();
    }


    /**
     * Sends no observer callback, and the state changes only when a later play event arrives.
     */
    @Override
    public void resume() {
        mVodPlayer.resume();
    }

    /**
     * Passes false to stopPlay, unlike the error path in onPlayEvent, which passes true.
     */
    @Override
    public void stop() {
        mCurrentPlayState = SuperPlayer.END;
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
        mObserver.onPlayStop();

    }

    /**
     * The observer gets onSeek even when there is no player to seek.
     */
    @Override
    public void seek(int position) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(position);
        }
        if (mObserver != null) {
            mObserver.onSeek(position);
        }
    }

    /**
     * Truncates the current time to an int, so 12.8 becomes 12.
     */
    @Override
    public int getSeek() {
        if (mVodPlayer != null) {
            //获取当前播放时间戳
            return (int) mVodPlayer.getCurrentPlaybackTime();
        }
        return 0;
    }

    @Override
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        mVodPlayer.snapshot(listener);
    }

    @Override
    public void setRate(float rate) {
        mVodPlayer.setRate(rate);

    }

    @Override
    public void setMirror(boolean isMirror) {
        mVodPlayer.setMirror(isMirror);
    }

    @Override
    public void setLoop(boolean loop) {
        mVodPlayer.setLoop(loop);
    }

    @Override
    public void destroy() {

    }

    @Override
    public int getPlayState() {
        return mCurrentPlayState;
    }

    @Override
    public void setObserver(SuperPlayerObserver observer) {
        mObserver = observer;
    }


    /**
     * Every event goes to the observer first, which turns it into specific callbacks. A negative
     * code is an error: playback is stopped and onError receives 40001 with the bundle's EVT_MSG
     * text. The switch then maps the first frame, begin, prepared and loading-end events to
     * PLAYING, end to END and loading to LOADING. Other codes, negative ones included, leave the
     * state unchanged.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        mObserver.onPlayEvent(player, event, bundle);
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            onError(40001, bundle.getString("EVT_MSG"));
        }

        switch (event) {
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                mCurrentPlayState = SuperPlayer.PLAYING;
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_END:
                mCurrentPlayState = SuperPlayer.END;
                break;

            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mCurrentPlayState = SuperPlayer.LOADING;
                break;
        }
    }

    /**
     * Forwards network statistics only when an observer is set.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
        if (mObserver != null) {
            mObserver.onNetStatus(player, bundle);
        }
    }


}
