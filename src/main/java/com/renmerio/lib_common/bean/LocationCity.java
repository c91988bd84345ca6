/*
 * Wraps the list of CityBean entries, which is set and read as a whole.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * 城市列表
 */
public class LocationCity {

    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
