package com.renmerio.module_cityopt.citypicker.bean;

import com.renmerio.lib_common.bean.CityBean;

/**
 * 历史城市
 */
public class HistoryCity extends CityBean {
}
