/*
 * Keeps an enabled flag, a whitening level and a buffing level (starting at 0.4 and 0.5), and
 * sends the whole set to the SophonEngine whenever one changes, so every engine call carries all
 * three current values.
 */
package com.alivc.live.core;

import com.alivc.live.AliLiveBeautyInterface;
import com.alivc.live.AliLiveBeautyManager;

import org.webrtc.alirtcInterface.SophonEngine;

public class BasicBeauty implements AliLiveBeautyInterface {

    private SophonEngine mSophonEngine = null;

    private boolean enabled = true;

    private float skinBuffingValue = 0.5f;
    private float skinWhitingValue = 0.4f;

    public BasicBeauty(SophonEngine sophonEngine) {
        mSophonEngine = sophonEngine;
    }


    @Override
    public void enable(boolean enable) {
        enabled = enable;
        mSophonEngine.setBeautyEffect(enable, skinWhitingValue, skinBuffingValue);
    }

    @Override
    public boolean setBeautyParam(AliLiveBeautyManager.BeautyParam key, float value) {
        if (key == null || mSophonEngine == null) {
            return false;
        }

        // Any other key changes no stored value but still re-sends the current values and returns
        // true.
        if (key == AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing) {
            skinBuffingValue = value;
        } else if (key == AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting) {
            skinWhitingValue = value;
        }

        mSophonEngine.setBeautyEffect(enabled, skinWhitingValue, skinBuffingValue);
        return true;
    }


    @Override
    public void destroy() {

    }
}
