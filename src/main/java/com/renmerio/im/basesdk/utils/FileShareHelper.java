/*
 * Holds one process-wide UploadFileListener that FileHandleHelper calls with true after a
 * successful upload and with false when the attachment is missing or its upload fails.
 */
package com.renmerio.im.basesdk.utils;

public class FileShareHelper {
    public static FileShareHelper fileShareHelper;
    private UploadFileListener uploadFileListener;

    /**
     * Created on the first call, without locking.
     */
    public static FileShareHelper with() {
        if (fileShareHelper == null) {
            fileShareHelper = new FileShareHelper();
        }
        return fileShareHelper;
    }

    public UploadFileListener getUploadFileListener() {
        return uploadFileListener;
    }

    public void setUploadFileListener(UploadFileListener uploadFileListener) {
        this.uploadFileListener = uploadFileListener;
    }

    public interface UploadFileListener {
        void uploadFile(boolean code);
    }
}
