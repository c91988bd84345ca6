/*
 * A compact player control overlay. It inflates a layout with a title, a play/pause button,
 * elapsed and total times, a seek bar, a full-screen button, a watermark and a background image.
 * The host pushes state in through updatePlayState, updatePlayType and updateVideoProgress. Taps
 * and seek-bar drags go back out through mControllerCallback. mCurrentPlayState decides which way
 * the toggle goes, mPlayType picks how progress maps to the bar and how a drag becomes a seek, and
 * mIsChangingSeekBarProgress stops incoming progress from moving the bar while the user drags.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class CpsListWindowPlayer extends AbsPlayer
        implements View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {

    private LinearLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private TextView mTvTitle;
    private ImageView mIvPause;
    private TextView mTvCurrent;
    private TextView mTvDuration;
    private PointSeekBar mSeekBarProgress;
    private ImageView mIvFullScreen;
    private ImageView mIvWatermark;
    private ImageView mBackground;
    private Bitmap mBackgroundBmp;
    private Bitmap mWaterMarkBmp;
    /**
     * Fractions of the view's width and height, set in setWatermark, at which the watermark bitmap
     * is centred.
     */
    private float mWaterMarkBmpX, mWaterMarkBmpY;
    /**
     * Time of the last accepted click, used by onClick to drop taps that come within 300 ms of it.
     */
    private long mLastClickTime;

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch, so that updateVideoProgress
     * leaves the bar alone during a drag.
     */
    private boolean mIsChangingSeekBarProgress;
    private long mDuration;
    private long mProgress;
    /**
     * Largest progress seen while the play type is 21 or 22; it is reset when progress is 0 and is
     * the base for seeks in those types.
     */
    private long mLivePushDuration;
    private int mPlayType = 20;
    private int mCurrentPlayState = 13;
    private boolean isShowing;

    public CpsListWindowPlayer(Context context) {
        super(context);
        initialize(context);
    }

    public CpsListWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CpsListWindowPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.savvy_player_vod_player_window_list, this);
        mLayoutTop = (LinearLayout) findViewById(R.id.superplayer_rl_top);
        mLayoutTop.setOnClickListener(this);
        mLayoutBottom = (LinearLayout) findViewById(R.id.superplayer_ll_bottom);
        mLayoutBottom.setOnClickListener(this);
        mTvTitle = (TextView) findViewById(R.id.superplayer_tv_title);
        mIvPause = (ImageView) findViewById(R.id.superplayer_iv_pause);
        mTvCurrent = (TextView) findViewById(R.id.superplayer_tv_current);
        mTvDuration = (TextView) findViewById(R.id.superplayer_tv_duration);
        mSeekBarProgress = (PointSeekBar) findViewById(R.id.superplayer_seekbar_progress);
        // The bar works on a 0 to 100 scale, which updateVideoProgress and onStopTrackingTouch
        // scale against through getMax.
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);
        mIvFullScreen = (ImageView) findViewById(R.id.superplayer_iv_fullscreen);
        mIvPause.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);
        mLayoutTop.setOnClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);

        mBackground = (ImageView) findViewById(R.id.superplayer_small_iv_background);
        setBackground(mBackgroundBmp);
        mIvWatermark = (ImageView) findViewById(R.id.superplayer_small_iv_water_mark);
    }

    /**
     * States 10 and 12 ask the callback to pause and states 11 and 13 ask it to resume; any other
     * state does neither. The controls are shown either way.
     */
    private void togglePlayState() {
        switch (mCurrentPlayState) {
            case 10:
            case 12:
                if (mControllerCallback != null) {
                    mControllerCallback.onPause();
                }
                break;
            case 11:
            case 13:
                if (mControllerCallback != null) {
                    mControllerCallback.onResume();
                }
                break;
        }
        show();
    }

    @Override
    public void setWatermark(Bitmap bmp, float x, float y) {
        this.mWaterMarkBmp = bmp;
        this.mWaterMarkBmpX = x;
        this.mWaterMarkBmpY = y;
        if (bmp != null) {
            // Posted so that getWidth and getHeight are read after layout. Example: width 1000, x
            // 0.5 and a 100 px wide bitmap give marginX = 500 - 50 = 450.
            post(new Runnable() {
                @Override
                public void run() {
                    int width = getWidth();
                    int height = getHeight();
                    int marginX = (int) (width * mWaterMarkBmpX) - bmp.getWidth() / 2;
                    int marginY = (int) (height * mWaterMarkBmpY) - bmp.getHeight() / 2;
                    mIvWatermark.setX(marginX);
                    mIvWatermark.setY(marginY);
                    mIvWatermark.setVisibility(VISIBLE);
                    setBitmap(mIvWatermark, bmp);
                }
            });
        } else {
            mIvWatermark.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        isShowing = true;
        mLayoutTop.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        mIvPause.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        isShowing = false;
        mLayoutTop.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.GONE);
        mIvPause.setVisibility(View.GONE);
    }

    @Override
    public void updatePlayState(int playState) {
        switch (playState) {
            case 10:
                mIvPause.setImageResource(R.drawable.ic_savvy_follow_video_pause);
                break;
            case 11:
                mIvPause.setImageResource(R.drawable.ic_savvy_follow_video_play);
                break;
            case 12:
                mIvPause.setImageResource(R.drawable.ic_savvy_follow_video_pause);
                break;
            case 13:
                mIvPause.setImageResource(R.drawable.ic_savvy_follow_video_play);
                break;
            default:
                break;
        }
        mCurrentPlayState = playState;
    }

    @Override
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void updateVideoProgress(long current, long duration) {
        long progress = current;
        if (progress < 0) {
            progress = 0;
        }
        long duration1 = duration;
        if (duration1 < 0) {
            duration1 = 0;
        }
        mProgress = progress;
        mDuration = duration1;
        mTvCurrent.setText(formattedTime(progress));
        float value;
        if (mDuration > 0) {
            value = (float) mProgress / mDuration;
        } else {
            value = 1f;
        }
        if (mProgress == 0) {
            mLivePushDuration = 0;
            value = 0f;
        }
        // For types 21 and 22 the bar shows how far the position sits behind the end, over a
        // window capped at 7200. Example: duration 10000 and progress 9000 give 1 - 1000/7200 ≈
        // 0.861, so the bar is set to 86.
        if (mPlayType == 21 || mPlayType == 22) {
            mLivePushDuration = mLivePushDuration > mProgress ? mLivePushDuration : mProgress;
            long timeShiftDuration = mDuration - mProgress;
            mDuration = mDuration > 2 * 3600 ? 2 * 3600 : mDuration;
            value = 1 - (float) timeShiftDuration / (float) mDuration;
        }
        // also skips NaN
        if (!(value >= 0 && value <= 1)) {
            return;
        }
        int newProgress = Math.round(value * mSeekBarProgress.getMax());
        if (!mIsChangingSeekBarProgress) {
            // Type 21 always pins the bar to its maximum and ignores the computed position.
            if (mPlayType == 21) {
                mSeekBarProgress.setProgress(mSeekBarProgress.getMax());
            } else {
                mSeekBarProgress.setProgress(newProgress);
            }
        }
        // For types 21 and 22 this shows the capped value, because mDuration was overwritten
        // above.
        mTvDuration.setText(formattedTime(mDuration));
    }

    @Override
    public void updatePlayType(int playMode) {
        mPlayType = playMode;
        // Type 20 shows the total time. Type 21 hides it and fills the bar. Type 22 hides it only
        // while the bottom bar is visible.
        switch (playMode) {
            case 20:
                mTvDuration.setVisibility(VISIBLE);
                break;
            case 21:
                mTvDuration.setVisibility(View.GONE);
                mSeekBarProgress.setProgress(100);
                break;
            case 22:
                if (mLayoutBottom.getVisibility() == VISIBLE) {
                    mTvDuration.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setBackground(final Bitmap bitmap) {
        // Posted, so the bitmap is applied on a later pass of the view's message queue. A null
        // bitmap is ignored. If the background view does not exist yet, the bitmap is kept in
        // mBackgroundBmp instead.
        post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null) {
                    return;
                }
                if (mBackground == null) {
                    mBackgroundBmp = bitmap;
                } else {
                    setBitmap(mBackground, bitmap);
                }
            }
        });
    }

    /**
     * The bitmap is set as the view's background drawable rather than its image content.
     */
    private void setBitmap(ImageView iv, Bitmap bm) {
        if (iv == null || bm == null) {
            return;
        }
        Resources resources = getContext().getResources();
        iv.setBackground(new BitmapDrawable(resources, bm));
    }

    @Override
    public void showBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                // Fades alpha from 0 to 1 over 500 ms. The view is made VISIBLE only when the
                // value reaches exactly 1, so a background that is still GONE stays hidden until
                // then.
                ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float a = (float) animation.getAnimatedValue();
                        mBackground.setAlpha(a);
                        if (a == 1) {
                            mBackground.setVisibility(VISIBLE);
                        }
                    }
                });
                animator.start();
            }
        });
    }

    @Override
    public void hideBackground() {
        post(new Runnable() {
            @Override
            public void run() {
                // Skips the fade when the background is not already visible. Otherwise alpha runs
                // from 1 to 0 over 500 ms and the view becomes GONE at 0.
                if (mBackground.getVisibility() != VISIBLE) {
                    return;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
                animator.setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float a = (float) animation.getAnimatedValue();
                        mBackground.setAlpha(a);
                        if (a == 0) {
                            mBackground.setVisibility(GONE);
                        }
                    }
                });
                animator.start();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mHideViewRunnable);
            show();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            delayedDismiss();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        // A second tap within 300 ms of the last accepted one is dropped. The exit hook still runs
        // so it stays paired with the enter call above.
        if (System.currentTimeMillis() - mLastClickTime < 300) {
            QAPMActionInstrumentation.onClickEventExit();
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        int viewId = v.getId();
        if (viewId == R.id.superplayer_iv_pause) {
            togglePlayState();
        } else if (viewId == R.id.superplayer_iv_fullscreen) {
            if (mControllerCallback != null) {
                // playerMode is passed unchanged; the callback decides what the switch does.
                mControllerCallback.onSwitchPlayMode(playerMode);
            }
        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(PointSeekBar seekBar) {
        // Cancelling the hide callback keeps the controls on screen while the user drags.
        removeCallbacks(mHideViewRunnable);
        mIsChangingSeekBarProgress = true;
    }

    @Override
    public void onStopTrackingTouch(PointSeekBar seekBar) {
        // Type 20 converts the bar position into a time and then resumes playback. Example:
        // mDuration 200 and progress 30 of 100 give seek 60. Types 21 and 22 seek without
        // resuming, and other types do not seek.
        mIsChangingSeekBarProgress = false;
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();
        int seek = 0;
        switch (mPlayType) {
            case 20:
                if (progress < 0 || progress > max) {
                    break;
                }
                seek = (int) (mDuration * ((float) progress / max));
                if (mControllerCallback != null) {
                    mControllerCallback.onSeekTo(seek);
                    mControllerCallback.onResume();
                }
                break;
            case 21:
            case 22:
                // 计算离当前直播的时间点
                long timeShiftDuration = mLivePushDuration;
                // Example: mLivePushDuration 5000 and progress 50 give 2500. Above 7200 the bar
                // spans only the last 7200 before mLivePushDuration: 8000 and progress 90 give
                // 8000 - 10 * 7200 / 100 = 7280.
                seek = (int) (timeShiftDuration * progress * 1.0f / max);
                if (mLivePushDuration > 2 * 3600) {
                    seek = (int) (mLivePushDuration - (max - progress) * (2 * 3600) * 1.0f / max);
                }
                if (mControllerCallback != null) {
                    mControllerCallback.onSeekTo(seek);
                }
                break;
            default:
                break;
        }
        // Runs after every drag, whatever the play type, so the hide that onStartTrackingTouch
        // cancelled is scheduled again.
        delayedDismiss();
    }
}
