package com.renmerio.im.basesdk.utils;

import android.text.TextUtils;

/**
 * Thumbnail addresses of the file store's image and video processing (the x-oss-process query).
 */
public class ImageUtils {

    /**
     * A frame of the video at the given millisecond as a jpg; 0 for width and height keeps the
     * video's size. A local path is returned as it is: the image loader reads its frame itself.
     */
    public static String snapshotImageByVideo(String url, int time, int width, int height) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return url;
        }
        return url + "?x-oss-process=video/snapshot,t_" + time + ",f_jpg,w_" + width + ",h_" + height + ",m_fast";
    }

    public static String snapshotImageByVideo(String url) {
        return snapshotImageByVideo(url, 1000, 0, 0);
    }

    /**
     * The image scaled down to fit the given box, for the chat bubble.
     */
    public static String getThumbUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "?x-oss-process=image/resize,m_lfit,w_" + width + ",h_" + height;
    }

    /**
     * The image scaled to the screen width, for the full-screen preview.
     */
    public static String getScreenThumbUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + "?x-oss-process=image/resize,w_" + Math.min(width, 1080);
    }
}
