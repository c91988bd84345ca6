/*
 * Size limits in bytes: 20 × 1024 × 1024 = 20,971,520 for images and 104,857,600 for video.
 */
package com.altenex.chipsimsdk.bean;

//图片最大限制为20MB
//视频限制为100MB
public class ImAppContent {
    public static final int MAX_IMAGE_SIZE = 20 * 1024 * 1024;
    public static final int MAX_VIDEO_SIZE = 100 * 1024 * 1024;
}
