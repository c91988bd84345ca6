/*
 * Integer codes naming the screen or flow a page was opened from: capture, picking local video or
 * images, video and image edit previews, and the publish and upload screens, with a
 * source-retained IntDef annotation over all of them.
 */
package com.renmerio.videorecording.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The two publish codes are declared after the annotation but are still listed in it, so the
 * allowed set runs from 0x01 to 0x07.
 */
public interface PageSource {

    /**
     * 拍摄
     */
    int SOURCE_RECORDING = 0x01;
    /**
     * 本地选取视频
     */
    int SOURCE_LOCAL_VIDEO = 0x02;
    /**
     * 本地选取图片
     */
    int SOURCE_LOCAL_IMAGE = 0x03;

    /**
     * 剪辑预览
     */
    int SOURCE_VIDEO_PREVIEW = 0x04;

    /**
     * 图片剪辑预览
     */
    int SOURCE_IMAGE_PREVIEW = 0x05;

    //录制来源
    @IntDef(value = {
            SOURCE_RECORDING,
            SOURCE_LOCAL_VIDEO,
            SOURCE_LOCAL_IMAGE,
            SOURCE_VIDEO_PREVIEW,
            SOURCE_IMAGE_PREVIEW,
            SOURCE_VIDEO_PUBLISH_PREVIEW,
            SOURCE_VIDEO_PUBLISH_UPLOAD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SOURCE {
    }

    /**
     * 短视频发布 界面
     */
    int SOURCE_VIDEO_PUBLISH_PREVIEW = 0x06;
    /**
     * 短视频发布 上传 界面 上传
     */
    int SOURCE_VIDEO_PUBLISH_UPLOAD = 0x07;


}
