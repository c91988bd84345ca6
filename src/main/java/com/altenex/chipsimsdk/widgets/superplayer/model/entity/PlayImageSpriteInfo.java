/*
 * Holds a list of sprite image URLs and a WebVTT URL; toString prints both, showing the list
 * through its own toString.
 */
package com.altenex.chipsimsdk.widgets.superplayer.model.entity;

import java.util.List;

public class PlayImageSpriteInfo {
    public List<String> imageUrls;
    public String webVttUrl;

    @Override
    public String toString() {
        return "TCPlayImageSpriteInfo{" +
                "imageUrls=" + imageUrls +
                ", webVttUrl='" + webVttUrl + '\'' +
                '}';
    }
}
