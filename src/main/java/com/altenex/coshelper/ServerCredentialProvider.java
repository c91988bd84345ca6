/*
 * Holds one set of temporary credentials fixed at construction and gives them to the COS SDK.
 * fetchNewCredentials returns the same values each time. CpsCosHelper builds a new provider after
 * every credential fetch.
 */
package com.altenex.coshelper;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * 此处创建临时密钥供使用
 */
public class ServerCredentialProvider extends BasicLifecycleCredentialProvider {

    String tmpSecretId;
    String tmpSecretKey;
    String sessionToken;
    Long expiredTime;
    Long startTime;

    public ServerCredentialProvider(String tmpSecretId, String tmpSecretKey, String sessionToken, Long startTime, Long expiredTime) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.startTime = startTime;
        this.expiredTime = expiredTime;

    }

    /**
     * Nothing is requested here; the start and expiry times are passed through exactly as they
     * were supplied.
     */
    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);
    }
}
