/*
 * Reports audio setting changes: ear-monitor state and volume, the pitch value, and
 * AliLiveConstants reverb and voice-changer modes.
 */
package com.renmerio.live.sdk.listener;

import com.alivc.live.AliLiveConstants;

public interface AliLiveConfigListener {

    void onEarbackChanged(boolean open);

    void onEarbackVolume(int value);

    void onPicthValue(float value);

    void onAliLiveReverbMode(AliLiveConstants.AliLiveReverbMode mode);

    void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode mode);
}
