// Stand-in for the Tencent Cloud SDK core (com.tencent.qcloud.core.auth.QCloudLifecycleCredentials): credentials
// that hold for a time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    /** Whether they still hold now. */
    boolean isValid();
}
