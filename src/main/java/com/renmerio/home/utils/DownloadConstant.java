/*
 * Builds ad file paths under an external-storage "chipsDownload" folder, appending file names
 * stored in MMKV under the two key constants, one per screen aspect ratio.
 */
package com.renmerio.home.utils;

import android.os.Environment;

import com.renmerio.mmkv.helper.CpsMMKVHelper;

import java.io.File;

public class DownloadConstant {
    public static String CHIPS_SCREEN_AD_NAME16_9 = "chipsScreenAdDownload16_9";
    public static String CHIPS_SCREEN_AD_NAME20_9 = "chipsScreenAdDownload20_9";
    public static String SCREEN_AD_FILENAME_PREFIX = Environment.getExternalStorageDirectory()+File.separator +"chipsDownload"+File.separator ;
    /**
     * Read once when the class initializes, so names saved later are not seen; a missing value
     * concatenates as the text "null".
     */
    public static String SCREEN_AD_FILENAME_SUFFIX16_9 = SCREEN_AD_FILENAME_PREFIX +CpsMMKVHelper.getInstance().getObject(CHIPS_SCREEN_AD_NAME16_9,String.class);
    public static String SCREEN_AD_FILENAME_SUFFIX20_9 = SCREEN_AD_FILENAME_PREFIX +CpsMMKVHelper.getInstance().getObject(CHIPS_SCREEN_AD_NAME20_9,String.class);
}
