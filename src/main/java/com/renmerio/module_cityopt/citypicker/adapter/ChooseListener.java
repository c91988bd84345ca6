/*
 * Callback for a city chosen in a list, given its position and its bean.
 */
package com.renmerio.module_cityopt.citypicker.adapter;

import com.renmerio.lib_common.bean.CityBean;

public interface ChooseListener {
    void setCity(int position, CityBean cityName);
}
