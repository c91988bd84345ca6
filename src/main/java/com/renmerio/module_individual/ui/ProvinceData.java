/*
 * One node of the province, city and district tree given to a multistage picker. The name is the
 * text shown, children holds the next level, and every node uses the same two colours for normal
 * and selected entries.
 */
package com.renmerio.module_individual.ui;

import android.graphics.Color;

import net.altenex.dialog.adapter.MultistageData;

import java.util.List;

/**
 * 省市区数据字典的一级，children 是下一级
 */
public class ProvinceData implements MultistageData {

    private String code;
    private String name;
    private List<ProvinceData> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ProvinceData> getChildren() {
        return children;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getNormalColor() {
        return Color.parseColor("#222222");
    }

    @Override
    public int getSelectedColor() {
        return Color.parseColor("#4974F5");
    }
}
