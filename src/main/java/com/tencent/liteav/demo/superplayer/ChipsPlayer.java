/*
 * A composite video view that stacks a cover image, a render surface and five control overlays,
 * and routes a single player instance through them. Callers hand it a media description; it builds
 * a quality list, picks a display mode from the media type and starts playback at any cached seek
 * position. Player events come back through an observer and fan out as state codes and progress to
 * every overlay. User actions from the overlays arrive through one shared callback that switches
 * modes, streams or audio. A network watchdog and an optional lifecycle owner pause, resume or
 * stop playback from outside.
 */
package com.tencent.liteav.demo.superplayer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.renmerio.lib_common.utils.GlideKtUtil;
import com.google.gson.Gson;
import com.tencent.liteav.demo.superplayer.model.ChipsSuperPlayerImpl;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerObserver;
import com.tencent.liteav.demo.superplayer.model.entity.CpsMediaInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.ResolvingPowerBean;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.model.utils.NetWatchdog;
import com.tencent.liteav.demo.superplayer.model.utils.SavvyVideoInterchangeUtils;
import com.tencent.liteav.demo.superplayer.model.utils.VideoSeekCacheUtils;
import com.tencent.liteav.demo.superplayer.model.utils.VideoToastUtils;
import com.tencent.liteav.demo.superplayer.ui.player.CpsAudioWindowPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.CpsFullScreenPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.CpsListWindowPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.CpsWindowPlayer;
import com.tencent.liteav.demo.superplayer.ui.player.Player;
import com.tencent.liteav.demo.superplayer.ui.player.TipPlayer;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.NetworkUtils;

/**
 * Extends RelativeLayout so every child added through addSubView fills the whole area, and
 * observes a lifecycle so page state can drive playback.
 */
public class ChipsPlayer extends RelativeLayout implements DefaultLifecycleObserver {


    //view
    private CpsListWindowPlayer listWindowPlayer;//列表模式播放器
    /**
     * Children are stacked in the order they are added in initViews, so windowPlayer sits above
     * the full-screen and list controls and only tipPlayer is above it.
     */
    private CpsWindowPlayer windowPlayer;//半屏播放器
    private CpsFullScreenPlayer fullScreenPlayer;//全屏播放器
    private CpsAudioWindowPlayer audioWindowPlayer;//音频模式
    private TipPlayer tipPlayer;//提示界面播放器
    private TXCloudVideoView videoView;//播放视图
    /**
     * Shown until onPlayBegin hides it, so the cover stays visible through loading and errors.
     */
    private ImageView mCoverView;//封面



    //data
    private int playerMode = 1;
    /**
     * Stream type code: 20 picks a video overlay by playerMode in upControlByPlayModel, 23
     * switches to the audio overlay and audio URL.
     */
    private int playerType = 20;
    /**
     * Empty until a stream is started; the resume callback uses emptiness to choose between
     * starting fresh and resuming.
     */
    private String player_url = "";
    /**
     * The stream last handed to the player; the network toasts read its showSize.
     */
    VideoQuality mQuality;
    private CpsMediaInfo mediaInfo;//媒体信息
    private ChipsSuperPlayerImpl mSuperPlayer;//播放器实例
    private Player.ExternalCallback externalCallback;
    private Player.ClassifyCallBack classifyCallBack;
    private LifecycleOwner lifecycleOwner;
    /**
     * Rebuilt by modelChange on every setMediaInfo; the last entry is always the audio stream.
     */
    List<VideoQuality> qualities = new ArrayList<>();
    private boolean needSeek = true;


    public ChipsPlayer(Context context) {
        this(context, null);
    }

