package com.renmerio.videorecording.utils;

import java.io.File;

/**
 * 文件大小：sizeType 1 B，2 KB，3 MB，4 GB
 */
public class FileSizeUtil {

    public static double getFileStreamSize(File file, int sizeType) {
        long size = file.isFile() ? file.length() : 0;
        switch (sizeType) {
            case 2:
                return size / 1024d;
            case 3:
                return size / 1048576d;
            case 4:
                return size / 1073741824d;
            default:
                return size;
        }
    }
}
