/*
 * Builds and drives the overlay laid over a list video player: an inflated container with a play
 * icon, a loading view, a seek bar and a time readout. createListPlayerView must run first,
 * because it inflates the container and caches the views every other method touches. The setters
 * that begin with a null check do nothing before that; updateSeekBarTime, hideSeekBarTimeLy,
 * showLoading and getCurrentPlayTime need it. Played progress is the seek bar's primary progress
 * and buffering its secondary progress, and the time math divides by 100, so both are read as
 * percentages of a duration the caller passes in. Single taps on the container are reported
 * through OnClickStartAndStopPlayerListener.
 */
package com.lib.module_live.weight;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.module_live.R;
import com.altenex.library.utils.NetUtils;
import com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView;

/**
 * title: 列表播放器的容器view
 */
public class AliYunListPlayerContainerHelper {

    /**
     * The single inflated overlay, created without a parent; the caller inserts it into the
     * current list item, and removeVideoPlayerToParent takes it out again.
     */
    private View mListPlayerContainer;
    private GestureDetector mGestureDetector;
    private ImageView mPlayIconImageView;
    /**
     * Holds played progress as primary progress and buffered progress as secondary; the time
     * methods read the primary value as a percentage.
     */
    private SeekBar mSeekBar;

    private int mLastProgress = 0;
    private int mSameNum = 0;

    public AliYunListPlayerContainerHelper(){
    }

