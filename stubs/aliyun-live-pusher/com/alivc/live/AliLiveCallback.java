// Stands in for com.alivc.live.AliLiveCallback of the Aliyun live pusher SDK (no registry serves it): the callback
// interfaces through which the engine reports its state to the app.
package com.alivc.live;

import com.alivc.live.bean.AliLiveLocalVideoStats;
import com.alivc.live.bean.AliLiveRemoteAudioStats;
import com.alivc.live.bean.AliLiveRemoteVideoStats;
import com.alivc.live.bean.AliLiveResult;
import com.alivc.live.bean.AliLiveStats;

public class AliLiveCallback {

    public interface StatusCallback {
        void onLiveSdkError(AliLiveEngine engine, AliLiveError error);

        void onLiveSdkWarning(AliLiveEngine engine, int warning);

        void onPreviewStarted(AliLiveEngine engine);

        void onPreviewStopped(AliLiveEngine engine);

        void onFirstVideoFramePreviewed(AliLiveEngine engine);

        void onLivePushStarted(AliLiveEngine engine);

        void onLivePushStopped(AliLiveEngine engine);

        void onAudioFocusChanged(int focus);

        void onBGMStateChanged(AliLiveEngine engine, AliLiveConstants.AliLiveAudioPlayingStateCode playState,
                               AliLiveConstants.AliLiveAudioPlayingErrorCode errorCode);
    }

    public interface NetworkCallback {
        void onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus status);

        void onNetworkPoor();

        void onConnectRecovery();

        void onReconnectStart();

        void onConnectionLost();

        void onReconnectStatus(boolean success);
    }

    public interface StatsCallback {
        void onLiveTotalStats(AliLiveStats totalStats);

        void onLiveLocalVideoStats(AliLiveLocalVideoStats localVideoStats);

        void onLiveRemoteVideoStats(AliLiveRemoteVideoStats remoteVideoStats);

        void onLiveRemoteAudioStats(AliLiveRemoteAudioStats remoteAudioStats);
    }

    public interface RtsCallback {
        void onSubscribeResult(AliLiveResult result, String url);

        void onUnSubscribeResult(AliLiveResult result, String url);

        void onFirstPacketReceivedWithUid(String uid);

        void onFirstRemoteVideoFrameDrawn(String uid, AliLiveConstants.AliLiveVideoTrack videoTrack);
    }

    public interface AliLiveVideoPreProcessCallback {
        void onVideoData(long dataFrameY, long dataFrameU, long dataFrameV, AliLiveConstants.AliLiveImageFormat format,
                         int width, int height, int strideY, int strideU, int strideV, int rotate);

        int onTexture(int textureId, int width, int height, int stride, int rotate);

        void onTextureDestroy();
    }
}
