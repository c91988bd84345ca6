package com.renmerio.im.basesdk.sdk.msg.message;

import android.text.TextUtils;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.sdk.msg.IMsgContent;

import java.io.File;

/**
 * The fields every file payload (file, image, audio, video) carries; each kind writes its own JSON. Each kind keeps its downloads
 * in its own folder under the SDK storage root (getFolder).
 */
public abstract class FileEntity implements IMsgContent {
  private String ext;
  private String fileId;
  private String fileName;
  private String fileUrl;
  private long fileSize;
  private String fileType;
  private String filePath;
  private String fileKey;
  private String requestUrl;
  private String mediaId;

  protected abstract String getFolder();

  public String getExt() {
    return ext;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public String getFileId() {
    return fileId;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getFileUrl() {
    return fileUrl;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }

  public long getFileSize() {
    return fileSize;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public String getFileType() {
    return fileType;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }

  public String getFilePath() {
    return filePath;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public String getFileKey() {
    return fileKey;
  }

  public void setFileKey(String fileKey) {
    this.fileKey = fileKey;
  }

  public String getRequestUrl() {
    return requestUrl;
  }

  public void setRequestUrl(String requestUrl) {
    this.requestUrl = requestUrl;
  }

  public String getMediaId() {
    return mediaId;
  }

  public void setMediaId(String mediaId) {
    this.mediaId = mediaId;
  }

  /**
   * The file on this device: the sender's own file while it is still there, else the copy in this
   * kind's download folder; null when neither exists.
   */
  public String getLocalFilePath() {
    if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
      return filePath;
    }
    if (!TextUtils.isEmpty(fileName)) {
      File saved = new File(ChipsIMSDK.getSdkStorageRootPath() + "/" + getFolder(), fileName);
      if (saved.exists()) {
        return saved.getPath();
      }
    }
    return null;
  }
}
