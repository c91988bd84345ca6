/*
 * Pairs a text description with a float time value for one key frame; toString prints both.
 */
package com.altenex.chipsimsdk.widgets.superplayer.model.entity;

public class PlayKeyFrameDescInfo {
    public String content;
    public float  time;

    @Override
    public String toString() {
        return "TCPlayKeyFrameDescInfo{" +
                "content='" + content + '\'' +
                ", time=" + time +
                '}';
    }
}
