/*
 * Holds RTMP push settings with preset defaults, such as 540x960 video at 20 fps, 44100 Hz mono
 * audio and video hardware acceleration on. Two private lookups read int and boolean settings by
 * their exact field name and fall back to a caller-supplied default for any name they do not
 * recognise.
 */
package org.webrtc.alirtcInterface;

public class AliRtmpConfig {
    public int width = 540;
    public int height = 960;
    public int fps = 20;
    public boolean audioOnly = false;
    public int livePushQuality = 2;   //推流质量初始化选项
    /**
     * With the defaults, the three video bitrates are ordered min 600 < init 1000 < target 1500.
     */
    public int videoInitBitrate = 1000;
    public int videoTargetBitrate = 1500;
    public int videoMinBitrate = 600;
    public int videoGopSize = 2;
    public int audioChannel = 1;
    public int audioSampleRate = 44100;
    public int audioEncoderProfile = 2;
    public int audioBitrate = 64;
    public boolean enableVideoHWAcceleration = true;
    public boolean enableAudioHWAcceleration = false;
    /**
     * Together with the interval and the send timeout, this sets how the push reacts to dropped
     * connections.
     */
    public int autoReconnectRetryCount = 3;
    public int autoReconnectRetryInterval = 1000;
    public int sendDataTimeout = 3000;

    // 按名称读取配置项，未知名称返回默认值
    private int getIntValue(String name, int def) {
        if ("livePushQuality".equals(name)) {
            return livePushQuality;
        } else if ("videoInitBitrate".equals(name)) {
            return videoInitBitrate;
        } else if ("videoTargetBitrate".equals(name)) {
            return videoTargetBitrate;
        } else if ("videoMinBitrate".equals(name)) {
            return videoMinBitrate;
        } else if ("videoGopSize".equals(name)) {
            return videoGopSize;
        } else if ("audioChannel".equals(name)) {
            return audioChannel;
        } else if ("audioSampleRate".equals(name)) {
            return audioSampleRate;
        } else if ("audioEncoderProfile".equals(name)) {
            return audioEncoderProfile;
        } else if ("audioBitrate".equals(name)) {
            return audioBitrate;
        } else if ("autoReconnectRetryCount".equals(name)) {
            return autoReconnectRetryCount;
        } else if ("autoReconnectRetryInterval".equals(name)) {
            return autoReconnectRetryInterval;
        } else if ("sendDataTimeout".equals(name)) {
            return sendDataTimeout;
        } else if ("width".equals(name)) {
            return width;
        } else if ("height".equals(name)) {
            return height;
        } else if ("fps".equals(name)) {
            return fps;
        }

        // Reached when no branch matches, for example getIntValue("Width", 0) returns 0 because
        // the comparison is case-sensitive and the boolean names are not checked here.
        return def;
    }

    /**
     * Covers only the three boolean fields. With the defaults, getBoolValue("audioOnly", true)
     * returns false, and an unknown name returns def.
     */
    private boolean getBoolValue(String name, boolean def) {
        if ("enableVideoHWAcceleration".equals(name)) {
            return enableVideoHWAcceleration;
        } else if ("enableAudioHWAcceleration".equals(name)) {
            return enableAudioHWAcceleration;
        } else if ("audioOnly".equals(name)) {
            return audioOnly;
        }

        return def;
    }

}
