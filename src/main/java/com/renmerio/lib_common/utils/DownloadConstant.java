/*
 * Builds cache paths for downloaded screen-ad images. Their file names are kept in the default
 * CpsMMKVHelper store under name keys, and cleanCache resets those names.
 */
package com.renmerio.lib_common.utils;

import android.content.Context;

import com.renmerio.mmkv.helper.CpsMMKVHelper;

import java.io.File;

public class DownloadConstant {
    public static String CHIPS_SCREEN_AD_NAME16_9 = "chipsScreenAdDownload16_9";
    public static String CHIPS_SCREEN_AD_NAME20_9 = "chipsScreenAdDownload20_9";
    public static String SCREEN_AD_FILENAME_PREFIX = "/chipsDownload/";

    public static String image_16_9 = "image_16_9";
    public static String image_20_9 = "image_20_9";

    /**
     * Evaluated once, when the class initialises, from the names stored at that moment. Later
     * changes to the stored names are not reflected here.
     */
    public static String SCREEN_AD_FILENAME_SUFFIX16_9 =  SCREEN_AD_FILENAME_PREFIX + CpsMMKVHelper.getInstance().getObject(CHIPS_SCREEN_AD_NAME16_9,String.class);
    public static String SCREEN_AD_FILENAME_SUFFIX20_9 =  SCREEN_AD_FILENAME_PREFIX + CpsMMKVHelper.getInstance().getObject(CHIPS_SCREEN_AD_NAME20_9,String.class) ;

    /**
     * @return 返回存储的文件路径
     */
    public static String getSFile(Context context , String name){
        // The stored name is appended to the cache folder, for example cacheDir +
        // "/chipsDownload/" + name.
        String s = CpsMMKVHelper.getInstance().getObject(name, String.class);
        return getPath(context) + s;
    }

    /**
     * @return 返回存储业务目录
     */
    public static String getPath(Context context){
        return context.getCacheDir().getPath() + DownloadConstant.SCREEN_AD_FILENAME_PREFIX;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file){
        // The null check runs first, so a null argument returns false instead of throwing.
        return  file != null && file.isFile() && file.exists();
    }

    /**
     * 清除广告图缓存（16:9，20:9）
     */
    public static void cleanCache() {
        // Blanks the 16:9 and 20:9 names and clears screenAdBean in the "screenAdCache" store.
        CpsMMKVHelper.getInstance().putObject(CHIPS_SCREEN_AD_NAME16_9, "");
        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);

        CpsMMKVHelper.getInstance().putObject(CHIPS_SCREEN_AD_NAME20_9, "");
        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
    }
}
