/*
 * Hosts a Camera2Preview and a recording button, turns touch gestures into camera calls, and runs
 * recording from the button's callbacks. initCameraX must be called to hand over the lifecycle
 * owner and the duration limits. Taps and camera switching are ignored until onInitSuccess sets
 * init. When recording starts, the control group is hidden and the timer shown. onEnd and
 * onLowTime stop recording and set toPreview, which onRecordingFinish reads: a finished file is
 * passed to the RecordingCallBack, while a file from a recording stopped as too short is deleted
 * through its content URI.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.basemodule.executors.AppExecutors;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.LongPressTimingCallBack;
import com.renmerio.videorecording.callback.RecordingCallBack;
import com.renmerio.videorecording.sandbox.impl.DeleteByUrlImpl;
import com.renmerio.videorecording.utils.RxJavaPacking;
import com.google.gson.Gson;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import java.util.concurrent.Executor;

import altaRel.recording.Camera2Preview;
import altaRel.utils.listener.CameraRecordingListener;

import net.altenex.dggutil.ToastUtils;

public class MyCamera2ControlView extends FrameLayout implements CustomTouchListener, LongPressTimingCallBack, View.OnClickListener, CameraRecordingListener {
    private Camera2Preview camera2Preview;

    /**
     * Gates click, doubleClick, longClick and pauseVideo. Zoom is not gated.
     */
    boolean init = false;

    String TAG = "MyCameraXPreviewView ";

    private Group control_group;
    private TextView change;
    private FocusImageView focusView;
    private ImageView image_change;
    private ImageView image_close;
    private TextView v_change;
    private LinearLayout v_local;
    private RecordingButton recording;
    private View v_title;
    private TextView recordingTime;
    LifecycleOwner lifecycleOwner;
    /**
     * True only after onEnd. onStart and onLowTime reset it. It decides keep or delete in
     * onRecordingFinish.
     */
    boolean toPreview = false;
    RecordingCallBack recordingCallBack;

    public void setRecordingCallBack(RecordingCallBack recordingCallBack) {
        this.recordingCallBack = recordingCallBack;
    }

    private RxJavaPacking packing = new RxJavaPacking();

    public MyCamera2ControlView(Context context) {
        this(context, null);
    }

    public MyCamera2ControlView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MyCamera2ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChildView();
    }

    /**
     * Disk-IO executor, so starting and ending a recording run off the caller's thread.
     */
    private Executor service;

    private void initChildView() {
        service = AppExecutors.getInstance().diskIO();
        // Inflation must come first, because every findViewById below searches the inflated
        // children.
        View.inflate(getContext(), R.layout.video_recording_camera2_control, this);
        camera2Preview = (Camera2Preview) findViewById(R.id.camera2Preview);
        // This view becomes the camera listener and receives onInitSuccess and onRecordingFinish.
        camera2Preview.setCameraListener(this);
        focusView = findViewById(R.id.focus_view);
        recording = findViewById(R.id.recording);
        // The button drives onStart, onEnd, onLowTime and onRecording on this view.
        recording.setCallBack(this);
        control_group = findViewById(R.id.control_group);
        image_close = findViewById(R.id.image_close);
        v_title = findViewById(R.id.v_title);
        image_change = findViewById(R.id.image_change);
        v_change = findViewById(R.id.v_change);
        v_local = findViewById(R.id.v_local);
        recordingTime = findViewById(R.id.recordingTime);
        image_change.setOnClickListener(this);
        image_close.setOnClickListener(this);
        v_change.setOnClickListener(this);
        v_local.setOnClickListener(this);
        // Both detectors must exist before the first touch, since onTouchEvent uses them
        // unchecked.
        mGestureDetector = new GestureDetector(getContext(), onGestureListener);
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), onScaleGestureListener);
    }

    /**
     * The timer is hidden at once on the caller's thread, while the stop runs on the executor.
     */
    private void endVideo() {
        recordingTime.setVisibility(INVISIBLE);
        service.execute(() -> {
            camera2Preview.endRecording();
        });
    }

    private void startVideo() {
        service.execute(() -> {
            camera2Preview.startRecording();
        });
    }

    /**
     * Used by both switch controls: it pauses any recording and then switches the camera.
     */
    private void pauseVideo() {
        if (!init) {
            return;
        }
        camera2Preview.pauseRecording();
        camera2Preview.switchCamera();
    }

    public void initCameraX(LifecycleOwner lifecycleOwner, Long videoMinCutDuration, Long videoMaxCutDuration) {
        this.lifecycleOwner = lifecycleOwner;
        // The min and max durations go to the recording button.
        recording.setVideoConfig(videoMinCutDuration, videoMaxCutDuration);
        camera2Preview.addLifecycleOwner(lifecycleOwner);
    }

    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scaling is fed first. Other gestures are processed only while no pinch is in progress,
        // so a pinch cannot also fire a tap or long press.
        mScaleGestureDetector.onTouchEvent(event);  //捏合缩放
        if (!mScaleGestureDetector.isInProgress()) {  //继续处理其他手势
            mGestureDetector.onTouchEvent(event);

        }
        // Returning true claims the whole gesture stream, so later move and up events keep
        // arriving.
        return true;
    }

    ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {


        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale event, so a slow pinch sends a series
            // of values near 1, such as 1.03.
            float scaleFactor = detector.getScaleFactor();
            zoom(scaleFactor);
            return true;
        }

    };


    GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {


        //长按
        @Override
        public void onLongPress(MotionEvent e) {
            longClick(e.getX(), e.getY());
        }

        // The confirmed single tap waits out the double-tap window, so a double tap never also
        // triggers click.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {

            click(event.getX(), event.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            doubleClick(event.getX(), event.getY());
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings are consumed with no action.
            return true;
        }
    };


    @Override
    public void zoom(float scale) {
        camera2Preview.zoom(scale);
    }

    @Override
    public void click(float x, float y) {

        if (!init) {
            return;
        }
        camera2Preview.click(x, y);
        // The focus indicator is drawn at the tap and marked successful at once, without waiting
        // for any camera result.
        focusView.startFocus(new Point((int) x, (int) y));
        focusView.onFocusSuccess();
    }


    @Override
    public void doubleClick(float x, float y) {

        if (!init) {
            return;
        }
        camera2Preview.doubleClick(x, y);

    }


    @Override
    public void longClick(float x, float y) {

        if (!init) {
            return;
        }
        camera2Preview.longClick(x, y);
    }

    @Override
    public void onLowTime(int time) {
        Log.e(TAG, "onLowTime: ");
        // The toast is posted to the view's thread.
        post(new Runnable() {
            @Override
            public void run() {
                CpsToastUtils.showWarning("\u89c6\u9891\u65f6\u957f\u592a\u77ed\uff0c\u8bf7\u7ee7\u7eed\u5f55\u5236");
            }
        });

        recordingTime.setVisibility(INVISIBLE);
        endVideo();
        // False here means the short file is deleted when onRecordingFinish arrives.
        toPreview = false;
        control_group.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        recordingTime.setVisibility(VISIBLE);
        Log.e(TAG, "onStart: ");
        control_group.setVisibility(INVISIBLE);
        startVideo();
        toPreview = false;
    }

    @Override
    public void onEnd(int time) {

        recordingTime.setVisibility(INVISIBLE);
        // Set before endVideo, so the flag is already true when the finish callback comes back.
        toPreview = true;
        endVideo();
        control_group.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecording(int time) {
        // Time is in milliseconds and truncated to whole seconds, so 12500 shows as "12s".
        recordingTime.setText(time / 1000 + "s");
    }


    @Override
    public void onClick(View v) {
        // Enter and exit bracket the whole handler for click instrumentation.
        QAPMActionInstrumentation.onClickEventEnter(v, this);
        Tracker.onClick(v);
        if (v == image_change || v == v_change) {
            pauseVideo();
        } else if (v == image_close) {
            if (recordingCallBack != null) {
                recordingCallBack.onBack();
            }
        } else if (v == v_local) {
            if (recordingCallBack != null) {
                recordingCallBack.onLocal(v);
            }
        }

        QAPMActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onGetCameraIdList(String[] list) {
        Log.e(TAG, "onGetCameraIdList: " + new Gson().toJson(list));
    }

    @Override
    public void onInitSuccess() {
        init = true;
        recording.setVisibility(VISIBLE);
    }

    @Override
    public void onInitFail() {

    }

    @Override
    public void onStartInit() {

    }


    @Override
    public void onRecordingFinish(String path) {
        Log.e(TAG, "onRecordingFinish: " + path);

        // The camera is closed only when a callback exists to receive the file.
        if (toPreview) {
            post(() -> {
                ToastUtils.showShort("\u89c6\u9891\u5f55\u5236\u6210\u529f");
            });
            if (recordingCallBack != null) {
                recordingCallBack.onComplete(Uri.parse(path));
                camera2Preview.closeCamera();
            }
        } else {
            // Deletes the recorded file through the content resolver via the shared RxJavaPacking
            // helper.
            packing.setOperateRxjava(new DeleteByUrlImpl(getContext().getContentResolver(), Uri.parse(path)));
        }
    }


    public void closeCamera() {
        camera2Preview.closeCamera();
    }
}
