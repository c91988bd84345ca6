/*
 * Integer codes for the crop aspect ratios 16:9, 9:16 and free, with a source-retained IntDef
 * annotation that lets lint reject other ints where a ratio is expected.
 */
package com.renmerio.videorecording.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface CorpImage {

    int TYPE_IMAGE_16_9 = 0x01; //16：9
    int TYPE_IMAGE_9_16 = 0x02; //9：16
    int TYPE_IMAGE_FREE = 0x03; //自由

    /**
     * 裁剪比例
     */
    @IntDef(value = {
            TYPE_IMAGE_16_9,
            TYPE_IMAGE_9_16,
            TYPE_IMAGE_FREE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

}
