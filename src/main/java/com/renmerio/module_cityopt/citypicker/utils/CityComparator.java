/*
 * Orders CityBeans by the first character of spell only, so cities with the same initial tie;
 * spell must be non-null and non-empty.
 */
package com.renmerio.module_cityopt.citypicker.utils;

import com.renmerio.lib_common.bean.CityBean;

import java.util.Comparator;

public class CityComparator implements Comparator<CityBean> {

    @Override
    public int compare(CityBean o1, CityBean o2) {
        //按照城市拼音的首字母比较
        return o1.getSpell().substring(0, 1).compareTo(o2.getSpell().substring(0, 1));
    }
}
