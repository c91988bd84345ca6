/*
 * Holds the city picker's province list together with an integer list level, both set in the
 * constructor.
 */
package com.renmerio.module_cityopt.citypicker.bean;

import com.renmerio.lib_common.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class AllCityListBean {

    private List<ProvinceBean> allCityListData;
    private int curListLevel;

    public AllCityListBean(List<ProvinceBean> allCityListData, int curListLevel) {
        this.allCityListData = allCityListData;
        this.curListLevel = curListLevel;
    }

    /**
     * Puts a new empty ArrayList in place of the list and sets the level to 0; a list taken
     * earlier from getAllCityListData keeps its contents.
     */
    public void reset() {
        this.curListLevel = 0;
        this.allCityListData = new ArrayList<>();
    }


    public List<ProvinceBean> getAllCityListData() {
        return allCityListData;
    }

    public int getCurListLevel() {
        return curListLevel;
    }
}
