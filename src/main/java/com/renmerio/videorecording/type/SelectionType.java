/*
 * Integer codes for the selection mode: cover pick, full video preview, compression, clipping, and
 * video or image splicing, with a source-retained IntDef annotation restricting ints to these
 * five.
 */
package com.renmerio.videorecording.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SelectionType {

    int TYPE_IMAGE_COVER = 0x01;//封面选择
    int TYPE_VIDEO_PREVIEW = 0x02;//视频完整预览
    int TYPE_VIDEO_COMPRESS = 0x03;// 视频压缩
    int TYPE_VIDEO_CLIPPING = 0x04;// 视频剪辑
    int TYPE_VIDEO_SPLICING = 0x05;// 视频拼接 图片视频拼接


    /**
     * 选择类型type
     */
    @IntDef(value = {
            TYPE_IMAGE_COVER,
            TYPE_VIDEO_PREVIEW,
            TYPE_VIDEO_COMPRESS,
            TYPE_VIDEO_CLIPPING,
            TYPE_VIDEO_SPLICING


    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
