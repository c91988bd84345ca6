/*
 * Holds one key-frame marker: its description text and time.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

/**
 * 关键帧打点信息：时间点（秒）与描述。
 */
public class PlayKeyFrameDescInfo {

    public String content;
    public float time;
}
