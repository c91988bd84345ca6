/*
 * A circular record button that runs a timed recording through an integer state: 1 idle, 2
 * pressed, 3 growing, 4 recording. A click in state 1 checks permissions and posts
 * LongPressRunnable after 300 ms, which sets state 3 and starts a grow animation. When that
 * animation ends in state 3, the callback gets onStart, the state becomes 4 and a
 * RecordCountDownTimer drives updateProgress, so onDraw paints a progress arc. A second click, or
 * the timer running out, goes through recordEnd, which reports onLowTime or onEnd and then
 * animates the button back to idle.
 */
package com.renmerio.videorecording.widget;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.LongPressTimingCallBack;
import com.renmerio.videorecording.utils.UIUtils;
import com.hjq.permissions.XXPermissions;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * Geometry fields stay unset until the first onDraw, because getWidth() is only known after
 * layout.
 */
public class RecordingButton extends View implements View.OnClickListener {

    String TAG = "RecordingButton";
    private Paint mPaint, bitmapPaint;
    private float button_outside_radius;
    private float button_inside_radius;
    private float center_X;
    private float center_Y;
    private float progress;
    private float strokeWidth;
    private int center_radius;
    private int progress_color = 0xee16ae16;
    private int outside_color = 0xeedcdcdc;
    private int inside_color = 0xffffffff;

    // 最短录制时间,小于这个数时回调onLowTime
    private long min_duration;
    // 最长录制时间
    private long duration;
    // 播放按钮
    private Bitmap bitmapPlayer, bitmapCenter;
    // 播放按钮边框（X，Y,RIGHT,BOTTOM）
    private Rect playerRect, centerRect;
    // 播放按钮位置
    private RectF playerRectF, centerRectF;
    //按钮直径大小
    private int button_size;
    private int outside_add_size;
    private int inside_reduce_size;
    private LongPressRunnable longPressRunnable;
    // 按钮状态（开始、录制、完成）
    private int state;
    private float button_radius;
    private float event_Y;
    // 录制时间
    private int recorded_time;

    private RecordCountDownTimer timer;

    // 录制回调
    LongPressTimingCallBack callBack;
    /**
     * With no callback set, recording still runs, but the start, progress and end events are
     * dropped.
     */
    public void setCallBack(LongPressTimingCallBack callBack) { this.callBack = callBack;}
    /**
     * Must be called before recording starts: duration defaults to 0, which would give a 0 tick
     * interval and a zero divisor in updateProgress. Both arguments are unboxed, so null throws
     * NullPointerException.
     */
    public void setVideoConfig(Long min_duration, Long duration){
        this.duration = duration;
        this.min_duration = min_duration;
    }
    public RecordingButton(Context context) {
        this(context, null);
    }

