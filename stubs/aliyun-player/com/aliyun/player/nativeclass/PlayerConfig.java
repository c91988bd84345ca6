// Stands in for com.aliyun.player.nativeclass.PlayerConfig of the Aliyun player SDK (no registry serves it).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime = 5000;
    public int mHighBufferDuration = 3000;
    public int mStartBufferDuration = 500;
    public int mMaxBufferDuration = 50000;
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mMaxProbeSize = -1;
    public boolean mClearFrameWhenStop;
    public boolean mEnableSEI;
    public String mReferrer;
    public String mHttpProxy;
}
