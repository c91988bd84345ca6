/*
 * Two constants: an image cache size of 1500 * 100 * 1000 = 150,000,000 bytes and a cache
 * directory name.
 */
package com.renmerio.lib_common.utils;

public class GlideCatchConfig {

    public static final int GLIDE_CATCH_SIZE = 1500 * 100 * 1000;//自定义150M
    public static final String GLIDE_CARCH_DIR = "image_catch";//自定义目录名字
}
