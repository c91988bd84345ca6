/*
 * Makes sure a file-bearing IMMessage points at an uploaded file before it is passed on. If the
 * content already has a file id or url, handleFile hands the message straight to the callback.
 * Otherwise it uploads the local path through OssHelper; on success doFile writes the returned
 * url, key and size into the content and reserializes it into the message, which is then saved and
 * passed on. Each upload outcome, and a missing attachment, is also reported as true or false to
 * the listener held by FileShareHelper.
 */
package com.renmerio.im.basesdk.utils;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.DBMessageHelper;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.sdk.msg_data.MsgStatusEnum;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileEntity;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.im.basesdk.sdk.msg.message.ImageMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VideoMessage;
import com.altenex.osshelper.OssCallback;
import com.altenex.osshelper.OssHelper;
import com.altenex.osshelper.OssResult;

public class FileHandleHelper {
    /**
     * Lazily created single instance; getInstance checks again under the class lock so two first
     * callers do not both create one.
     */
    private static FileHandleHelper fileHandleHelper;

    private FileHandleHelper() {
    }

    public static FileHandleHelper getInstance() {
        if (fileHandleHelper == null) {
            synchronized (FileHandleHelper.class) {
                if (fileHandleHelper == null) {
                    fileHandleHelper = new FileHandleHelper();
                }
            }
        }
        return fileHandleHelper;
    }

    /**
     * getMsgContent must return a FileEntity, or the cast throws. fileHandleCallBack is called
     * only when no upload is needed or the upload succeeded; it is not called on failure.
     */
    public void handleFile(IMMessage imMessage, FileHandleCallBack fileHandleCallBack) {
        final FileEntity fileEntity = (FileEntity) imMessage.getMsgContent();
        // An upload is needed only when both fileId and fileUrl are empty. For example, a message
        // with an empty fileId and a set fileUrl goes to the else branch without uploading.
        if (fileEntity == null || (EmptyUtil.strIsEmpty(fileEntity.getFileId()) && EmptyUtil.strIsEmpty(fileEntity.getFileUrl()))) {
            // With no local path there is nothing to upload: the message is marked failed and
            // updated in storage, and no callback runs.
            if (fileEntity == null || EmptyUtil.strIsEmpty(fileEntity.getFilePath())) {
                IMLogUtil.e("消息附件不存在");
                imMessage.setMsgStatus(MsgStatusEnum.fail.getValue());
                DBMessageHelper.getInstance().updateMessageNo(imMessage);
                if (FileShareHelper.with().getUploadFileListener() != null) {
                    FileShareHelper.with().getUploadFileListener().uploadFile(false);
                }
                return;
            }
            String fileName = fileEntity.getFileName();
            // Without a stored name, a name derived from the local path is used for the upload.
            if (EmptyUtil.strIsEmpty(fileName)) {
                fileName = FileUtil.getFileNameFromPath(fileEntity.getFilePath());
            }
            OssHelper.getInstance()
                    .sysUploadWithFileId(
                            fileEntity.getFilePath(),
                            "cpIMSDK_android",
                            fileName,
                            "",
                            new OssCallback() {
                                @Override
                                public void onProgress(long currentSize, long totalSize) {
                                    IMLogUtil.i("currentSize=" + currentSize + "   totalSize=" + totalSize);
                                }

                                @Override
                                public void onSuccess(OssResult result) {
                                    IMLogUtil.e("文件上传成功=" + result.toString());
                                    doFile(result, fileEntity, imMessage);
                                    DBMessageHelper.getInstance().updateMessageNo(imMessage);
                                    if (fileHandleCallBack != null) {
                                        fileHandleCallBack.onCallBack(imMessage);
                                    }
                                    if (FileShareHelper.with().getUploadFileListener() != null) {
                                        FileShareHelper.with().getUploadFileListener().uploadFile(true);
                                    }
                                }

                                @Override
                                public void onFailed(int code, String s) {
                                    IMLogUtil.e("文件上传失败=" + s);
                                    imMessage.setMsgStatus(MsgStatusEnum.fail.getValue());
                                    DBMessageHelper.getInstance().insertMessageNo(imMessage);
                                    EventManager.getWith().receiveMessages(imMessage);
                                    if (FileShareHelper.with().getUploadFileListener() != null) {
                                        FileShareHelper.with().getUploadFileListener().uploadFile(false);
                                    }
                                }
                            });
        } else {
            if (fileHandleCallBack != null) {
                fileHandleCallBack.onCallBack(imMessage);
            }
        }
    }

    /**
     * setContent stores the updated entity as JSON, so the message text carries the new url. The
     * cast below must match the message type, and every type other than image, voice and video is
     * taken as a FileMessage; a mismatch throws ClassCastException.
     */
    private void doFile(OssResult result, FileEntity fileEntity, IMMessage message) {
        fileEntity.setFileUrl(result.getFileUrl());
        // The returned file key serves as both fileId and fileKey.
        fileEntity.setFileId(result.getFileKey());
        fileEntity.setFileName(fileEntity.getFileName());
        fileEntity.setFileKey(result.getFileKey());
        fileEntity.setFileSize(result.getFileSize());
        if (message.getMsgTypeEnum() == MsgTypeEnum.image) {
            ImageMessage imageMessage = (ImageMessage) fileEntity;
            int width = imageMessage.getWidth();
            int height = imageMessage.getHeight();
            // Both thumbnail urls are built from the uploaded url and the image's stored width and
            // height.
            imageMessage.setScreenThumbUrl(ImageUtils.getScreenThumbUrl(result.getFileUrl(), width, height));
            imageMessage.setThumbUrl(ImageUtils.getThumbUrl(result.getFileUrl(), width, height));
            message.setContent(imageMessage.toJson());
        } else if (message.getMsgTypeEnum() == MsgTypeEnum.voice) {
            AudioMessage audioMessage = (AudioMessage) fileEntity;
            message.setContent(audioMessage.toJson());
        } else if (message.getMsgTypeEnum() == MsgTypeEnum.video) {
            VideoMessage videoMessage = (VideoMessage) fileEntity;
            // The video thumbnail url is derived from the uploaded video url.
            videoMessage.setThumbUrl(ImageUtils.snapshotImageByVideo(result.getFileUrl(), 1000, 0, 0));
            message.setContent(videoMessage.toJson());
        } else {
            FileMessage fileMessage = (FileMessage) fileEntity;
            message.setContent(fileMessage.toJson());
        }
    }

    /**
     * Receives the same IMMessage instance that was passed to handleFile.
     */
    public interface FileHandleCallBack {
        void onCallBack(IMMessage imMessage);
    }
}
