/*
 * Reports a newly chosen AliLiveConstants voice-changer mode.
 */
package com.renmerio.live.sdk.listener;

import com.alivc.live.AliLiveConstants;

public interface AliLiveVoiceChangeListener {

    void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode mode);
}
