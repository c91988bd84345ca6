/*
 * Singleton that moves files to and from Tencent COS through the SDK's TransferManager, using
 * temporary credentials that it fetches from a gateway. cosInit copies the config and sends a
 * signed request on the disk-IO executor; parseResultJSON stores the returned keys in fields, and
 * ServerCredentialProvider reads those fields when the SDK asks for credentials. Each transfer
 * rebuilds the CosXmlService, starts a task and records it in a map: uploads are keyed by local
 * path, downloads by object key. Pause, resume and cancel find tasks through these maps. A
 * successful upload is then reported to the gateway by tencentCloudCallback, and the caller hears
 * of success only after the gateway replies. cosInit must run first because it sets the context,
 * but nothing waits for the credential request to return.
 */
package com.altenex.coshelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.altenex.coshelper.executors.AppExecutors;
import com.altenex.coshelper.http.CosHttp;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumentation;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.util.IOUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/****
 * 腾讯云 对象存储服务
 */
@Deprecated
public class CosHelper {
    private static CosHelper mInstance;

    final String TAG = "CosHelper";

    /**
     * Replaced by a new instance on every initService call, so every transfer and every
     * getCosXmlService call gets a new one.
     */
    private CosXmlService cosXmlService;
    private Context context;
    /**
     * Bound to the main looper; it moves CosCallback events from SDK and executor threads onto the
     * UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Temporary credential fields. parseResultJSON writes them on an executor thread and
     * ServerCredentialProvider reads them. They stay null until a credential response with code
     * 200 has been parsed.
     */
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    /**
     * Held in seconds: the gateway timestamp is divided by 1000, so 12345 ms gives 12.
     */
    private long startTime;
    /**
     * Stored exactly as the gateway returns it, with no unit conversion, unlike startTime.
     */
    private long expiredTime;
    /**
     * Upload tasks keyed by local file path. A second upload of the same path replaces the earlier
     * entry, so pause, resume and cancel reach only the latest task. Only clearTaskByFile and
     * clearAllTask remove entries.
     */
    private HashMap<String, COSXMLUploadTask> cosxmlUploadTaskHashMap = new HashMap<>();
    /**
     * Download tasks are keyed by object key, the same way, so pause, resume and cancel reach the
     * latest download of that key.
     */
    private HashMap<String, COSXMLDownloadTask> cosxmlDownloadTaskHashMap = new HashMap<>();
    /**
     * 存储桶名字
     */
    private String bucketName = "";
    /**
     * 区域
     */
    private String region = "";
    /**
     * 主机名字
     */
    private String hostname = "";
    /**
     * Sent as the sysCode header, passed to the signer, and included in the upload metadata under
     * the key syscode.
     */
    private String sysCode = "";

