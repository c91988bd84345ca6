/*
 * Reads strings, drawables, colours, string arrays, integers and asset files through the
 * application context that Utils.getApp() and DGGUtils.getApp() hand out. Asset reads return an
 * empty byte array instead of throwing when the file cannot be opened or read.
 */
package com.renmerio.lib_common.utils;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.dggutil.DGGUtils;

public class ResourcesHelper {
    
    public static String getString(@StringRes int resId) {
        return Utils.getApp().getString(resId);
    }
    
    public static String getString(@StringRes int resId, Object... formatArgs) {
        return Utils.getApp().getString(resId, formatArgs);
    }
    
    public static Drawable getDrawable(@DrawableRes int resId) {
        return Utils.getApp().getDrawable(resId);
    }
    
    @ColorInt
    public static int getColor(@ColorRes int resId) {
        // Reads from DGGUtils.getApp() instead of Utils.getApp(), so that holder must also be set
        // up first.
        return ContextCompat.getColor(DGGUtils.getApp(), resId);
    }

    public static List<String> getStringArrays(@ArrayRes int resId) {
        // Copied into an ArrayList, so callers can add or remove items, which the fixed-size
        // Arrays.asList view would reject.
        return new ArrayList<>(Arrays.asList(Utils.getApp().getResources().getStringArray(resId)));
    }

    public static int getInt(int resId) {
        return Utils.getApp().getResources().getInteger(resId);
    }

    public static String getAssetsByName(@NonNull String name) {
        // Decodes with the platform default charset; a missing asset yields an empty string.
        return new String(getAssertsFile(name));
    }

    /**
     * 获取Asserts文件
     */
    public static byte[] getAssertsFile(String name) {
        final AssetManager assets = Utils.getApp().getAssets();
        try {
            // A missing asset makes open throw an IOException, which the outer catch turns into an
            // empty array.
            InputStream open = assets.open(name);
            if (open == null) {
                return new byte[0];
            }

            BufferedInputStream stream = null;
            byte[] data = null;
            try {
                stream = new BufferedInputStream(open);
                // The buffer is sized from available() and filled with a single read call.
                data = new byte[stream.available()];
                stream.read(data);
            } catch (IOException e) {
                // Read failures return an empty array, and the finally block still closes the
                // stream, which also closes the asset stream it wraps.
                return new byte[0];
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }
}
