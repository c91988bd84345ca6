/*
 * Holds the data of a video message, namely the file fields inherited from FileEntity plus
 * thumbnail URL, duration and frame size, and converts it to and from a JSON string. buildMessage
 * reads the same keys that toJson writes, so a message survives a round trip, except that empty
 * strings are skipped on the way in. A local thumbnail path is built from the video's file name
 * inside a thumb folder under the SDK storage root. getThumbCachePathForSave prepares that folder
 * before a write, and getThumbCachePath returns the path only once a file exists there.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.sdk.msg.IMsgContent;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.FileUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoMessage extends FileEntity implements IMsgContent {

    //缩略图地址
    private String thumbUrl;
    //时长
    private String duration;
    //图片宽高
    private int width;
    private int height;
    /**
     * 视频缩略图路径
     */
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
     * 获取视频缩略图进行加载，文件不存在时返回空串
     */
    public String getThumbCachePath(){
        // Returns the thumbnail path only when FileUtil.isFileExits reports a file there, and an
        // empty string otherwise, so callers can test for "" before loading.
        String cachePath = getCachePath();
        if(FileUtil.isFileExits(cachePath)){
            return cachePath;
        }
        return "";
    }

    /**
     * 获取视频缩略图缓存位置
     */

    public String getThumbCachePathForSave(){
        String cachePath = getCachePath();
        File file = new File(cachePath);
        // Creates the thumb directory under the storage root when it is missing, so a caller can
        // write straight to the returned path.
        if(file.getParentFile()!=null&&!file.getParentFile().exists()){
            file.getParentFile().mkdirs();
        }
        return cachePath;
    }

    /**
     * Builds the thumbnail path from the video's name, not from thumbUrl: fileName if set,
     * otherwise the name taken from filePath, or from fileUrl when filePath is empty. For example,
     * fileName "clip.mp4" gives root + "/thumb/clip.mp4", so two messages with the same file name
     * share one thumbnail path.
     */
    private String getCachePath(){
        String fileName = "";
        if(EmptyUtil.strIsNotEmpty(getFileName())){
            fileName = getFileName();
        }else{
            fileName = FileUtil.getFileNameFromPath(EmptyUtil.strIsNotEmpty(getFilePath()) ? getFilePath() : getFileUrl());
        }
        // lastPathSegment keeps the result inside the thumb folder even when the chosen name
        // carries directory parts.
        return ChipsIMSDK.getSdkStorageRootPath() + "/thumb/"+lastPathSegment(fileName);
    }

    /**
     * Reduces a name to its final path segment and rejects "." and "..", which would resolve to
     * the thumb folder itself or its parent. For example, "a/../b/clip.mp4" becomes "clip.mp4",
     * while ".." and null become "", and in that case the cache path ends in "/thumb/".
     */
    private static String lastPathSegment(String name){
        if(name == null){
            return "";
        }
        String segment = new File(name).getName();
        if(".".equals(segment) || "..".equals(segment)){
            return "";
        }
        return segment;
    }
    /**
     * 将实体转换为json
     */
    @Override
    public String toJson() {

        // Android's JSONObject drops a key when put is given null, so unset string fields are left
        // out of the output. Width and height are always written, as 0 when never set.
        JSONObject json = new JSONObject();
        try {
            json.put("ext", getExt());
            json.put("fileId", getFileId());
            json.put("fileName", getFileName());
            json.put("fileUrl", getFileUrl());
            json.put("fileSize", getFileSize());
            json.put("fileType", getFileType());
            json.put("filePath", getFilePath());
            json.put("thumbUrl", getThumbUrl());
            json.put("duration", getDuration());
            json.put("width", getWidth());
            json.put("height", getHeight());
            json.put("fileKey", getFileKey());
            json.put("requestUrl", getRequestUrl());
            json.put("mediaId", getMediaId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 将json转换为实体
     */
    public static VideoMessage buildMessage(String content) {
        // Starts from a blank message, so any key that is missing, empty or never reached leaves
        // that field at its default.
        VideoMessage message = new VideoMessage();
        try {
            // Malformed content throws here, and the blank message is returned.
            JSONObject json = new JSONObject(content);
            if (json.has("ext")) {
                String ext = json.getString("ext");
                // Empty strings are skipped, so the field keeps its default instead of becoming
                // "".
                if (!TextUtils.isEmpty(ext)) {
                    message.setExt(ext);
                }
            }
            if (json.has("filePath")) {
                String filePath = json.getString("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    message.setFilePath(filePath);
                }
            }
            if (json.has("fileUrl")) {
                String fileUrl = json.getString("fileUrl");
                if (!TextUtils.isEmpty(fileUrl)) {
                    message.setFileUrl(fileUrl);
                }
            }

            if (json.has("fileName")) {
                String fileName = json.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    message.setFileName(fileName);
                }
            }
            if (json.has("fileType")) {
                String fileType = json.getString("fileType");
                if (!TextUtils.isEmpty(fileType)) {
                    message.setFileType(fileType);
                }
            }
            if (json.has("thumbUrl")) {
                String thumbUrl = json.getString("thumbUrl");
                if (!TextUtils.isEmpty(thumbUrl)) {
                    message.setThumbUrl(thumbUrl);
                }
            }
            if (json.has("fileId")) {
                String fileId = json.getString("fileId");
                if (!TextUtils.isEmpty(fileId)) {
                    message.setFileId(fileId);
                }
            }
            if (json.has("fileKey")) {
                String fileKey = json.getString("fileKey");
                if (!TextUtils.isEmpty(fileKey)) {
                    message.setFileKey(fileKey);
                }
            }
            if (json.has("duration")) {
                String duration = json.getString("duration");
                if (!TextUtils.isEmpty(duration)) {
                    message.setDuration(duration);
                }
            }
            // getLong and getInt throw when the value is not numeric, e.g. "fileSize":"abc". The
            // catch below then skips every later key, leaving width, height, requestUrl and
            // mediaId unset.
            if (json.has("fileSize")) {
                message.setFileSize(json.getLong("fileSize"));
            }
            if (json.has("width")) {
                message.setWidth(json.getInt("width"));
            }
            if (json.has("height")) {
                message.setHeight(json.getInt("height"));
            }
            if (json.has("requestUrl")) {
                String requestUrl = json.getString("requestUrl");
                if (!TextUtils.isEmpty(requestUrl)) {
                    message.setRequestUrl(requestUrl);
                }
            }
            if (json.has("mediaId")) {
                String mediaId = json.getString("mediaId");
                if (!TextUtils.isEmpty(mediaId)) {
                    message.setMediaId(mediaId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    @Override
    protected String getFolder() {
        return "chips_im_video";
    }
}
