/*
 * Serializable holder for a video path, a time value and an optional bitmap. toString prints the
 * path and time but not the bitmap.
 */
package com.renmerio.videorecording.sandbox.entity;

import android.graphics.Bitmap;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public String path = "";
    public long time = 0;
    public Bitmap bitmap;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
