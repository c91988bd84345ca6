/*
 * Wraps the object storage SDK client behind one shared helper that uploads local files, downloads
 * objects and builds object URLs. ossInit must run first: it checks the config, makes the resume
 * record folder, copies settings into fields and OssConstants, and builds the SDK client with a
 * credential provider that fetches temporary keys from the STS server. Each upload method works
 * out an object key, can attach a server callback carrying file details, starts an async SDK task
 * and returns it. SDK progress, success and failure events are re-posted to the main-thread
 * Handler as OssCallback calls, with code -3 for SDK failures and -2 for local checks that fail.
 */
package com.altenex.osshelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumentation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * One instance is shared process-wide through getInstance, so bucket, credentials and the client
 * set by the latest ossInit apply to every caller.
 */
public class OssHelper {
    /**
     * Holds the application context, not the one passed in, so an Activity handed to ossInit is
     * not kept alive by the singleton.
     */
    private Context context;

    final String TAG="OssHelper";
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static OssHelper mInstance=null;

    /**
     * Stays null until an ossInit call passes every check; each transfer method and URL helper
     * calls it directly, so ossInit must have succeeded before any of them is used.
     */
    private OSS mOSS;
    private String endPoint;
    private String bucketName;
    private String sysCode;
    private String secret;
    private String ext;
    /**
     * Absolute folder path ending in "/oss_record/"; it holds the SDK's resumable-upload records
     * and the key records written by getLocalFileKey.
     */
    private String recordDirectory;

    /**
     * Empty strings let the fields be read before ossInit without null checks; the Handler is
     * bound to the main looper so every posted callback runs on the UI thread.
     */
    private OssHelper(){
        this.endPoint="";
        this.bucketName="";
        this.sysCode="";
        this.secret="";
        this.ext="";

        this.mHandler = new Handler(Looper.getMainLooper());;
    }

