/*
 * Shows a Camera2 preview inside this layout and records it to MP4 through a MediaRecorder whose
 * persistent input surface is a second output of the same capture session. addLifecycleOwner
 * builds the camera manager and a full-size AutoFitSurfaceView. When its surface appears,
 * initCamera reads the chosen camera's characteristics and preview size and opens the device, and
 * onOpened prepares the recorder and configures a session that repeats a record-template request
 * to both surfaces. startRecording and endRecording reuse that recorder and surface without
 * rebuilding the session, while click rewrites the kept request builder to focus on a tapped
 * square mapped into camera space. Camera callbacks run on one HandlerThread, the chosen camera
 * index is kept in SharedPreferences, and ON_STOP tears everything down so the next surface
 * creation starts over.
 */
package altaRel.recording;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import altaRel.utils.AutoFitSurfaceView;
import altaRel.utils.CameraControl;
import altaRel.utils.CameraSizes;
import altaRel.utils.OrientationLiveData;
import altaRel.utils.listener.CameraRecordingListener;

/**
 * 录像机
 */

public class Camera2Preview extends FrameLayout implements CameraControl {
    String TAG = "Camera2Preview";
    /**
     * Set by addLifecycleOwner before any child view exists; initCamera needs it to observe the
     * orientation LiveData, so it must be non-null before the surface is created.
     */
    LifecycleOwner lifecycleOwner;
    /**
     * Assigned in onConfigured on the camera thread and nulled by closeCamera; switchCamera and
     * click use it without a null check, so they need a configured session.
     */
    CameraCaptureSession session;
    /**
     * Index into cameraIdList. initCameraManger overwrites it from preferences (default 1) and
     * clamps it to the list; switchCamera advances it and stores it back.
     */
    int cameraIndex = 0;
    /**
     * Rebuilt by each initCamera from the current camera's characteristics and the preview
     * rectangle, so tap mapping follows the camera in use.
     */
    CoordinateTransformer transformer;
    /**
     * Optional; every call to it is null-checked. Several of its callbacks fire on the camera
     * handler thread, not the main thread.
     */
    CameraRecordingListener cameraListener;
    float mZoomValue = 0;

