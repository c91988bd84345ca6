package com.renmerio.live.sdk.utils;

import com.alivc.live.AliLiveBeautyManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * 美颜及美颜相关接口的封装类: the beauty panel's sliders ("磨皮", "美白") set the engine's beauty parameters; the
 * values are kept so that resumeParams can apply them again to the engine's beauty manager.
 */
public class BeautyManager {

    private AliLiveBeautyManager mAliLiveBeautyManager;
    private final Map<AliLiveBeautyManager.BeautyParam, Float> mParams =
            new EnumMap<>(AliLiveBeautyManager.BeautyParam.class);

    public void setmAliLiveBeautyManager(AliLiveBeautyManager aliLiveBeautyManager) {
        this.mAliLiveBeautyManager = aliLiveBeautyManager;
    }

    /**
     * message is the slider's title; position the value from 0 to 1. Other titles change nothing.
     */
    public void onProgressChanged(String pageName, int pageIndex, String message, float position) {
        AliLiveBeautyManager.BeautyParam param;
        if ("磨皮".equals(message)) {
            param = AliLiveBeautyManager.BeautyParam.SkinBuffing_SkinBuffing;
        } else if ("美白".equals(message)) {
            param = AliLiveBeautyManager.BeautyParam.SkinWhiting_SkinWhiting;
        } else {
            return;
        }
        mParams.put(param, position);
        if (mAliLiveBeautyManager != null) {
            mAliLiveBeautyManager.setBeautyParam(param, position);
        }
    }

    /**
     * Applies the kept values again to the engine's beauty manager.
     */
    public void resumeParams() {
        if (mAliLiveBeautyManager == null) {
            return;
        }
        for (Map.Entry<AliLiveBeautyManager.BeautyParam, Float> entry : mParams.entrySet()) {
            mAliLiveBeautyManager.setBeautyParam(entry.getKey(), entry.getValue());
        }
    }
}
