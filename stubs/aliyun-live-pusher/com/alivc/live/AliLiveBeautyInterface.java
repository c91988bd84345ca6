// Stands in for com.alivc.live.AliLiveBeautyInterface of the Aliyun live pusher SDK (no registry serves it): what a
// beauty component offers the beauty manager.
package com.alivc.live;

public interface AliLiveBeautyInterface {
    void enable(boolean enable);

    boolean setBeautyParam(AliLiveBeautyManager.BeautyParam key, float value);

    void destroy();
}
