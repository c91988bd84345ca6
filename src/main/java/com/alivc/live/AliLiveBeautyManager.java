/*
 * Stores the requested beauty mode even before an implementation is attached. setBasicBeauty
 * applies the stored mode to the new implementation, so enable and setBasicBeauty work in either
 * order. Parameter changes reach the implementation only in Basic mode; in Off mode they are
 * dropped, not kept for later.
 */
package com.alivc.live;

/**
 *  美颜管理类
 *  控制美颜的开关 参数
 */
public class AliLiveBeautyManager {

    public enum BeautyParam {
        SkinBuffing_SkinBuffing, // 磨皮程度
        SkinWhiting_SkinWhiting    // 美白程度
    }

    public enum BeautyType {
        SkinBuffing,
        SkinWhiting
    }

    public enum EnableType {
        Basic,
        Off
    }

    private EnableType mEnableType = EnableType.Off;
    private AliLiveBeautyInterface mBasicBeauty = null;

    /**
     * 开关美颜
     */
    public void enable(EnableType type) {
        mEnableType = type;
        if (null != mBasicBeauty) {
            mBasicBeauty.enable(type == EnableType.Basic);
        }
    }

    /**
     * 获取美颜开关类型
     */
    public EnableType getEnableType() {
        return mEnableType;
    }

    /**
     * 设置默认美颜
     */
    public void setBasicBeauty(AliLiveBeautyInterface beauty) {
        mBasicBeauty = beauty;
        enable(mEnableType);
    }

    /**
     * 设置美颜参数
     */
    public void setBeautyParam(BeautyParam param, float value) {
        AliLiveBeautyInterface beauty = getEnableBeauty();
        if (null != beauty) {
            beauty.setBeautyParam(param, value);
        }
    }

    /**
     * 销毁美颜组件
     */
    public void destroy() {
        if (null != mBasicBeauty) {
            mBasicBeauty.destroy();
        }
    }

    /**
     * Returns null in Off mode, so setBeautyParam does nothing until Basic mode is enabled.
     */
    private AliLiveBeautyInterface getEnableBeauty() {
        if (mEnableType == EnableType.Basic) {
            return mBasicBeauty;
        } else {
            return null;
        }
    }

}