    /**
     * Inflates the overlay, caches its views and installs touch handling; call it once before the
     * other methods. The loading view's progress is cleared so the layout starts with no stale
     * value.
     */
    public void createListPlayerView(Context context, OnClickStartAndStopPlayerListener playerListener) {
        mListPlayerContainer = View.inflate(context, R.layout.layout_list_player_view, null);
        mPlayIconImageView = mListPlayerContainer.findViewById(R.id.iv_play_icon);
        mSeekBar = mListPlayerContainer.findViewById(R.id.savvy_small_video_seek_bar);
        LoadingView loadingView= mListPlayerContainer.findViewById(R.id.iv_play_loading);
        loadingView.cleanLoadingProgress();

        //监听器
        mGestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector keep receiving the rest of the gesture;
                // without it no single tap would ever be confirmed.
                return true;
            }
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap (not part of a double tap) hides the loading view before
                // the listener toggles playback.
                showLoading(false);
                playerListener.onPauseClick();
                Log.e("11","点击>>>onSingleTapConfirmed===");
                return true;
            }
        });

        // Every touch on the container goes to the detector, and its return value decides whether
        // the container consumes the event.
        mListPlayerContainer.setOnTouchListener((view, motionEvent) -> {
            return mGestureDetector.onTouchEvent(motionEvent);
        });
        // Consuming every touch keeps the user from dragging the bar; its position only changes
        // through updatePlayerProgress and resetVideoPlayerProgress.
        mSeekBar.setOnTouchListener((v, event) -> {
            return true;
        });
    }

    public void updateLoadingProgress(int videoBufferedPercentage) {
        if (mSeekBar != null) {
            mSeekBar.setSecondaryProgress(videoBufferedPercentage);
        }
    }

    /**
     * Derives the played time from the bar percentage, e.g. progress 40 with duration 125 gives
     * 40*125/100 = 50, then shows it beside the duration.
     */
    public void updateSeekBarTime(long duration) {
        int progress = (int) (mSeekBar.getProgress() * (duration) / 100);
        updateSeekBarTime((long) progress, duration);
    }

    /**
     * Both values are multiplied by 1000 before formatDuring, so they are taken as seconds. The
     * views are looked up on every call rather than cached.
     */
    public void updateSeekBarTime(long progress, long max) {
        View timeLy = mListPlayerContainer.findViewById(R.id.savvy_small_video_time_ly);
        timeLy.setVisibility(View.VISIBLE);
        TextView playerTimeTv = mListPlayerContainer.findViewById(R.id.savvy_small_video_player_time_tv);
        TextView totalTimeTv = mListPlayerContainer.findViewById(R.id.savvy_small_video_total_time_tv);
        playerTimeTv.setText(formatDuring(progress * 1000));
        totalTimeTv.setText(formatDuring(max * 1000));
    }

    /**
     * Hides the readout and blanks both texts, so an old time does not appear when the readout is
     * shown again.
     */
    public void hideSeekBarTimeLy() {
        View timeLy = mListPlayerContainer.findViewById(R.id.savvy_small_video_time_ly);
        timeLy.setVisibility(View.GONE);
        TextView playerTimeTv = mListPlayerContainer.findViewById(R.id.savvy_small_video_player_time_tv);
        TextView totalTimeTv = mListPlayerContainer.findViewById(R.id.savvy_small_video_total_time_tv);
        playerTimeTv.setText("");
        totalTimeTv.setText("");
    }

    public void updatePlayerProgress(int videoPlayerProgress) {
        if (mSeekBar != null) {
            mSeekBar.setProgress(videoPlayerProgress);
        }
    }

    /**
     * Requires createListPlayerView to have run, since the container is dereferenced directly.
     */
    public void showLoading(boolean isShow) {
        View loading = mListPlayerContainer.findViewById(R.id.iv_play_loading);
        loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void checkShowLoading(int videoBufferedPercentage) {
        //加载loading 逻辑
        if (mLastProgress != videoBufferedPercentage) {
            mLastProgress = videoBufferedPercentage;
            mSameNum = 0;
        } else {
            mSameNum++;
        }
        NetUtils.isNetworkConnected(mListPlayerContainer.getContext());
        if (mSameNum > 5) {
            showLoading(true);
        } else {
            showLoading(false);
        }
        if (videoBufferedPercentage > mSeekBar.getProgress()) {
            showLoading(false);
        }
    }

    public void setStopImgVisible(boolean isVisible) {
        if (mPlayIconImageView != null) {
            mPlayIconImageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears buffered and played progress together, for when the overlay moves to a new item.
     */
    public void resetVideoPlayerProgress() {
        if (mSeekBar != null) {
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setProgress(0);
        }
    }

    /**
     * Returns quietly before the container exists. It detaches the overlay only when its parent is
     * a FrameLayout; under any other parent, or none, the overlay stays where it is.
     */
    public void removeVideoPlayerToParent() {
        if (mListPlayerContainer == null) {
            return;
        }

        ViewParent parent = mListPlayerContainer.getParent();
        if (parent instanceof FrameLayout) {
            ((ViewGroup) parent).removeView(mListPlayerContainer);
        }
    }

    /**
     * Returns 0 before the seek bar exists, otherwise the played percentage.
     */
    public int getCurrentPlayProgress() {
        if (mSeekBar == null) {
            return 0;
        }
        return mSeekBar.getProgress();
    }

    public int getCurrentCacheProgress() {
        if (mSeekBar == null) {
            return 0;
        }
        return mSeekBar.getSecondaryProgress();
    }

    /**
     * Converts the played percentage into time with integer math, e.g. 65% of 200 gives 130; each
     * step of the bar is therefore 1% of maxDuration.
     */
    public long getCurrentPlayTime(long maxDuration) {
        return mSeekBar.getProgress() * maxDuration / 100;
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss once there is at least one hour, with each field
     * zero-padded to two digits. For 65000 the parts are 0 h, 1 min and 5 s, giving 01:05; for
     * 5000 the first branch gives 00:05; for 3723000 the result is 01:02:03. Hours of 100 or more
     * are printed in full.
     */
    public String formatDuring(long mss) {
        long hours = mss / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String hoursTxt;
        if (hours < 10) {
            hoursTxt = "0" + hours;
        } else {
            hoursTxt = hours + "";
        }
        String minutesTxt;
        if (minutes < 10) {
            minutesTxt = "0" + minutes;
        } else {
            minutesTxt = minutes + "";
        }
        String secondsTxt;
        if (seconds < 10) {
            secondsTxt = "0" + seconds;
        } else {
            secondsTxt = seconds + "";
        }

        if (hours == 0 && minutes == 0) {
            return "00:" + secondsTxt;
        }
        if (hours == 0) {
            return minutesTxt + ":" + secondsTxt;
        }

        return hoursTxt + ":" + minutesTxt + ":" + secondsTxt;
    }

    /**
     * Returns the whole overlay container, which the caller places into the current list item.
     */
    public View getVideoPlayTextureView() {
        return mListPlayerContainer;
    }


    /**
     * Notified on each confirmed single tap on the overlay; the receiver decides whether that
     * pauses or resumes.
     */
    public interface OnClickStartAndStopPlayerListener {
        void onPauseClick();
    }
}
