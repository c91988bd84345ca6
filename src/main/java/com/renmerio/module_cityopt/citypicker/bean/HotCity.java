/*
 * CityBean whose constructor sets spell to 热门城市 and copies in the given name and code.
 */
package com.renmerio.module_cityopt.citypicker.bean;

import com.renmerio.lib_common.bean.CityBean;

/**
 * 热门城市
 */
public class HotCity extends CityBean {

    public HotCity(String name,String code){
        setSpell("热门城市");
        setName(name);
        setCode(code);
    }
}
