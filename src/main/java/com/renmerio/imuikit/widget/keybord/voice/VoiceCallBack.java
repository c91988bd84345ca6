/*
 * UI events from recording: level, start, finished file with duration, cancel, cancel hint, and
 * too short.
 */
package com.renmerio.imuikit.widget.keybord.voice;

import java.io.File;

public interface VoiceCallBack {
    void showDb(double db);

    void startSendVoice();

    void endSendVoice(File file, int time);

    void cancel();

    void cancelView();

    void tooShort();
}
