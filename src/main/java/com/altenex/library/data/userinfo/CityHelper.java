/*
 * Holds the chosen city name, its code and a list of cities in one shared instance, which
 * getInstance creates lazily.
 */
package com.altenex.library.data.userinfo;

import java.util.ArrayList;
import java.util.List;

public class CityHelper {
    private static CityHelper cityHelper;
    private String city = "成都";
    private String cityCode = "COMPANY_CD";
    private List<AdCityBean> cityList = new ArrayList<>();

    private CityHelper() {
    }

    /**
     * Returns the live internal list, so changes a caller makes to it change the shared state.
     */
    public List<AdCityBean> getCityList() {
        return cityList;
    }

    /**
     * Copies the entries into the held list instead of keeping the argument; null is ignored,
     * while an empty list clears it.
     */
    public void setCityList(List<AdCityBean> cityList) {
        if (null != cityList && cityList.size() >= 0) {
            this.cityList.clear();
            this.cityList.addAll(cityList);
        }
    }

    /**
     * Returns null until getInstance or setCityHelper has set the instance. setCityHelper can also
     * set null, after which getInstance creates a new one.
     */
    public static CityHelper getCityHelper() {
        return cityHelper;
    }

    public static void setCityHelper(CityHelper cityHelper) {
        CityHelper.cityHelper = cityHelper;
    }

    public static CityHelper getInstance() {
        if (cityHelper == null) {
            synchronized (CityHelper.class) {
                if (cityHelper == null) {
                    cityHelper = new CityHelper();
                }
            }
        }

        return cityHelper;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
