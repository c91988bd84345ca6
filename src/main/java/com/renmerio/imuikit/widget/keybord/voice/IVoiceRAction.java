/*
 * Hooks that VoiceRecordManager calls: onReleaseSend when recording starts, and onPressTalk when
 * it stops or is cancelled.
 */
package com.renmerio.imuikit.widget.keybord.voice;

public interface IVoiceRAction {
    void onPressTalk();
    void onReleaseSend();
}
