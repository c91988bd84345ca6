/*
 * Uploads a local file through the COS SDK transfer manager, then reports the finished upload and
 * its metadata to the backend callback endpoint. The caller's callback gets success only after
 * that endpoint answers, and the result carries the backend's file id and size. Progress and SDK
 * failures reach the caller through the Handler, but the backend outcome is delivered on whatever
 * thread the Rx observer runs on. Tasks are kept in a shared map keyed by local file path, without
 * locking. Only cancel removes an entry.
 */
package com.altenex.coshelper.helper;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.altenex.coshelper.CosCallback;
import com.altenex.coshelper.CosResult;
import com.altenex.coshelper.CpsCosHelper;
import com.altenex.coshelper.IUpLoadHelper;
import com.altenex.coshelper.bean.TencentCallBackBean;
import com.altenex.coshelper.http.CosBaseObserver;
import com.altenex.coshelper.http.CosHttpService;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;

import java.io.File;
import java.util.HashMap;

public class UpLoadHelper implements IUpLoadHelper {
    private CosXmlService cosXmlService;
    private String bucketName;
    private String region;
    private HashMap<String, COSXMLUploadTask> cosxmlUploadTaskHashMap;
    private Handler mHandler;

    public UpLoadHelper(Handler mHandler, CosXmlService cosXmlService, String bucketName, String region, HashMap<String, COSXMLUploadTask> cosxmlUploadTaskHashMap) {
        this.bucketName = bucketName;
        this.cosXmlService = cosXmlService;
        this.region = region;
        this.cosxmlUploadTaskHashMap = cosxmlUploadTaskHashMap;
        this.mHandler = mHandler;
    }

    @Override
    public void transferUploadFile(String filePath, String cosPath, String fileId, CosCallback cosCallback) {
        // A missing fileId fails at once with code -4, on the calling thread rather than through
        // the Handler, and no upload is started.
        if (TextUtils.isEmpty(fileId)) {
            cosCallback.onFailed(-4, "fileId不能为空");
            return;
        }
        // The File is kept so that its size and name can be read once the upload has finished.
        final File file = new File(filePath);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, filePath, null);
        // Keyed by local path, so uploading the same file to two cosPaths leaves only the second
        // task reachable by key.
        cosxmlUploadTaskHashMap.put(filePath, cosxmlUploadTask);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Log.d("data", "progress:" + complete + "max:" + target);
                // Progress is posted so the callback runs on the Handler's thread.
                UpLoadHelper.this.mHandler.post(() -> cosCallback.onProgress(complete, target));
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast is needed to read accessUrl from the upload task result.
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                final HashMap<String, Object> map = new HashMap<>();
                map.put("bucket", UpLoadHelper.this.bucketName);
                map.put("region", UpLoadHelper.this.region);
                // The size is read from the local file at success time. File.length() gives 0 if
                // the file no longer exists.
                map.put("size", file.length());
                map.put("objectKey", cosPath);
                map.put("mimeType", getMimeType(file.getAbsolutePath()));
                map.put("syscode", CpsCosHelper.getInstance().getSysCode());
                map.put("fileId",fileId);
                map.put("fileName", file.getName());
                // The caller is not told of success here. The backend callback decides the final
                // outcome.
                tencentCloudCallback(map, cosCallback, cosxmlUploadTaskResult);
            }

            @Override
            public void onFail(CosXmlRequest request, final CosXmlClientException exception, final CosXmlServiceException serviceException) {
                if (exception != null) {
                    exception.printStackTrace();
                    UpLoadHelper.this.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cosCallback.onFailed(exception.errorCode, exception.getMessage());
                        }
                    });
                } else {
                    serviceException.printStackTrace();
                    UpLoadHelper.this.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Service error codes are strings, so a non-numeric code falls
                                // back to code 1 with the service message.
                                cosCallback.onFailed(Integer.parseInt(serviceException.getErrorCode()), serviceException.getMessage());
                            } catch (Exception domainException) {
                                cosCallback.onFailed(1, serviceException.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 上传腾讯回调
     */
    private void tencentCloudCallback(HashMap<String, Object> map, final CosCallback cosCallback, final COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult) {
        // No scheduler is set here, so onSuccess and onError run on the thread the Observable
        // emits on, not through mHandler.
        CosHttpService.tencentCloudCallBack(map).subscribe(new CosBaseObserver<TencentCallBackBean>() {

            @Override
            public void onSuccess(TencentCallBackBean bean) {
                CosResult result = new CosResult();
                try {
                    // fileKey and cosPath both come from the "objectKey" entry put into the map by
                    // the upload listener.
                    result.setFileKey(map.get("objectKey").toString()); //fileKey就是cospath
                    result.setCosPath(map.get("objectKey").toString());
                    result.setFileUrl(cosxmlUploadTaskResult.accessUrl);
                    // If getMFile() returns null, the NullPointerException is caught below and
                    // reported as code 1. An exception thrown by cosCallback.onSuccess is caught
                    // the same way, so the callback then also receives onFailed.
                    result.setId(bean.getMFile().getId());
                    result.setFileSize(bean.getMFile().getSize());
                    cosCallback.onSuccess(result);
                } catch (Exception e) {
                    cosCallback.onFailed(1, e.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Backend and network failures both reach the caller as code 1 with the text built
                // by CosBaseObserver.
                cosCallback.onFailed(1, errorMsg);
            }
        });
    }

    @Override
    public void transferUploadPause(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        if (this.cosxmlUploadTaskHashMap.containsKey(filePath)) {
            // The entry stays in the map after pausing, so resume can find the task.
            this.cosxmlUploadTaskHashMap.get(filePath).pauseSafely();
        }
    }

    @Override
    public void transferUploadResume(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        if (this.cosxmlUploadTaskHashMap.containsKey(filePath)) {
            COSXMLUploadTask uploadTask = this.cosxmlUploadTaskHashMap.get(filePath);

            // Resume first pauses the task unless it is already paused, and resumes only if it is
            // then paused; otherwise the task is left as it is.
            boolean isPause = uploadTask.getTaskState() == TransferState.PAUSED || uploadTask.pauseSafely();
            if (isPause) {
                uploadTask.resume();
            }
        }
    }

    @Override
    public void transferUploadCancel(String filePath) {
        if (TextUtils.isEmpty(filePath)) return;
        if (this.cosxmlUploadTaskHashMap.containsKey(filePath)) {
            this.cosxmlUploadTaskHashMap.get(filePath).cancel();
            // Removal means later pause or resume calls for this path are ignored.
            this.cosxmlUploadTaskHashMap.remove(filePath);
        }
    }

    /**
     * 获取文件类型
     */
    public String getMimeType(String filePath) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        if (filePath != null) {
            // The extension is taken after the last dot, so "/sdcard/a.jpg" gives "jpg" and
            // "image/jpeg". With no dot, lastIndexOf is -1 and the whole path is looked up, which
            // normally yields no type.
            String extension = filePath.substring(filePath.lastIndexOf('.') + 1);
            String mimetype = mimeTypeMap.getMimeTypeFromExtension(extension);
            if (mimetype != null) {
                return mimetype;
            }
        }
        // This fallback covers a null path and any extension MimeTypeMap does not know.
        return "application/octet-stream";

    }

}
