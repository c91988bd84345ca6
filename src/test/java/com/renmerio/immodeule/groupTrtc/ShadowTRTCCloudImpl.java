package com.renmerio.immodeule.groupTrtc;

import android.content.Context;

import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Tests only: stands in for the TRTC engine (Tencent LiteAV), whose native code doesn't run on the JVM (its class
 * initialisation and its calls go to the native library): the calls the group call makes do nothing, no room is
 * entered, no audio runs. Registered for every test in robolectric.properties (shadows=).
 */
@Implements(value = TRTCCloudImpl.class, isInAndroidSdk = false)
public class ShadowTRTCCloudImpl {

    private static TRTCCloud instance;

    @Implementation
    protected static TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(TRTCCloudImpl.class,
                    ReflectionHelpers.ClassParameter.from(Context.class, context));
        }
        return instance;
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setListener(TRTCCloudListener listener) {
    }

    @Implementation
    protected void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
    }

    @Implementation
    protected void exitRoom() {
    }

    @Implementation
    protected void enableAudioVolumeEvaluation(int interval) {
    }

    @Implementation
    protected void setAudioRoute(int route) {
    }

    @Implementation
    protected void startLocalAudio() {
    }

    @Implementation
    protected void stopLocalAudio() {
    }

    @Implementation
    protected void muteLocalAudio(boolean mute) {
    }

    @Implementation
    protected void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    @Implementation
    protected void stopLocalPreview() {
    }

    @Implementation
    protected void startRemoteView(String userId, TXCloudVideoView view) {
    }

    @Implementation
    protected void stopRemoteView(String userId) {
    }

    @Implementation
    protected void switchCamera() {
    }

    @Implementation
    protected void callExperimentalAPI(String json) {
    }
}
