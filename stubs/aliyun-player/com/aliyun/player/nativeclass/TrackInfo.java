// Stands in for com.aliyun.player.nativeclass.TrackInfo of the Aliyun player SDK (no registry serves it).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type {
        TYPE_VIDEO,
        TYPE_AUDIO,
        TYPE_SUBTITLE,
        TYPE_VOD
    }

    public int audioSampleRate;
}
