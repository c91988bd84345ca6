/*
 * Describes a video attachment: the file data inherited from FileEntity plus a thumbnail URL, a
 * duration as text and a pixel size. toJson writes these under fixed keys, and buildMessage reads
 * the same keys into a fresh instance. The thumbnail helpers build a local path in the thumb
 * folder under the SDK storage root. That path is named after the video's file name or, failing
 * that, the name taken from its file path. getThumbCachePath reports the path only when a file is
 * there, while getThumbCachePathForSave prepares its directory so a thumbnail can be written to
 * it.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.util.EmptyUtil;
import com.renmerio.im.basesdk.util.FileUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoMessage extends FileEntity implements IMsgContent {
    private String thumbUrl;
    private String duration;
    private int width;
    private int height;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    /**
     * 获取缩略图文件路径 如果存在直接返回 不存在返回为空字串
     */
    public String getThumbCachePath() {
        // An empty string, not null, signals that no cached thumbnail exists yet.
        String fileStr = getCachePath();
        if (FileUtil.isFileExits(fileStr)) {
            return fileStr;
        } else {
            return "";
        }
    }

    /**
     * 获取缩略图保存路径 创建父目录
     */
    public String getThumbCachePathForSave() {
        String fileStr = getCachePath();
        File file = new File(fileStr);
        // Parent folders are made only when missing. The path returned is the same one
        // getThumbCachePath checks, so a thumbnail saved there is found later.
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return fileStr;
    }

    private String getCachePath() {
        String name;
        //没有文件名时从文件路径中取
        if (EmptyUtil.strIsNotEmpty(getFileName())) {
            name = getFileName();
        } else {
            name = FileUtil.getFileNameFromPath(getFilePath());
        }
        // Stripping directory parts keeps the thumbnail directly in the thumb folder:
        // "a/b/clip.mp4" becomes "clip.mp4", giving root + "/thumb/clip.mp4". The thumbnail thus
        // shares the video's name, and two videos with the same name map to one thumbnail path.
        // When no name is found, string concatenation makes the last part "null".
        if (name != null) {
            name = new File(name).getName();
        }
        String fileStr = ChipsIMSDK.getSdkStorageRootPath() + "/thumb/" + name;
        return fileStr;
    }

    @Override
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Null strings drop out of the output, while width and height are always written as
            // numbers, 0 when unset.
            jsonObject.put("ext", getExt());
            jsonObject.put("fileId", getFileId());
            jsonObject.put("fileName", getFileName());
            jsonObject.put("fileUrl", getFileUrl());
            jsonObject.put("fileSize", getFileSize());
            jsonObject.put("fileType", getFileType());
            jsonObject.put("filePath", getFilePath());
            jsonObject.put("thumbUrl", getThumbUrl());
            jsonObject.put("duration", getDuration());
            jsonObject.put("width", getWidth());
            jsonObject.put("height", getHeight());
            jsonObject.put("fileKey", getFileKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Overrides FileEntity's folder name for this content type.
     */
    @Override
    protected String getFolder() {
        return "chips_im_video";
    }

    /**
     * String keys are copied only when non-empty, so empty values stay null. fileSize, width and
     * height are read as numbers without that check. A value that cannot be read as a number
     * throws JSONException, and the catch logs it, leaving that field and every key read after it
     * unset; for example, a bad width also leaves height at 0.
     */
    public static VideoMessage buildMessage(String json) {
        VideoMessage videoMessage = new VideoMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("ext")) {
                String ext = jsonObject.getString("ext");
                if (!TextUtils.isEmpty(ext)) {
                    videoMessage.setExt(ext);
                }
            }

            if (jsonObject.has("filePath")) {
                String filePath = jsonObject.getString("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    videoMessage.setFilePath(filePath);
                }
            }
            if (jsonObject.has("fileUrl")) {
                String fileUrl = jsonObject.getString("fileUrl");
                if (!TextUtils.isEmpty(fileUrl)) {
                    videoMessage.setFileUrl(fileUrl);
                }
            }
            if (jsonObject.has("fileName")) {
                String fileName = jsonObject.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    videoMessage.setFileName(fileName);
                }
            }
            if (jsonObject.has("fileType")) {
                String fileType = jsonObject.getString("fileType");
                if (!TextUtils.isEmpty(fileType)) {
                    videoMessage.setFileType(fileType);
                }
            }
            if (jsonObject.has("thumbUrl")) {
                String thumbUrl = jsonObject.getString("thumbUrl");
                if (!TextUtils.isEmpty(thumbUrl)) {
                    videoMessage.setThumbUrl(thumbUrl);
                }
            }
            if (jsonObject.has("fileId")) {
                String fileId = jsonObject.getString("fileId");
                if (!TextUtils.isEmpty(fileId)) {
                    videoMessage.setFileId(fileId);
                }
            }
            if (jsonObject.has("fileKey")) {
                String fileKey = jsonObject.getString("fileKey");
                if (!TextUtils.isEmpty(fileKey)) {
                    videoMessage.setFileKey(fileKey);
                }
            }
            if (jsonObject.has("duration")) {
                String duration = jsonObject.getString("duration");
                if (!TextUtils.isEmpty(duration)) {
                    videoMessage.setDuration(duration);
                }
            }
            if (jsonObject.has("fileSize")) {
                long fileSize = jsonObject.getLong("fileSize");
                videoMessage.setFileSize(fileSize);
            }
            if (jsonObject.has("width")) {
                int width = jsonObject.getInt("width");
                videoMessage.setWidth(width);
            }
            if (jsonObject.has("height")) {
                int height = jsonObject.getInt("height");
                videoMessage.setHeight(height);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoMessage;
    }

}
