/*
 * Builds and drives the overlay that sits on a list player: it inflates a layout holding a
 * TextureView, play icon, loading indicator and seek bar, and routes the TextureView's surface to
 * the given AliListPlayer. createListPlayerView must run first, since the other methods use the
 * views it stores and several do not check them for null. Callers push playback and buffering
 * percentages in through updatePlayerProgress and updateLoadingProgress. The seek bar keeps those
 * values, and the time and progress getters read them back. Taps on the container go to
 * OnClickStartAndStopPlayerListener, and removeVideoPlayerToParent detaches the container so it
 * can be added elsewhere.
 */
package com.renmerio.savvy.ui.widget.aliyunlistplayer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliListPlayer;
import com.renmerio.savvy.R;
import com.tencent.liteav.demo.superplayer.ui.tipsview.LoadingView;
import com.altenex.library.utils.NetUtils;

/**
 * 播放控制器
 */
public class AliYunListPlayerContainerHelper {
    /**
     * Root of the layout, inflated with no parent; getVideoPlayTextureView hands it out so callers
     * can add it to a page.
     */
    private View mListPlayerContainer;

    private ImageView mPlayIconImageView;
    private SeekBar mSeekBar;

    private GestureDetector mGestureDetector;

    /**
     * 初始化创建播放控制器
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createListPlayerView(Context context, AliListPlayer mAliListPlayer
            , final OnClickStartAndStopPlayerListener onClickStartAndStopPlayerListener) {
        mListPlayerContainer = View.inflate(context, R.layout.layout_list_player_view, null);
        mPlayIconImageView = mListPlayerContainer.findViewById(R.id.iv_play_icon);

        mSeekBar = mListPlayerContainer.findViewById(R.id.savvy_small_video_seek_bar);
        LoadingView viewById = mListPlayerContainer.findViewById(R.id.iv_play_loading);
        viewById.cleanLoadingProgress();
        TextureView textureView = mListPlayerContainer.findViewById(R.id.list_player_textureview);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Wraps the current SurfaceTexture and is kept so it can be released when the texture
            // is destroyed.
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // Each time the texture becomes available a new Surface goes to the player, and
                // redraw asks it to show the current frame.
                mSurface = new Surface(surfaceTexture);
                if (mAliListPlayer != null) {
                    mAliListPlayer.setSurface(mSurface);
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (mAliListPlayer != null) {
                    mAliListPlayer.redraw();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mAliListPlayer != null) {
                    // The player is pointed away from the Surface before the Surface is released.
                    mAliListPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {

                // Returning true from onDown lets the detector go on to report later events such
                // as the confirmed single tap.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A single tap that is not part of a double tap hides the loading indicator and
                // calls the listener's onPauseClick.
                showLoading(false);
                onClickStartAndStopPlayerListener.onPauseClick();
                Log.e("11", "点击>>>onSingleTapConfirmed===");
                return true;
            }


        });
        // All touches on the container go to the gesture detector, whose result decides whether
        // the touch is consumed.
        mListPlayerContainer.setOnTouchListener((view, motionEvent) -> mGestureDetector.onTouchEvent(motionEvent));
        // Consuming every touch on the seek bar makes it display-only, so the user cannot drag it.
        mSeekBar.setOnTouchListener((view, motionEvent) -> true);

    }

    /**
     * Secondary progress shows the buffered percentage; the call does nothing before the seek bar
     * exists.
     */
    public void updateLoadingProgress(int loadingProgress) {
        if (mSeekBar != null) {
            mSeekBar.setSecondaryProgress(loadingProgress);

        }
    }

    /**
     * 更新seekBar的时间
     */
    public void updateSeekBarTime(long totalTime) {
        // Derives elapsed time from the seek bar percentage, e.g. progress 25 of total 200 gives
        // 50; the overload below reads both values as seconds.
        int curTime = (int) (mSeekBar.getProgress() * totalTime / 100);
        updateSeekBarTime(curTime, totalTime);
    }

    /**
     * 更新seekBar的时间
     */
    public void updateSeekBarTime(long curPlayTime, long totalTime) {
        mListPlayerContainer.findViewById(R.id.savvy_small_video_time_ly).setVisibility(View.VISIBLE);
        TextView tvPlay = mListPlayerContainer.findViewById(R.id.savvy_small_video_player_time_tv);
        TextView tvTotal = mListPlayerContainer.findViewById(R.id.savvy_small_video_total_time_tv);
        // Seconds are multiplied by 1000 because formatDuring takes milliseconds, e.g. 75 becomes
        // 75000 and shows as 01:15.
        tvPlay.setText(formatDuring(curPlayTime * 1000));
        tvTotal.setText(formatDuring(totalTime * 1000));
    }

