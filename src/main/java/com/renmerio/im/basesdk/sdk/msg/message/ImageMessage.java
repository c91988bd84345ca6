/*
 * Carries an image attachment: the FileEntity fields plus pixel size and two thumbnail URLs, with
 * org.json conversion and a local thumbnail cache location. The cache path is derived from the
 * file name, or from the file path when the name is empty, and placed in a thumb folder under the
 * SDK storage root. getThumbCachePathForSave prepares that location for writing and
 * getThumbCachePath returns it only once a file exists there, so both must keep deriving the path
 * the same way.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.FileUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageMessage extends FileEntity {
    /**
     * Stay 0 unless buildMessage reads a positive value or a setter is called.
     */
    private int width, height;

    private String screenThumbUrl;
    private String thumbUrl;

    @Override
    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("screenThumbUrl", getScreenThumbUrl());
            object.put("thumbUrl", getThumbUrl());
            object.put("width", getWidth());
            object.put("height", getHeight());
            object.put("ext", getExt());
            object.put("fileId", getFileId());
            object.put("fileName", getFileName());
            object.put("fileUrl", getFileUrl());
            object.put("fileSize", getFileSize());
            object.put("fileType", getFileType());
            object.put("filePath", getFilePath());
            object.put("fileKey",getFileKey());
            object.put("requestUrl",getRequestUrl());
            object.put("mediaId",getMediaId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getScreenThumbUrl() {
        return screenThumbUrl;
    }

    public void setScreenThumbUrl(String screenThumbUrl) {
        this.screenThumbUrl = screenThumbUrl;
    }

    /**
     * Folder name this subclass gives FileEntity for images.
     */
    @Override
    protected String getFolder() {
        return "chips_im_image";
    }

    public String getThumbCachePath() {
        // Returns "" rather than null when no cached thumbnail exists, so callers test for an
        // empty string.
        String defaultPath = getCachePath();
        if (FileUtil.isFileExits(defaultPath)) {
            return defaultPath;
        } else {
            return "";
        }
    }

    public String getThumbCachePathForSave() {
        String defaultPath = getCachePath();
        // Creates missing parent folders so the caller can write to the returned path at once; the
        // mkdirs result is not checked, and the path is returned whether or not the file exists.
        File file = new File(defaultPath);
        if (file.getParentFile() != null &&
                !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return defaultPath;
    }

    private String getCachePath() {
        String fileName;
        // The stored file name is preferred; otherwise the name is taken from the local file path.
        if(EmptyUtil.strIsNotEmpty(getFileName())){
            fileName = getFileName();
        }else {
            fileName = FileUtil.getFileNameFromPath(getFilePath());
        }
        // Example: a file name of "dir/pic.jpg" gives the storage root followed by /thumb/pic.jpg,
        // because baseName keeps only the last path segment.
        return ChipsIMSDK.getSdkStorageRootPath() + "/thumb/" + baseName(fileName);
    }

    /**
     * Keeps the thumbnail directly inside the thumb folder: File.getName drops any leading
     * directories, and "." or ".." become "" so they cannot refer to the folder itself or its
     * parent. A null input returns null.
     */
    private static String baseName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    /**
     * String keys are set only when non-empty, leaving the FileEntity default otherwise; errors
     * are printed and the partly filled object is returned.
     */
    public static ImageMessage buildMessage(String json) {
        ImageMessage imageMessage = new ImageMessage();
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("ext")) {
                String ext = object.getString("ext");
                if (!TextUtils.isEmpty(ext)) {
                    imageMessage.setExt(ext);
                }
            }
            if (object.has("filePath")) {
                String filePath = object.getString("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    imageMessage.setFilePath(filePath);
                }
            }

            if (object.has("fileId")) {
                String fileId = object.getString("fileId");
                if (!TextUtils.isEmpty(fileId)) {
                    imageMessage.setFileId(fileId);
                }
            }
            if (object.has("fileUrl")) {
                String fileUrl = object.getString("fileUrl");
                if (!TextUtils.isEmpty(fileUrl)) {
                    imageMessage.setFileUrl(fileUrl);
                }
            }

            if (object.has("fileKey")) {
                String fileKey = object.getString("fileKey");
                if (!TextUtils.isEmpty(fileKey)) {
                    imageMessage.setFileKey(fileKey);
                }
            }

            if (object.has("fileName")) {
                String fileName = object.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    imageMessage.setFileName(fileName);
                }
            }

            if (object.has("thumbUrl")) {
                String thumbUrl = object.getString("thumbUrl");
                if (!TextUtils.isEmpty(thumbUrl)) {
                    imageMessage.setThumbUrl(thumbUrl);
                }
            }

            if (object.has("fileType")) {
                String fileType = object.getString("fileType");
                if (!TextUtils.isEmpty(fileType)) {
                    imageMessage.setFileType(fileType);
                }
            }

            // Zero or negative sizes are ignored and the field keeps 0; a non-numeric width makes
            // getInt throw, which skips height, screenThumbUrl, fileSize, requestUrl and mediaId.
            if (object.has("width")) {
                int width = object.getInt("width");
                if (width > 0) {
                    imageMessage.setWidth(width);
                }
            }

            if (object.has("height")) {
                int height = object.getInt("height");
                if (height > 0) {
                    imageMessage.setHeight(height);
                }
            }

            if (object.has("screenThumbUrl")) {
                String screenThumbUrl = object.getString("screenThumbUrl");
                if (!TextUtils.isEmpty(screenThumbUrl)) {
                    imageMessage.setScreenThumbUrl(screenThumbUrl);
                }
            }

            if (object.has("fileSize")) {
                // fileSize is taken as-is, including 0 or negative values.
                long fileSize = object.getLong("fileSize");
                imageMessage.setFileSize(fileSize);
            }
            if (object.has("requestUrl")) {
                String url = object.getString("requestUrl");
                if (!TextUtils.isEmpty(url)) {
                    imageMessage.setRequestUrl(url);
                }
            }

            if (object.has("mediaId")) {
                String mediaId = object.getString("mediaId");
                if (!TextUtils.isEmpty(mediaId)) {
                    imageMessage.setMediaId(mediaId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return imageMessage;
    }

}