    /**
     * Set this before addLifecycleOwner, since that call runs initCameraManger, which reports
     * onGetCameraIdList only if a listener is already present.
     */
    public void setCameraListener(CameraRecordingListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public Camera2Preview(Context context) {
        this(context, null);
    }

    public Camera2Preview(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Camera2Preview(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Only the superclass is set up here; the surface view and camera are created later by
     * addLifecycleOwner.
     */
    public Camera2Preview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    //录像
    private MediaRecorder recorder;
    /**
     * Kept after the session is configured so click can change focus fields and rebuild it; it
     * targets both the preview surface and the recorder surface.
     */
    private CaptureRequest.Builder captureRequestRecord;
    /**
     * Replaced with a new timestamped file by both createRecordingSession and startRecording;
     * endRecording reports whichever file was set last.
     */
    private File outPutFile;
    /**
     * True only between startRecording and endRecording; pauseRecording branches on it.
     */
    private boolean isRecording;


    @Override
    public void onResumeRecording() {
        //如果正在录制中，要不要急着开始进行恢复录制

    }


    /**
     * The manager goes first so cameraIdList, the handler thread and the index exist before the
     * surface callback can call initCamera.
     */
    private void initChild() {
        initCameraManger();
        initSurfaceView();
    }

    /**
     * Reads characteristics for cameraIdList[cameraIndex], picks a preview size for the surface
     * view's display, sizes the view and the tap-mapping rectangle to it, then opens the camera.
     * Any exception is only logged, the camera is not opened and onInitFail is not called.
     */
    private void initCamera() {
        if (cameraListener != null) {
            cameraListener.onStartInit();
        }
        try {
            characteristics = cameraManager.getCameraCharacteristics(cameraIdList[cameraIndex]);
            relativeOrientation = new OrientationLiveData(getContext(), characteristics);
            // The observer only logs; the recorder setup reads getValue() directly, and a null
            // value means no orientation hint is set.
            relativeOrientation.observe(lifecycleOwner, integer -> {
                Log.e(TAG, "relativeOrientation  onChanged: " + integer);
            });
            // 通过自定义类获得最适合的预览尺寸
            previewSize = new CameraSizes().getPreviewOutputSize(surfaceView.getDisplay(),
                    characteristics, SurfaceHolder.class, null);
            Log.e(TAG, "initCamera: " + previewSize.toString());
            surfaceView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
            // Preview-pixel space from (0,0) to (width,height); tap coordinates are clamped
            // against these same bounds before being transformed.
            mPreviewRect = new RectF(0, 0, previewSize.getWidth(), previewSize.getHeight());
            transformer = new CoordinateTransformer(characteristics, mPreviewRect);
            openCamera();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "initCamera: ");
        }
    }

    private CameraCharacteristics characteristics;
    private OrientationLiveData relativeOrientation;

    /**
     * The device result arrives later on mDeviceStateCallback, run on cameraHandler.
     */
    @SuppressLint("MissingPermission")
    private void openCamera() {
        Log.e(TAG, "openCamera: ");
        try {
            // Without the CAMERA permission it returns silently and no listener callback follows.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            cameraManager.openCamera(cameraIdList[cameraIndex], mDeviceStateCallback, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "openCamera: " + e);
        }
    }


    /**
     * Holds at most the first two ids the manager reported.
     */
    private String[] cameraIdList;

    /**
     * camera client
     */
    private CameraDevice camera;
    /**
     * 摄像头管理器
     */
    private CameraManager cameraManager;
    /**
     * Camera open, session configuration and every capture request use this handler, so their
     * callbacks run on cameraThread.
     */
    private Handler cameraHandler;
    /**
     * Quit and nulled by closeCamera; surfaceCreated treats null as the signal to rebuild the
     * manager and a new thread.
     */
    private HandlerThread cameraThread;

    /**
     * 初始化相机管理
     */
    private void initCameraManger() {
        // Reads key cameraIndex from the preference file named after the class plus "CameraIndex",
        // the same file switchCamera writes; without a stored value it starts at index 1.
        cameraIndex = getContext().getSharedPreferences(Camera2Preview.class.getSimpleName() + "CameraIndex", Context.MODE_PRIVATE).getInt("cameraIndex", 1);
        // A new thread is started on each call, which is why surfaceCreated calls this only when
        // cameraThread is null.
        cameraThread = new HandlerThread(Camera2Preview.class.getSimpleName());
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        cameraManager = (CameraManager) getContext().getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        try {
//        获取当前设备上支持的相机的id，如果支持且只支持前后摄像头，就是前置和后置，
            cameraIdList = cameraManager.getCameraIdList();

            // Keeps only the first two ids; for example {"0","1","2","3"} becomes {"0","1"}, so
            // switchCamera alternates between two cameras.
            if (cameraIdList.length > 2) {
                String[] copyOf = new String[2];
                copyOf[0] = cameraIdList[0];
                copyOf[1] = cameraIdList[1];
                cameraIdList = copyOf;
            }
            // Pulls a stored index back into range; with a stored 1 and a single camera the index
            // becomes 0.
            if (cameraIndex > cameraIdList.length - 1) {
                cameraIndex = cameraIdList.length - 1;
            }

            if (cameraListener != null) {
                cameraListener.onGetCameraIdList(cameraIdList);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "initCameraManger: " + e);
        }
    }

    private Size previewSize;
    private AutoFitSurfaceView surfaceView;


    /**
     * The view fills this layout; the camera opens only from surfaceCreated, since initCamera
     * needs the view's display and the session needs the holder's surface.
     */
    private void initSurfaceView() {
        surfaceView = new AutoFitSurfaceView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(surfaceView, layoutParams);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Camera setup waits for the surface because previewSize needs the view's display
                // and the session needs the holder's surface. A stop ends the camera's thread; the
                // surface given on the return opens the camera on a new one.
                if (cameraThread == null) {
                    initCameraManger();
                }
                initCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.e(TAG, "surfaceChanged: ");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only logs; closing is driven by the lifecycle ON_STOP observer, not by this
                // callback.
                Log.e(TAG, "surfaceDestroyed: ");
            }
        });
    }

    private CameraDevice.StateCallback mDeviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice device) {
            Log.e(TAG, "onOpened: ");
            camera = device;
            try {
                createRecordingSession(false);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "onOpened: ");
            }
        }

        @Override
        public void onDisconnected(CameraDevice device) {
            // Only the device is closed; the camera field still references it.
            device.close();
        }

        @Override
        public void onError(CameraDevice device, int error) {
            // Closes the device and reports onInitFail, the only device-level failure that reaches
            // the listener.
            device.close();
            if (null != cameraListener) {
                cameraListener.onInitFail();
            }
        }
    };

    @Override
    public void switchCamera() {
        cameraIndex++;
        cameraIndex = cameraIndex % cameraIdList.length;
        Log.e(TAG, "switchCamera: " + cameraIndex + "   " + cameraIdList[cameraIndex]);
        session.close();
        camera.close();
        if (recorder != null) {
            recorder.release();
        }
        SharedPreferences.Editor edit = getContext().getSharedPreferences(Camera2Preview.class.getSimpleName() + "CameraIndex", Context.MODE_PRIVATE).edit();
        edit.putInt("cameraIndex", cameraIndex);
        // commit writes synchronously, so the new index is stored before initCamera reopens the
        // camera.
        edit.commit();
        initCamera();
    }

    @Override
    public void startRecording() {
        recorder.reset();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        //output
        long currentTimeMillis = System.currentTimeMillis();
        outPutFile = new File(getContext().getFilesDir(), "chips_recording" + currentTimeMillis + ".mp4");
        // setOutputFile(File) exists from API 26; older versions take the path string.
        if (Build.VERSION.SDK_INT >= 26) {
            recorder.setOutputFile(outPutFile);
        } else {
            recorder.setOutputFile(outPutFile.getPath());
        }
        //area
        recorder.setVideoEncodingBitRate(previewSize.getWidth() * previewSize.getHeight());
        recorder.setVideoSize(previewSize.getWidth(), previewSize.getHeight());
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoFrameRate(15);
        // The same persistent surface the repeating request already targets, so frames reach the
        // recorder as soon as it starts.
        recorder.setInputSurface(surface);
        if (relativeOrientation.getValue() != null) {
            Log.e(TAG, "startRecording :relativeOrientation " + relativeOrientation.getValue());
            recorder.setOrientationHint(relativeOrientation.getValue());
        }
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        recorder.start();
        isRecording = true;
    }

    /**
     * Persistent input surface shared by the capture session and the recorder; created per session
     * and released in closeCamera.
     */
    private Surface surface;

    /**
     * 创建录像的会话
     */
    private void createRecordingSession(boolean enableStabilization) throws IOException {
        Log.e(TAG, "createRecordingSession: ");
        //同时预览和录制
        List<Surface> targets = new ArrayList<>();
//        Preview
        targets.add(surfaceView.getHolder().getSurface());
//      generate a surface
        surface = MediaCodec.createPersistentInputSurface();
        recorder = new MediaRecorder();
        // Sets the audio source to be used for recording.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // Sets the video source to be used for recording.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4); //输出格式
        //创建本地文件名
        long currentTimeMillis = System.currentTimeMillis();
        outPutFile = new File(getContext().getFilesDir(), "chips_recording" + currentTimeMillis + ".mp4");
        //设置录像保存地址
        Log.e(TAG, "createRecordingSession: 输出文件录制" + outPutFile.getPath());
        if (Build.VERSION.SDK_INT >= 26) {
            recorder.setOutputFile(outPutFile);
        } else {
            recorder.setOutputFile(outPutFile.getPath());
        }
        recorder.setVideoEncodingBitRate(previewSize.getWidth() * previewSize.getHeight());//视频编码率
        recorder.setVideoSize(previewSize.getWidth(), previewSize.getHeight());//视频宽高
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);//视频编码
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);//音频编码
        recorder.setVideoFrameRate(15);//图片帧数
        recorder.setInputSurface(surface);
        if (relativeOrientation.getValue() != null) {
            Log.e(TAG, "createRecordingSession:relativeOrientation " + relativeOrientation.getValue());
            recorder.setOrientationHint(relativeOrientation.getValue());
        }
        recorder.prepare();
