/*
 * Downloads storage objects into the app's cache directory through the COS SDK transfer manager,
 * and passes progress, success and failure to the caller's callback by posting to the given
 * Handler. Each task it starts is stored in a map handed in through the constructor and keyed by
 * object key, so the pause, resume and cancel methods can find it later. Every access to that map
 * locks the map itself. A finished download removes its own entry only if that entry still points
 * to it.
 */
package com.altenex.coshelper.helper;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.altenex.coshelper.CosCallback;
import com.altenex.coshelper.CosResult;
import com.altenex.coshelper.CpsCosHelper;
import com.altenex.coshelper.IDownloadHelper;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import java.io.File;
import java.util.HashMap;

public class DownloadHelper implements IDownloadHelper {

    private CosXmlService cosXmlService;
    private String bucketName;
    /**
     * Held by reference, so entries put here are seen by any other code that holds the same map.
     */
    HashMap<String, COSXMLDownloadTask> cosxmlDownloadTaskHashMap;
    private Handler mHandler;
    public DownloadHelper(Handler mHandler, CosXmlService cosXmlService, String bucketName, HashMap<String, COSXMLDownloadTask> cosxmlDownloadTaskHashMap){
        this.bucketName = bucketName;
        this.cosXmlService = cosXmlService;
        this.cosxmlDownloadTaskHashMap = cosxmlDownloadTaskHashMap;
        this.mHandler = mHandler;
    }

    @Override
    public void transferDownloadFile(final String objectKey, final CosCallback cosCallback){
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        // 下载文件
        String bucket = bucketName; //存储桶名称
        File cacheDir = CpsCosHelper.getInstance().getContext().getExternalCacheDir();
        if (cacheDir == null) cacheDir = CpsCosHelper.getInstance().getContext().getCacheDir();
        String savePath = cacheDir.toString(); //本地保存目录路径
         // The null file name leaves naming the saved file to the transfer manager; files go into
         // the app's external cache directory, or the internal one when external storage is unavailable.
         COSXMLDownloadTask cosxmlDownloadTask = transferManager.download(CpsCosHelper.getInstance().getContext().getApplicationContext(),
                bucket,     // 存储桶
                objectKey,  // 文件路径
                savePath,   // 本地保存目录路径
                null); // 保存文件名
        // The map is locked because the result listener below also reads and removes entries, from
        // the SDK's callback.
        synchronized (cosxmlDownloadTaskHashMap) {
            cosxmlDownloadTaskHashMap.put(objectKey, cosxmlDownloadTask);
        }

        // The listeners are attached after the task is already stored in the map.
        cosxmlDownloadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Log.d("data", "progress:"+ complete +"max:"+target);

                // Posting moves the callback onto the Handler's thread, for example the main
                // thread when the Handler uses the main looper.
                DownloadHelper.this.mHandler.post(()->cosCallback.onProgress(complete, target));
            }
        });

        cosxmlDownloadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast is needed to read accessUrl, which is specific to the download task
                // result.
                COSXMLDownloadTask.COSXMLDownloadTaskResult downloadTaskResult = (COSXMLDownloadTask.COSXMLDownloadTaskResult) result;
                CosResult cosResult = new CosResult();
                cosResult.setFileUrl(downloadTaskResult.accessUrl);
                cosResult.setCosPath(objectKey);
                synchronized (DownloadHelper.this.cosxmlDownloadTaskHashMap) {
                    // Identity check: if "a/b.jpg" was downloaded twice, the first task finishing
                    // sees the second task in the map and leaves that entry alone.
                    if (DownloadHelper.this.cosxmlDownloadTaskHashMap.get(objectKey) == cosxmlDownloadTask) {
                        DownloadHelper.this.cosxmlDownloadTaskHashMap.remove(objectKey);
                    }
                }
                DownloadHelper.this.mHandler.post(()->cosCallback.onSuccess(cosResult));
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // A client exception takes precedence. Otherwise the service exception is the one
                // reported.
                if (clientException != null) {
                    clientException.printStackTrace();
                    DownloadHelper.this.mHandler.post(()->cosCallback.onFailed(clientException.errorCode, clientException.getMessage()));
                } else {
                    serviceException.printStackTrace();
                    DownloadHelper.this.mHandler.post(()->{
                        try {
                            // Service error codes are strings; a non-numeric code makes parseInt
                            // throw, and the failure is then reported as code 1 with the service
                            // error's message.
                            cosCallback.onFailed(Integer.parseInt(serviceException.getErrorCode()), serviceException.getMessage());
                        } catch (Exception e) {
                            cosCallback.onFailed(1, serviceException.getMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void transferDownloadPause(String objectKey) {
        // A null or empty key does nothing.
        if (TextUtils.isEmpty(objectKey)) return;
        synchronized (cosxmlDownloadTaskHashMap) {
            if (this.cosxmlDownloadTaskHashMap.containsKey(objectKey)) {
                // Pausing keeps the entry, so a later resume for the same key still finds the
                // task.
                this.cosxmlDownloadTaskHashMap.get(objectKey).pause();
            }
        }
    }

    @Override
    public void transferDownloadResume(String objectKey) {
        if (TextUtils.isEmpty(objectKey)) return;
        synchronized (cosxmlDownloadTaskHashMap) {
            if (this.cosxmlDownloadTaskHashMap.containsKey(objectKey)) {
                this.cosxmlDownloadTaskHashMap.get(objectKey).resume();
            }
        }
    }

    @Override
    public void transferDownloadCancel(String objectKey) {
        if (TextUtils.isEmpty(objectKey)) return;
        synchronized (cosxmlDownloadTaskHashMap) {
            if (this.cosxmlDownloadTaskHashMap.containsKey(objectKey)) {
                // After cancelling, the entry is dropped, and pause or resume for this key then do
                // nothing.
                this.cosxmlDownloadTaskHashMap.get(objectKey).cancel();
                cosxmlDownloadTaskHashMap.remove(objectKey);
            }
        }
    }
}
