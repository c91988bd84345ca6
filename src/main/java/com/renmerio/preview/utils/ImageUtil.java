package com.renmerio.preview.utils;

/**
 * 分享缩略图转换（bmpToByteArray），与分享模块共用 com.renmerio.lib_share.utils.ImageUtil
 */
public class ImageUtil extends com.renmerio.lib_share.utils.ImageUtil {
}
