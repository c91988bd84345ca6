/*
 * Models one selectable feature group for a multi-type list: the item type fixes which layout
 * shows it, the name labels it, and the list of FeatureArrayBean entries supplies its choices. A
 * caller builds it with a type and name, then fills the entries through setArrayBeans or one of
 * the two chainable builders, each of which replaces any earlier list.
 */
package com.renmerio.module_v2_home.empty.local;

import androidx.annotation.IntDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FeatureShowBean implements MultiItemEntity {
    public static final int SHOW_TYPE_CITY = 1;
    public static final int SHOW_TYPE_INDUSTRY = 2;
    public static final int SHOW_TYPE_BUSINESS_ADDRESS = 3;
    public static final String CODE_BUSINESS_ADDRESS_HAVE = "have";
    public static final String CODE_BUSINESS_ADDRESS_NOTHING = "nothing";

    /**
     * Because retention is SOURCE, the check that only 1, 2 or 3 is passed happens at compile time
     * through lint; nothing checks it at run time.
     */
    @IntDef(value = {SHOW_TYPE_CITY, SHOW_TYPE_INDUSTRY, SHOW_TYPE_BUSINESS_ADDRESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeInt{}

    /**
     * Fixed at construction and returned unchanged as the adapter item type.
     */
    @TypeInt
    int type;

    String name;

    List<FeatureArrayBean> arrayBeans;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FeatureArrayBean> getArrayBeans() {
        return arrayBeans;
    }

    public void setArrayBeans(List<FeatureArrayBean> arrayBeans) {
        this.arrayBeans = arrayBeans;
    }

    /**
     * The entry list stays null until a setter or builder fills it.
     */
    public FeatureShowBean(@TypeInt int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public FeatureShowBean setDebug(){
        // Builds ten entries that all share the code "code1", so the code alone cannot tell them
        // apart; it returns this for chaining.
        final List<FeatureArrayBean> list = new ArrayList<>();
        list.add(new FeatureArrayBean("按钮1","code1"));
        list.add(new FeatureArrayBean("按钮2","code1"));
        list.add(new FeatureArrayBean("按钮3","code1"));
        list.add(new FeatureArrayBean("按钮4","code1"));
        list.add(new FeatureArrayBean("按钮5","code1"));
        list.add(new FeatureArrayBean("按钮6","code1"));
        list.add(new FeatureArrayBean("按钮7","code1"));
        list.add(new FeatureArrayBean("按钮8","code1"));
        list.add(new FeatureArrayBean("按钮9","code1"));
        list.add(new FeatureArrayBean("按钮10","code1"));
        this.arrayBeans = list;
        return this;
    }

    /**
     * 设置商务地址模型
     */
    public FeatureShowBean setBusinessAddress(){
        // Replaces any existing entries with exactly two, whose codes are the HAVE and NOTHING
        // constants, and returns this so it can follow the constructor.
        final List<FeatureArrayBean> list = new ArrayList<>();
        list.add(new FeatureArrayBean("已有", CODE_BUSINESS_ADDRESS_HAVE));
        list.add(new FeatureArrayBean("暂无", CODE_BUSINESS_ADDRESS_NOTHING));
        this.arrayBeans = list;
        return this;
    }
}
