/*
 * Wraps one vod player for list playback. Construction builds the player from the supplied config
 * plus the global render mode and hardware-decoding settings. play stops any previous session and
 * starts the new URL. Player events then flow through onPlayEvent into updatePlayerState, which
 * stores the state code and forwards it to the one attached observer. Play time measured from each
 * play call is reported when stop runs. A decoder switch restarts the URL and seeks back when the
 * first frame arrives.
 */
package com.tencent.liteav.demo.superplayer.model;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.superplayer.model.net.LogReport;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * Savvy视频播放器
 */
public class ChipsListSuperPlayerImpl implements ChipsListPlayer, ITXVodPlayListener {
    private static final String TAG = ChipsListSuperPlayerImpl.class.getSimpleName();
    int mCurrentPlayType = 20;
    private Context mContext;
    private ListSuperPlayerObserver mObserver;
    private int mCurrentPlayMode;
    private int mCurrentPlayState;
    private String mCurrentPlayVideoURL;
    private TXVodPlayer mVodPlayer;
    private TXVodPlayConfig mVodPlayConfig;
    private TXCloudVideoView mVideoView;
    /**
     * Millisecond timestamp of the last play call, with -1 meaning nothing is pending. This makes
     * reportPlayTime send at most one log per play call.
     */
    private long mReportVodStartTime = -1;
    private boolean mIsPlayWithFileId;
    /**
     * Set by enableHardwareDecode and consumed by the next first-I-frame event, which seeks to
     * mSeekPos and clears the flag.
     */
    private boolean mChangeHWAcceleration;
    private int mSeekPos;

    /**
     * Read only when playVodURL starts a URL, so changes apply from the next start, not to the
     * running stream.
     */
    boolean autoPlay = true;
    boolean loop = false;

    /**
     * mVideoView stays null here, so getVideoView returns null for players built this way.
     */
    public ChipsListSuperPlayerImpl(Context context, TXVodPlayConfig config) {
        this.mCurrentPlayMode = 1;
        this.mCurrentPlayState = 10;
        mVodPlayConfig = config;
        mContext = context;
        initVodPlayer(context);
    }

    public ChipsListSuperPlayerImpl(Context context, TXCloudVideoView txCloudVideoView, TXVodPlayConfig config) {
        this.mCurrentPlayMode = 1;
        this.mCurrentPlayState = 10;
        mVodPlayConfig = config;
        initialize(context, txCloudVideoView);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            // 收到首帧
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                // playVodURL starts at 0 through setStartTime(0), so the position saved before a
                // decoder switch is restored here, once frames arrive.
                if (mChangeHWAcceleration) {
                    seek(mSeekPos);
                    mChangeHWAcceleration = false;
                }
                if (mObserver != null) {
                    // onPlayBegin also fires when state 10 is set, so observers may see it more
                    // than once per start.
                    mObserver.onFirstFrame();
                    mObserver.onPlayBegin();
                }
                break;

            // 开始播放
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                updatePlayerState(10);
                break;

            // 播放进度
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Integer division truncates: 65432 and 9000 become 65 and 9.
                int total = param.getInt("EVT_PLAY_DURATION_MS");
                int pos = param.getInt("EVT_PLAY_PROGRESS_MS");
                updatePlayProgress(pos / 1000, total / 1000);
                break;

            // 播放结束
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                updatePlayerState(13);
                break;

            // 加载中
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                updatePlayerState(12);
                break;

            // 加载结束
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                updatePlayerState(16);
                break;
            default:
                break;
        }

        // Any negative event code runs this block whether or not a case above matched. It calls
        // stopPlay(true), then sets state 11, which the observer sees as onPlayPause, then reports
        // error 40001 with the event's message.
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayerState(11);
            onError(40001, param.getString("EVT_MSG"));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    private void initialize(Context context, TXCloudVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
        initVodPlayer(context);
    }

