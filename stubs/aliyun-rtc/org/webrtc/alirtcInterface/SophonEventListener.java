// Stands in for org.webrtc.alirtcInterface.SophonEventListener of the Aliyun RTC engine (no registry serves it): the
// events the engine reports; each does nothing unless overridden.
package org.webrtc.alirtcInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SophonEventListener {
    public void onJoinChannelResult(int result) {}

    public void onPublishResult(int result, String callId) {}

    public void onGslbResult(int result) {}

    public void onLeaveChannelResult(int result) {}

    public void onRepublishResult(int result, String callId) {}

    public void onUnpublishResult(int result, String callId) {}

    public void onUnsubscribeResult(int result, String callId) {}

    public void onParticipantJoinNotify(AliParticipantInfo[] partiList, int parNum) {}

    public void onParticipantLeaveNotify(AliParticipantInfo[] partiList, int parNum) {}

    public void onParticipantPublishNotify(PublisherInfo[] pubList, int publisherCount) {}

    public void onParticipantUnpublishNotify(AliUnPublisherInfo[] unpubList, int publisherCount) {}

    public void onParticipantSubscribeNotify(AliSubscriberInfo[] subList, int subNum) {}

    public void onParticipantUnsubscribeNotify(AliParticipantInfo[] partiList, int partiNum) {}

    public void onParticipantStatusNotify(AliStatusInfo[] status_info_list, int count) {}

    public void onAliRtcStats(ALI_RTC_INTERFACE.AliRtcStats aliRtcStats) {}

    public void onAliRtcLocalVideoStats(ALI_RTC_INTERFACE.AliRTCLocalVideoStats aliRtcStats) {}

    public void onAliRtcRemoteVideoStats(ALI_RTC_INTERFACE.AliRTCRemoteVideoStats aliRtcStats) {}

    public void onAliRtcRemoteAudioStats(ALI_RTC_INTERFACE.AliRTCRemoteAudioStats aliRtcStats) {}

    public void onSubscribeResult2(int errorCode, String callID, ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig) {}

    public void onResubscribeResult2(int errorCode, String callID, ALI_RTC_INTERFACE.AliSubscribeConfig reqConfig, ALI_RTC_INTERFACE.AliSubscribeConfig curConfig) {}

    public void onChannelReleaseNotify() {}

    public void onConnectionChange(int mediaConState) {}

    public void onConnectionStatusChange(int status, int reason) {}

    public void onCollectStats(String jsonStats, HashMap elapseMap) {}

    public void onWarning(int warn_type, String response) {}

    public void onError(int error_type, String info) {}

    public void onTransportStatusChange(String callId, ALI_RTC_INTERFACE.TransportType transportType, ALI_RTC_INTERFACE.TransportStatus transportStatus) {}

    public void onNetworkQualityChange(ArrayList<ALI_RTC_INTERFACE.AliTransportInfo> networkQuality) {}

    public void onLogMessage(String message) {}

    public void onMessage(String msgType, String msgName, String msgData) {}

    public void onBye(int code) {}

    public void onNetworkQualityProbeTest(ALI_RTC_INTERFACE.TransportStatus transportStatus) {}

    public void onAudioPlayingStateChanged(ALI_RTC_INTERFACE.AliAudioPlayingStatusConfig playingStatusConfig, int playingStatus) {}

    public void onUplinkChannelMessage(int result, String contentType, String content) {}

    public String onCollectPlatformProfile() { return null; }

    public String onFetchPerformanceInfo() { return null; }

    public boolean onFetchAudioPermissionInfo() { return false; }

    public String onFetchAudioDeviceInfo() { return null; }

    public void onWindowRenderReady(String callId, int streamType) {}

    public void onUpdateRoleNotify(ALI_RTC_INTERFACE.AliRTCSDK_Client_Role oldRole, ALI_RTC_INTERFACE.AliRTCSDK_Client_Role newRole) {}

    public void onFirstFramereceived(String callId, String track_id, String track_label, int elapsed) {}

    public void onFirstPacketSent(String callId, String track_id, String track_label, int elapsed) {}

    public void onFirstPacketReceived(String callId, String track_id, String track_label, int elapsed) {}

    public int onFetchDeviceOrientation() { return 0; }

    public void onMediaRecordEvent(int eventType, String recordFilePath) {}

    public void onLiveStreamingTrackAdded(String uid, String track_id, String track_label) {}

    public void OnLiveStreamingSignalingResult(int result) {}

    public boolean onFetchFileWritePermissionInfo() { return false; }

    public void onMediaExtensionMsgReceived(String uid, byte[] data) {}

    public void onLiveStatusReport(ALI_RTC_INTERFACE.LiveReportType liveReportType, int status, Map<String, String> statusInfo) {}

    public void onAudioFocusChanged(int hasFocus) {}
}
