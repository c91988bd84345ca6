/*
 * Static helpers for file paths and metadata, kept without state. They split names on the last '/'
 * or '.', look up MIME types in Android's MimeTypeMap, read image bounds and file sizes, make a
 * folder, read a download's file name from an OkHttp response and format byte counts.
 */
package com.renmerio.preview.utils;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

public class FileUtil {

    private static int sBufferSize = 8192;

    /**
     * True only when a dot exists and is not the last character. "a.txt" and ".bashrc" give true,
     * "a." and "a" give false.
     */
    public static boolean hasExtension(String fileName) {
        int i = fileName.lastIndexOf('.');
        return i > -1 && i < (fileName.length() - 1);
    }

    /**
     * Takes the text after the last dot, so "x.tar.gz" gives "gz". Null, empty, no dot or a
     * trailing dot give "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * "/a/b.txt" gives "b.txt". "/a/", or a name with no slash, comes back unchanged, and null
     * stays null.
     */
    public static String getFileNameFromPath(final String filePath) {
        String fileName = filePath;
        if ((filePath != null) && (filePath.length() > 0)) {
            final int slashPos = filePath.lastIndexOf('/');
            if ((slashPos > -1) && (slashPos < (filePath.length() - 1))) {
                fileName = filePath.substring(slashPos + 1);
            }
        }
        return fileName;
    }

    /**
     * Get file name without extension
     *
     * @param filePath
     * @return file name without ext
     */
    public static String getFileNameNoEx(final String filePath) {
        // Cuts at the last dot anywhere in the string and keeps any directories: "/x/a.b.txt"
        // gives "/x/a.b".
        String fileName = filePath;
        if ((filePath != null) && (filePath.length() > 0)) {
            final int dotPos = filePath.lastIndexOf('.');
            if ((dotPos > -1) && (dotPos < (filePath.length()))) {
                fileName = filePath.substring(0, dotPos);
            }
        }
        return fileName;
    }

    /**
     * Get file name without path and extension
     *
     * @param filePath full file name
     * @return file name without path and ext
     */
    public static String getFileNameFromPathNoEx(final String filePath) {
        // The path is stripped first, so dots in folder names don't count. "/v1.2/report.pdf"
        // gives "report", and ".bashrc" gives "".
        String fileName = getFileNameFromPath(filePath);
        if ((fileName != null) && (fileName.length() > 0)) {
            int dot = fileName.lastIndexOf('.');
            if ((dot > -1) && (dot < (fileName.length()))) {
                fileName = fileName.substring(0, dot);
            }
        }
        return fileName;
    }

    public static String getMimeTypeWithPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        // Lowercased because MimeTypeMap keys are lowercase, so "A.PDF" finds the pdf entry. The
        // result is "" for empty input, null when there is no extension, and otherwise
        // MimeTypeMap's answer, which is null for unknown extensions.
        filePath = filePath.toLowerCase();
        String extension = getExtensionName(filePath); // 获取文件类型后缀
        if (!TextUtils.isEmpty(extension)) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    public static String getMimeTypeWithExtension(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return "";
        }
        extension = extension.toLowerCase();
        if (!TextUtils.isEmpty(extension)) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    /**
     * Returns {width, height} from the decode options, or {0, 0} when the path is empty or not an
     * existing regular file.
     */
    public static int[] getImageSize(String iamgepath) {
        int[] res = new int[2];
        if ((iamgepath != null) && (iamgepath.length() > 0)) {
            File file = new File(iamgepath);
            if (file.exists() && file.isFile()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                BitmapFactory.decodeFile(iamgepath, options);
                res[0] = options.outWidth;
                res[1] = options.outHeight;
            }
        }
        return res;
    }


    public static boolean isFileExits(String path) {
        File file = new File(path);
        return file.isFile() && file.exists();
    }


    /**
     * Returns null when the path exists as a file. Otherwise mkdir creates only the last directory
     * level, and the path is returned without checking that this succeeded.
     */
    public static String getFolderExits(String path) {
        File file = new File(path);
        if (file.exists() && !file.isDirectory()) {
            return null;
        } else {
            if (!file.exists()) {
                file.mkdir();
            }
            return path;
        }
    }


    public static boolean haveCacheFile(String path, String fileName) {
        return false;
    }


    /**
     * Length in bytes, or 0 for an empty path or a missing file.
     */
    public static long getFileSize(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                return file.length();
            }
        }

        return 0;
    }


    public enum SizeUnit {
        Byte,//表示byte
        KB,//KB
        MB,//MB
        GB,//GB
        TB,//TB
        Auto//自动
    }

    public static String formatFileSize(long fileSize) {
        return formatFileSize(fileSize, SizeUnit.Auto);
    }


    /**
     * A header that starts with attachment;filename= gives its value without quotes. Otherwise
     * filename*=utf-8 is removed and the second "; " part is used, so attachment; filename="a.pdf"
     * gives a.pdf, and a one-part header gives "". With no header, the last URL path segment is
     * used, such as y.pdf for /x/y.pdf.
     */
    public static String getHeaderFileName(Response response) {

        String headerFileName = response.header("Content-Disposition");
        if (!TextUtils.isEmpty(headerFileName)) {
            if (headerFileName.startsWith("attachment;filename=")) {
                return headerFileName.replace("attachment;filename=", "").replace("\"", "");
            }
            headerFileName = headerFileName.replace("filename*=utf-8", "");
            String[] strings = headerFileName.split("; ");
            if (strings.length > 1) {
                return strings[1].replace("filename=", "").replace("\"", "");
            }
            return "";
        } else {
            // 没有文件名头时取地址的最后一段
            List<String> fileApiList = response.request().url().pathSegments();
            for (String url : fileApiList) {
                headerFileName = url;
            }
        }
        return headerFileName;
    }

    /**
     * 文件初始单位为Byte，可以转换为Byte、KB、MB、GB以及TB
     * 返回字符串的数字部分有2位小数
     */
    public static String formatFileSize(long fileSize, SizeUnit unit) {
        if (fileSize < 0) {
            return "未知大小";
        }

        // Auto picks the largest unit that keeps the value at 1 or more: 1536 prints "1.50KB", and
        // 1023 stays "1023B".
        if (unit == SizeUnit.Auto) {
            if (fileSize < 1024) {
                unit = SizeUnit.Byte;
            } else if (fileSize < 1024 * 1024) {
                unit = SizeUnit.KB;
            } else if (fileSize < 1024 * 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (fileSize < 1024L * 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }

        switch (unit) {
            case Byte:
                return fileSize + "B";
            case KB:
                // Locale.US keeps the decimal separator a dot whatever the device locale.
                return String.format(Locale.US, "%.2fKB", (fileSize / 1024d));
            case MB:
                return String.format(Locale.US, "%.2fMB", (fileSize / 1048576d));
            case GB:
                return String.format(Locale.US, "%.2fGB", (fileSize / 1073741824d));
            case TB:
                return String.format(Locale.US, "%.2fTB", (fileSize / 1099511627776d));
        }

        return fileSize + "B";
    }


}