    /**
     * 隐藏进度时间
     */
    public void hideSeekBarTimeLy() {
        mListPlayerContainer.findViewById(R.id.savvy_small_video_time_ly).setVisibility(View.GONE);
        TextView tvPlay = mListPlayerContainer.findViewById(R.id.savvy_small_video_player_time_tv);
        TextView tvTotal = mListPlayerContainer.findViewById(R.id.savvy_small_video_total_time_tv);
        tvPlay.setText("");
        tvTotal.setText("");
    }

    public void updatePlayerProgress(int progress) {
        // Below 100 the stall check decides on the loading indicator; at 100 the indicator is
        // hidden and the stall counters reset for the next run.
        if (progress < 100) {
            checkShowLoading(progress);
        } else {
            showLoading(false);
            mSameNum = 0;
            mLastProgress = 0;
        }

        if (mSeekBar != null) {
            mSeekBar.setProgress(progress);
        }
    }

    public void showLoading(boolean isBuffering) {
        mListPlayerContainer.findViewById(R.id.iv_play_loading).setVisibility(isBuffering ? View.VISIBLE : View.GONE);//显示状态视图
    }

    /**
     * Last progress seen and how many updates in a row repeated it; together they detect stalled
     * playback.
     */
    private int mLastProgress = 0;
    private int mSameNum = 0;

    /**
     * Shows loading once the same progress repeats more than five times in a row: progress 40
     * arriving seven times gives counts 0 through 6, and 6 exceeds 5.
     */
    private void checkShowLoading(int progress) {
        if (mLastProgress != progress) {
            mLastProgress = progress;
            mSameNum = 0;
        } else {
            mSameNum++;
        }
        NetUtils.isNetworkConnected(mListPlayerContainer.getContext());

        int maxNum = 5;
        if (mSameNum > maxNum) {
            showLoading(true);
        } else
            showLoading(false);

        if (progress > mSeekBar.getProgress()) {
            showLoading(false);
        }
    }

    /**
     * 设置暂停图标是否显示
     */
    public void setStopImgVisible(boolean show) {
        if (mPlayIconImageView != null) {
            mPlayIconImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 进度条位置置0
     */
    public void resetVideoPlayerProgress() {
        if (mSeekBar != null) {
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setProgress(0);
        }
    }

    /**
     * 回收回控制器
     */
    public void removeVideoPlayerToParent() {
        // Only a FrameLayout parent is detached; under any other parent the container stays
        // attached.
        if (mListPlayerContainer != null) {
            ViewParent parent = mListPlayerContainer.getParent();
            if (parent instanceof FrameLayout) {
                ((ViewGroup) parent).removeView(mListPlayerContainer);
            }
        }
    }

    /**
     * 获取播放进度
     */
    public int getCurrentPlayProgress() {
        // Both progress getters return 0 before createListPlayerView has run.
        if (mSeekBar == null) return 0;
        return mSeekBar.getProgress();
    }

    /**
     * 获取缓冲进度
     */
    public int getCurrentCacheProgress() {
        if (mSeekBar == null) return 0;

        return mSeekBar.getSecondaryProgress();
    }

    /**
     * 获取当前播放时间
     */
    public long getCurrentPlayTime(long totalDuration) {
        // Same percentage-to-time conversion as updateSeekBarTime, e.g. progress 50 of 3000 gives
        // 1500, in the unit of totalDuration.
        long currentTime = mSeekBar.getProgress() * totalDuration / 100;
        return currentTime;
    }

    /**
     * Receives confirmed single taps on the container.
     */
    public interface OnClickStartAndStopPlayerListener {

        void onPauseClick();  //暂停
    }

    /**
     * 将毫秒数转换为特定的时间格式
     */
    public String formatDuring(long mss) {
        // Splits milliseconds into hours, minutes and seconds, each padded to two digits;
        // 3,725,000 ms gives 1 h, 2 min, 5 s.
        long hours = mss / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;
        String hourTxt;
        String minTxt;
        String secTxt;
        if (hours < 10) {
            hourTxt = "0" + hours;
        } else
            hourTxt = String.valueOf(hours);
        if (minutes < 10) {
            minTxt = "0" + minutes;
        } else
            minTxt = String.valueOf(minutes);
        if (seconds < 10) {
            secTxt = "0" + seconds;
        } else
            secTxt = String.valueOf(seconds);
        // Under a minute this shows 00:ss, under an hour mm:ss, otherwise hh:mm:ss, e.g. 01:02:05;
        // 100 hours or more prints more hour digits.
        if (hours == 0 && minutes == 0) {
            return "00:" + secTxt;
        } else if (hours == 0) {
            return minTxt + ":" + secTxt;
        }
        return hourTxt + ":" + minTxt + ":" + secTxt + "";
    }

    /**
     * Returns the whole inflated container, which holds the TextureView; it is null until
     * createListPlayerView runs.
     */
    public View getVideoPlayTextureView() {
        return mListPlayerContainer;
    }


}
