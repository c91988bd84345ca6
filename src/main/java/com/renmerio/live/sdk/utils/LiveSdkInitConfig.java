/*
 * Global SDK settings kept in public static fields, which hold their defaults until initConfig
 * replaces them. getInstance lazily creates one holder.
 */
package com.renmerio.live.sdk.utils;

public class LiveSdkInitConfig {
    private static LiveSdkInitConfig mInstance;
    //全局配置
    public static String mSysCode = "YOUR_SYS_CODE";
    public static String mSecret = "YOUR_SECRET";
    public static String mRun = "T";


    public static LiveSdkInitConfig getInstance() {
        if (mInstance == null) {
            mInstance = new LiveSdkInitConfig();
        }
        return mInstance;
    }

    /**
     * Writes the static fields, so every reader sees the new values.
     */
    public void initConfig(String sysCode, String secret, String mrun) {
        this.mSysCode = sysCode;
        this.mSecret = secret;
        this.mRun = mrun;
    }
}
