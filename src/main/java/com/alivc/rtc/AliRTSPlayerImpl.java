/*
 * Maps the public player API onto a native player, mostly by forwarding each call and logging the
 * result, while managing when the video surface is attached for rendering. Attaching needs the
 * call, stream and track labels that the native side reports in onRenderingStart. Until those
 * arrive, adds and size updates triggered by setPlayerCanvas or surface callbacks are stored as
 * pending runnables and run when rendering starts. The mSync lock makes canvas replacement in
 * setPlayerCanvas and the re-attach in onRenderingStart run one at a time. Stop, destroy and
 * surface destruction discard pending tasks.
 */
package com.alivc.rtc;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

import org.webrtc.ali.ContextUtils;
import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;
import org.webrtc.model.SophonViewStatus;
import org.webrtc.sdk.SophonSurfaceView;
import org.webrtc.utils.AlivcLog;

class AliRTSPlayerImpl extends AliRTSPlayer {

    private static final String TAG = AliRTSPlayerImpl.class.getSimpleName();

    /**
     * Owns the native handle; every playback and display call goes through it.
     */
    private AliRTSPlayerNative mNative;

    /**
     * Labels reported by onRenderingStart. They stay empty until then, and hasStreamIds treats
     * empty as unknown, which makes surface adds and updates wait.
     */
    private String mCallId = "";
    private String mStreamLabel = "";
    private String mTrackLabel = "";

    /**
     * Renderer settings for the current canvas's surface. A new instance is made each time a
     * different view is attached, and it is handed to the remove, add and update display calls.
     */
    private ALI_RTC_INTERFACE.AliRendererConfig mRenderconfig;
    private VideoCanvas.AliVideoCanvas mCanvas;

    /**
     * Lock that makes canvas replacement and the rendering-start re-attach run one at a time.
     */
    private Object mSync = new Object();

    /**
     * Add and update work saved while the labels are unknown. Each runs once and is cleared in
     * onRenderingStart, and both are cleared by stop, destroy and surface destruction.
     */
    private Runnable mPostAddTask;
    private Runnable mPostUpdateTask;

    private Context mContext;

    static {
        // Loads the native library when the class is first initialized. A load failure is only
        // logged, so the error shows up at the first native call instead.
        try {
            System.loadLibrary("wukong_ua");
        } catch (Throwable e) {
            AlivcLog.i(TAG, e.getMessage());
        }
    }

    /**
     * Initializes the context helper with the application context, then creates the native player.
     * If native creation fails, later native-backed calls only log and return -1 or do nothing.
     */
    AliRTSPlayerImpl(Context context, String extras) {
        Log.d(TAG, "[API] AliRTSPlayerImpl extras" + extras);
        mContext = context;
        ContextUtils.initialize(mContext.getApplicationContext());
        mNative = new AliRTSPlayerNative(extras);
        Log.d(TAG, "[API] AliRTSPlayerImpl end");
    }

    /**
     * True only when all three labels are non-null and non-empty. If onRenderingStart reports an
     * empty label, later adds and updates stay deferred.
     */
    private boolean hasStreamIds() {
        return mCallId != null && !mCallId.isEmpty()
                && mStreamLabel != null && !mStreamLabel.isEmpty()
                && mTrackLabel != null && !mTrackLabel.isEmpty();
    }

