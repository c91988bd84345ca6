/*
 * Builds resized image URLs, and reads a video's rotation tag and a frame through
 * MediaMetadataRetriever, releasing the retriever however each read ends.
 */
package com.altenex.chipsimsdk.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.renmerio.cpsui.utils.DensityUtil;

import java.util.HashMap;

import net.altenex.dggutil.DGGUtils;

public class ImageUtil {
    /**
     * 得到裁剪后的图片路径
     *
     * @param oldUrl 原始图片路径
     * @param width 指定宽
     * @param height 指定高
     * @return 新的图片路径
     */
    public static String getCropPath(String  oldUrl,int width, int height){
        String newUrl = oldUrl;
        // Appends a resize query with sizes converted from dp to pixels, e.g. width 100 and height
        // 50 at density 3 give w_300,h_150.
        newUrl = newUrl + "?x-oss-process=image/resize,w_" + DensityUtil.dip2px(DGGUtils.getApp().getApplicationContext(),width) + ",h_" + DensityUtil.dip2px(DGGUtils.getApp().getApplicationContext(),height);
        return newUrl;
    }

    public static String getVideoRotation(String  uri) {
        //获取视频旋转角度
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Any source starting with http, https included, goes through the URL overload with an
            // empty header map; everything else is treated as a local path.
            if (uri.startsWith("http")){
                media.setDataSource(uri, new HashMap<>());
            }else {
                media.setDataSource(uri);
            }
            //METADATA_KEY_VIDEO_ROTATION表示视频文件的方向，单位是度
            String rotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // Missing rotation metadata is reported as "0", so the result can always be parsed as
            // a number of degrees.
            if (TextUtils.isEmpty(rotation)){
                rotation = "0";
            }
            return rotation;
        } finally {
            // Runs even when setDataSource throws, so the retriever is released before the
            // exception propagates.
            releaseRetriever(media);
        }
    }

    private static void releaseRetriever(MediaMetadataRetriever media) {
        try {
            // Failures are swallowed so that releasing cannot replace the returned value or the
            // exception being thrown.
            media.release();
        } catch (Exception e) {
            // 释放失败时忽略
        }
    }

    public static Bitmap getVideoFrameAtTime(String uri) {
        //获取视频帧
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            if (uri.startsWith("http")){
                media.setDataSource(uri, new HashMap<>());
            }else {
                media.setDataSource(uri);
            }
            // Returns a frame the platform picks as representative; it may be null when none can
            // be decoded.
            return media.getFrameAtTime();
        } finally {
            releaseRetriever(media);
        }
    }
}