//        Recording Surface
        targets.add(surface);

        Log.e(TAG, "createRecordingSession: 准备结束");
        try {
            // Session callbacks are posted to cameraHandler, so onInitSuccess runs on the camera
            // thread.
            camera.createCaptureSession(targets, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession sess) {
                    session = sess;
                    Log.e(TAG, "onConfigured: ");
                    try {
//                        配置请求
                        captureRequestRecord = session.getDevice()
                                .createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                        captureRequestRecord.addTarget(surfaceView.getHolder().getSurface());
                        captureRequestRecord.addTarget(surface);
                        CaptureRequest request = captureRequestRecord.build();
                        captureRequestRecord.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(5, 20));
                        // No capture callback is passed, so per-frame results are not observed.
                        session.setRepeatingRequest(request, null, cameraHandler);
                        Log.e(TAG, "onConfigured: setRepeatingRequest");
                        if (cameraListener != null) {
                            cameraListener.onInitSuccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "onConfigured: 错误了" + e);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession sess) {
                    // Configuration failure is only logged; the listener gets neither success nor
                    // failure.
                    Log.e(TAG, "onConfigureFailed: 错误了");
                }
            }, cameraHandler);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "createRecordingSession: " + e);
        }
    }

    @Override
    public void endRecording() {
        isRecording = false;
        try {
            recorder.stop();
            recorder.reset();
            String[] objects = new String[1];
            objects[0] = outPutFile.getAbsolutePath();
            MediaScannerConnection.scanFile(getContext(), objects, null, null);
        } catch (Exception e) {
            Log.e(TAG, "endRecording: " + e);
        }
        if (cameraListener != null) {
            Log.e(TAG, "endRecording: " + this.outPutFile.toURI());
            Log.e(TAG, "endRecording: " + this.outPutFile.getPath());
            cameraListener.onRecordingFinish(this.outPutFile.toURI().toString());
        }
    }

    @Override
    public void pauseRecording() {
        //这个api 24
        if (isRecording) {

            if (Build.VERSION.SDK_INT >= 24) {
            }
        } else {
            // Outside a recording this releases the recorder; only createRecordingSession makes a
            // new one.
            if (recorder != null) {
                recorder.release();
            }
        }
    }

    @Override
    public void click(float x, float y) {
        // The square's side is a fifth of the preview width, in preview pixels.
        MeteringRectangle focusArea = getFocusArea(x, y, true);
//       设置AF参数
        try {
            // Auto focus with the tapped region replaces the repeating request. Every later frame
            // carries that region until the next tap. One capture with the start trigger then
            // begins the focus scan there.
            captureRequestRecord.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);//强制自动
            captureRequestRecord.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{focusArea});
            // The repeating copy keeps the trigger idle so the scan is not restarted every frame;
            // the builder still holds START after this method, and the next tap resets it to IDLE
            // before rebuilding.
            captureRequestRecord.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
            CaptureRequest captureRequest = captureRequestRecord.build();
            session.setRepeatingRequest(captureRequest, null, cameraHandler);
