// Stand-in for the Tencent Cloud SDK core (com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider):
// fetches credentials from the subclass and keeps them until they expire.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        if (credentials == null) {
            throw new QCloudClientException("no credentials");
        }
        return credentials;
    }
}
