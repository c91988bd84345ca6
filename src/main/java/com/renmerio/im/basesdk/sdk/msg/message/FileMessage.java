/*
 * Carries a generic file attachment's FileEntity fields and serializes them with org.json. toJson
 * and buildMessage use the same keys as the audio message minus duration, so the two methods must
 * change together. Parse failures are printed, not thrown, and fields read before the failure are
 * kept.
 */
package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

import org.json.JSONException;
import org.json.JSONObject;

public class FileMessage extends FileEntity implements IMsgContent {

  /**
   * Null string fields vanish from the output because org.json removes keys put with null;
   * fileSize is always written.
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
      object.put("fileKey",getFileKey());
      object.put("requestUrl",getRequestUrl());
      object.put("mediaId",getMediaId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return object.toString();
  }

  /**
   * Supplies FileEntity with the folder name for generic files.
   */
  @Override protected String getFolder() {
    return "chips_im_file";
  }

  /**
   * Empty string values leave the field at its FileEntity default. fileSize is read late, so a
   * non-numeric "fileSize" makes getLong throw after ext through fileId are set, and requestUrl
   * and mediaId are then skipped. Invalid JSON yields an instance with nothing set.
   */
  public static FileMessage buildMessage(String json) {
    FileMessage fileMessage = new FileMessage();
    try {
      JSONObject object = new JSONObject(json);
      if (object.has("ext")) {
        String ext = object.getString("ext");
        if (!TextUtils.isEmpty(ext)) {
          fileMessage.setExt(ext);
        }
      }
      if (object.has("filePath")) {
        String filePath = object.getString("filePath");
        if (!TextUtils.isEmpty(filePath)) {
          fileMessage.setFilePath(filePath);
        }
      }

      if (object.has("fileUrl")) {
        String fileUrl = object.getString("fileUrl");
        if (!TextUtils.isEmpty(fileUrl)) {
          fileMessage.setFileUrl(fileUrl);
        }
      }

      if (object.has("fileKey")) {
        String fileKey = object.getString("fileKey");
        if (!TextUtils.isEmpty(fileKey)) {
          fileMessage.setFileKey(fileKey);
        }
      }

      if (object.has("fileName")) {
        String fileName = object.getString("fileName");
        if (!TextUtils.isEmpty(fileName)) {
          fileMessage.setFileName(fileName);
        }
      }

      if (object.has("fileType")) {
        String fileType = object.getString("fileType");
        if (!TextUtils.isEmpty(fileType)) {
          fileMessage.setFileType(fileType);
        }
      }

      if (object.has("fileId")) {
        String fileId = object.getString("fileId");
        if (!TextUtils.isEmpty(fileId)) {
          fileMessage.setFileId(fileId);
        }
      }
      if (object.has("fileSize")) {
        long fileSize = object.getLong("fileSize");
        fileMessage.setFileSize(fileSize);
      }

      if (object.has("requestUrl")) {
        String requestUrl = object.getString("requestUrl");
        if (!TextUtils.isEmpty(requestUrl)) {
          fileMessage.setRequestUrl(requestUrl);
        }
      }

      if (object.has("mediaId")) {
        String mediaId = object.getString("mediaId");
        if (!TextUtils.isEmpty(mediaId)) {
          fileMessage.setMediaId(mediaId);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return fileMessage;
  }
}