//        发送一次请求
            captureRequestRecord.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            session.capture(captureRequestRecord.build(), null, cameraHandler);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "click: 聚焦发生了错误" + e);
        }
    }

    @Override
    public void doubleClick(float x, float y) {
    }

    @Override
    public void longClick(float x, float y) {
    }

    @Override
    public void zoom(float rangeScale) {


    }


    @Override
    public void addLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().addObserver(observer);
        initChild();
    }

    /**
     * The handler is named onDestroy but is bound to ON_STOP, so the camera closes whenever the
     * owner stops.
     */
    final LifecycleObserver observer = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onDestroy() {
            closeCamera();
        }
    };

    @Override
    public void closeCamera() {
        try {
            Log.e(TAG, "closeCamera: ");
            cameraThread.quitSafely();
            camera.close();
            if (session != null) {
                session.close();
            }
            if (recorder != null) {
                recorder.release();
            }
            if (surface != null) {
                surface.release();
            }
            cameraThread = null;
            session = null;
            recorder = null;
        } catch (Exception e) {
            Log.e(TAG, "closeCamera: " + e);
        }
    }

    private RectF mPreviewRect;

    /**
     * Integer division sets the side: for a 1920-wide preview, isLarge gives 384 and otherwise
     * 480.
     */
    public MeteringRectangle getFocusArea(float x, float y, boolean isLarge) {
        if (isLarge) {
            return calcTapAreaForCamera2(x, y, previewSize.getWidth() / 5);
        } else {
            return calcTapAreaForCamera2(x, y, previewSize.getWidth() / 4);

        }
    }

    /**
     * 外部系统坐标转化为相机的Rect
     */
    private MeteringRectangle calcTapAreaForCamera2(float x, float y, int areaSize) {
        float left = x - areaSize / 2;
        float top = y - areaSize / 2;
        left = clamp((int) left, 0, previewSize.getWidth() - areaSize);
        top = clamp((int) top, 0, previewSize.getHeight() - areaSize);
        RectF oval = new RectF(left, top, left + areaSize, top + areaSize);
        Rect rect = new Rect();
        toFocusRect(transformer.toCameraSpace(oval), rect);
        return new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX);
    }

    /**
     * Rounds each edge to the nearest integer and writes it into the caller's rect.
     */
    private void toFocusRect(RectF oval, Rect rect) {
        rect.left = Math.round(oval.left);
        rect.top = Math.round(oval.top);
        rect.right = Math.round(oval.right);
        rect.bottom = Math.round(oval.bottom);
    }

    /**
     * Checks max before min, so when max is below min the result is max; clamp(-92, 0, 1536)
     * returns 0.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) return max;
        if (x < min) return min;
        return x;
    }


}
