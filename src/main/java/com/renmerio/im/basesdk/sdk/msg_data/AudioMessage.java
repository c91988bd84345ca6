/*
 * Holds a voice message's file fields plus a duration and converts it to and from a flat JSON
 * object. toJson writes every file field and the duration under fixed keys. buildMessage reads the
 * same keys back into a new instance, so a string from toJson can be parsed again by buildMessage.
 * getFolder overrides the FileEntity method to give this type's own folder name.
 */
package com.renmerio.im.basesdk.sdk.msg_data;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音信息
 */
public class AudioMessage extends FileEntity implements IMsgContent {

    /**
     * Length of the recording as carried in the duration key; it stays 0 when the JSON has no such
     * key.
     */
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public String toJson() {
        // A getter that returns null leaves its key out of the output, since JSONObject.put with a
        // null value removes the key instead of storing it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ext", this.getExt());
            jsonObject.put("fileId", this.getFileId());
            jsonObject.put("fileName", this.getFileName());
            jsonObject.put("fileUrl", this.getFileUrl());
            jsonObject.put("fileSize", this.getFileSize());
            jsonObject.put("fileType", this.getFileType());
            jsonObject.put("filePath", this.getFilePath());
            jsonObject.put("duration", this.getDuration());
            jsonObject.put("fileKey", this.getFileKey());
        } catch (JSONException e) {
            // On failure the keys written before the error stay in the object, and that partial
            // object is still turned into a string.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    protected String getFolder() {
        return "chips_im_audio";
    }


    /**
     * Keys may come in any order and unknown keys are ignored. Parsing stops at the first
     * JSONException, for example malformed input or a duration that is not a number. The exception
     * is printed and the instance is returned with only the fields read before that point. An
     * empty string value is skipped, so that field keeps its default.
     */
    public static AudioMessage buildMessage(String jsonStr) {
        AudioMessage audioMessage = new AudioMessage();
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("ext")) {
                String extStr = jsonObject.getString("ext");
                if (!TextUtils.isEmpty(extStr)) {
                    audioMessage.setExt(extStr);
                }
            }

            if (jsonObject.has("filePath")) {
                String filePath = jsonObject.getString("filePath");
                if (!TextUtils.isEmpty(filePath)) {
                    audioMessage.setFilePath(filePath);
                }
            }

            if (jsonObject.has("fileUrl")) {
                String fileUrl = jsonObject.getString("fileUrl");
                if (!TextUtils.isEmpty(fileUrl)) {
                    audioMessage.setFileUrl(fileUrl);
                }
            }

            if (jsonObject.has("fileId")) {
                String fileId = jsonObject.getString("fileId");
                if (!TextUtils.isEmpty(fileId)) {
                    audioMessage.setFileId(fileId);
                }
            }

            if (jsonObject.has("fileKey")) {
                String fileKey = jsonObject.getString("fileKey");
                if (!TextUtils.isEmpty(fileKey)) {
                    audioMessage.setFileKey(fileKey);
                }
            }

            if (jsonObject.has("fileName")) {
                String fileName = jsonObject.getString("fileName");
                if (!TextUtils.isEmpty(fileName)) {
                    audioMessage.setFileName(fileName);
                }
            }

            // Unlike the string fields, duration and fileSize are stored even when they are zero
            // or negative.
            if (jsonObject.has("duration")) {
                long duration = jsonObject.getLong("duration");
                audioMessage.setDuration(duration);
            }

            if (jsonObject.has("fileType")) {
                String fileType = jsonObject.getString("fileType");
                if (!TextUtils.isEmpty(fileType)) {
                    audioMessage.setFileType(fileType);
                }
            }

            if (jsonObject.has("fileSize")) {
                long fileSize = jsonObject.getLong("fileSize");
                audioMessage.setFileSize(fileSize);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return audioMessage;
    }
}
