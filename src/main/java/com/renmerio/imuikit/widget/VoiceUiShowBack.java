/*
 * Callback pair that VoiceStatusView calls when its recording overlay appears or goes away.
 */
package com.renmerio.imuikit.widget;

public interface VoiceUiShowBack {
    void voiceUiHidden();
    void voiceUiShow();
}
