/*
 * Declares the call operations (dialling, answering, media control, delegates) and keeps one
 * process-wide TRTCCallingImpl behind a lock on the class. sharedInstance builds it lazily from
 * the first context passed. destroySharedInstance destroys and clears it, and the next
 * sharedInstance then builds a new one.
 */
package com.renmerio.imrtc.model;

import android.content.Context;

import com.renmerio.imrtc.model.impl.TRTCCallingImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * One-to-one voice and video calls over TRTC: one shared instance, dialled or answered from the call screen,
 * which listens through a TRTCCallingDelegate.
 */
public abstract class TRTCCalling {

    /**
     * Read and written only inside the class lock, so two threads never build two instances.
     */
    private static TRTCCallingImpl sInstance;

    public static TRTCCallingImpl sharedInstance(Context context) {
        synchronized (TRTCCalling.class) {
            if (sInstance == null) {
                // Only the context of the first call after creation or destruction reaches the
                // implementation; later contexts are ignored.
                sInstance = new TRTCCallingImpl(context);
            }
            return sInstance;
        }
    }

    /**
     * Leaves the call and drops the instance, so the next sharedInstance builds a new one.
     */
    public static void destroySharedInstance() {
        synchronized (TRTCCalling.class) {
            if (sInstance != null) {
                // destroy runs before the field is cleared, so a caller still holding the old
                // reference keeps a destroyed object, while the next sharedInstance builds a fresh
                // one.
                sInstance.destroy();
                sInstance = null;
            }
        }
    }

    public abstract void destroy();

    public abstract void addDelegate(TRTCCallingDelegate delegate);

    public abstract void removeDelegate(TRTCCallingDelegate delegate);

    public abstract void call(String userId, int type);

    public abstract void groupCall(List<String> userIdList, int type);

    public abstract void switchYuyinTonghua();

    public abstract void accept();

    public abstract void reject();

    public abstract void cancel();

    public abstract void hangup();

    public abstract void openCamera(boolean isFrontCamera, TXCloudVideoView videoView);

    public abstract void closeCamera();

    public abstract void startRemoteView(String userId, TXCloudVideoView videoView);

    public abstract void stopRemoteView(String userId);

    public abstract void setMicMute(boolean isMute);

    public abstract void setHandsFree(boolean isHandsFree);

    public abstract void switchCamera();

    public abstract void requestCallTimeout();

    public abstract void setSocketData(String groupId, String sender, String msgId, String localMsgId, int type);

    public abstract void registerObserver(boolean isRegister);

    public abstract void onFail();

    public abstract void onBreak();
}
