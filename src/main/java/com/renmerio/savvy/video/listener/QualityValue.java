/*
 * Shared string codes for video quality levels, from low and standard definition up to 2K, 4K and
 * original, plus SQ, HQ and an invalid marker, so callers compare against one set of constants.
 */
package com.renmerio.savvy.video.listener;

public class QualityValue {
    public static final String QUALITY_LOW = "LD";
    public static final String QUALITY_STAND = "SD";
    public static final String QUALITY_HIGH = "HD";
    public static final String QUALITY_FLUENT = "FD";
    public static final String QUALITY_2K = "2K";
    public static final String QUALITY_4K = "4K";
    public static final String QUALITY_ORIGINAL = "OD";
    public static final String QUALITY_SQ = "SQ";
    public static final String QUALITY_HQ = "HQ";
    public static final String QUALITY_INVALIDATE = "";
}