    private String secret;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private CosHelper() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each creating an instance.
     */
    public static CosHelper getInstance() {
        if (mInstance == null) {
            synchronized (CosHelper.class) {
                if (mInstance == null) {
                    mInstance = new CosHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化腾讯云
     *
     * @param context
     * @param cosConfig
     */
    public void cosInit(Context context, CosConfig cosConfig) {
        // A null config leaves all state unchanged, and no credentials are requested.
        if (cosConfig == null) return;
        // Needed later to build CosXmlService and to find the download cache directory, so
        // transfers depend on cosInit having run.
        this.context = context;
        this.bucketName = cosConfig.getBucketName();
        this.region = cosConfig.getRegion();
        this.hostname = cosConfig.getHostname();
        this.sysCode = cosConfig.getSysCode();
        this.secret = cosConfig.getSecret();
        // This bucket-and-region map is both the JSON body and the signature input of the
        // credential request.
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("bucket", bucketName);
        hashMap.put("region", region);
        // Returns at once because the request runs on an executor, so the credential fields may
        // still be null when cosInit returns.
        getTencentCloud(hashMap);
    }

    /**
     * Builds an HTTPS service for the stored region. Its credentials come from
     * ServerCredentialProvider, which reads the fields filled by parseResultJSON.
     */
    private void initService() {

        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求, 默认为 HTTP 请求
                .builder();

        // 使用临时密钥初始化服务
        if (!TextUtils.isEmpty(tmpSecretId)) {
            cosXmlService = new CosXmlService(context, serviceConfig, new ServerCredentialProvider());
        }
        cosXmlService = new CosXmlService(context, serviceConfig, new ServerCredentialProvider());
    }

    /**
     * Calls initService first, so each call returns a new service instance.
     */
    public CosXmlService getCosXmlService() {
        initService();
        return cosXmlService;
    }

    /**
     * 直传文件
     * 异步
     *
     * @param localPath 本地文件路径(/storage/emulated/0/DCIM/Camera/xx_20200619_091723.jpg)
     * @param cosPath   cos路径名(YK/FILE_DEF/xx_20200619_091723.jpg)
     */
    public void transferUploadFile(String localPath, String cosPath, String fileId, CosCallback cosCallback) {
        // A null or empty fileId is rejected on the caller's thread, before any service or task
        // exists. The failure callback is called directly here, not posted.
        if (TextUtils.isEmpty(fileId)) {
            cosCallback.onFailed(CosCallback.PARAMETER_EXCEPTION, "fileId不能为空");
            return;
        }
        // Replaces cosXmlService, so the TransferManager below uses a service built at this
        // moment.
        initService();

        // Used only after success, for the size, name and MIME type; file.length() is read at that
        // point.
        File file = new File(localPath);
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, localPath, null);
        // Keyed by the local path, which is the argument that transferUploadPause,
        // transferUploadResume and transferUploadCancel take.
        cosxmlUploadTaskHashMap.put(localPath, cosxmlUploadTask);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Log.d("data", "progress:" + complete + "max:" + target);
                // Progress arrives on an SDK thread; posting it moves cosCallback.onProgress onto
                // the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cosCallback.onProgress(complete, target);
                    }
                });

            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Metadata for the gateway callback. The same map becomes the JSON body and the
                // signature input, so any key added here is both sent and signed.
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("bucket", bucketName);
                hashMap.put("region", region);
                hashMap.put("size", file.length());
                hashMap.put("objectKey", cosPath);
                // Chosen from the file extension: for example, /x/a.jpg gives image/jpeg.
                hashMap.put("mimeType", getMimeType(file.getAbsolutePath()));
                hashMap.put("syscode", sysCode);
                hashMap.put("fileId", fileId);
                hashMap.put("fileName", file.getName());
                // Success is not reported here. tencentCloudCallback calls onSuccess or onFailed
                // only after the gateway answers.
                tencentCloudCallback(hashMap, cosCallback, uploadTaskResult);


            }

