/*
 * Holds an audio attachment's FileEntity fields plus a duration and converts it to and from an
 * org.json string. toJson writes each field under a fixed key and buildMessage reads the same keys
 * back, so the two must be changed together when a key is added or renamed. Parsing never throws:
 * a JSONException is printed and the partly filled object is still returned.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioMessage extends FileEntity implements IMsgContent {

  /**
   * Written and read as a JSON long; buildMessage copies any value, so a zero or negative duration
   * passes through unchanged.
   */
  private long duration;

  public long getDuration() {
    return duration;
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  /**
   * org.json removes a key whose value is put as null, so unset string fields are absent from the
   * output, while duration and fileSize are always present as numbers.
   */
  @Override public String toJson() {
    JSONObject object = new JSONObject();
    try {
      object.put("ext", getExt());
      object.put("fileId", getFileId());
      object.put("fileName", getFileName());
      object.put("fileUrl", getFileUrl());
      object.put("fileSize", getFileSize());
      object.put("fileType", getFileType());
      object.put("filePath", getFilePath());
      object.put("duration", getDuration());
      object.put("fileKey",getFileKey());
      object.put("requestUrl",getRequestUrl());
      object.put("mediaId",getMediaId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  /**
   * Overrides FileEntity's folder name with the audio-specific one.
   */
  @Override protected String getFolder() {
    return "chips_im_audio";
  }

  /**
   * Each key is read only if present, and empty strings are skipped so the field keeps its
   * default. All keys are read in one try block: if "duration" holds "abc", getLong throws, so
   * fileType, fileSize, requestUrl and mediaId stay unread while ext through fileName are already
   * set.
   */
  public static AudioMessage buildMessage(String json) {
    AudioMessage audioMessage = new AudioMessage();
    try {
      JSONObject object = new JSONObject(json);
      if (object.has("ext")) {
        String ext = object.getString("ext");
        if (!TextUtils.isEmpty(ext)) {
          audioMessage.setExt(ext);
        }
      }
      if (object.has("filePath")) {
        String filePath = object.getString("filePath");
        if (!TextUtils.isEmpty(filePath)) {
          audioMessage.setFilePath(filePath);
        }
      }

      if (object.has("fileUrl")) {
        String fileUrl = object.getString("fileUrl");
        if (!TextUtils.isEmpty(fileUrl)) {
          audioMessage.setFileUrl(fileUrl);
        }
      }

      if (object.has("fileId")) {
        String fileId = object.getString("fileId");
        if (!TextUtils.isEmpty(fileId)) {
          audioMessage.setFileId(fileId);
        }
      }

      if (object.has("fileKey")) {
        String fileKey = object.getString("fileKey");
        if (!TextUtils.isEmpty(fileKey)) {
          audioMessage.setFileKey(fileKey);
        }
      }

      if (object.has("fileName")) {
        String fileName = object.getString("fileName");
        if (!TextUtils.isEmpty(fileName)) {
          audioMessage.setFileName(fileName);
        }
      }

      if (object.has("duration")) {
        long duration = object.getLong("duration");
        audioMessage.setDuration(duration);
      }

      if (object.has("fileType")) {
        String fileType = object.getString("fileType");
        if (!TextUtils.isEmpty(fileType)) {
          audioMessage.setFileType(fileType);
        }
      }
      if (object.has("fileSize")) {
        long fileSize = object.getLong("fileSize");
        audioMessage.setFileSize(fileSize);
      }

      if (object.has("requestUrl")) {
        String requestUrl = object.getString("requestUrl");
        if (!TextUtils.isEmpty(requestUrl)) {
          audioMessage.setRequestUrl(requestUrl);
        }
      }

      if (object.has("mediaId")) {
        String mediaId = object.getString("mediaId");
        if (!TextUtils.isEmpty(mediaId)) {
          audioMessage.setMediaId(mediaId);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return audioMessage;
  }
}
