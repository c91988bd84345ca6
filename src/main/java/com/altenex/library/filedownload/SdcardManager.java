package com.altenex.library.filedownload;

import java.io.File;

public class SdcardManager {

    /**
     * Makes the folder and any missing parents.
     */
    public static boolean mkdirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
