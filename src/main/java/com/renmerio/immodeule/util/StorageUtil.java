package com.renmerio.immodeule.util;

import android.os.Environment;

import java.io.File;

/**
 * Where saved pictures and videos go.
 */
public class StorageUtil {

    /**
     * The system album folder (DCIM/Camera), ending in "/".
     */
    public static String getSystemImagePath() {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!camera.exists()) {
            camera.mkdirs();
        }
        return camera.getAbsolutePath() + "/";
    }
}
