/*
 * Half-screen controls that mirror player state and send user actions back. The shell pushes state
 * in through updatePlayState, updateTitle and updateVideoProgress. Clicks and seek drags go out
 * through the inherited mControllerCallback. mCurrentPlayState decides between pause and resume,
 * mDuration turns seek positions into times, and mIsChangingSeekBarProgress keeps incoming
 * progress off the thumb during a drag. Subclasses change only the layout, through getLayoutId.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;

/**
 * 半屏播放控制：标题、播放暂停、进度、全屏与切换音频。全屏与音频控制沿用这套逻辑，只换布局。
 */
public class CpsWindowPlayer extends AbsPlayer implements View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {

    private View mLayoutTop;
    private View mLayoutBottom;
    private TextView mTvTitle;
    private ImageView mIvPause;
    private TextView mTvCurrent;
    private TextView mTvDuration;
    private PointSeekBar mSeekBarProgress;
    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch; while it is true,
     * updateVideoProgress updates the labels but not the thumb.
     */
    private boolean mIsChangingSeekBarProgress;
    /**
     * Clamped to zero or more; before the first progress update, a seek goes to 0.
     */
    private long mDuration;
    /**
     * Starts at 13, so a pause press before any state arrives calls onResume.
     */
    private int mCurrentPlayState = 13;

    public CpsWindowPlayer(Context context) {
        super(context);
        initView(context);
    }

    public CpsWindowPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CpsWindowPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from the constructors before subclass fields are assigned, so an override must not
     * read them.
     */
    protected int getLayoutId() {
        return R.layout.savvy_player_vod_player_window;
    }

    private void initView(Context context) {
        // The layout must hold every view looked up next; a view absent from the layout leaves its
        // field null and fails when first used.
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        mLayoutTop = findViewById(R.id.superplayer_rl_top);
        mLayoutBottom = findViewById(R.id.superplayer_ll_bottom);
        mTvTitle = findViewById(R.id.superplayer_tv_title);
        mIvPause = findViewById(R.id.superplayer_iv_pause);
        mTvCurrent = findViewById(R.id.superplayer_tv_current);
        mTvDuration = findViewById(R.id.superplayer_tv_duration);
        mSeekBarProgress = findViewById(R.id.superplayer_seekbar_progress);
        // Progress is a percentage, and every conversion below reads getMax.
        mSeekBarProgress.setMax(100);
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mIvPause.setOnClickListener(this);
        // 各布局按需带返回、全屏、切换音频/视频按钮
        for (int id : new int[]{R.id.superplayer_iv_back, R.id.superplayer_iv_fullscreen,
                R.id.superplayer_tv_audio, R.id.superplayer_tv_video}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void show() {
        mLayoutTop.setVisibility(VISIBLE);
        mLayoutBottom.setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        mLayoutTop.setVisibility(GONE);
        mLayoutBottom.setVisibility(GONE);
    }

    @Override
    public void updatePlayState(int playState) {
        // Any other state, such as 14 or 15, keeps the current icon.
        switch (playState) {
            case 10:
            case 12:
                mIvPause.setImageResource(R.drawable.ic_savvy_follow_video_pause);
                break;
            case 11:
            case 13:
                mIvPause.setImageResource(R.drawable.ic_savvy_follow_video_play);
                break;
            default:
                break;
        }
        // Stored for every state, so after 14 a pause press calls onResume.
        mCurrentPlayState = playState;
    }

    @Override
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void updateVideoProgress(long current, long duration) {
        long progress = Math.max(current, 0);
        mDuration = Math.max(duration, 0);
        mTvCurrent.setText(formattedTime(progress));
        mTvDuration.setText(formattedTime(mDuration));
        if (!mIsChangingSeekBarProgress) {
            // Example: 30 of 120 gives 25, 150 of 120 clamps to 100, and a duration of 0 gives 0
            // instead of dividing by zero.
            float value = mDuration > 0 ? (float) progress / mDuration : 0f;
            mSeekBarProgress.setProgress(Math.round(Math.min(value, 1f) * mSeekBarProgress.getMax()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the gesture, so ACTION_UP still arrives; a press cancels any
        // pending hide.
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
        // Without a callback, every click is ignored.
        if (mControllerCallback == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.superplayer_iv_pause) {
            // 播放中、加载中点了暂停，暂停、停止时点了继续
            if (mCurrentPlayState == 10 || mCurrentPlayState == 12) {
                mControllerCallback.onPause();
            } else {
                mControllerCallback.onResume();
            }
            delayedDismiss();
        } else if (id == R.id.superplayer_iv_fullscreen) {
            // Passes the current playerMode, not a target mode.
            mControllerCallback.onSwitchPlayMode(playerMode);
        } else if (id == R.id.superplayer_iv_back) {
            mControllerCallback.onBackPressed(playerMode);
        } else if (id == R.id.superplayer_tv_audio) {
            // 23 and 20 are the audio and video types listed in Player.
            mControllerCallback.onChangePlayerType(23);
        } else if (id == R.id.superplayer_tv_video) {
            mControllerCallback.onChangePlayerType(20);
        }
    }

    @Override
    public void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only user changes relabel here, so progress set by updateVideoProgress doesn't.
            // Example: duration 120 and progress 25 of 100 shows 30.
            mTvCurrent.setText(formattedTime((long) (mDuration * ((float) progress / seekBar.getMax()))));
        }
    }

    @Override
    public void onStartTrackingTouch(PointSeekBar seekBar) {
        mIsChangingSeekBarProgress = true;
        // Cancels a pending mHideViewRunnable so it can't run mid-drag.
        removeCallbacks(mHideViewRunnable);
    }

    @Override
    public void onStopTrackingTouch(PointSeekBar seekBar) {
        mIsChangingSeekBarProgress = false;
        if (mControllerCallback != null) {
            // Example: duration 120 and progress 40 of 100 seeks to 48. The flag is cleared first,
            // even when there is no callback.
            mControllerCallback.onSeekTo((int) (mDuration * ((float) seekBar.getProgress() / seekBar.getMax())));
        }
        delayedDismiss();
    }
}