    private void initVodPlayer(Context context) {
        mVodPlayer = new TXVodPlayer(context);

        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        // When getExternalFilesDir returns null, the cache path keeps whatever the passed config
        // had. Otherwise the path is written into the caller's config object.
        File sdcardDir = context.getExternalFilesDir(null);
        if (sdcardDir != null) {
            mVodPlayConfig.setCacheFolderPath(sdcardDir.getPath() + "/txcache");
        }

        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(prefs.renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }

    private void playWithURl(String url) {
        // Stopping first reports the previous session's time and fires onPlayStop, even if nothing
        // was playing.
        stop();

        // An empty URL reports 20001 and leaves the timer at -1, so the next stop reports no time.
        if (TextUtils.isEmpty(url)) {
            onError(20001, "播放视频失败，播放链接为空");
            return;
        }

        mReportVodStartTime = System.currentTimeMillis();
        mVodPlayer.setPlayerView(mVideoView);
        playVodURL(url);
        // The observer sees 0 of 0 until the first progress event arrives.
        updatePlayProgress(0, 0);
    }

    private void playVodURL(String url) {
        // Returns silently and keeps the previous URL. reStart before any successful play
        // therefore does nothing.
        if (url == null || "".equals(url)) {
            return;
        }

        mCurrentPlayVideoURL = url;
        if (mVodPlayer != null) {
            //这里默认设置了start time，如果不需要可以删除
            mVodPlayer.setStartTime(0);
            mVodPlayer.setAutoPlay(autoPlay);
            mVodPlayer.setLoop(loop);

            mVodPlayer.setVodListener(this);

            //清除token，token仅在点播播放fileid的情况下有用，url播放不需要token
            mVodPlayer.setToken(null);
            int result = mVodPlayer.startPlay(url);
            // A nonzero result leaves the state unchanged and notifies no one.
            if (result == 0) {
                //成功
                updatePlayerState(10);
            }
        }
        mIsPlayWithFileId = false;
    }

    private void reportPlayTime() {
        if (mReportVodStartTime == -1) {
            return;
        }
        // Counts whole seconds since play, so 5400 ms elapsed gives 5. The last argument is 1 for
        // file-id playback and 0 otherwise.
        long duration = (System.currentTimeMillis() - mReportVodStartTime) / 1000;
        LogReport.getInstance().uploadLogs("supervod", duration, mIsPlayWithFileId ? 1 : 0);

        mReportVodStartTime = -1;
    }

    // 更新播放进度
    private void updatePlayProgress(long current, long duration) {
        if (mObserver != null) {
            mObserver.onPlayProgress(current, duration);
        }
    }

    // 视频播放界面状态切换
    private void updatePlayerState(int playingState) {
        // The state is stored before the observer check, so getPlayerState stays current with no
        // observer attached. Codes without a case are stored silently.
        mCurrentPlayState = playingState;
        if (mObserver == null) return;
        switch (playingState) {
            case 10:
                mObserver.onPlayBegin();
                break;
            case 11:
                mObserver.onPlayPause();
                break;
            case 12:
                mObserver.onPlayLoading();
                break;
            case 13:
                mObserver.onPlayStop();
                break;
            case 16:
                mObserver.onPlayLoadingEnd();
                break;
        }
    }

    private void onError(int code, String reason) {
        if (mObserver != null) {
            mObserver.onError(code, reason);
        }
    }

    @Override
    public void autoPlay(boolean auto) {
        autoPlay = auto;
    }

    @Override
    public void loop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void play(String path) {
        playWithURl(path);
    }

    @Override
    public void reStart() {
        playVodURL(mCurrentPlayVideoURL);
    }

    @Override
    public void pause() {
        mVodPlayer.pause();
        // State 11 reaches the observer as onPlayPause.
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
    public void resumeLive() {

    }

    @Override
    public void stop() {
        // Also called by playWithURl and enableHardwareDecode. It always fires onPlayStop, but
        // reportPlayTime logs only if a play call is still pending.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(false);
        }
        updatePlayerState(13);
        reportPlayTime();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void switchPlayMode(int playMode) {
        // Only records the mode; the running player is not changed.
        if (mCurrentPlayMode == playMode) {
            return;
        }
        mCurrentPlayMode = playMode;
    }

    @Override
    public void enableHardwareDecode(boolean enable) {
        mChangeHWAcceleration = true;
        mVodPlayer.enableHardwareDecode(enable);
        // The cast drops the fraction, so 12.7 becomes 12. The position is read before stop so it
        // still belongs to the running stream.
        mSeekPos = (int) mVodPlayer.getCurrentPlaybackTime();
        // Playback restarts at once; its first frame seeks back to mSeekPos.
        stop();
        // stop has just reset the play timer and this restart does not set it again, so time after
        // the switch is not reported at the next stop.
        playVodURL(mCurrentPlayVideoURL);
        if (enable) {
            LogReport.getInstance().uploadLogs("hw_decode", 0, 0);
        } else {
            LogReport.getInstance().uploadLogs("soft_decode", 0, 0);
        }
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        // playWithURl sets the player view from mVideoView on every play, and this method does not
        // change that field.
        mVodPlayer.setPlayerView(videoView);
    }

    @Override
    public void seek(int pos) {
        if (mVodPlayer != null) {
            mVodPlayer.seek(pos);
        }
    }

    @Override
    public void snapshot(TXLivePlayer.ITXSnapshotListener listener) {
        mVodPlayer.snapshot(listener);
    }

    @Override
    public void setRate(float playerRate) {
        mVodPlayer.setRate(playerRate);
        // Logged on every call, whatever the rate.
        LogReport.getInstance().uploadLogs("change_speed", 0, 0);
    }

    @Override
    public void setMirror(boolean isMirror) {
        mVodPlayer.setMirror(isMirror);
        // Only turning mirroring on is logged.
        if (isMirror) {
            LogReport.getInstance().uploadLogs("mirror", 0, 0);
        }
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
    public void setObserver(ListSuperPlayerObserver observer) {
        mObserver = observer;
    }

    @Override
    public void reSetObserver() {
        // Events after this still update mCurrentPlayState but are forwarded to no observer.
        if (mObserver != null) {
            mObserver = null;
        }
    }

    @Override
    public TXCloudVideoView getVideoView() {
        return mVideoView;
    }
}