            @Override
            public void onFail(CosXmlRequest request, final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
                // A client exception takes priority. Otherwise the else branch expects
                // serviceException to be set.
                if (clientException != null) {
                    clientException.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cosCallback.onFailed(clientException.errorCode, clientException.getMessage());
                        }
                    });
                } else {
                    serviceException.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // serviceErrorCode turns a non-numeric COS error code into
                            // SEVEICE_EXCEPTION.
                            cosCallback.onFailed(serviceErrorCode(serviceException), serviceException.getMessage());
                        }
                    });
                }
            }
        });

        // Only logs state changes; it has no effect on the callback.
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                Log.d("data", "state:" + state.toString());
            }
        });

    }

    /**
     * 上传任务 work manager use
     *
     * @param localPath
     * @param cosPath
     * @param fileId
     * @param cosCallback
     * @return
     */
    public COSXMLUploadTask transferUploadFileTask(String localPath, String cosPath, String fileId, CosCallback cosCallback) {
        // Same flow as transferUploadFile, but it returns the task, and progress and SDK failures
        // call the callback directly on the SDK's thread. Success and gateway errors still go
        // through tencentCloudCallback, so they arrive on the main thread.
        if (TextUtils.isEmpty(fileId)) {
            cosCallback.onFailed(CosCallback.PARAMETER_EXCEPTION, "fileId不能为空");
            // After reporting the failure it returns null, so callers must check for null before
            // using the task.
            return null;
        }
        initService();

        File file = new File(localPath);
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, localPath, null);
        cosxmlUploadTaskHashMap.put(localPath, cosxmlUploadTask);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Log.d("data", "progress:" + complete + "max:" + target);
                // Called directly on the SDK's thread, with no main-thread post.
                cosCallback.onProgress(complete, target);
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {

                COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("bucket", bucketName);
                hashMap.put("region", region);
                hashMap.put("size", file.length());
                hashMap.put("objectKey", cosPath);
                hashMap.put("mimeType", getMimeType(file.getAbsolutePath()));
                hashMap.put("syscode", sysCode);
                hashMap.put("fileId", fileId);
                hashMap.put("fileName", file.getName());
                tencentCloudCallback(hashMap, cosCallback, uploadTaskResult);


            }

            @Override
            public void onFail(CosXmlRequest request, final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                    // Called directly on the SDK's thread, unlike in transferUploadFile.
                    cosCallback.onFailed(clientException.errorCode, clientException.getMessage());
                } else {
                    serviceException.printStackTrace();

                    cosCallback.onFailed(serviceErrorCode(serviceException), serviceException.getMessage());
                }
            }
        });

        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                Log.d("data", "state:" + state.toString());
            }
        });
        return cosxmlUploadTask;
    }

    /**
     * Variant with no listeners and no gateway callback: the caller must attach its own listeners
     * to the returned task, and nothing reports the upload to the gateway.
     */
    public COSXMLUploadTask transferUploadFileTask(String localPath, String cosPath, String fileId) {

        if (TextUtils.isEmpty(fileId)) {
            // There is no callback to report to, so an empty fileId throws NullPointerException
            // instead.
            throw new NullPointerException("fileId,不可以为null,建议唯一");
        }
        initService();

        File file = new File(localPath);
        TransferConfig transferConfig = new TransferConfig.Builder().build();

        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath, localPath, null);
        cosxmlUploadTaskHashMap.put(localPath, cosxmlUploadTask);
        return cosxmlUploadTask;
    }

    /***
     * 恢复上传任务
     * @param localPath 本地文件路径
     */
    public void transferUploadResume(String localPath) {
        // A null, empty or unknown path is ignored silently.
        if (TextUtils.isEmpty(localPath)) {
            return;
        }
        if (cosxmlUploadTaskHashMap.containsKey(localPath)) {
            COSXMLUploadTask task = cosxmlUploadTaskHashMap.get(localPath);
            // The registered task is resumed.
            task.resume();
        }
    }

    /**
     * 暂停上传任务
     *
     * @param localPath 本地文件路径
     */
    public void transferUploadPause(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return;
        }
        if (cosxmlUploadTaskHashMap.containsKey(localPath)) {
            COSXMLUploadTask task = cosxmlUploadTaskHashMap.get(localPath);
            task.pauseSafely();
        }
    }

    /**
     * Only forgets the tasks and does not pause or cancel either one. The argument can be a key of
     * either map: a local path or an object key.
     */
    public void clearTaskByFile(String filePath) {
        cosxmlDownloadTaskHashMap.remove(filePath);
        cosxmlUploadTaskHashMap.remove(filePath);
    }

    /**
     * Forgets every tracked task without stopping any, so later pause, resume or cancel calls for
     * them do nothing.
     */
    public void clearAllTask() {
        cosxmlDownloadTaskHashMap.clear();
        cosxmlUploadTaskHashMap.clear();
    }

    /**
     * 取消上传任务
     *
     * @param localPath 本地文件路径
     */
    public void transferUploadCancel(String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return;
        }
        if (cosxmlUploadTaskHashMap.containsKey(localPath)) {
            COSXMLUploadTask task = cosxmlUploadTaskHashMap.get(localPath);
            // The task is cancelled but stays in the map; clearTaskByFile removes it.
            task.cancel();
        }
    }

    /**
     * 下载文件
     * 异步
     *
     * @param objectKey   如：/YK/FILE_DEF/xx_20200619_091723.jpg
     * @param cosCallback
     */
    public void transferDownloadFile(String objectKey, CosCallback cosCallback) {

        // Unlike uploads, downloads have no argument checks. context must already be set by
        // cosInit, because the download call and downloadDir both read it.
        initService();

        //  高级接口会自动计算签名
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLDownloadTask cosxmlDownloadTask = transferManager.download(context.getApplicationContext(), bucketName, objectKey, downloadDir(), null);
        // Keyed by object key; downloading the same key again replaces the earlier entry.
        cosxmlDownloadTaskHashMap.put(objectKey, cosxmlDownloadTask);
        // 设置下载进度回调
        cosxmlDownloadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(final long complete, final long target) {
                Log.d("data", "progress:" + complete + "max:" + target);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cosCallback.onProgress(complete, target);
                    }
                });

            }
        });
        // 设置返回结果回调
        cosxmlDownloadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLDownloadTask.COSXMLDownloadTaskResult downloadTaskResult = (COSXMLDownloadTask.COSXMLDownloadTaskResult) result;
                // Downloads have no gateway round trip: success is posted straight to the main
                // thread, with the object key as cosPath.
                final CosResult cosResult = new CosResult();
                cosResult.setFileUrl(downloadTaskResult.accessUrl);
                cosResult.setCosPath(objectKey);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cosCallback.onSuccess(cosResult);
                    }
                });

            }

            @Override
            public void onFail(CosXmlRequest request, final CosXmlClientException clientException, final CosXmlServiceException serviceException) {
                if (clientException != null) {
                    clientException.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cosCallback.onFailed(clientException.errorCode, clientException.getMessage());
                        }
                    });
                } else {
                    serviceException.printStackTrace();

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cosCallback.onFailed(serviceErrorCode(serviceException), serviceException.getMessage());
                        }
                    });
                }
            }
        });

        cosxmlDownloadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                Log.d("data", "state:" + state.toString());
            }
        });
    }

    /**
     * 暂停下载
     *
     * @param objectKey 例如：/YK/FILE_DEF/xx_20200619_091723.jpg
     */
    public void transferDownloadPause(String objectKey) {
        // A key with no tracked task is ignored.
        if (cosxmlDownloadTaskHashMap.containsKey(objectKey)) {
            cosxmlDownloadTaskHashMap.get(objectKey).pause();
        }
    }

    /**
     * 恢复下载
     *
     * @param objectKey 例如：/YK/FILE_DEF/xx_20200619_091723.jpg
     */
    public void transferDownloadResume(String objectKey) {
        if (cosxmlDownloadTaskHashMap.containsKey(objectKey)) {
            cosxmlDownloadTaskHashMap.get(objectKey).resume();
        }
    }

    /**
     * 取消下载
     *
     * @param objectKey 如：/YK/FILE_DEF/xx_20200619_091723.jpg
     */
    public void transferDownloadCancel(String objectKey) {
        if (cosxmlDownloadTaskHashMap.containsKey(objectKey)) {
            cosxmlDownloadTaskHashMap.get(objectKey).cancel();
        }
    }

    /**
     * 获取临时密钥
     */
    /**
     * The folder downloads go to: the app's external cache directory, or the internal one when external storage is
     * unavailable and getExternalCacheDir() returns null.
     */
    private String downloadDir() {
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return cacheDir.toString();
    }

    /** A service error's code; one that isn't numeric is reported as SEVEICE_EXCEPTION. */
    private static int serviceErrorCode(CosXmlServiceException serviceException) {
        try {
            // For example, "404" gives 404 and "NoSuchKey" gives -3. A null code also gives -3,
            // because parseInt(null) throws NumberFormatException.
            return Integer.parseInt(serviceException.getErrorCode());
        } catch (NumberFormatException e) {
            return CosCallback.SEVEICE_EXCEPTION;
        }
    }

    /**
     * Requests temporary credentials by sending a signed JSON POST of bucket and region on the
     * disk-IO executor, then hands the response to parseResultJSON. Any failure is only logged:
     * the credential fields keep their old values, and no callback is told.
     */
    private void getTencentCloud(HashMap hashMap) {
        final JSONObject jsonObj = new JSONObject(hashMap);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // hostname is concatenated unchanged, so it must include the scheme; otherwise
                    // new URL throws and the error is only logged.
                    String address = hostname + "/tac-external-platform-server/yk/sts/tencentcloud";
                    Log.d("url", "url=" + address);
                    URL url = new URL(address);
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(url.openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Accept", "application/json;");
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8;");
                    //nonce随机数
                    long time = System.currentTimeMillis();
                    String nonce = UUID.randomUUID().toString();

                    conn.setRequestProperty("time", String.valueOf(time));
                    conn.setRequestProperty("nonce", nonce);
                    conn.setRequestProperty("sysCode", sysCode);
                    //签名
                    String sign = DggGatewaySignHelper.createSign(hashMap, sysCode, secret);
                    conn.setRequestProperty("sign", sign);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    // 15 s to connect and 15 s per read; a timeout throws into the catch below and
                    // is only logged.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    //连接
                    OutputStream os = conn.getOutputStream();
                    os.write(jsonObj.toString().getBytes());
                    os.close();
                    //得到响应流
                    InputStream inputStream = conn.getInputStream();
                    //将响应流转换成字符串
                    String result = IOUtils.toString(inputStream, "utf-8");
                    inputStream.close();
                    // A body that is not JSON throws here and is only logged.
                    JSONObject jsonObject = new JSONObject(result);
                    parseResultJSON(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on failure, releasing the connection either way.
                    if (conn != null) conn.disconnect();
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }

    /**
     * Joins entries as key=value pairs separated by &, in HashMap iteration order. For example,
     * {a=1, b=2} gives a=1&b=2, possibly in the other order.
     */
    private String getData(HashMap<String, Object> hashMap) {
        StringBuilder builder = new StringBuilder();
        Set<String> keySet = hashMap.keySet();
        Iterator<String> iterator = keySet.iterator();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            builder.append(key)
                    .append("=")
                    .append(hashMap.get(key))
                    .append("&");
        }
        String data = builder.toString();
        if (TextUtils.isEmpty(data))
            data = "";
        // Drops the trailing & left by the loop. The length check stops an empty map from calling
        // substring(0, -1).
        return data.length() > 0 ? data.substring(0, data.length() - 1) : data;
    }

    /**
     * 回调通知服务器
     *
     * @param hashMap
     */
    private void tencentCloudCallback(final HashMap<String, Object> hashMap, final CosCallback cosCallback, final COSXMLUploadTask.COSXMLUploadTaskResult uploadTaskResult) {
        // Built once, outside the runnable, from the same map that is signed inside it.
        final JSONObject jsonObj = new JSONObject(hashMap);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // Same headers and signing as the credential request; only the path differs.
                    String address = hostname + "/tac-external-platform-server/nk/callback/tencentcloud";
                    URL url = new URL(address);
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(url.openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Accept", "application/json;");
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8;");
                    //nonce随机数
                    long time = System.currentTimeMillis();
                    String nonce = UUID.randomUUID().toString();

                    conn.setRequestProperty("time", String.valueOf(time));
                    conn.setRequestProperty("nonce", nonce);
                    conn.setRequestProperty("sysCode", sysCode);
                    //签名
                    String sign = DggGatewaySignHelper.createSign(hashMap, sysCode, secret);
                    conn.setRequestProperty("sign", sign);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    //连接
                    OutputStream os = conn.getOutputStream();
                    os.write(jsonObj.toString().getBytes());
                    os.close();
                    //得到响应流
                    InputStream inputStream = conn.getInputStream();
                    //将响应流转换成字符串
                    String result = IOUtils.toString(inputStream, "utf-8");
                    inputStream.close();
                    Log.d("data=====", result);
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing code field throws into the outer catch and is reported as
                    // SEVEICE_EXCEPTION.
                    int code = jsonObject.getInt("code");
                    // Compares the body's code field, not the HTTP status. An HTTP status of 400
                    // or above makes getInputStream throw first.
                    if (code == CosHttp.SUCCESS_200) {
                        final CosResult cosResult = new CosResult();
                        // fileKey and cosPath both hold the object key; fileUrl is the accessUrl
                        // from the SDK's upload result.
                        cosResult.setFileKey(hashMap.get("objectKey").toString());
                        cosResult.setCosPath(hashMap.get("objectKey").toString());
                        cosResult.setFileUrl(uploadTaskResult.accessUrl);
                        // Reads data, then MFile, then id and size, parsing each level's value
                        // again as JSON. If a part is missing, the error is only logged and
                        // success is still reported; any fields not reached stay unset.
                        try {
                            String data = jsonObject.getString("data");
                            JSONObject jsonObject1 = new JSONObject(data);
                            data = jsonObject1.getString("MFile");
                            jsonObject1 = new JSONObject(data);
                            cosResult.setId(jsonObject1.getString("id"));
                            cosResult.setFileSize(jsonObject1.getLong("size"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                cosCallback.onSuccess(cosResult);
                            }
                        });

                    } else {
                        // A missing message throws into the catch, so the failure becomes
                        // SEVEICE_EXCEPTION instead of the gateway's own code.
                        final int finalCode = code;
                        final String finalMsg = jsonObject.getString("message");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                cosCallback.onFailed(finalCode, finalMsg);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Network errors, HTTP statuses of 400 or above, and JSON errors all end here
                    // and are reported as SEVEICE_EXCEPTION on the main thread.
                    e.printStackTrace();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            cosCallback.onFailed(CosCallback.SEVEICE_EXCEPTION, "服务器异常");
                        }
                    });
                } finally {
                    if (conn != null) conn.disconnect();
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);

    }

    /**
     * 解析返回地址
     *
     * @param jsonObject
     */
    private void parseResultJSON(JSONObject jsonObject) {
        // Expects code, then data holding a millisecond timestamp and sts. sts holds expiredTime
        // and credentials, and credentials holds tmpSecretId, tmpSecretKey and token. Fields are
        // written as parsing goes, so a failure partway through leaves some fields updated and the
        // keys unchanged.
        try {
            int code = jsonObject.getInt("code");
            if (code == CosHttp.SUCCESS_200) {
                String data = jsonObject.getString("data");
                JSONObject jsonObject1 = new JSONObject(data);
                String sts = jsonObject1.getString("sts");
                // Converted to seconds: a timestamp of 12345 gives a startTime of 12.
                startTime = jsonObject1.getLong("timestamp") / 1000L;
                jsonObject1 = new JSONObject(sts);
                String credentials = jsonObject1.getString("credentials");
                expiredTime = jsonObject1.getLong("expiredTime");
                jsonObject1 = new JSONObject(credentials);
                tmpSecretId = jsonObject1.getString("tmpSecretId");
                tmpSecretKey = jsonObject1.getString("tmpSecretKey");
                sessionToken = jsonObject1.getString("token");
            } else {
                int code1 = jsonObject.getInt("code");
                String msg = jsonObject.getString("message");
                Log.e(TAG, "sts code=" + code1 + ", message=" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * get MimeType
     *
     * @param pathName
     * @return
     */
    public String getMimeType(String pathName) {
        // Looks up the text after the last dot in Android's MimeTypeMap. With no dot, lastIndexOf
        // returns -1, so the whole path is looked up. For example, /x/README finds nothing and
        // falls back to application/octet-stream.
        String type = "application/octet-stream";
        MimeTypeMap instance = MimeTypeMap.getSingleton();
        if (pathName != null) {
            String suffix = pathName.substring(pathName.lastIndexOf('.') + 1);
            String mimeType = instance.getMimeTypeFromExtension(suffix);
            if (mimeType != null) {
                return mimeType;
            }
        }
        return type;
    }

    /**
     * Inner class that reads the outer helper's credential fields each time the SDK requests new
     * credentials. It returns whatever parseResultJSON last stored, which is null before the first
     * successful fetch.
     */
    public class ServerCredentialProvider extends BasicLifecycleCredentialProvider {

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            SessionQCloudCredentials credentials = new SessionQCloudCredentials(tmpSecretId,
                    tmpSecretKey, sessionToken, startTime, expiredTime);
            return credentials;
        }
    }

}
