/*
 * Holds four NavItemBean lists and one AdBean list keyed by the codes in their names, each exposed
 * through a getter and setter.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import java.util.ArrayList;
import java.util.List;

public class MyNavBean {

    /**
     * Each list starts as an empty ArrayList, so getters return a non-null list unless a setter
     * stores null.
     */
    private List<NavItemBean> nav100138 = new ArrayList<>();

    private List<NavItemBean> nav100139 = new ArrayList<>();

    private List<NavItemBean> nav100140 = new ArrayList<>();

    private List<NavItemBean> nav100141 = new ArrayList<>();

    private List<AdBean> ad100202 = new ArrayList<>();

    /**
     * Returns the stored list itself; adding to it changes this bean's contents without calling
     * the setter.
     */
    public List<AdBean> getAd100202() {
        return ad100202;
    }

    public void setAd100202(List<AdBean> ad100202) {
        this.ad100202 = ad100202;
    }

    public List<NavItemBean> getNav100138() {
        return nav100138;
    }

    /**
     * Replaces the list reference rather than copying items, so later changes to the passed list
     * show up here.
     */
    public void setNav100138(List<NavItemBean> nav100138) {
        this.nav100138 = nav100138;
    }

    public List<NavItemBean> getNav100139() {
        return nav100139;
    }

    public void setNav100139(List<NavItemBean> nav100139) {
        this.nav100139 = nav100139;
    }

    public List<NavItemBean> getNav100140() {
        return nav100140;
    }

    public void setNav100140(List<NavItemBean> nav100140) {
        this.nav100140 = nav100140;
    }

    public List<NavItemBean> getNav100141() {
        return nav100141;
    }

    public void setNav100141(List<NavItemBean> nav100141) {
        this.nav100141 = nav100141;
    }
}