    //单例模式获取OssHelper实例
    public static OssHelper getInstance(){
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer test from building two
        // instances.
        if (mInstance == null) {
            synchronized (OssHelper.class) {
                if (mInstance==null){
                    mInstance=new OssHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取OSS
     *
     * @return  OSS
     */
    public OSS getOSS(){
        // Returns null when ossInit has not yet completed successfully.
        return mOSS;
    }

    /**
     * OssHelper初始化，需要调用
     *
     * @param context   上下文Context
     * @param config    Oss相关连接配置信息
     * @param enableLog 是否开启log日志
     */
    public void ossInit(Context context,OssConfig config,boolean enableLog){
        // The log switch is applied before validation, so it takes effect even when the config is
        // then rejected.
        if (enableLog) {
            //打开SDK调试日志
            OSSLog.enableLog();
        } else {
            //禁掉SDK调试日志
            OSSLog.disableLog();
        }
        // Every failed check logs and returns early, so no new client is built and mOSS keeps
        // whatever value it had before.
        if (config == null) {
            OSSLog.logError(TAG, "配置不能为null");
            return ;
        }
        // Secret, sysCode, endpoint and bucket name must each be non-null and at least one
        // character; ext is copied without any check.
        if (config.getSecret() == null || config.getSecret().length() < 1) {
            OSSLog.logError(TAG, "配置不能为null");
            return ;
        }
        if (config.getSysCode() == null || config.getSysCode().length() < 1) {
            OSSLog.logError(TAG, "配置不能为null");
            return;
        }
        if (config.getEndPoint() == null || config.getEndPoint().length() < 1) {
            OSSLog.logError(TAG, "配置不能为null");
            return;
        }
        if (config.getBucketName() == null || config.getBucketName().length() < 1) {
            OSSLog.logError(TAG, "配置不能为null");
            return;
        }
        // Built from the passed context before it is swapped for the application context; the
        // folder is shared by every resumable and sequential upload.
        recordDirectory = context.getExternalCacheDir().getAbsolutePath() + "/oss_record/";

        File file = new File(recordDirectory);
        if (!file.exists()){
            file.mkdirs();
        }
        // The fields are assigned here, before the callback URL check below, so if that check
        // fails the helper holds the new settings while mOSS is still the old client or null.
        this.context=context.getApplicationContext();
        this.bucketName=config.getBucketName();
        this.endPoint=config.getEndPoint();
        this.secret=config.getSecret();
        this.sysCode =config.getSysCode();
        this.ext=config.getExt();
        // OssConstants keeps its own static copy of sysCode, alongside the field on this instance.
        OssConstants.sysCode=config.getSysCode();
        // The server callback URL is required: it is handed to OssConstants.setHostname, and both
        // the STS address and the default upload callback URL are then read back from
        // OssConstants.
        if (config.getServerCallbackUrl() != null && config.getServerCallbackUrl().length() > 0){
            OssConstants.setHostname(config.getServerCallbackUrl());
        }else{
            OSSLog.logError(TAG, "配置不能为null");
            return;
        }
        //从STS服务获取临时访问凭证
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            // Invoked by the SDK whenever it needs temporary credentials; it signs a request to
            // the STS server, checks two status levels in the JSON reply and wraps the four
            // returned fields in an OSSFederationToken.
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    Long currentTimeStamp=System.currentTimeMillis();
                    String nonce= UUID.randomUUID().toString();
                    // The signature is the uppercase MD5 of
                    // "nonce=<uuid>&time=<millis>&sysCode=<sysCode>&secret=<secret>"; the secret
                    // itself is never sent, only nonce, time, sysCode and this hash go out as
                    // request headers.
                    String sign=BinaryUtil.calculateMd5Str(("nonce="+nonce+"&time="+currentTimeStamp+"&sysCode="+sysCode+"&secret="+secret).getBytes()).toUpperCase();


                    // The STS address comes from OssConstants, which ossInit filled from the
                    // configured server callback URL.
                    URL stsUrl = new URL(OssConstants.getStsServerUrl());
                    HttpURLConnection conn = (HttpURLConnection) QAPMInstrumentation.openConnection(stsUrl.openConnection());
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(10 * 1000);

                    conn.addRequestProperty("sysCode",sysCode);
                    conn.addRequestProperty("time",String.valueOf(currentTimeStamp));
                    conn.addRequestProperty("nonce",nonce);
                    conn.addRequestProperty("sign",sign);

                    // The body is read as UTF-8 and must be JSON with an integer "code"; 200 means
                    // the outer call succeeded.
                    String response=IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
                    JSONObject jsonObject=new JSONObject(response);
                    int code=jsonObject.getInt("code");
                    // A non-200 code expects "errorData" and "message" in the reply; if either is
                    // missing, getString throws a JSONException, which the catch below handles the
                    // same way.
                    if (code!=200){
                        String errorData=jsonObject.getString("errorData");
                        String message=jsonObject.getString("message");
                        throw new ClientException("code: "+code+"| errorData: "+errorData+"| message: "+message);
                    }

                    JSONObject dataObject=jsonObject.getJSONObject("data");
                    int status=dataObject.getInt("StatusCode");
                    // The inner "data" object carries its own StatusCode, so a 200 outer code can
                    // still fail here with the STS ErrorCode and ErrorMessage.
                    if (status!=200){
                        String errorCode=dataObject.getString("ErrorCode");
                        String errorMessage=dataObject.getString("ErrorMessage");
                        throw new ClientException("ErrorCode: "+errorCode+"| ErrorMessage: "+errorMessage);
                    }
                    String AccessKeyId=dataObject.getString("AccessKeyId");
                    String AccessKeySecret=dataObject.getString("AccessKeySecret");
                    String SecurityToken=dataObject.getString("SecurityToken");
                    String Expiration=dataObject.getString("Expiration");
                    OSSLog.logDebug(TAG,"AccessKeyId：" + AccessKeyId);
                    // Only AccessKeyId is logged; the secret and token are passed straight into
                    // the token object.
                    return new OSSFederationToken(AccessKeyId,AccessKeySecret,SecurityToken,Expiration);
                } catch (Exception e) {
                    OSSLog.logThrowable2Local(e);
                    // Every failure, whether network, JSON or the ClientExceptions thrown above,
                    // ends here: the error is logged locally and null is returned, so the SDK gets
                    // no credentials for that request.
                    return null;
                }
            }
        };
        // Client-wide settings: 15 s connect and socket timeouts, up to 10 requests at once, and
        // two retries after a failed request, with CRC64 checks on.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(10); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setCheckCRC64(true);
        // The raw context is passed here rather than this.context; the client reads the endpoint
        // field that was just assigned above.
        mOSS = new OSSClient(context, endPoint, credentialProvider, conf);

    }


    /**
     * 上传文件到指定OSS目录
     * fileKey名称使用API生成
     *
     * @param filePath  本地文件path
     * @param callback  结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sysUpload(String filePath, OssCallback callback){
        // Empty folder, origin name and file id: the key is generated at the bucket root and no
        // server callback is attached.
        return sysUploadWithFileId(filePath, "", "", "", callback);
    }

    /**
     * 上传文件到指定OSS目录
     * fileKey名称使用API生成
     *
     * @param filePath  本地文件path
     * @param folderName    增加到OSS服务器中指定目录
     * @param callback  结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sysUpload(String filePath, String folderName, OssCallback callback){
        return sysUploadWithFileId(filePath, folderName, "", "", callback);
    }

    /**
     * 小文件上传请使用该方法
     * 上传文件到OSS
     * fileKey名称使用API生成
     *
     * @param filePath  本地文件path
     * @param fileId    文件唯一ID
     * @param callback  结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sysUploadWithFileId(String filePath, String fileId, OssCallback callback){
        return sysUploadWithFileId(filePath, "", "", fileId, callback);
    }

    /**
     * 小文件上传请使用该方法
     * 上传文件到指定OSS目录
     *
     * @param filePath  本地文件path
     * @param folderName    增加到OSS服务器中指定目录
     * @param originName    设置上传后的文件名称
     * @param fileId    文件唯一ID
     * @param callback  结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sysUploadWithFileId(String filePath, String folderName, String originName, String fileId, OssCallback callback){
        // Copied into finals so the anonymous SDK callbacks below can capture them.
        final OssCallback ossCallback=callback;
        final String fileOriginName=originName;
        // A null folder is treated as "no folder", so no prefix is added.
        if (folderName==null){
            folderName="";
        }
        String fileName="";
        // Without an originName, fileName becomes the text after the last '/' of filePath, for
        // example "a.jpg" from "/sdcard/a.jpg"; that value is only used for the key when
        // originName is given.
        if (originName==null || originName.length()==0){
            if (filePath!=null && filePath.length()>0){
                if (filePath.contains("/")){
                    int index=filePath.lastIndexOf('/');
                    fileName=filePath.substring(index+1);
                }else{
                    fileName=filePath;
                }
            }
        }else{
            fileName=originName;
        }
        // A prefix is added only for a non-empty folder, so "" gives keys at the bucket root and
        // "img" gives "img/...".
        String folderPrefix=folderName.length()>0?folderName+"/":"";
        fileName=folderPrefix+fileName;
        // With no originName the key is generated and placed under folderName. Otherwise it is
        // folderName+"/"+originName; for example "img" and "a.jpg" give "img/a.jpg".
        final String finalFileName =originName==null || originName.length()==0?folderPrefix+getFileKey(filePath):fileName;
        // A missing, directory or null path leaves the size at 0; that 0 then goes into both the
        // callback body and the OssResult.
        long fileSize=0;
        File fileEntity=null;
        //如果文件path不为空
        if (filePath!=null){
            fileEntity=new File(filePath);
        }
        //检查fileEntity是否可以使用
        if (fileEntity!=null && fileEntity.isFile() && fileEntity.exists()){
            //获取文件大小
            fileSize=fileEntity.length();
        }
        final long fileSize_f=fileSize;
        // The content type is guessed by the SDK helper from the file path, with "" passed as its
        // fallback.
        final String mimeType_f= OSSUtils.determineContentType(null, filePath, "");
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, finalFileName, filePath);
        // The SDK reports progress on its own thread; each event is re-posted to the main thread,
        // so the callback order is kept but may lag behind the transfer.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onProgress(currentSize,totalSize);
                        }
                    });
                }
            }
        });
        // A server callback is set only when fileId is non-empty; the storage service then posts
        // the JSON body below to the callback URL, and getFileId later reads that server's reply.
        if (fileId!=null && fileId.length()>0){
            HashMap<String,String> callbackMap=new HashMap<String,String>(){
                {
                        put("mimeType",mimeType_f);
                        put("size",String.valueOf(fileSize_f));
                        put("filename",finalFileName);
                        put("file_original_name",fileOriginName);
                        put("sys_code",sysCode);
                        put("fileuid",fileId);
                        put("bucketname",bucketName);
                        put("ext",ext);
                    }
            };
            // The map's entries become a flat JSON object; it is sent as the callbackBody string
            // with content type application/json.
            final JSONObject customBodyObject=new JSONObject(callbackMap);
            Map<String,String> callbackParamMap = new HashMap<String,String>(){
                                {
                                        put("callbackUrl", OssConstants.getDefaultServerCallbackUrl());
                                        put("callbackBody", customBodyObject.toString());
                                        put("callbackBodyType", "application/json");
                                    }
                    };
            put.setCallbackParam(callbackParamMap);
        }
        //文件CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);


        // The call returns at once; the SDK runs the upload and calls back on its own thread, and
        // the returned task can be used to cancel or wait.
        OSSAsyncTask task = mOSS.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // With a null callback the upload still runs but nothing is reported.
                if (ossCallback!=null){
                    final OssResult ossResult=new OssResult();
                    ossResult.setBucketName(bucketName);
                    ossResult.setFilePath(request.getUploadFilePath());
                    ossResult.setFileUrl(getFileUrl(finalFileName));
                    ossResult.setContentType(mimeType_f);
                    ossResult.setFileSize(fileSize_f);
                    ossResult.setFileKey(finalFileName);
                    //请求成功,返回上传文件资料 id
                    ossResult.setId(getFileId(result));
                    // The OssResult is filled on the SDK thread and only the onSuccess call itself
                    // is moved to the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onSuccess(ossResult);
                        }
                    });
                }
            }

            // Both exception arguments may be null; the message is chosen on the main thread just
            // before onFailed is called.
            @Override
            public void onFailure(PutObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The service exception message wins when it is non-blank; otherwise
                            // the client message is kept. For example a client message "timeout"
                            // with a null service exception gives "timeout", and both blank or
                            // null give the generic upload-failed text.
                            String exception="";
                            if (clientExcepion!=null){
                                exception=clientExcepion.getMessage();
                            }
                            String serviceEx="";
                            if (serviceException!=null){
                                serviceEx=serviceException.getMessage();
                            }
                            // 请求异常
                            if(serviceEx!=null && serviceEx.trim().length()>0){
                                //服务异常
                                exception=serviceEx;
                            }
                            // Every SDK-side failure is reported with code -3.
                            if (exception==null || exception.trim().length()<=0){
                                exception="文件上传失败";
                            }
                            ossCallback.onFailed(-3, exception);
                        }
                    });
                }
            }
        });
        // Upload is already running when the task is returned.
        return task;
    }


    /**
     * ***多****线程上传大视频文件
     * @param filePath  本地文件path
     * @param callback   结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask multiPartUpload(String filePath, OssCallback callback){
        // Empty object key and file id: the key is generated and no server callback is attached.
        return multiPartUploadWithFileId(filePath, "", "", callback);
    }

    /**
     * ***多****线程上传大视频文件
     * @param filePath  本地文件path
     * @param objectKey fileKey名称若为null或者空值，系统自动生成fileKey
     * @param callback   结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask multiPartUpload(String filePath, String objectKey, OssCallback callback){
        return multiPartUploadWithFileId(filePath, objectKey, "", callback);
    }

    /**
     * ***多****线程上传大视频文件
     * @param filePath  本地文件path
     * @param fileId    文件ID
     * @param callback   结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask multiPartUploadWithFileId(String filePath, String fileId, OssCallback callback){
        return multiPartUploadWithFileId(filePath, "", fileId, callback);
    }

    /**
     * ***多****线程上传大视频文件
     * @param filePath  本地文件path
     * @param objectKey fileKey名称若为null或者空值，系统自动生成fileKey
     * @param fileId    文件ID
     * @param callback   结果回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask multiPartUploadWithFileId(String filePath, String objectKey, String fileId, OssCallback callback){
        // Unlike sysUploadWithFileId, there is no folder handling: objectKey is used as the full
        // key when it is given.
        final OssCallback ossCallback=callback;
        String fileKeykKey;
        // A null or empty objectKey falls back to a generated key that keeps the file's extension
        // when the platform knows its MIME type.
        if (objectKey==null || objectKey.length()<=0){
            fileKeykKey=getFileKey(filePath);
        }else{
            fileKeykKey=objectKey;
        }
        long fileSize=0;
        String _filename="";
        // The file's name and size are read only when the path is an existing regular file;
        // otherwise they stay "" and 0.
        File fileEntity=new File(filePath);
        //检查fileEntity是否可以使用
        if (fileEntity.isFile() && fileEntity.exists()){
            //获取文件大小
            fileSize=fileEntity.length();
            _filename=fileEntity.getName();
        }
        final String finalFileName =fileKeykKey;
        final long fileSize_f=fileSize;
        final String fileOriginName=_filename;
        final String mimeType_f= OSSUtils.determineContentType(null, filePath, "");
        // 创建MultipartUploadRequest对象
        final MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(bucketName, finalFileName, filePath);

        // Same server callback body as the simple upload, but the file id goes under the "fileId"
        // key.
        if (fileId!=null && fileId.length()>0){
            HashMap<String,String> callbackMap=new HashMap<String,String>(){
                {
                    put("mimeType",mimeType_f);
                    put("size",String.valueOf(fileSize_f));
                    put("filename",finalFileName);
                    put("file_original_name",fileOriginName);
                    put("sys_code",sysCode);
                    put("fileId",fileId);
                    put("bucketname",bucketName);
                    put("ext",ext);
                }
            };
            final JSONObject customBodyObject=new JSONObject(callbackMap);
            Map<String,String> callbackParamMap = new HashMap<String,String>(){
                {
                    put("callbackUrl", OssConstants.getDefaultServerCallbackUrl());
                    put("callbackBody", customBodyObject.toString());
                    put("callbackBodyType", "application/json");
                }
            };
            multipartUploadRequest.setCallbackParam(callbackParamMap);
        }

        //文件CRC64校验
        multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
        //set upload progress callback
        multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, final long currentSize, final long totalSize) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onProgress(currentSize,totalSize);
                        }
                    });
                }
            }
        });
        //mOss是OSSClient的实例对象，直接在UI线程调用SDK的异步方法，在OSSCompletedCallback中处理成功或失败的回调。
        OSSAsyncTask multipartUploadTask = mOSS.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            // Here the OssResult id is not set from the server callback reply, unlike the put,
            // resumable and sequential paths.
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                // The result is filled from values captured before the upload started, not from
                // the SDK result object.
                if (ossCallback!=null){

                    final OssResult ossResult=new OssResult();
                    ossResult.setBucketName(bucketName);
                    ossResult.setFilePath(request.getUploadFilePath());
                    ossResult.setFileUrl(getFileUrl(finalFileName));
                    ossResult.setContentType(mimeType_f);
                    ossResult.setFileSize(fileSize_f);
                    ossResult.setFileKey(finalFileName);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onSuccess(ossResult);
                        }
                    });
                }
            }

            @Override
            public void onFailure(MultipartUploadRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                if (ossCallback!=null){

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String exception="";
                            if (clientExcepion!=null){
                                exception=clientExcepion.getMessage();
                            }
                            String serviceEx="";
                            if (serviceException!=null){
                                serviceEx=serviceException.getMessage();
                            }
                            // 请求异常
                            if(serviceEx!=null && serviceEx.trim().length()>0){
                                //服务异常
                                exception=serviceEx;
                            }
                            if (exception==null || exception.trim().length()<=0){
                                exception="文件上传失败";
                            }
                            ossCallback.onFailed(-3, exception);
                        }
                    });
                }
            }
        });

        // The task returned by the SDK's multipart call; the upload is already under way.
        return multipartUploadTask;
    }

    /**
     * 断点续传文件上传
     * @param filePath  本地文件path
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask resumeUpload(String filePath, OssCallback callback){
        // Empty origin name and file id mean getLocalFileKey picks or generates the key and no
        // server callback is attached.
        return resumeUploadWithFileId(filePath, "", "", callback);
    }

    /**
     * 断点续传文件上传
     * @param filePath  本地文件path
     * @param originName    上传后，文件名称
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask resumeUpload(String filePath, String originName, OssCallback callback){
        return resumeUploadWithFileId(filePath, originName, "", callback);
    }

    /**
     * 断点续传文件上传
     * @param filePath  本地文件path
     * @param fileId    若fileId不为空,上传完成后，会在文件上传完成回调中返回上传文件资料
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask resumeUploadWithFileId(String filePath, String fileId, OssCallback callback){
        return resumeUploadWithFileId(filePath, "", fileId, callback);
    }

    /**
     * 断点续传文件上传
     * @param filePath  本地文件path
     * @param originName    上传后，文件名称
     * @param fileId    若fileId不为空,上传完成后，会在文件上传完成回调中返回上传文件资料
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask resumeUploadWithFileId(String filePath, String originName, String fileId, OssCallback callback){
        // Checks run synchronously on the caller's thread before any task is created; a failed
        // check returns null instead of a task.
        final OssCallback ossCallback=callback;
        long fileSize=0;
        String filename="";
        // A missing file or a directory leaves the size at 0, which the size check below then
        // rejects.
        File fileEntity=new File(filePath);
        //检查fileEntity是否可以使用
        if (fileEntity.isFile() && fileEntity.exists()){
            //获取文件大小
            fileSize=fileEntity.length();
            filename=fileEntity.getName();
        }
        final String originName_f=originName;
        final long fileSize_f=fileSize;
        final String filename_f=filename;
        // Only files larger than 3 MiB (3,145,728 bytes) are accepted: a file of exactly 3,145,728
        // bytes is refused and one of 3,145,729 bytes goes ahead.
        if (fileSize<=3*1024*1024){
            // This failure is called directly on the caller's thread, not posted through the
            // Handler like the SDK-side results.
            if (ossCallback!=null){
                ossCallback.onFailed(-2,"大于3M的文件才能断点续传");
            }
            return null;
        }
        // Default message kept when getLocalFileKey throws nothing and still returns an unusable
        // key.
        String errorMessage="创建任务失败";
        String getObjectName=originName_f;
        // getLocalFileKey reads and writes the local record file and may query the bucket, so this
        // runs on the calling thread before the async task starts.
        try {
            getObjectName=getLocalFileKey(filePath, originName_f);
        } catch (IOException e) {
            getObjectName=originName_f;
            errorMessage="文件操作异常";
            e.printStackTrace();
        } catch (ServiceException e) {
            getObjectName=originName_f;
            errorMessage=e.getMessage();
            e.printStackTrace();
        } catch (ClientException e) {
            getObjectName=originName_f;
            errorMessage=e.getMessage();
            e.printStackTrace();
        }
        // Keys shorter than five characters are refused, for example a user-given origin name
        // "a.mp" with no record; the message is the generic one, or the exception's message if
        // getLocalFileKey threw.
        if (getObjectName==null || getObjectName.length()<5){
            if (ossCallback!=null){
                ossCallback.onFailed(-2, errorMessage);
            }
            return null;
        }
        final String finalFileName =getObjectName;
        final String mimeType_f= OSSUtils.determineContentType(null, filePath, "");
        //创建断点续传请求
        ResumableUploadRequest resumeRequest = new ResumableUploadRequest(bucketName, finalFileName, filePath,recordDirectory);
        //设置断点续传分片大小(3M)
        resumeRequest.setPartSize(3*1024*1024);
        //文件CRC64校验
        resumeRequest.setCRC64(OSSRequest.CRC64Config.YES);
        // 取消任务时保留已上传的分片记录，便于下次续传
        resumeRequest.setDeleteUploadOnCancelling(false);
        //设置断点续上传进度回调
        resumeRequest.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, final long currentSize, final long totalSize) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onProgress(currentSize,totalSize);
                        }
                    });
                }
            }
        });
        // The server callback body matches the multipart one, with the local file name as
        // file_original_name.
        if (fileId!=null && fileId.length()>0){

            HashMap<String,String> callbackMap=new HashMap<String,String>(){
                {
                    put("mimeType",mimeType_f);
                    put("size",String.valueOf(fileSize_f));
                    put("filename",finalFileName);
                    put("file_original_name",filename_f);
                    put("sys_code",sysCode);
                    put("fileId",fileId);
                    put("bucketname",bucketName);
                    put("ext",ext);
                }
            };
            final JSONObject customBodyObject=new JSONObject(callbackMap);
            Map<String,String> callbackParamMap = new HashMap<String,String>(){
                {
                    put("callbackUrl", OssConstants.getDefaultServerCallbackUrl());
                    put("callbackBody", customBodyObject.toString());
                    put("callbackBodyType", "application/json");
                }
            };
            resumeRequest.setCallbackParam(callbackParamMap);
        }
        //mOss是OSSClient的实例对象，直接在UI线程调用SDK的异步方法，在OSSCompletedCallback中处理成功或失败的回调。
        OSSAsyncTask resumableTask = mOSS.asyncResumableUpload(resumeRequest, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            // Called once every part has been uploaded; the id is read from the server callback
            // reply and is "" when no callback was set.
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                if (ossCallback!=null){
                    final OssResult ossResult=new OssResult();
                    ossResult.setBucketName(bucketName);
                    ossResult.setFilePath(request.getUploadFilePath());
                    ossResult.setFileUrl(getFileUrl(finalFileName));
                    ossResult.setContentType(mimeType_f);
                    ossResult.setFileSize(fileSize_f);
                    ossResult.setFileKey(finalFileName);
                    //请求成功,返回上传文件资料 id
                    ossResult.setId(getFileId(result));
                    // Only the listener call moves to the main thread; the result fields were
                    // filled on the SDK thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onSuccess(ossResult);
                        }
                    });
                }
            }

            @Override
            public void onFailure(ResumableUploadRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String exception="";
                            if (clientExcepion!=null){
                                exception=clientExcepion.getMessage();
                            }
                            String serviceEx="";
                            if (serviceException!=null){
                                serviceEx=serviceException.getMessage();
                            }
                            // 请求异常
                            if(serviceEx!=null && serviceEx.trim().length()>0){
                                //服务异常
                                exception=serviceEx;
                            }
                            if (exception==null || exception.trim().length()<=0){
                                exception="文件上传失败";
                            }
                            ossCallback.onFailed(-3, exception);
                        }
                    });
                }
            }
        });
        // The SDK keeps part progress in recordDirectory, and cancelled uploads keep their parts,
        // so calling again with the same file and key continues from where it stopped.
        return resumableTask;
    }

    /**
     * 顺序上传
     * @param filePath  本地文件path
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sequence(String filePath, OssCallback callback){
        // Same key and callback rules as resumeUpload, but the task is started with the SDK's
        // sequential upload call.
        return sequenceWithFileId(filePath, "", "", callback);
    }


    /**
     * 顺序上传
     * @param filePath  本地文件path
     * @param originName    上传后，文件名称
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sequence(String filePath,  String originName, OssCallback callback){
        return sequenceWithFileId(filePath, originName, "", callback);
    }

    /**
     * 顺序上传
     * @param filePath  本地文件path
     * @param fileId    若fileId不为空,上传完成后，会在文件上传完成回调中返回上传文件资料
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sequenceWithFileId(String filePath, String fileId, OssCallback callback){
        return sequenceWithFileId(filePath, "", fileId, callback);
    }

    /**
     * 顺序上传
     * @param filePath  本地文件path
     * @param originName    上传后，文件名称
     * @param fileId    若fileId不为空,上传完成后，会在文件上传完成回调中返回上传文件资料
     * @param callback  上传回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask sequenceWithFileId(String filePath, String originName, String fileId, OssCallback callback){
        // The flow mirrors resumeUploadWithFileId: a size check, a key from the local record, a 3
        // MiB part size and the same record folder.
        final OssCallback ossCallback=callback;
        long fileSize=0;
        String filename="";
        File fileEntity=new File(filePath);
        //检查fileEntity是否可以使用
        if (fileEntity.isFile() && fileEntity.exists()){
            //获取文件大小
            fileSize=fileEntity.length();
            filename=fileEntity.getName();
        }
        final String originName_f=originName;
        final long fileSize_f=fileSize;
        final String filename_f=filename;
        // The same 3 MiB limit applies; a file at or below 3,145,728 bytes is refused with -2 on
        // the caller's thread.
        if (fileSize<=3*1024*1024){
            if (ossCallback!=null){
                ossCallback.onFailed(-2,"大于3M的文件才能分片续传");
            }
            return null;
        }
        String errorMessage="创建任务失败";
        String getObjectName=originName_f;
        try {
            getObjectName=getLocalFileKey(filePath, originName_f);
        } catch (IOException e) {
            getObjectName=originName_f;
            errorMessage="文件操作异常";
            e.printStackTrace();
        } catch (ServiceException e) {
            getObjectName=originName_f;
            errorMessage=e.getMessage();
            e.printStackTrace();
        } catch (ClientException e) {
            getObjectName=originName_f;
            errorMessage=e.getMessage();
            e.printStackTrace();
        }
        // The same five-character minimum key length as in the resumable path.
        if (getObjectName==null || getObjectName.length()<5){
            if (ossCallback!=null){
                ossCallback.onFailed(-2, errorMessage);
            }
            return null;
        }
        final String finalFileName =getObjectName;
        final String mimeType_f= OSSUtils.determineContentType(null, filePath, "");
        //创建分片续传请求
        ResumableUploadRequest resumableUploadRequest = new ResumableUploadRequest(bucketName, finalFileName, filePath,recordDirectory);
        //设置断点续传分片大小(3M)
        resumableUploadRequest.setPartSize(3*1024*1024);
        //文件CRC64校验
        resumableUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);
        // 取消任务时保留已上传的分片记录，便于下次续传
        resumableUploadRequest.setDeleteUploadOnCancelling(false);
        if (fileId!=null && fileId.length()>0){

            HashMap<String,String> callbackMap=new HashMap<String,String>(){
                {
                    put("mimeType",mimeType_f);
                    put("size",String.valueOf(fileSize_f));
                    put("filename",finalFileName);
                    put("file_original_name",filename_f);
                    put("sys_code",sysCode);
                    put("fileId",fileId);
                    put("bucketname",bucketName);
                    put("ext",ext);
                }
            };
            final JSONObject customBodyObject=new JSONObject(callbackMap);
            Map<String,String> callbackParamMap = new HashMap<String,String>(){
                {
                    put("callbackUrl", OssConstants.getDefaultServerCallbackUrl());
                    put("callbackBody", customBodyObject.toString());
                    put("callbackBodyType", "application/json");
                }
            };
            resumableUploadRequest.setCallbackParam(callbackParamMap);
        }
        //设置断点续上传进度回调
        resumableUploadRequest.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, final long currentSize, final long totalSize) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onProgress(currentSize,totalSize);
                        }
                    });
                }
            }
        });
        //mOss是OSSClient的实例对象，直接在UI线程调用SDK的异步方法，在OSSCompletedCallback中处理成功或失败的回调。
        OSSAsyncTask sequenceTask=mOSS.asyncSequenceUpload(resumableUploadRequest, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            // Same success handling as the resumable path.
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                if (ossCallback!=null){
                    final OssResult ossResult=new OssResult();
                    ossResult.setBucketName(bucketName);
                    ossResult.setFilePath(request.getUploadFilePath());
                    ossResult.setFileUrl(getFileUrl(finalFileName));
                    // The content type is worked out again from filePath here instead of using the
                    // value computed before the upload.
                    ossResult.setContentType(OSSUtils.determineContentType(null, filePath, ""));
                    ossResult.setFileSize(fileSize_f);
                    ossResult.setFileKey(finalFileName);
                    //请求成功,返回上传文件资料 id
                    ossResult.setId(getFileId(result));
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onSuccess(ossResult);
                        }
                    });
                }
            }

            @Override
            public void onFailure(ResumableUploadRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String exception="";
                            if (clientExcepion!=null){
                                exception=clientExcepion.getMessage();
                            }
                            String serviceEx="";
                            if (serviceException!=null){
                                serviceEx=serviceException.getMessage();
                            }
                            // 请求异常
                            if(serviceEx!=null && serviceEx.trim().length()>0){
                                //服务异常
                                exception=serviceEx;
                            }
                            if (exception==null || exception.trim().length()<=0){
                                exception="文件上传失败";
                            }
                            ossCallback.onFailed(-3, exception);
                        }
                    });
                }
            }
        });
        return sequenceTask;
    }


    /**
     *      截图
     * @param url       原图地址
     * @param width     截取图宽
     * @param height    截取图高
     * @return  截图地址
     */
    public String getThumbURL(String url,int width,int height){
        // Adds a resize parameter to the given URL; for example "pic.jpg", 100, 50 gives
        // "pic.jpg?x-oss-process=image/resize,w_100,h_50".
        return url+"?x-oss-process=image/resize,w_"+width+",h_"+height;
    }

    /**
     * 获取在web端播放的URL链接
     * @param objectKey    上传到OSS视频的fileKey
     * @return  String
     */
    public String getWebUrl(String objectKey){
        // Returns "" when presigning throws a ClientException.
        String webUrl="";
        try {
            // A signed URL is built for the object, then its query string is cut off below, so the
            // expiry passed here does not appear in the result.
            webUrl=mOSS.presignConstrainedObjectURL(bucketName,objectKey,315360000000L);
            // Keeps only the part before the first '?', dropping the signature parameters, so the
            // result is the plain object URL.
            webUrl=webUrl.substring(0,webUrl.indexOf("?"));
        } catch (ClientException e) {
            e.printStackTrace();
        }
        return webUrl;
    }

    /**
     * 获取上传到服务器文件的访问地址
     * @param fileKey   上传到OSS上文件的fileKey
     * @return  String
     */
    private String getFileUrl(String fileKey){
        // The SDK builds the unsigned public URL from the bucket and key; it works for reading
        // only when the object can be read without a signature.
        return mOSS.presignPublicObjectURL(bucketName, fileKey);
    }

    /**
     * 生成当前上传文件fileKey
     * @param filePath  本地文件path
     * @return  String
     */
    private String getFileKey(String filePath){
        //真实上传的文件名
        String fileNameStr;
        // The platform MIME table decides whether the extension is kept on the generated key.
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        String suffix="";
        // Takes the text after the last '.' in the whole path; with no '.' at all, lastIndexOf
        // gives -1 and the whole path is tested, which usually matches no MIME type, so no suffix
        // is added.
        String extension =filePath.substring(filePath.lastIndexOf('.')+1);
        // For "/sdcard/v.mp4" the extension "mp4" has a MIME type, so the key ends in ".mp4"; an
        // unknown extension gives a key with no suffix.
        if (myMime.getMimeTypeFromExtension(extension)!=null){
            suffix="."+extension;
        }
        long currentTimeMillis= System.currentTimeMillis();
        // 32 lowercase hex characters from a random UUID with the dashes removed, followed by the
        // current millisecond time, so two keys made in the same millisecond still differ.
        String uudid=UUID.randomUUID().toString().replaceAll("-","").toLowerCase();
        fileNameStr=uudid+currentTimeMillis+suffix;
        return fileNameStr;
    }

    //断点续传时根据本地记录文件获取objectKey
    //获取上传到OSS（这里存在当前本地文件已经上传过，但是OSS上并没有这个对象）的文件objectKey
    private String getLocalFileKey(String localFilePath, String objectName) throws IOException, ServiceException, ClientException {
        // Starts from the caller's name, which is kept unless it is empty and a key has to be
        // generated.
        String newObjectName = objectName;
        // The String overload of calculateMd5Str is used on the path here, while the next line
        // hashes the path's bytes with the byte[] overload.
        String recordKey = BinaryUtil.calculateMd5Str(localFilePath);
        // Both hashes plus the bucket name are hashed again to name the record file, so the same
        // path gets different records in different buckets.
        String fileRecordKey=BinaryUtil.calculateMd5Str((BinaryUtil.calculateMd5Str(localFilePath.getBytes())+bucketName+recordKey).getBytes());
        File record=new File(recordDirectory + File.separator + fileRecordKey);
        String cacheRecordKey="";
        // The record file holds one line: the object key last chosen for this local file and
        // bucket.
        if (record.exists()){
            BufferedReader reader=new BufferedReader(new FileReader(record));
            cacheRecordKey=reader.readLine();
            reader.close();
        }
        if (cacheRecordKey!=null && cacheRecordKey.length()>0){
            // This queries the bucket on the calling thread; a thrown ServiceException or
            // ClientException goes back to the upload method, which then uses the caller's origin
            // name.
            boolean isExistFile=mOSS.doesObjectExist(bucketName,cacheRecordKey);
            if (isExistFile){
                //OSS服务器上已存在该文件,使用新的objectKey上传
                if (objectName==null || objectName.length()<=0){
                    // The recorded key is already taken in the bucket, so a fresh key is generated
                    // when the caller gave no name; a given name is used as it is.
                    newObjectName=getFileKey(localFilePath);
                }
                // The record is overwritten with the new key so a later call for the same file
                // resumes under it.
                BufferedWriter writer=new BufferedWriter(new FileWriter(recordDirectory + File.separator + fileRecordKey));
                writer.write(newObjectName);
                writer.close();
            }else{
                // The recorded key is not yet in the bucket, so it is reused, and the SDK can
                // continue the earlier upload under the same key; any objectName passed in is
                // ignored in this case.
                newObjectName=cacheRecordKey;
            }
        }else{
            //新上传或者上传失败的
            if (objectName==null || objectName.length()<=0){
                // No record or an empty one: a key is generated when no name was given, and then
                // stored.
                newObjectName=getFileKey(localFilePath);
            }
            BufferedWriter writer=new BufferedWriter(new FileWriter(recordDirectory + File.separator + fileRecordKey));
            writer.write(newObjectName);
            writer.close();
        }
        // Returns the caller's objectName when one was given and no record overrides it; that may
        // be null, which the callers reject.
        return newObjectName;
    }

    //主线程Handler，用于分发回调
    private Handler mHandler;
    /**
     * 下载文件
     * @param fileKey  上传到OSS上文件的fileKey
     * @param destInfo    本地保存的全路径文件名(将本地目录地址跟文件名连接在一起) ；
     * @param callback    下载回调
     * @return  OSSAsyncTask
     */
    public OSSAsyncTask download(final String fileKey, final String destInfo, final OssCallback callback) {
        // Starts an async download; the object is written to destInfo on the SDK thread, and only
        // the listener calls are moved to the main thread.
        final OssCallback ossCallback=callback;
        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(bucketName, fileKey);
        // 设置下载进度回调
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, final long currentSize, final long totalSize) {
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ossCallback.onProgress(currentSize,totalSize);
                        }
                    });
                }
            }
        });
        // 异步下载
        OSSAsyncTask task = mOSS.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                OSSLog.logDebug(TAG,"下载成功");
                // The expected size from the response; the written file must match it exactly to
                // count as success.
                long length=result.getContentLength();
                // The body is copied in 2 KiB chunks until read returns -1.
                byte[] buffer = new byte[2048];
                int len;
                InputStream inputStream=null;
                FileOutputStream outputStream=null;
                try {
                    // IOExceptions during the copy are only printed; the size check below turns a
                    // broken or short copy into a -2 failure.
                    inputStream=result.getObjectContent();
                    File file=new File(destInfo);
                    // createNewFile does not create missing parent folders, so the folder part of
                    // destInfo must already exist or the copy fails here.
                    if (!file.exists()){
                        file.createNewFile();
                    }
                    outputStream=new FileOutputStream(file);
                    while ((len = inputStream.read(buffer)) != -1) {
                        // 写入本地文件
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                }catch (IOException e){
                    e.printStackTrace();
                }finally {
                    if (inputStream!=null){
                        try {
                            inputStream.close();
                        }catch (IOException e){
                            e.printStackTrace();
                        }

                    }
                    if (outputStream!=null){
                        try {
                            outputStream.close();
                        }catch (IOException e){
                            e.printStackTrace();
                        }

                    }

                }
                if (ossCallback!=null){
                    File file=new File(destInfo);
                    // A missing file, a non-file path or a length different from the content
                    // length counts as a write failure, reported with -2.
                    if (!file.exists() || !file.isFile() || file.length()!=length){
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ossCallback.onFailed(-2, "文件写入失败");
                            }
                        });

                    }else{
                        final OssResult ossResult=new OssResult();
                        ossResult.setBucketName(bucketName);
                        ossResult.setFilePath(destInfo);
                        ossResult.setFileUrl(getFileUrl(fileKey));
                        ossResult.setFileKey(fileKey);
                        String contentType="";
                        // The header map is checked for the lowercase "content-type" key; when it
                        // is absent or empty, the type is guessed from the destination path.
                        if (result.getResponseHeader()!=null && result.getResponseHeader().containsKey("content-type")){
                            contentType=result.getResponseHeader().get("content-type");
                        }
                        if (contentType==null || contentType.length()<1){
                            contentType=OSSUtils.determineContentType(null, destInfo, "");
                        }
                        ossResult.setContentType(contentType);
                        ossResult.setFileSize(length);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ossCallback.onSuccess(ossResult);
                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, final ClientException clientExcepion, final ServiceException serviceException) {
                // The message is chosen the same way as for uploads, with the download-failed text
                // as the fallback, sent with code -3.
                if (ossCallback!=null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String exception="";
                            if (clientExcepion!=null){
                                exception=clientExcepion.getMessage();
                            }
                            String serviceEx="";
                            if (serviceException!=null){
                                serviceEx=serviceException.getMessage();
                            }
                            // 请求异常
                            if(serviceEx!=null && serviceEx.trim().length()>0){
                                //服务异常
                                exception=serviceEx;
                            }
                            if (exception==null || exception.trim().length()<=0){
                                exception="文件下载失败";
                            }
                            ossCallback.onFailed(-3, exception);
                        }
                    });
                }
            }
        });
        return task;
    }

    //获取上传到服务器后服务器返回的文件id
    private String getFileId(PutObjectResult result){
        // Returns "" on any failure, including when no server callback was set and the reply body
        // is null.
        String fileId="";
        try{
            // The reply from the callback server is expected to look like
            // {"mFileItem":{"id":...}}; only that id is taken.
            String jsonUtilStr = result.getServerCallbackReturnBody();
            JSONObject jb_callback = new JSONObject(jsonUtilStr);
            JSONObject jb_mFileItem=jb_callback.getJSONObject("mFileItem");
            fileId=jb_mFileItem.getString("id");
        }catch (Exception e){
            // Any parse failure or missing field gives "" instead of an error.
            fileId="";
            e.printStackTrace();
        }

        return fileId;

    }

    //断点续传完成后获取服务器返回的文件id
    private String getFileId(ResumableUploadResult result){
        // Same parsing as the PutObjectResult version, for the resumable and sequential upload
        // results.
        String fileId="";
        try{
            JSONObject jb_callback = new JSONObject(result.getServerCallbackReturnBody());
            fileId=jb_callback.getJSONObject("mFileItem").getString("id");
        }catch (Exception e){
            // Failures are swallowed here without printing the stack trace.
            fileId="";
        }
        return fileId;
    }



}
