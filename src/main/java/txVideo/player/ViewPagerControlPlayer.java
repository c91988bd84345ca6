/*
 * Plays a swipeable list of videos through one shared player from SingleTXVodPlayer, moving it to
 * whichever page is in front. When a page settles, the page transformer binds that page's video
 * view and controls, starts its video and attaches the tap and seek listeners. Player callbacks in
 * playObserver then update the progress bar, cover and play or pause icons. The current
 * ExternalVideo's isBegin, hideControl and pause flags hold the per-video UI state that the click
 * handlers and lifecycle resume read. setLifecycle ties pause, resume and stop to the owner, and
 * phone call state mutes or unmutes the shared player.
 */
package txVideo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import com.renmerio.videorecording.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

import txVideo.adapter.VPControlPlayerAdapter;
import txVideo.entity.ExternalVideo;
import txVideo.face.ITXVodPlayObserver;
import txVideo.impl.SingleTXVodPlayer;
import txVideo.utils.TelephonyUtil;
import txVideo.widget.CustomViewPager;
import txVideo.widget.PointSeekBar;

/**
 * View Pager 外部控制播放。
 */
public class ViewPagerControlPlayer extends RelativeLayout implements TelephonyUtil.OnTelephoneListener{
    String tag = "ViewPagerPlayer";
    private CustomViewPager viewPager;
    TXCloudVideoView txCloudVideoView;
    VPControlPlayerAdapter mPagerAdapter;
    /**
     * Index of the selected page, set by onPageSelected; the transformer reads it to choose which
     * video to play.
     */
    int mCurrentPosition = 0;
    LifecycleOwner lifecycleOwner;
    /**
     * These widget fields are re-pointed at the front page's views each time the transformer binds
     * a settled page, so they are null until the first bind.
     */
    private ImageView mIvCover;
    private ImageView superplayerIvPause;
    private TextView superplayerTvCurrent;
    private PointSeekBar superplayerSeekbarProgress;
    private TextView superplayerTvDuration;
    /**
     * Video of the bound page; its pause, hideControl and isBegin flags are what the click
     * handlers, seek handler and lifecycle onResume check.
     */
    private ExternalVideo playerInfo;
    private LinearLayout superplayerLlBottom;
    private ImageView playerCenterPause;

    public ViewPagerControlPlayer(Context context) {
        this(context, null);
    }

