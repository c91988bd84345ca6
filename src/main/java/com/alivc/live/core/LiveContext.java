/*
 * Holds per-session live state as public fields that callers read and write directly: config,
 * publish URL, channel and publish state, and camera flag.
 */
package com.alivc.live.core;

import com.alivc.live.AliLiveConfig;
import com.alivc.live.utils.MircoUtil;

public class LiveContext {
    /**
     * Each enum lists idle, an in-progress state, a settled state and a stopping state.
     */
    public enum ChannelState {
        idle,
        channelJoining, channelJoined,
        channelLeaving
    }

    public enum PublishState {
        idle,
        publishing, published,
        publishStopping
    }

    /**
     * No field here uses SubscribeState.
     */
    public enum SubscribeState {
        idle,
        subscribing, subscribed,
        unSubscribing
    }

    public String mPublishUrl = null;

    public ChannelState mChannelState = ChannelState.idle;
    public PublishState mPublishState = PublishState.idle;

    public AliLiveConfig mLiveConfig = null;
    public boolean mCameraOn = false;

    /**
     * Assigns the config first, then asserts it is non-null.
     */
    public LiveContext(AliLiveConfig config) {
        mLiveConfig = config;
        MircoUtil.ASSERT(config != null);
    }
}
