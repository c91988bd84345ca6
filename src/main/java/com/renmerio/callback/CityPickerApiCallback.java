package com.renmerio.callback;

import com.renmerio.lib_common.bean.CityBean;

/**
 * 城市选择结果回调
 */
public interface CityPickerApiCallback {

    void setCity(CityBean cityBean);
}
