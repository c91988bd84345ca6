/*
 * Integer codes for the record button's states, from idle through press, long press and recording
 * to a disabled state, plus a source-retained IntDef annotation so lint flags other ints passed as
 * a state.
 */
package com.renmerio.videorecording.type;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LongPressType {

    int STATE_IDLE = 0x01; //闲置状态，未按下
    int STATE_PRESS = 0x02; //按下按钮
    int STATE_LONG_PRESS = 0x03; //长按状态
    int STATE_RECORDING = 0x04; //录制状态
    int STATE_BAN = 0x05; //禁止状态

    /**
     * 按钮状态
     */
    @IntDef(value = {
            STATE_IDLE,
            STATE_PRESS,
            STATE_LONG_PRESS,
            STATE_RECORDING,
            STATE_BAN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }


}
