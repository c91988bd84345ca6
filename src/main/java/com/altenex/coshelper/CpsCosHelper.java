/*
 * Keeps one shared instance that holds the bucket, region and gateway settings from cosInit,
 * fetches temporary cloud credentials from the backend, and rebuilds the COS service and the
 * upload and download helpers each time credentials arrive. cosInit must run first, because the
 * fetch sends the stored bucket and region. Every upload or download start fetches credentials
 * again and begins the transfer only from the success callback. Pause, resume and cancel go
 * straight to whichever helpers the last successful fetch built, so they do nothing before one
 * exists.
 */
package com.altenex.coshelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.altenex.coshelper.bean.TencentCloudBean;
import com.altenex.coshelper.helper.DownloadHelper;
import com.altenex.coshelper.helper.UpLoadHelper;
import com.altenex.coshelper.http.CosBaseObserver;
import com.altenex.coshelper.http.CosHttpService;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import java.util.HashMap;

import net.altenex.dggutil.NetworkUtils;

public class CpsCosHelper implements IUpLoadHelper, IDownloadHelper {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile CpsCosHelper mInstance;

    final String TAG = "CosHelper";
    private Context context;

    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    /**
     * Seconds, derived from the backend timestamp in milliseconds.
     */
    private long startTime;
    private long expiredTime;

    private String bucketName;
    private String region;
    private String hostname;
    private String sysCode;
    private String secret;

    private CosXmlService cosXmlService;
    private UpLoadHelper upLoadHelper;
    private DownloadHelper downloadHelper;
    /**
     * Created once and passed to every new helper, so tasks tracked before initService rebuilds
     * the helpers stay reachable for pause, resume or cancel.
     */
    private HashMap<String, COSXMLUploadTask> cosxmlUploadTaskHashMap = new HashMap<>();
    private HashMap<String, COSXMLDownloadTask> cosxmlDownloadTaskHashMap = new HashMap<>();

    // UI 主线程
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Settings start as empty strings and are replaced only by cosInit.
     */
    private CpsCosHelper() {
        bucketName = "";
        region = "";
        hostname = "";
        sysCode = "";
        secret = "";
    }


    public String getHostname() {
        return hostname;
    }


    public String getSysCode() {
        return sysCode;
    }

    public Context getContext() {
        return context;
    }

