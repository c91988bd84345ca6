// Stands in for com.alivc.live.AliLiveRTMPConfig of the Aliyun live pusher SDK (no registry serves it): the RTMP
// push settings (bitrates, reconnect, audio); zero means "use the engine's default".
package com.alivc.live;

public class AliLiveRTMPConfig {
    public int videoInitBitrate;
    public int videoTargetBitrate;
    public int videoMinBitrate;
    public int autoReconnectRetryCount;
    public int autoReconnectRetryInterval;
    public boolean enableAudioHWAcceleration = true;
    public AliLiveConstants.AliLivePushAudioChannel audioChannel = AliLiveConstants.AliLivePushAudioChannel.AliLivePushAudioChannel_1;
    public AliLiveConstants.AliLiveAudioEncoderProfile audioEncoderProfile =
            AliLiveConstants.AliLiveAudioEncoderProfile.AliLiveAudioEncoderProfile_AAC_LC;
    public AliLiveConstants.AliLivePushAudioSampleRate audioSampleRate =
            AliLiveConstants.AliLivePushAudioSampleRate.AliLivePushAudioSampleRate44100;

    public AliLiveRTMPConfig copy() {
        AliLiveRTMPConfig copy = new AliLiveRTMPConfig();
        copy.videoInitBitrate = videoInitBitrate;
        copy.videoTargetBitrate = videoTargetBitrate;
        copy.videoMinBitrate = videoMinBitrate;
        copy.autoReconnectRetryCount = autoReconnectRetryCount;
        copy.autoReconnectRetryInterval = autoReconnectRetryInterval;
        copy.enableAudioHWAcceleration = enableAudioHWAcceleration;
        copy.audioChannel = audioChannel;
        copy.audioEncoderProfile = audioEncoderProfile;
        copy.audioSampleRate = audioSampleRate;
        return copy;
    }
}