    public ViewPagerControlPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewPagerControlPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ViewPagerControlPlayer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initChild();
    }

    /**
     * The pager calls transformPage for every attached page on each scroll frame; only the page at
     * exact offset 0, fully in place, goes on to bind the player.
     */
    ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
            if (position != 0) {
                return;
            }
            ViewGroup viewGroup = (ViewGroup) page;
            txCloudVideoView = viewGroup.findViewById(R.id.player_cloud_view);
            mIvCover = viewGroup.findViewById(R.id.playerCover);
            View vShowControl = viewGroup.findViewById(R.id.vShowControl);
            playerCenterPause = viewGroup.findViewById(R.id.player_center_pause);
            superplayerLlBottom = viewGroup.findViewById(R.id.superplayer_ll_bottom);
            superplayerIvPause = viewGroup.findViewById(R.id.superplayer_iv_pause);
            superplayerTvCurrent = viewGroup.findViewById(R.id.superplayer_tv_current);
            superplayerSeekbarProgress = viewGroup.findViewById(R.id.superplayer_seekbar_progress);
            // The seek listener calls setViewPagerState(true) on this same pager when a drag ends.
            superplayerSeekbarProgress.setControlViewPager(viewPager);
            superplayerTvDuration = viewGroup.findViewById(R.id.superplayer_tv_duration);
            // The video is looked up by mCurrentPosition rather than from the page argument, so it
            // relies on onPageSelected having updated the index first.
            playerInfo = mPagerAdapter.getVideoByPosition(mCurrentPosition);
            if (playerInfo != null) {
                // The single player is moved onto this page's view and its listener is replaced,
                // so progress and end callbacks now update this page's widgets.
                SingleTXVodPlayer.getInstance().setPlayerView(txCloudVideoView);
                SingleTXVodPlayer.getInstance().setAutoPlay(true)
                        .setLoop(false);
                SingleTXVodPlayer.getInstance().setVodListener(playObserver);
                SingleTXVodPlayer.getInstance().startPlay(playerInfo.getVideoPath());
            }
            // Controls start hidden and the icons show the playing state, matching autoplay.
            hideControl();
            playerInfo.hideControl = true;
            playerInfo.pause = false;
            showResumeStyle();

            // Taps do nothing until onFirstPlay has set isBegin, so the controls cannot appear
            // over the cover before the first frame.
            vShowControl.setOnClickListener(v -> {
                if (playerInfo != null && playerInfo.isBegin){
                    if (playerInfo.hideControl){
                        showControl();
                        playerInfo.hideControl = false;
                    }else {
                        hideControl();
                        playerInfo.hideControl = true;
                    }
                }
            });
            // The bottom and centre buttons run the same toggle; the pause flag is set together
            // with the player call so lifecycle onResume can honour a user pause.
            superplayerIvPause.setOnClickListener(v -> {
                if (playerInfo != null && playerInfo.isBegin){
                    if (playerInfo.pause){
                        playerInfo.pause = false;
                        showResumeStyle();
                        SingleTXVodPlayer.getInstance().onResume();
                    }else {
                        playerInfo.pause = true;
                        showPauseStyle();
                        SingleTXVodPlayer.getInstance().pause();
                    }
                }
            });
            playerCenterPause.setOnClickListener(v -> {
                if (playerInfo != null && playerInfo.isBegin){
                    if (playerInfo.pause){
                        playerInfo.pause = false;
                        showResumeStyle();
                        SingleTXVodPlayer.getInstance().onResume();
                    }else {
                        playerInfo.pause = true;
                        showPauseStyle();
                        SingleTXVodPlayer.getInstance().pause();
                    }
                }
            });
            // The bar uses a 0 to 100 scale; updateVideoProgress and onStopTrackingTouch convert
            // between it and the player's time.
            superplayerSeekbarProgress.setProgress(0);
            superplayerSeekbarProgress.setMax(100);
            superplayerSeekbarProgress.setOnSeekBarChangeListener(seekBarChangeListener);
        }
    };

    private void initChild() {
        viewPager = new CustomViewPager(getContext());
        addView(viewPager, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // One offscreen page is kept on each side of the current one.
        viewPager.setOffscreenPageLimit(1);
        // 绑定ViewPager滑动监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                mCurrentPosition = position;
                QAPMActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setPageTransformer(false, pageTransformer);
        // This view becomes the phone-state listener, receiving onRinging, onOffhook and onIdle.
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        TelephonyUtil.getInstance().initPhoneListener(getContext());
    }

    /**
     * Icons for the playing state; showPauseStyle sets their paused counterparts.
     */
    private void showResumeStyle() {
        superplayerIvPause.setImageResource(R.drawable.ic_savvy_video_player_pause);
        playerCenterPause.setImageResource(R.drawable.ic_video_to_pause);
    }

    private void showPauseStyle() {
        superplayerIvPause.setImageResource(R.drawable.ic_savvy_video_player_start);
        playerCenterPause.setImageResource(R.drawable.ic_video_to_playing);
    }

    //记录当前是拖动状态还是播放状态
    private boolean mIsChangingSeekBarProgress = false;
    /**
     * While a drag is in progress mIsChangingSeekBarProgress stops player progress from moving the
     * thumb.
     */
    PointSeekBar.OnSeekBarChangeListener seekBarChangeListener = new PointSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(PointSeekBar seekBar) {
            mIsChangingSeekBarProgress = false;
            int max = seekBar.getMax();
            int progress = seekBar.getProgress();
            if (progress >= 0 && progress <= max) {
                // Maps bar position to player time, for example progress 25 of max 100 with
                // mDuration 240 seeks to 60.
                progress = (int) (mDuration * ((float) progress / max));
                SingleTXVodPlayer.getInstance().getVodPlayer().seek(progress);
                // A seek always restarts playback and clears the pause flag, even if the user had
                // paused.
                SingleTXVodPlayer.getInstance().onResume();
                if (playerInfo != null) {
                    playerInfo.pause = false;
                }
                showResumeStyle();
            }
            // Paging is re-enabled whether or not the seek happened.
            viewPager.setViewPagerState(true);
        }

        @Override
        public void onStartTrackingTouch(PointSeekBar seekBar) {
            mIsChangingSeekBarProgress = true;
        }

        @Override
        public void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser) {

        }
    };

    private long mDuration;

    /**
     * Clamps negative inputs to 0, then maps time to the bar; for example position 30 of duration
     * 120 gives 0.25, so progress 25 of 100. A zero duration yields 1 unless the position is also
     * 0. The text updates during a drag but the thumb does not.
     */
    public void updateVideoProgress(long position, long duration) {
        long curPosition = position;
        if (position < 0) {
            curPosition = 0;
        }
        mDuration = duration;
        if (mDuration < 0) {
            mDuration = 0;
        }
        superplayerTvCurrent.setText(formattedTime(curPosition));
        float progress;
        if (mDuration > 0) {
            progress = (float) curPosition / mDuration;
        } else {
            progress = 1f;
        }
        if (curPosition == 0) {
            progress = 0;
        }
        if (progress >= 0 && progress <= 1) {
            int primaryProgress = Math.round(progress * superplayerSeekbarProgress.getMax());
            if (!mIsChangingSeekBarProgress) {
                superplayerSeekbarProgress.setProgress(primaryProgress);
            }
            superplayerTvDuration.setText(formattedTime(mDuration));
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds and drops the hour part when it is zero, for
     * example 125 gives 02:05 and 3725 gives 01:02:05.
     */
    protected String formattedTime(long second) {
        String hs, ms, ss, formatTime;
        long minute = second / 60;
        second = second % 60;
        hs = asTwoDigit(minute / 60);
        ms = asTwoDigit(minute % 60);
        ss = asTwoDigit(second);
        if (hs.equals("00")) {
            formatTime = ms + ":" + ss;
        } else {
            formatTime = hs + ":" + ms + ":" + ss;
        }
        return formatTime;
    }

    /**
     * Only pads values below 10, so 100 or more hours print with three digits.
     */
    protected String asTwoDigit(long digit) {
        String digitString = String.valueOf(digit);
        if (digit < 10) { //如果只有一位，前面补0
            digitString = "0" + digitString;
        }
        return digitString;
    }

    private void hideControl() {
        superplayerLlBottom.setVisibility(INVISIBLE);
        playerCenterPause.setVisibility(INVISIBLE);
    }

    private void showControl() {
        superplayerLlBottom.setVisibility(VISIBLE);
        playerCenterPause.setVisibility(VISIBLE);
    }

    /**
     * Selecting the start page triggers onPageSelected and later the transformer, which starts
     * that page's video.
     */
    public void initplayersdk(int initPageIndex) {
        viewPager.setCurrentItem(initPageIndex);
    }

    public void setVideos(List<ExternalVideo> infos) {
        // A new adapter replaces any previous list of pages.
        mPagerAdapter = new VPControlPlayerAdapter(getContext(), infos);
        viewPager.setAdapter(mPagerAdapter);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setLifecycle(LifecycleOwner activity) {
        lifecycleOwner = activity;
        activity.getLifecycle().addObserver(observer);
    }

    final LifecycleObserver observer = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            TelephonyUtil.getInstance().uninitPhoneListener(getContext());
            SingleTXVodPlayer.getInstance().resetPlayer();
            lifecycleOwner.getLifecycle().removeObserver(observer);
            if (txCloudVideoView != null) {
                txCloudVideoView = null;
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onPause() {
            SingleTXVodPlayer.getInstance().pause();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        protected void onResume() {
            // Resumes unless the user paused the current video; with no bound video it resumes
            // anyway.
            if (playerInfo == null || !playerInfo.pause) {
                SingleTXVodPlayer.getInstance().onResume();
            }
        }
    };

    /**
     * Rewinds to the start and leaves the player paused, so a finished video sits at zero until
     * the user taps play.
     */
    private void restartPlay() {
        SingleTXVodPlayer.getInstance().getVodPlayer().seek(0);
        SingleTXVodPlayer.getInstance().pause();
    }

    ITXVodPlayObserver playObserver = new ITXVodPlayObserver() {
        @Override
        public void onPlayPrepared() {
//            跟随播放器刷新内容
            showResumeStyle();
        }

        @Override
        public void onPlayProgress(long position, long duration) {
//            跟随播放器刷新内容
            updateVideoProgress(position, duration);
        }

        @Override
        public void onPlayEnd() {
            restartPlay();
            if (playerInfo != null) {
                playerInfo.pause = true;
            }
            showPauseStyle();
        }

        // Hides the cover and marks isBegin, which unlocks the tap handlers.
        @Override
        public void onFirstPlay() {
            mIvCover.setVisibility(GONE);
            if (playerInfo != null) {
                playerInfo.isBegin = true;
            }
        }
    };

    /**
     * Ringing and an active call mute the shared player instead of pausing it; onIdle unmutes it.
     */
    @Override
    public void onRinging() {
        SingleTXVodPlayer.getInstance().getVodPlayer().setMute(true);
    }

    @Override
    public void onOffhook() {
        SingleTXVodPlayer.getInstance().getVodPlayer().setMute(true);
    }

    @Override
    public void onIdle() {
        SingleTXVodPlayer.getInstance().getVodPlayer().setMute(false);
    }
}