    public String getSecretKey() {
        return secret;
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static CpsCosHelper getInstance() {
        if (mInstance == null) {
            synchronized (CpsCosHelper.class) {
                if (mInstance == null) {
                    mInstance = new CpsCosHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null config returns before anything is stored or fetched. The initial fetch passes no
     * callback, so a failure here is silent and only clears the credentials.
     */
    public void cosInit(Context context, CosConfig config) {
        if (config == null) return;
        this.context = context;
        this.bucketName = config.getBucketName();
        this.region = config.getRegion();
        this.hostname = config.getHostname();
        this.sysCode = config.getSysCode();
        this.secret = config.getSecret();
        getTencentCloud();
    }

    /**
     * Each call builds a new service and new helpers over HTTPS. The provider receives the
     * credential values as they stand at that moment, so later fetches reach transfers only
     * through the next call here.
     */
    private void initService() {
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        cosXmlService = new CosXmlService(context, serviceConfig, new ServerCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime));
        upLoadHelper = new UpLoadHelper(mHandler, cosXmlService, bucketName, region, cosxmlUploadTaskHashMap);
        downloadHelper = new DownloadHelper(mHandler, cosXmlService, bucketName, cosxmlDownloadTaskHashMap);
    }

    /**
     * 获取腾讯云信息
     */
    public void getTencentCloud() {
        getTencentCloud(null, null);
    }

    /**
     * 清除腾讯云id
     */
    public void clearTmpSecretId() {
        // Only the id is cleared; the key, token and times keep their values.
        this.tmpSecretId = "";
    }

    public void getTencentCloud(CallRequest request) {
        getTencentCloud(request, null);
    }

    /**
     * 获取腾讯云相关信息
     */
    private void getTencentCloud(final CallRequest callRequest, CosCallback cosCallback) {
        // The backend is asked for credentials scoped to the configured bucket and region.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("bucket", bucketName);
        params.put("region", region);

        CosHttpService.tencentCloud(params)
                .subscribe(new CosBaseObserver<TencentCloudBean>() {
                    @Override
                    public void onSuccess(TencentCloudBean cloudBean) {
                        try {
                            TencentCloudBean.StsDTO.CredentialsDTO credentials = cloudBean.getSts().getCredentials();
                            tmpSecretId = credentials.getTmpSecretId();
                            tmpSecretKey = credentials.getTmpSecretKey();
                            sessionToken = credentials.getToken();
                            // Integer division truncates, so a timestamp of 12345 ms gives a start
                            // time of 12 seconds.
                            startTime = cloudBean.getTimestamp() / 1000L;
                            expiredTime = cloudBean.getSts().getExpiredTime();
                            // Runs before callRequest, so the transfer started in the callback
                            // uses helpers built with the fresh credentials.
                            initService();
                            if (null != callRequest) {
                                callRequest.onSuccess();
                            }
                        } catch (Exception ex) {
                            tmpSecretId = "";
                            tmpSecretKey = "";
                            sessionToken = "";
                            startTime = 0;
                            expiredTime = 0;
                            if (cosCallback != null)
                                cosCallback.onFailed(1, ex.getMessage());
                        }
                    }

                    // A failed request resets all credential fields and reports code 1, with
                    // default text when the error is empty.
                    @Override
                    public void onError(String error) {
                        tmpSecretId = "";
                        tmpSecretKey = "";
                        sessionToken = "";
                        startTime = 0;
                        expiredTime = 0;
                        if (cosCallback != null) {

                            if (TextUtils.isEmpty(error)) {
                                error = "请求错误";
                            }
                            cosCallback.onFailed(1, error);
                        }
                    }
                });
    }


    @Override
    public void transferUploadFile(final String currentUploadPath, final String objectKey, final String fileId, final CosCallback cosCallback) {
        // When offline, it fails at once with code -1 and sends no credential request.
        if (NetworkUtils.isConnected()) {
            CallRequest request = new CallRequest() {
                @Override
                public void onSuccess() {
                    upLoadHelper.transferUploadFile(currentUploadPath, objectKey, fileId, cosCallback);
                }
            };
            // The same callback receives credential failures, so the caller sees both fetch and
            // transfer errors in one place.
            getTencentCloud(request, cosCallback);
        } else {
            cosCallback.onFailed(-1, "请连接互联网");
        }
    }


    @Override
    public void transferUploadPause(String path) {
        // upLoadHelper stays null until the first successful credential fetch.
        if (upLoadHelper != null)
            upLoadHelper.transferUploadPause(path);
    }


    @Override
    public void transferUploadResume(String path) {
        if (upLoadHelper != null)
            upLoadHelper.transferUploadResume(path);
    }

    @Override
    public void transferUploadCancel(String path) {
        if (upLoadHelper != null)
            upLoadHelper.transferUploadCancel(path);
    }


    @Override
    public void transferDownloadFile(final String objectKey, final CosCallback cosCallback) {

        // Mirrors the upload path: when online, it refreshes credentials first, then downloads;
        // when offline, it returns code -1.
        if (NetworkUtils.isConnected()) {

            CallRequest request = new CallRequest() {
                @Override
                public void onSuccess() {
                    downloadHelper.transferDownloadFile(objectKey, cosCallback);
                }
            };
            getTencentCloud(request, cosCallback);
        } else {
            cosCallback.onFailed(-1, "请连接互联网");
        }
    }


    @Override
    public void transferDownloadPause(String path) {
        // Does nothing until a credential fetch has built the helper.
        if (downloadHelper != null)
            downloadHelper.transferDownloadPause(path);
    }

    @Override
    public void transferDownloadResume(String path) {
        if (downloadHelper != null)
            downloadHelper.transferDownloadResume(path);
    }

    @Override
    public void transferDownloadCancel(String path) {
        if (downloadHelper != null)
            downloadHelper.transferDownloadCancel(path);
    }
}