    public RecordingButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RecordingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * The shorter constructors pass -1 as the default style attribute and resource.
     */
    public RecordingButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initConfig();
    }

    private void initConfig() {
        progress_color = getResources().getColor(R.color.main_color);
        outside_color = getResources().getColor(R.color.white_40);
        strokeWidth = UIUtils.dp2Px(3f);
        center_radius = UIUtils.dp2Px(39f) / 2;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        progress = 0;
        longPressRunnable = new LongPressRunnable();
        // State 1 is idle, the only state in which onDraw shows the player bitmap.
        state = 1;
        setOnClickListener(this);

        // Source rects cover each whole bitmap, so drawBitmap scales all of it into the
        // destination RectF.
        bitmapPlayer = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_reocding_player);
        playerRect = new Rect();
        playerRect.left = 0;
        playerRect.right = bitmapPlayer.getWidth();
        playerRect.top = 0;
        playerRect.bottom = bitmapPlayer.getHeight();

        bitmapCenter = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_player_center_ing);
        centerRect = new Rect();
        centerRect.left = 0;
        centerRect.right = bitmapCenter.getWidth();
        centerRect.top = 0;
        centerRect.bottom = bitmapCenter.getHeight();

    }


    /**
     * Only the width is read, so the view is treated as square. For a 200 px width,
     * outside_add_size is 40, inside_reduce_size is 25 and button_inside_radius is 75.
     */
    private void initView() {
        button_size = getWidth();
        button_radius = button_size / 2.0f;
        outside_add_size = button_size / 5;
        inside_reduce_size = button_size / 8;
        button_outside_radius = button_radius - strokeWidth / 2;
        button_inside_radius = button_radius * 0.75f;
        center_X = button_size / 2;
        center_Y = button_size / 2;

        // Inset by strokeWidth so the STROKE-style progress arc drawn on this rect stays inside
        // the view.
        playerRectF = new RectF(0 + strokeWidth, 0 + strokeWidth,
                button_size - strokeWidth, button_size - strokeWidth);

        centerRectF = new RectF(center_X - center_radius,
                center_X - center_radius,
                center_Y + center_radius,
                center_Y + center_radius);
        init = true;
    }

    /**
     * Cleared nowhere, so a later size change keeps the first layout's geometry.
     */
    boolean init = false;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending long press and a running timer, so no state change or callback fires
        // after the view leaves its window.
        removeCallbacks(longPressRunnable);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,
                heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!init) {
            initView();
        }
        // States 2 and 3 draw nothing here.
        if (state == 1) {
            canvas.drawBitmap(bitmapPlayer, playerRect, playerRectF, bitmapPaint);
        } else if (state == 4) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(outside_color);
            // 中间圆
            canvas.drawCircle(center_X, center_Y, button_outside_radius, mPaint);
            canvas.drawBitmap(bitmapCenter, centerRect, centerRectF, bitmapPaint);
            mPaint.setColor(progress_color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            // drawArc 移动角度progress 参数1 控制画圆坐标
            canvas.drawArc(playerRectF, -90, progress, false, mPaint);
        }
    }

    @Override
    public void onClick(View v) {
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        // Any state other than 1 ends the recording, including state 2 before the delayed runnable
        // has run.
        if (state == 1) {
            state = 2;
            if (XXPermissions.hasPermission(getContext(), cameraXPermission)) {
                // The 300 ms delay gives a click in state 2 time to cancel the start through
                // endRecording.
                postDelayed(longPressRunnable, 300);
            } else {
                Toast.makeText(getContext(), "权限异常，请设置录制权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            state = 1;
            endRecording();

        }
        QAPMActionInstrumentation.onClickEventExit();
    }

    /**
     * Removing the runnable and cancelling the timer first keeps either from starting again after
     * recordEnd resets the state.
     */
    private void endRecording() {
        state = 1;
        removeCallbacks(longPressRunnable);
        if (timer != null) {
            timer.cancel();
        }
        recordEnd();
    }

    /**
     * 录制结束
     */
    private void recordEnd() {
        if (callBack != null) {
            Log.e(TAG, "recordEnd: " + recorded_time);
            Log.e(TAG, "recordEnd: " + min_duration);
            // recorded_time is written by updateProgress and reset to 0 in resetRecordAnim.
            if (recorded_time < min_duration) {
                callBack.onLowTime(recorded_time);
            } else {
                callBack.onEnd(recorded_time);
            }
        }
        resetRecordAnim();
    }

    private void resetRecordAnim() {
        state = 1;
        progress = 0;
        recorded_time = 0;
        invalidate();
        // The radii animate back toward their idle sizes, but state is already 1, so the end
        // listener does not restart the timer.
        startRecordAnimation(button_outside_radius, button_radius, button_inside_radius, button_radius * 0.75f);
    }

    /**
     * The outer radius animation only triggers redraws, while the inner one writes
     * button_inside_radius on each frame. Both run together for 100 ms.
     */
    private void startRecordAnimation(float outside_start, float outside_end, float inside_start, float inside_end) {
        ValueAnimator outside_anim = ValueAnimator.ofFloat(outside_start, outside_end);
        ValueAnimator inside_anim = ValueAnimator.ofFloat(inside_start, inside_end);
        outside_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        inside_anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                button_inside_radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the grow animation started from state 3 starts recording. A click during
                // the 100 ms sets state 1 and skips this.
                if (state == 3) {
                    if (callBack != null) callBack.onStart();
                    state = 4;
                    // The interval aims at one tick per degree: duration 15000 gives 15000/360 =
                    // 41 ms by long division.
                    timer = new RecordCountDownTimer(duration, duration / 360);
                    timer.start();
                }
            }
        });
        set.playTogether(outside_anim, inside_anim);
        set.setDuration(100);
        set.start();
    }

    //倒计时类
    private class RecordCountDownTimer extends CountDownTimer {

        RecordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateProgress(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // Passing 0 sets recorded_time to the full duration and progress to 360 before the end
            // is reported.
            updateProgress(0);
            recordEnd();
        }
    }

    //修改进度条刷新
    private void updateProgress(long millisUntilFinished) {
        // For duration 15000 and 5000 ms left, recorded_time is 10000 and progress is 360 -
        // 5000/15000*360 = 240 degrees.
        recorded_time = (int) (duration - millisUntilFinished);
        progress = 360 - (float) millisUntilFinished / duration * 360;
        Log.e(TAG, "updateProgress: " + recorded_time);
        Log.e(TAG, "updateProgress: " + progress);
        if (callBack != null) callBack.onRecording(recorded_time);
        invalidate();
    }

    //长按延时后开始录制动画
    private class LongPressRunnable implements Runnable {
        @Override
        public void run() {
            // State 3 marks that the grow animation's end should start the timer.
            state = 3;
            startRecordAnimation(button_outside_radius, button_outside_radius + outside_add_size, button_inside_radius,
                    button_inside_radius - inside_reduce_size);
        }
    }

    /**
     * Checked as one group in onClick: recording starts only if every listed permission is
     * granted.
     */
    public String[] cameraXPermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
}
