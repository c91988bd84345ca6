/*
 * Holds a generic file attachment and converts it to and from a flat JSON object, using the same
 * keys as the other file-based message types and no extra fields. buildMessage reads back what
 * toJson writes. getFolder gives this type's folder name to FileEntity.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FileMessage extends FileEntity implements IMsgContent {
    @Override
    public String toJson() {
        // A getter that returns null leaves its key out, since JSONObject.put removes the key when
        // given a null value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ext", this.getExt());
            jsonObject.put("fileId", this.getFileId());
            jsonObject.put("fileName", this.getFileName());
            jsonObject.put("fileUrl", this.getFileUrl());
            jsonObject.put("fileSize", this.getFileSize());
            jsonObject.put("fileType", this.getFileType());
            jsonObject.put("filePath", this.getFilePath());
            jsonObject.put("fileKey", this.getFileKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected String getFolder() {
        // Each file-based type returns a distinct name here: chips_im_audio, chips_im_image, and
        // this one.
        return "chips_im_file";
    }

    /**
     * Reads keys in any order and ignores unknown ones. Empty strings are skipped so those fields
     * keep their defaults, while fileSize is stored as given. A JSONException, such as invalid
     * JSON or a fileSize that is not a number, is printed. The instance is then returned with
     * whatever fields were set before the error.
     */
    public static FileMessage buildMessage(String jsonStr) {
        FileMessage fileMessage = new FileMessage();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("ext")) {
                String extStr = jsonObject.getString("ext");
                if (!TextUtils.isEmpty(extStr)) {
                    fileMessage.setExt(extStr);
                }
            }

            if (jsonObject.has("filePath")) {
                String filePath = jsonObject.getString("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    fileMessage.setFilePath(filePath);
                }
            }

            if (jsonObject.has("fileUrl")) {
                String fileUrl = jsonObject.getString("fileUrl");
                if (!TextUtils.isEmpty(fileUrl)) {
                    fileMessage.setFileUrl(fileUrl);
                }
            }

            if (jsonObject.has("fileKey")) {
                String fileKey = jsonObject.getString("fileKey");
                if (!TextUtils.isEmpty(fileKey)) {
                    fileMessage.setFileKey(fileKey);
                }
            }

            if (jsonObject.has("fileName")) {
                String fileName = jsonObject.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    fileMessage.setFileName(fileName);
                }
            }

            if (jsonObject.has("fileType")) {
                String fileType = jsonObject.getString("fileType");
                if (!TextUtils.isEmpty(fileType)) {
                    fileMessage.setFileType(fileType);
                }
            }

            if (jsonObject.has("fileId")) {
                String fileId = jsonObject.getString("fileId");
                if (!TextUtils.isEmpty(fileId)) {
                    fileMessage.setFileId(fileId);
                }
            }

            if (jsonObject.has("fileSize")) {
                long fileSize = jsonObject.getLong("fileSize");
                fileMessage.setFileSize(fileSize);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fileMessage;
    }
}
