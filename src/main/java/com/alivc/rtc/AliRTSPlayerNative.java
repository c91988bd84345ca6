/*
 * Owns one native player handle and exposes its operations as synchronized methods, so calls on
 * this object run one at a time. Each method checks the handle first; when it is 0, because
 * creation failed or destroy already ran, it logs an error and returns -1 or does nothing. The
 * jniOn methods forward events to the stored wrapper listener, reading the field once into a
 * local. That way a destroy that clears it between the check and the call cannot cause a null
 * dereference.
 */
package com.alivc.rtc;

import android.util.Log;

import org.webrtc.alirtcInterface.ALI_RTC_INTERFACE;

class AliRTSPlayerNative {

    static final String TAG = AliRTSPlayerNative.class.getSimpleName();

    /**
     * Native instance handle. Zero means there is none, either because creation gave a
     * non-positive value or because destroy has run.
     */
    private long mNativeHandle;

    /**
     * Read without the lock by the jniOn methods, so each copies it to a local before use.
     */
    private AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper mAliRTSPlayerEventListener;

    AliRTSPlayerNative(String extras) {
        mNativeHandle = nativeCreate(extras);
        // Non-positive results, such as -1, become 0, so the single == 0 check in every method
        // covers failed creation.
        if (mNativeHandle <= 0) {
            mNativeHandle = 0;
        }
    }

    native long nativeCreate(String extras);

    void jniOnPlayError(int errCode, String desc) {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null) {
            listener.onPlayError(errCode, desc);
        }
    }

    void jniOnPrepared() {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    /**
     * Completion events are accepted and ignored.
     */
    void jniOnCompletion() {

    }

    void jniOnRenderingStart(String callId, String streamLabel, String trackLabel) {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null) {
            listener.onRenderingStart(callId, streamLabel, trackLabel);
        }
    }

    /**
     * Size is not forwarded; listeners get the array alone.
     */
    void jniOnSEIMetaDataReceived(String uid, int size, byte[] data, long timeStampMs) {
        AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener = mAliRTSPlayerEventListener;
        if (listener != null) {
            listener.onSEIMetaDataReceived(uid, data, timeStampMs);
        }
    }

    native void nativeSetPlayerEventListener(long mNativeHandle, Object observer);
    /**
     * Stores the listener, then passes it to native code. Without a handle the listener is not
     * stored, so the jniOn methods forward nothing.
     */
    synchronized void setPlayerEventListener(AliRTSPlayerImpl.AliRTSPlayerEventListenerWrapper listener) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] setPlayerEventListener mNativeHandle == 0");
            return;
        }
        mAliRTSPlayerEventListener = listener;
        nativeSetPlayerEventListener(mNativeHandle, mAliRTSPlayerEventListener);
    }

    native int nativeAddDisplayView(long mNativeHandle, Object displayView, long render_id, int width, int height, int displayMode, int mirrorMode, String callId, String streamLabel, String trackLabel);
    /**
     * Unpacks the renderer config into plain arguments along with the three labels. Returns the
     * native result, or -1 without a handle.
     */
    synchronized int addDisplayView(ALI_RTC_INTERFACE.AliRendererConfig config, String callId, String streamLabel, String trackLabel) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] addDisplayView mNativeHandle == 0");
            return -1;
        }
        return nativeAddDisplayView(mNativeHandle,
                config.display_view, config.render_id, config.width, config.height,
                config.display_mode, config.mirror_mode,
                callId, streamLabel, trackLabel);
    }

    native int nativeUpdateDisplayView(long mNativeHandle, Object displayView, long render_id, int width, int height, int displayMode, int mirrorMode, String callId, String streamLabel, String trackLabel);
    /**
     * Same argument layout as addDisplayView; used for resizes and mode changes.
     */
    synchronized int updateDisplayView(ALI_RTC_INTERFACE.AliRendererConfig config, String callId, String streamLabel, String trackLabel) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] updateDisplayView mNativeHandle == 0");
            return -1;
        }
        return nativeUpdateDisplayView(mNativeHandle,
                config.display_view, config.render_id, config.width, config.height,
                config.display_mode, config.mirror_mode,
                callId, streamLabel, trackLabel);
    }

    native int nativeRemoveDisplayView(long mNativeHandle);
    /**
     * The config is not passed on; only the handle reaches native code.
     */
    synchronized int removeDisplayView(ALI_RTC_INTERFACE.AliRendererConfig config) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] removeDisplayView mNativeHandle == 0");
            return -1;
        }
        return nativeRemoveDisplayView(mNativeHandle);
    }

    native int nativeStart(long mNativeHandle, Object config);
    /**
     * The config object itself is handed to native code.
     */
    synchronized int start(AliRTSPlayer.AliRTSPlayerConfig config) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] start mNativeHandle == 0");
            return -1;
        }
        return nativeStart(mNativeHandle, config);
    }

    native int nativePause(long mNativeHandle);
    synchronized int pause() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] pause mNativeHandle == 0");
            return -1;
        }
        return nativePause(mNativeHandle);
    }

    native int nativeResume(long mNativeHandle);
    synchronized int resume() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] resume mNativeHandle == 0");
            return -1;
        }
        return nativeResume(mNativeHandle);
    }

    native int nativeStop(long mNativeHandle);
    synchronized int stop() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] stop mNativeHandle == 0");
            return -1;
        }
        return nativeStop(mNativeHandle);
    }

    native void nativeDestroy(long mNativeHandle);
    /**
     * Frees the native player, then clears the listener and zeroes the handle, so any later call,
     * including a second destroy, only logs.
     */
    synchronized void destroy() {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] destroy mNativeHandle == 0");
            return;
        }
        nativeDestroy(mNativeHandle);
        mAliRTSPlayerEventListener = null;
        mNativeHandle = 0;
    }

    native int nativeSetVolume(long mNativeHandle, int volume);
    /**
     * The volume passes through unchanged; returns -1 without a handle.
     */
    synchronized int setVolume(int volume) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] setVolume mNativeHandle == 0");
            return -1;
        }
        return nativeSetVolume(mNativeHandle, volume);
    }

    native int nativeMuteRemoteAudio(long mNativeHandle, boolean mute);
    /**
     * Returns the native result, or -1 without a handle.
     */
    synchronized int muteRemoteAudio(boolean mute) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] muteRemoteAudio mNativeHandle == 0");
            return -1;
        }
        return nativeMuteRemoteAudio(mNativeHandle, mute);
    }

    native int nativeMuteRemoteVideo(long mNativeHandle, boolean mute);
    /**
     * Returns the native result, or -1 without a handle.
     */
    synchronized int muteRemoteVideo(boolean mute) {
        if (mNativeHandle == 0) {
            Log.e(TAG, "[API] muteRemoteVideo mNativeHandle == 0");
            return -1;
        }
        return nativeMuteRemoteVideo(mNativeHandle, mute);
    }

}
