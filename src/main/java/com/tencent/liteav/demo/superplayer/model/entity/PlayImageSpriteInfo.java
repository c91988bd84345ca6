/*
 * Holds the preview sprite image URLs and their WebVTT index URL.
 */
package com.tencent.liteav.demo.superplayer.model.entity;

import java.util.List;

/**
 * 雪碧图信息：拖动进度时的预览缩略图。
 */
public class PlayImageSpriteInfo {

    public List<String> imageUrls;
    public String webVttUrl;
}