    /**
     * Wraps the caller's listener so that rendering start first records the labels and attaches
     * the surface, and only then tells the caller. A null listener is allowed, and the internal
     * work still happens.
     */
    public void setPlayerEventListener(AliRTSPlayerEventListener listener) {
        Log.d(TAG, "[API] setPlayerEventListener : " + listener);
        mNative.setPlayerEventListener(new AliRTSPlayerEventListenerWrapper() {

            @Override
            public void onPlayError(int errCode, String desc) {
                Log.d(TAG, "[API] [Callback] onPlayError errCode : " + errCode + ", desc : " + desc);
                if (listener != null) {
                    listener.onPlayError(errCode, desc);
                }
            }

            @Override
            public void onPrepared() {
                Log.d(TAG, "[API] [Callback] onPrepared");
                if (listener != null) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onRenderingStart(String callId, String streamLabel, String trackLabel) {
                Log.d(TAG, "[API] [Callback] onRenderingStart " + callId + ", " + streamLabel + ", " + trackLabel);
                // Labels are stored before any pending task runs, because those tasks read these
                // fields when they run.
                mCallId = callId;
                mStreamLabel = streamLabel;
                mTrackLabel = trackLabel;

                // A pending add takes priority. Otherwise, if a created view is already bound, its
                // display is removed and added again under the newly reported labels.
                if (mPostAddTask != null) {
                    mPostAddTask.run();
                    mPostAddTask = null;
                } else {
                    synchronized (mSync) {
                        if (mCanvas != null && mCanvas.view != null && mCanvas.view.isCreate()) {
                            mNative.removeDisplayView(mRenderconfig);
                            mNative.addDisplayView(mRenderconfig, mCallId, mStreamLabel, mTrackLabel);
                        }
                    }
                }

                // A pending size update runs after the add, so it acts on a view that is already
                // attached.
                if (mPostUpdateTask != null) {
                    mPostUpdateTask.run();
                    mPostUpdateTask = null;
                }

                // The caller hears about rendering start only after the surface work above.
                if (listener != null) {
                    listener.onRenderingStart();
                }
            }

            @Override
            public void onSEIMetaDataReceived(String uid, byte[] data, long timeStampMs) {
                if (listener != null) {
                    listener.onSEIMetaDataReceived(uid, data, timeStampMs);
                }
            }

        });
        Log.d(TAG, "[API] setPlayerEventListener end");
    }

    /**
     * Binds a canvas. A first or different view is attached with a fresh renderer config and a
     * surface listener; the same view only has its render and mirror modes pushed through
     * updateDisplayView. Returns -1 for a null canvas or view and 0 otherwise; the native result
     * is only logged.
     */
    public int setPlayerCanvas(VideoCanvas.AliVideoCanvas canvas) {
        Log.d(TAG, "[API] setPlayerCanvas " + canvas);

        int ret = -1;
        if (canvas == null || canvas.view == null) {
            Log.d(TAG, "[API] setPlayerCanvas canvas or view is null");
            return ret;
        }

        synchronized (mSync) {
            boolean isDoAdd = false;
            if (mCanvas != null) {
                // When the view changes, the old one is detached first: its status and listener
                // are cleared and its native display is removed.
                if (mCanvas.view != canvas.view) {
                    isDoAdd = true;

                    mCanvas.view.setSophonViewStatus(null);
                    mCanvas.view.removeListener();
                    if (mNative != null) {
                        mNative.removeDisplayView(mRenderconfig);
                    }
                }
            } else {
                isDoAdd = true;
            }

            mCanvas = canvas;
            // Same view: only the modes change, and only if a config exists from an earlier
            // attach. The native side receives the enum ordinals.
            if (!isDoAdd) {
                if (mNative != null && mRenderconfig != null) {
                    mRenderconfig.display_mode = canvas.renderMode.ordinal();
                    mRenderconfig.mirror_mode = canvas.mirrorMode.ordinal();
                    ret = mNative.updateDisplayView(mRenderconfig, mCallId, mStreamLabel, mTrackLabel);
                }
            } else {
                ret = 0;
                // A new config per attached view. The surface callbacks below capture this
                // instance, not the field.
                final ALI_RTC_INTERFACE.AliRendererConfig config = new ALI_RTC_INTERFACE.AliRendererConfig();
                mRenderconfig = config;
                config.display_mode = canvas.renderMode.ordinal();
                config.mirror_mode = canvas.mirrorMode.ordinal();

                // The status holds only a weak reference to the view and records whether its
                // native display is attached, which the surface callbacks check.
                SophonViewStatus viewStatus = new SophonViewStatus();
                viewStatus.surfaceView = new WeakReference<>(canvas.view);
                final SophonSurfaceView surfaceView = canvas.view;
                surfaceView.setSophonViewStatus(viewStatus);

                // If the surface already exists, attach now or defer until the labels arrive;
                // otherwise onsurfaceCreated does it.
                if (surfaceView.isCreate()) {
                    config.display_view = surfaceView.getHolder().getSurface();
                    // The renderer id comes from the surface object's hashCode.
                    config.render_id = surfaceView.getHolder().getSurface().hashCode();
                    config.width = surfaceView.getWidth();
                    config.height = surfaceView.getHeight();

                    if (hasStreamIds()) {
                        mNative.addDisplayView(config, mCallId, mStreamLabel, mTrackLabel);
                        viewStatus.setAddDisplayWindow(true);
                    } else {
                        // The deferred task checks isCreate again, because the surface may be gone
                        // by the time onRenderingStart runs it.
                        mPostAddTask = new Runnable() {
                            @Override
                            public void run() {
                                if (surfaceView.isCreate()) {
                                    mNative.addDisplayView(config, mCallId, mStreamLabel, mTrackLabel);
                                    viewStatus.setAddDisplayWindow(true);
                                }
                            }
                        };
                    }
                }

                // Keeps the native display in step with this view's surface lifecycle.
                surfaceView.setListener(new SophonSurfaceView.SophonSurfaceChange() {

                    @Override
                    public void onsurfaceCreated(SurfaceHolder holder, int width, int height, SophonViewStatus status) {
                        // Skips a second add when this view's display is already marked attached.
                        if (status != null && status.isAddDisplayWindow) {
                            return;
                        }
                        config.display_view = holder.getSurface();
                        config.render_id = holder.getSurface().hashCode();
                        config.width = width;
                        config.height = height;

                        // Clears the native display before adding, both here and in the deferred
                        // task below.
                        mNative.removeDisplayView(config);
                        if (hasStreamIds()) {
                            mNative.addDisplayView(config, mCallId, mStreamLabel, mTrackLabel);
                            viewStatus.setAddDisplayWindow(true);
                        } else {
                            mPostAddTask = new Runnable() {
                                @Override
                                public void run() {
                                    if (surfaceView.isCreate()) {
                                        mNative.removeDisplayView(config);
                                        mNative.addDisplayView(config, mCallId, mStreamLabel, mTrackLabel);
                                        viewStatus.setAddDisplayWindow(true);
                                    }
                                }
                            };
                        }
                    }

                    @Override
                    public void onSurfaceChange(SurfaceHolder holder, int width, int height, SophonViewStatus status) {
                        // A resize updates the existing binding with the new surface and size. It
                        // is deferred like an add when the labels are unknown, and a later resize
                        // before rendering start replaces the pending update.
                        config.display_view = holder.getSurface();
                        config.render_id = holder.getSurface().hashCode();
                        config.width = width;
                        config.height = height;
                        if (hasStreamIds()) {
                            mNative.updateDisplayView(config, mCallId, mStreamLabel, mTrackLabel);
                        } else {
                            mPostUpdateTask = new Runnable() {
                                @Override
                                public void run() {
                                    mNative.updateDisplayView(config, mCallId, mStreamLabel, mTrackLabel);
                                }
                            };
                        }
                    }

                    @Override
                    public void onSurfaceDestroyed(SurfaceHolder holder, SophonViewStatus status) {
                        // Acts only when this view's display was attached. It drops pending tasks
                        // and marks the status detached so a recreated surface attaches again.
                        if (status == null || !status.isAddDisplayWindow) {
                            return;
                        }
                        mPostAddTask = null;
                        mPostUpdateTask = null;
                        status.setAddDisplayWindow(false);
                        if (mNative != null) {
                            mNative.removeDisplayView(config);
                        }
                    }

                });
            }
        }

        Log.d(TAG, "[API] setPlayerCanvas end, ret : " + ret);
        return 0;
    }

    /**
     * Returns the native result, or -1 when the native handle is 0.
     */
    public int start(AliRTSPlayerConfig config) {
        Log.d(TAG, "[API] start");
        int ret = mNative.start(config);
        Log.d(TAG, "[API] start end, ret : " + ret);
        return ret;
    }

    public int pause() {
        Log.d(TAG, "[API] pause");
        int ret = mNative.pause();
        Log.d(TAG, "[API] pause end, ret : " + ret);
        return ret;
    }

    public int resume() {
        Log.d(TAG, "[API] resume");
        int ret = mNative.resume();
        Log.d(TAG, "[API] resume end, ret : " + ret);
        return ret;
    }

    public int stop() {
        // Pending add and update tasks are dropped before stopping, so a later onRenderingStart
        // does not run them.
        mPostAddTask = null;
        mPostUpdateTask = null;

        Log.d(TAG, "[API] stop");
        int ret = mNative.stop();
        Log.d(TAG, "[API] stop end, ret : " + ret);
        return ret;
    }

    /**
     * Drops pending tasks, removes the display view and releases the native player. Afterwards
     * each native-backed call only logs, because the handle is 0.
     */
    public void destroy() {
        Log.d(TAG, "[API] destroy");
        mPostAddTask = null;
        mPostUpdateTask = null;

        mNative.removeDisplayView(mRenderconfig);
        mNative.destroy();
        mContext = null;
        Log.d(TAG, "[API] destroy end");
    }

    public int setVolume(int volume) {
        // The volume is passed through with no range check here.
        Log.d(TAG, "[API] setVolume " + volume);
        int ret = mNative.setVolume(volume);
        Log.d(TAG, "[API] setVolume end, ret : " + ret);
        return ret;
    }

    public int muteRemoteAudio(boolean mute) {
        // Returns the native result, or -1 without a native handle.
        Log.d(TAG, "[API] muteRemoteAudio " + mute);
        int ret = mNative.muteRemoteAudio(mute);
        Log.d(TAG, "[API] muteRemoteAudio end, ret : " + ret);
        return ret;
    }

    public int muteRemoteVideo(boolean mute) {
        Log.d(TAG, "[API] muteRemoteVideo " + mute);
        int ret = mNative.muteRemoteVideo(mute);
        Log.d(TAG, "[API] muteRemoteVideo end, ret : " + ret);
        return ret;
    }

    /**
     * Callback contract the native bridge forwards to. Unlike the public listener,
     * onRenderingStart carries the labels needed to attach the display.
     */
    interface AliRTSPlayerEventListenerWrapper {
        void onPlayError(int errCode, String desc);
        void onPrepared();
        void onRenderingStart(String callId, String streamLabel, String trackLabel);
        void onSEIMetaDataReceived(String uid, byte[] data, long timeStampMs);
    }

}
