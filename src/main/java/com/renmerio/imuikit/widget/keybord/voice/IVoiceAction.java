/*
 * Recording control operations, implemented by MediaRDManager for the voice keyboard.
 */
package com.renmerio.imuikit.widget.keybord.voice;

public interface IVoiceAction {
    void startRecord();

    void updateMicStatus();

    void cancelRecord();

    void endRecord();

    void stopRecord();

    void stopVoiceByCall();

}