    public ChipsPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * initViews must run before initListening because the latter passes videoView to the player
     * and registers callbacks on the overlays it creates. The callback fields have initializers,
     * which run before this body, so they are already non-null here.
     */
    public ChipsPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
        initListening();

    }

    public void setExternalCallback(Player.ExternalCallback externalCallback) {
        this.externalCallback = externalCallback;
    }

    public void setClassifyCallBack(Player.ClassifyCallBack classifyCallBack) {
        this.classifyCallBack = classifyCallBack;
    }

    //跟随页面生命周期：退到后台暂停，回到前台继续，页面销毁时停止
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Detaching from the previous owner first keeps a single lifecycle driving playback; a
        // second call with another owner would otherwise pause and destroy this view twice.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Only the code that onPlayPause reports (11) is resumed, so a view that failed, stopped
        // or never started is not restarted by returning to the page.
        if (getPlayState() == 11) {
            resume();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregistering before stop and destroy keeps further lifecycle events from reaching a
        // destroyed player; stop also ends the network watchdog.
        owner.getLifecycle().removeObserver(this);
        lifecycleOwner = null;
        stop();
        destroy();
    }

    //暂停播放（离开页面时）
    public void onPause() {
        // Codes 10 and 12 are the ones onPlayBegin and onPlayLoading report, so both playing and
        // buffering media are paused.
        if (getPlayState() == 10 || getPlayState() == 12) {
            pause();
        }
    }

    //设置媒体信息,清晰度，封面等
    public void setMediaInfo(CpsMediaInfo mediaInfo) {
        // A null argument still clears the stored media, after which mode changes, seek saving and
        // the observer callbacks that check mediaInfo do nothing.
        LogUtils.e(new Gson().toJson(mediaInfo));
        this.mediaInfo = mediaInfo;
        if (mediaInfo == null) {
            return;
        }
        // Order matters: the mode must be set and pushed to the overlays before modelChange
        // rebuilds qualities, which the play calls below index with getPlayPosition.
        initPlayModel();
        upTitle(mediaInfo.getTitle());
        modelChange();
        GlideKtUtil.INSTANCE.with(mCoverView, mediaInfo.getCoverUrl());// 设置封面
        if (NetworkUtils.isConnected()) {
            // On a 4G connection playback starts only if TipPlayer.showNetTip allows it; otherwise
            // player_url is cleared and the tip overlay shows state 15, so a later resume callback
            // sees the empty URL and starts from setMediaByQuality.
            if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_4G) {
                if (TipPlayer.showNetTip) {
                    setMediaByQuality(qualities.get(mediaInfo.getPlayPosition()));
                } else {
                    player_url = "";
                    tipPlayer.setPlayerMode(playerMode);
                    tipPlayer.updatePlayState(15);
                }
            } else {
                setMediaByQuality(qualities.get(mediaInfo.getPlayPosition()));
            }
        }else {
            setMediaByQuality(qualities.get(mediaInfo.getPlayPosition()));
        }
    }

    /**
     * Builds one quality per resolution entry, indexed by its list position, then appends audio.
     * Example: three resolution beans give indexes 0 to 2 for video and 3 for audio, four entries
     * in all, and the same list is handed to the player.
     */
    private void modelChange() {
        qualities.clear();
        if (mediaInfo == null)
            return;
        List<ResolvingPowerBean> powerBeans = mediaInfo.getPowerBeans();
        for (ResolvingPowerBean bean : powerBeans) {
            VideoQuality quality = new VideoQuality(powerBeans.indexOf(bean), bean.getTitle(), bean.getUrl());
            quality.showSize = bean.getFileSize();
            quality.name = mediaInfo.getTitle();
            qualities.add(quality);
        }
        VideoQuality quality = new VideoQuality(powerBeans.size(), "音频", mediaInfo.getAudioUrl());
        qualities.add(quality);
        mSuperPlayer.setQualities(qualities);
    }

    /**
     * The tip overlay is not given the title.
     */
    private void upTitle(String title) {
        fullScreenPlayer.updateTitle(title);
        listWindowPlayer.updateTitle(title);
        windowPlayer.updateTitle(title);
        audioWindowPlayer.updateTitle(title);
    }

    /**
     * Records the URL even when it is empty, so a failed start still leaves player_url empty and
     * the next resume callback retries.
     */
    private void setMediaByQuality(VideoQuality quality) {
        player_url = quality.url;
        if (TextUtils.isEmpty(quality.url)) {
            tipPlayer.showErrorView();
            tipPlayer.setErrorMessage(getResources().getString(R.string.video_error_no_url));
            return;
        }
        needSeek = true;
        int videoSeek = getVideoSeek();
        LogUtils.e("seek:" + videoSeek);
        // A cached position of 0 is never stored by saveSeek, so 0 here means no history and the
        // quality's own startTime is kept. Example: a cached 120 sets startTime to 120 before
        // play.
        if (videoSeek != 0) {
            quality.startTime = videoSeek;
        }
        mQuality = quality;
        mSuperPlayer.play(quality);
        // Shows the overlay for the current mode before the loading state is broadcast, so the
        // visible overlay receives code 12 right away.
        upControlByPlayModel();
        updatePlayState(12);
    }

    /**
     * Each branch shows its overlay and schedules its auto-hide; any playerType other than 20 or
     * 23 shows no overlay but still replays the tip.
     */
    private void upControlByPlayModel() {
        switch (playerType) {
            case 20:
                switch (playerMode) {
                    case 4:
                        listWindowPlayer.setVisibility(VISIBLE);
                        listWindowPlayer.show();
                        listWindowPlayer.delayedDismiss();
                        break;
                    case 2:
                    case 6:
                        fullScreenPlayer.setVisibility(VISIBLE);
                        fullScreenPlayer.show();
                        fullScreenPlayer.delayedDismiss();
                        break;
                    case 1:
                    case 5:
                        windowPlayer.setVisibility(VISIBLE);
                        windowPlayer.show();
                        windowPlayer.delayedDismiss();
                        break;
                }
                break;
            case 23:
                audioWindowPlayer.setVisibility(VISIBLE);
                audioWindowPlayer.show();
                audioWindowPlayer.delayedDismiss();
                break;
        }
        tipPlayer.replayTip();
    }

    /**
     * A media type outside the three known ones keeps the previous playerMode.
     */
    private void initPlayModel() {
        if (mediaInfo == null) {
            return;
        }
        if (mediaInfo.getMediaType() == CpsMediaInfo.LIST) {//视频列表
            playerMode = 4;
        } else if (mediaInfo.getMediaType() == CpsMediaInfo.VIDEO_DETAILS) {//点播视频
            playerMode = 1;
        } else if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {//课程
            playerMode = 5;
        }
        LogUtils.e(playerMode);
        // Pushes the mode to all overlays after it is set.
        playerUpModel();
    }

    /**
     * Overlays start with the default mode 1 here; setMediaInfo later pushes the real mode through
     * playerUpModel.
     */
    private void initListening() {
        mSuperPlayer = new ChipsSuperPlayerImpl(getContext(), videoView);
        mSuperPlayer.setObserver(mSuperPlayerObserver);

        tipPlayer.setPlayerMode(playerMode);
        tipPlayer.setCallback(mControllerCallback);
        fullScreenPlayer.setPlayerMode(playerMode);
        fullScreenPlayer.setCallback(mControllerCallback);
        listWindowPlayer.setPlayerMode(playerMode);
        listWindowPlayer.setCallback(mControllerCallback);
        windowPlayer.setCallback(mControllerCallback);
        windowPlayer.setPlayerMode(playerMode);
        audioWindowPlayer.setCallback(mControllerCallback);
        audioWindowPlayer.setPlayerMode(playerMode);

        // Watching starts at construction and stops only in stop, so network toasts can fire
        // before any media is set.
        mNetWatchdog = new NetWatchdog(getContext());
        mNetWatchdog.setNetChangeListener(netChangeListener);
        mNetWatchdog.startWatch();

    }

    /**
     * The tip overlay is added last so it draws above every control overlay and the video surface.
     */
    private void initViews() {
        setBackgroundResource(R.color.color_333);
        mCoverView = new ImageView(getContext());
        addSubView(mCoverView);
        videoView = new TXCloudVideoView(getContext());
        addSubView(videoView);
        //音频模式
        audioWindowPlayer = new CpsAudioWindowPlayer(getContext());
        addSubView(audioWindowPlayer);

        //全屏播放器
        fullScreenPlayer = new CpsFullScreenPlayer(getContext());
        addSubView(fullScreenPlayer);

        listWindowPlayer = new CpsListWindowPlayer(getContext());
        addSubView(listWindowPlayer);


        //半屏
        windowPlayer =new CpsWindowPlayer(getContext());
        addSubView(windowPlayer);

        tipPlayer = new TipPlayer(getContext());
        addSubView(tipPlayer);

        // All control overlays start hidden; upControlByPlayModel reveals one once playback starts
        // or the mode changes.
        hideAllViews();
    }

    private void hideAllViews() {
        //隐藏提示
        tipPlayer.hide();//隐藏

        fullScreenPlayer.setVisibility(GONE);

        listWindowPlayer.setVisibility(GONE);

        windowPlayer.setVisibility(GONE);

        audioWindowPlayer.setVisibility(GONE);
    }

    private void addSubView(View view) {
        addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT
                , LayoutParams.MATCH_PARENT));
    }

    //获取本视频的位置
    private int getVideoSeek() {
        if (mediaInfo == null) {
            return 0;
        }
        if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {
            return VideoSeekCacheUtils.getInstance().getClassSeekByID(mediaInfo.getVideoId());
        }
        return VideoSeekCacheUtils.getInstance().getVideoSeekByID(mediaInfo.getVideoId());
    }

    /**
     * Broadcasts a state code to every overlay; the observer below maps player events to 10, 11,
     * 12 and 13.
     */
    private void updatePlayState(int stateLoading) {
        listWindowPlayer.updatePlayState(stateLoading);
        fullScreenPlayer.updatePlayState(stateLoading);
        windowPlayer.updatePlayState(stateLoading);
        audioWindowPlayer.updatePlayState(stateLoading);
        tipPlayer.updatePlayState(stateLoading);
    }

    /**
     * Unlike the observer's onPlayerTypeChange, this stores the new type, so upControlByPlayModel
     * picks overlays by it.
     */
    private void upPlayType(int playerType) {
        this.playerType = playerType;
        listWindowPlayer.updatePlayType(playerType);
        fullScreenPlayer.updatePlayType(playerType);
        windowPlayer.updatePlayType(playerType);
        audioWindowPlayer.updatePlayType(playerType);
        tipPlayer.updatePlayType(playerType);
    }


    /**
     * A zero position is dropped, so a stop at the very start keeps the earlier cached position.
     */
    private void saveSeek(int seek) {
        if (mediaInfo == null)
            return;
        if (seek == 0)
            return;
        LogUtils.e("seek:" + seek);
        if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {
            VideoSeekCacheUtils.getInstance().saveClassSeekByID(mediaInfo.getVideoId(), seek);
        } else {
            VideoSeekCacheUtils.getInstance().saveVideoSeekByID(mediaInfo.getVideoId(), seek);
        }
    }

    /**
     * True for the windowed modes 4, 1 and 5. It is read before upPlayModel toggles the mode, so
     * leaving a windowed mode requests immersive full screen and leaving mode 2 or 6 restores the
     * system bars.
     */
    private boolean getNeedFull() {
        return playerMode == 4 ||
                playerMode == 1 ||
                5 == playerMode;
    }

    /**
     * Toggles between the windowed and full-screen code for the media type. Example: list media in
     * mode 4 becomes 2, and the next call returns it to 4; course media moves between 5 and 6.
     */
    private void upPlayModel() {
        if (mediaInfo == null)
            return;
        if (mediaInfo.getMediaType() == CpsMediaInfo.LIST) {//视频列表
            playerMode = playerMode == 2 ? 4 : 2;
        } else if (mediaInfo.getMediaType() == CpsMediaInfo.VIDEO_DETAILS) {//点播视频
            playerMode = playerMode == 2 ? 1 : 2;
        } else if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {//课程
            playerMode = playerMode == 6 ? 5 : 6;
        }
        // The overlays get the new mode, all are hidden, then only the one matching the mode is
        // shown again.
        playerUpModel();
        hideAllViews();
        upControlByPlayModel();
    }

    private void playerUpModel() {
        if (mediaInfo == null)
            return;
        fullScreenPlayer.setPlayerMode(playerMode);
        windowPlayer.setPlayerMode(playerMode);
        listWindowPlayer.setPlayerMode(playerMode);
        audioWindowPlayer.setPlayerMode(playerMode);
        tipPlayer.setPlayerMode(playerMode);
        // The next-item flag is refreshed whenever the mode is pushed.
        tipPlayer.setHaveNext(mediaInfo.isHaveNext());
    }

    private void fullScreen(boolean full) {
        // A non-Activity context has no window to change, so nothing happens.
        if (getContext() instanceof Activity) {
            Activity context = (Activity) getContext();
            if (full) {
                View decorView = context.getWindow().getDecorView();
                if (decorView == null) return;
                // Sticky immersive mode keeps navigation and status bars hidden, letting a swipe
                // show them only briefly.
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                View decorView = context.getWindow().getDecorView();
                if (decorView == null) return;
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }

    public void reStart() {
        if (mSuperPlayer != null)
            mSuperPlayer.reStart();
    }

    public void pause() {
        if (mSuperPlayer != null)
            mSuperPlayer.pause();
    }

    public void resume() {
        if (mSuperPlayer != null)
            mSuperPlayer.resume();
    }

    public void stop() {

        // The watchdog is stopped even when the player is null.
        mNetWatchdog.stopWatch();
        if (mSuperPlayer != null)
            mSuperPlayer.stop();
    }

    public void destroy() {
        if (mSuperPlayer != null)
            mSuperPlayer.destroy();
    }

    /**
     * Delegates to the player, which initListening always creates, so the view can be queried once
     * constructed.
     */
    public int getPlayState() {
        return mSuperPlayer.getPlayerState();
    }

    public void toWindow() {
        // Goes through the same path as the overlays' mode switch, so the external callback and
        // the system bars are updated too.
        mControllerCallback.onSwitchPlayMode(playerMode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The event is still passed to super, so the mode switch happens in addition to normal
            // back handling.
            mControllerCallback.onSwitchPlayMode(playerMode);
        }
        return super.onKeyDown(keyCode, event);
    }

    public int getPlayerMode() {
        return playerMode;
    }


    /**
     * Turns player events into overlay states, progress, toasts and saved history for the current
     * media.
     */
    private SuperPlayerObserver mSuperPlayerObserver = new SuperPlayerObserver() {
        @Override
        public void onFirstPlay() {
            // Events before any media is set are ignored.
            if (mediaInfo == null)
                return;
            tipPlayer.hide();
            // Course media is recorded with its course ID; all other media only by video ID.
            if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {
                SavvyVideoInterchangeUtils.getInstance().saveClassNumber(mediaInfo.getVideoId(), mediaInfo.getCourseId());
            } else {
                SavvyVideoInterchangeUtils.getInstance().saveVideoNumber(mediaInfo.getVideoId());
            }
        }

        @Override
        public void onStop(long playCurrentTime, long playTotal) {
            if (mediaInfo == null)
                return;
            // Only course media saves its position on stop, both to the course history and to the
            // seek cache used by setMediaByQuality.
            if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {
                SavvyVideoInterchangeUtils.getInstance().saveVideoPlayPosition(mediaInfo.getCourseId(), mediaInfo.getDuration(), playCurrentTime, mediaInfo.getVideoId());
                saveSeek((int) playCurrentTime);
            }
        }

        @Override
        public void onPause(long playCurrentTime, long playTotal) {
            if (mediaInfo == null)
                return;
            // Pausing saves the course position but not the seek cache; that cache is written only
            // on stop.
            if (mediaInfo.getMediaType() == CpsMediaInfo.CLASS_DETAILS) {
                SavvyVideoInterchangeUtils.getInstance().saveVideoPlayPosition(mediaInfo.getCourseId(), mediaInfo.getDuration(), playCurrentTime, mediaInfo.getVideoId());
            }
        }

        @Override
        public void onPlayBegin(String playUrl) {
            mCoverView.setVisibility(GONE);
            updatePlayState(10);
        }

        @Override
        public void onPlayPause() {
            LogUtils.e("onPlayPause");
            updatePlayState(11);
        }

        @Override
        public void onPlayStop() {
            LogUtils.e("onPlayStop");
            updatePlayState(13);
            // A stop is treated as completion, which reaches classifyCallBack through the
            // controller callback.
            mControllerCallback.onCompletion();

        }

        @Override
        public void onPlayLoading() {
            LogUtils.e("onPlayLoading");
            updatePlayState(12);
        }

        @Override
        public void onPlayProgress(long current, long duration) {
            // A nonzero duration from the media description overrides the player's value. Example:
            // media duration 600 with the player reporting 598 shows 600 on every overlay.
            if (mediaInfo != null && mediaInfo.getDuration() != 0)
                duration = mediaInfo.getDuration();
            listWindowPlayer.updateVideoProgress(current, duration);
            fullScreenPlayer.updateVideoProgress(current, duration);
            windowPlayer.updateVideoProgress(current, duration);
            audioWindowPlayer.updateVideoProgress(current, duration);
        }

        @Override
        public void onSeek(int position) {
            LogUtils.e("onSeek" + position);
        }

        @Override
        public void onSwitchStreamStart(boolean isSuccess, int index, VideoQuality quality) {
            LogUtils.e("onSwitchStreamStart" + isSuccess);
            if (isSuccess) {
                // Start and end of a stream switch toast alike, naming the target quality.
                VideoToastUtils.showVideoChangeDefinition(quality.title);
            } else {
                VideoToastUtils.showChangeError(quality.title);
            }
        }

        @Override
        public void onSwitchStreamEnd(boolean isSuccess, int index, VideoQuality quality) {
            LogUtils.e("onSwitchStreamEnd" + isSuccess);
            if (isSuccess) {
                VideoToastUtils.showVideoChangeDefinition(quality.title);
            } else {
                VideoToastUtils.showChangeError(quality.title);
            }
        }

        @Override
        public void onPlayerTypeChange(int playerType) {
            LogUtils.e("onPlayerTypeChange" + playerType);
            // Only the list, window and full-screen overlays receive this type; the stored
            // playerType is left as it is.
            listWindowPlayer.updatePlayType(playerType);
            fullScreenPlayer.updatePlayType(playerType);
            windowPlayer.updatePlayType(playerType);
        }

        @Override
        public void onPlayTimeShiftLive(TXLivePlayer player, String url) {

        }

        @Override
        public void onVideoQualityListChange(List<VideoQuality> qualityList, VideoQuality quality) {
            // The full-screen overlay alone shows the quality list, and mQuality follows the
            // player's current choice.
            fullScreenPlayer.setVideoQualityList(qualityList);
            fullScreenPlayer.updateVideoQuality(quality);
            mQuality = quality;
        }

        @Override
        public void onVideoImageSpriteAndKeyFrameChanged(PlayImageSpriteInfo info, List<PlayKeyFrameDescInfo> list) {
            fullScreenPlayer.updateImageSpriteInfo(info);
            fullScreenPlayer.updateKeyFrameDescInfo(list);
        }

        @Override
        public void onError(int error, String message) {
            LogUtils.e("onError" + message);
            // The error code 14 goes only to the tip overlay, with the mode set first so it lays
            // out for the current display mode.
            tipPlayer.setPlayerMode(playerMode);
            tipPlayer.updatePlayState(14);
            tipPlayer.setErrorMessage(message);

        }
    };

    //音频切视频切全屏等等
    private Player.Callback mControllerCallback = new Player.Callback() {

        @Override
        public void onSwitchPlayMode(int playType) {
            // The full-screen request uses the mode before the toggle, and the external listener
            // also sees the old state.
            fullScreen(getNeedFull());
            if (externalCallback != null)
                externalCallback.onSwitchPlayMode(playType);
            upPlayModel();
        }

        @Override
        public void onBackPressed(int playType) {
            fullScreen(getNeedFull());
            if (externalCallback != null)
                externalCallback.onBackPressed(playType);
            upPlayModel();
        }

        @Override
        public void onPause() {
            mSuperPlayer.pauseVod();
        }

        @Override
        public void onResume() {
            // An empty player_url means no stream has been started, as after the 4G tip or a
            // missing URL, so the stored position is played from the start. Otherwise code 13
            // restarts and 11 resumes; any other state leaves the player alone.
            if (mediaInfo == null)
                return;
            tipPlayer.hide();
            if (TextUtils.isEmpty(player_url)) {
                setMediaByQuality(qualities.get(mediaInfo.getPlayPosition()));
            } else {
                if (mSuperPlayer.getPlayerState() == 13) {
                    mSuperPlayer.reStart();
                } else if (mSuperPlayer.getPlayerState() == 11) {
                    mSuperPlayer.resume();
                }
            }
        }

        @Override
        public void onNext() {
            if (externalCallback != null)
                externalCallback.onNext();
            // Both listeners are told, external first.
            if (classifyCallBack != null)
                classifyCallBack.onNext();
        }

        @Override
        public void onChangePlayerType(int playerType) {
            if (mediaInfo == null)
                return;
            tipPlayer.hide();
            upPlayType(playerType);
            mSuperPlayer.getSeek();
            VideoQuality quality;
            // Audio uses a fresh entry with index 0 built from the media's audio URL, not the
            // audio entry at the end of qualities; video goes back to the quality at the media's
            // play position.
            if (playerType == 23) {
                quality = new VideoQuality(0, "音频", mediaInfo.getAudioUrl());
                mQuality = quality;
                mSuperPlayer.switchStream(quality);
            } else {
                quality = qualities.get(mediaInfo.getPlayPosition());
                mQuality = quality;
                mSuperPlayer.switchStream(quality);
            }
            // Overlays are reshown for the new type and set to loading before the external
            // listener is notified.
            hideAllViews();
            upControlByPlayModel();
            updatePlayState(12);
            if (externalCallback != null)
                externalCallback.onChangePlayerType(playerType);
        }

        @Override
        public void onSnapshot() {

        }

        @Override
        public void onMirrorToggle(boolean isMirror) {
            mSuperPlayer.setMirror(isMirror);
        }

        @Override
        public void onSpeedChange(float speedLevel) {
            mSuperPlayer.setRate(speedLevel);
        }

        @Override
        public void onHWAccelerationToggle(boolean isAccelerate) {
            mSuperPlayer.enableHardwareDecode(isAccelerate);
        }

        @Override
        public void onSeekTo(int position) {
            // Resuming right after the seek means a paused video starts playing from the new
            // position.
            tipPlayer.hide();
            mSuperPlayer.seek(position);
            mSuperPlayer.resume();
        }

        @Override
        public void onCompletion() {
            LogUtils.e("播放完成");
            if (classifyCallBack != null)
                classifyCallBack.onCompletion();
        }

        @Override
        public void onDanmuToggle(boolean isShow) {

        }

        @Override
        public void onResumeLive() {
            mSuperPlayer.resumeLive();
        }

        @Override
        public void onQualityChange(VideoQuality quality) {

            // The full-screen label is updated before the switch; the observer's switch callbacks
            // then toast the result.
            fullScreenPlayer.updateVideoQuality(quality);
            mSuperPlayer.switchStream(quality);
            mQuality = quality;
        }

        @Override
        public void onFloatPositionChange(int position, int lastX) {

        }
    };

    //网络监听
    private NetWatchdog mNetWatchdog;
    /**
     * Toasts are queued with post so they run on the view's UI thread whatever thread the watchdog
     * reports from.
     */
    NetWatchdog.NetChangeListener netChangeListener = new NetWatchdog.NetChangeListener() {
        @Override
        public void onWifiTo4G() {
            // Only acts during playback (the code onPlayBegin reports) with a known stream; a
            // stream with no size gets the generic mobile-data message, otherwise its size is
            // shown.
            if (getPlayState() == 10) {
                if (mQuality == null) {
                    return;
                }
                if (TextUtils.isEmpty(mQuality.showSize)) {
                    post(() -> VideoToastUtils.showNetChangeStyle(getResources().getString(R.string.toast_video_net_to_4g)));
                }else{
                    post(() -> VideoToastUtils.showNetChange(mQuality.showSize));
                }
            }
        }

        @Override
        public void on4GToWifi() {
            if (getPlayState() == 10) {
                // The Wi-Fi toast appears only in full-screen modes 2 and 6.
                if (playerMode == 6 || playerMode == 2) {
                    post(() -> VideoToastUtils.showNetChangeStyle(getResources().getString(R.string.toast_video_net_to_wifi)));
                }
            }
        }

        @Override
        public void onNetDisconnected() {
            // Disconnection is announced only while playing and only once a stream has been
            // chosen.
            if (getPlayState() == 10) {
                if (mQuality == null) {
                    return;
                }
                post(() -> VideoToastUtils.showNetChangeStyle(getResources().getString(R.string.toast_video_net_disconnected)));
            }
        }
    };



}
