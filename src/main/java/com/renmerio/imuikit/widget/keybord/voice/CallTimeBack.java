/*
 * Callback interface that delivers a single integer time value to its implementer.
 */
package com.renmerio.imuikit.widget.keybord.voice;

public interface CallTimeBack {
    void onTime(int time);
}
