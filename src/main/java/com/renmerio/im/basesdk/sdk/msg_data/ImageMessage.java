/*
 * Holds an image attachment, adding thumbnail URLs and pixel size to the file fields, and converts
 * it to and from a flat JSON object. It also derives a local thumbnail cache path under the SDK
 * storage root. getThumbCachePathForSave prepares the folder before a thumbnail is written, and
 * getThumbCachePath returns that path only once a file exists there. Both go through getCachePath,
 * which takes the file name or the last part of the file path and strips any directory part with
 * baseName.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.util.EmptyUtil;
import com.renmerio.im.basesdk.util.FileUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片消息
 */

public class ImageMessage extends FileEntity {

    private String thumbUrl; // 缩略图
    /**
     * Width and height stay 0 unless the JSON gives a positive value.
     */
    private int width;//图片的宽
    private int height;//图片的高
    private String screenThumbUrl; // 只屏幕宽度缩略图



    @Override
    public String toJson() {


        // Getter values that are null are left out of the output, since JSONObject.put removes a
        // key given null. Width and height are always written, even when they are 0.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("screenThumbUrl", this.getScreenThumbUrl());
            jsonObject.put("thumbUrl", this.getThumbUrl());
            jsonObject.put("width", this.getWidth());
            jsonObject.put("height", this.getHeight());
            jsonObject.put("ext", this.getExt());
            jsonObject.put("fileId",this.getFileId());
            jsonObject.put("fileName",this.getFileName());
            jsonObject.put("fileUrl",this.getFileUrl());
            jsonObject.put("fileSize",this.getFileSize());
            jsonObject.put("fileType",this.getFileType());
            jsonObject.put("filePath",this.getFilePath());
            jsonObject.put("fileKey", this.getFileKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected String getFolder() {
        return "chips_im_image";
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
     * Returns "" rather than a path when no thumbnail file exists yet, so callers can tell a
     * cached thumbnail from a missing one with an emptiness check.
     */
    public String getThumbCachePath() {
        String filePath = getCachePath();
        if (FileUtil.isFileExits(filePath)) {
            return filePath;
        }
        return "";
    }

    public String getThumbCachePathForSave() {
        // Creates the thumb folder on demand, so a caller can write straight to the returned path.
        // The path is returned even if mkdirs does not succeed.
        String filePath = getCachePath();
        File file = new File(filePath);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return filePath;
    }

    private String getCachePath() {
        String fileName;
        // The stored file name takes priority; the name taken from filePath is used only when the
        // stored name is empty.
        if (EmptyUtil.strIsNotEmpty(getFileName())) {
            fileName = getFileName();
        } else {
            fileName = FileUtil.getFileNameFromPath(getFilePath());
        }
        // For example, a file name of "a/b/pic.jpg" gives <root>/thumb/pic.jpg, so directory parts
        // in the name never lead the path out of the thumb folder.
        String filePath = ChipsIMSDK.getSdkStorageRootPath() + "/thumb/" + baseName(fileName);
        return filePath;
    }

    /**
     * Keeps only the last part of name, using File.getName. "." and ".." map to "" because, as a
     * last part, they would point to the thumb folder itself or to its parent. A null name returns
     * null, which the concatenation in getCachePath turns into the text "null".
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Each key is optional. Empty strings and non-positive sizes are skipped so those fields keep
     * their defaults, while fileSize is stored as given. A JSONException stops parsing at that key
     * and is printed, and the instance is returned with the fields read so far. For example, width
     * stays set but height stays unset if height is not a number.
     */
    public static ImageMessage buildMessage(String jsonStr) {
        ImageMessage imageMessage = new ImageMessage();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("ext")) {
                String extStr = jsonObject.getString("ext");
                if (!TextUtils.isEmpty(extStr)) {
                    imageMessage.setExt(extStr);
                }
            }

            if (jsonObject.has("filePath")) {
                String filePath = jsonObject.getString("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    imageMessage.setFilePath(filePath);
                }
            }

            if (jsonObject.has("fileId")) {
                String fileid = jsonObject.getString("fileId");
                if (!TextUtils.isEmpty(fileid)) {
                    imageMessage.setFileId(fileid);
                }
            }

            if (jsonObject.has("fileUrl")) {
                String fileUrl = jsonObject.getString("fileUrl");
                if (!TextUtils.isEmpty(fileUrl)) {
                    imageMessage.setFileUrl(fileUrl);
                }
            }

            if (jsonObject.has("fileKey")) {
                String fileKey = jsonObject.getString("fileKey");
                if (!TextUtils.isEmpty(fileKey)) {
                    imageMessage.setFileKey(fileKey);
                }
            }

            if (jsonObject.has("fileName")) {
                String fileName = jsonObject.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    imageMessage.setFileName(fileName);
                }
            }

            if (jsonObject.has("thumbUrl")) {
                String thumbUrl = jsonObject.getString("thumbUrl");
                if (!TextUtils.isEmpty(thumbUrl)) {
                    imageMessage.setThumbUrl(thumbUrl);
                }
            }

            if (jsonObject.has("fileType")) {
                String fileType = jsonObject.getString("fileType");
                if (!TextUtils.isEmpty(fileType)) {
                    imageMessage.setFileType(fileType);
                }
            }

            if (jsonObject.has("width")) {
                int width = jsonObject.getInt("width");
                if (width > 0) {
                    imageMessage.setWidth(width);
                }
            }

            if (jsonObject.has("height")) {
                int height = jsonObject.getInt("height");
                if (height > 0) {
                    imageMessage.setHeight(height);
                }
            }

            if (jsonObject.has("screenThumbUrl")) {
                String screenThumbUrl = jsonObject.getString("screenThumbUrl");
                if (!TextUtils.isEmpty(screenThumbUrl)) {
                    imageMessage.setScreenThumbUrl(screenThumbUrl);
                }
            }

            if (jsonObject.has("fileSize")) {
                long fileSize = jsonObject.getLong("fileSize");
                imageMessage.setFileSize(fileSize);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageMessage;
    }
}
