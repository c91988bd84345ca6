/*
 * Holds lists of NavItemBean and AdBean keyed by the codes in each field name, exposed through
 * plain getters and setters. The fields are declared in two groups, before and after the
 * accessors, which has no effect on behaviour.
 */
package com.renmerio.module_individual.ui.bean;

import com.renmerio.module_v2_home.ui.entity.NavItemBean;

import java.util.List;

public class IndividualNavBean {

    /**
     * Unlike MyNavBean, none of these lists is initialized, so each getter returns null until its
     * setter runs; callers must null-check before iterating.
     */
    private List<NavItemBean> nav100003;

    private List<NavItemBean> nav100004;

    private List<AdBean> ad100202;

    private List<AdBean> ad100216;

    /**
     * Getters return the stored list itself, so changes a caller makes to it are seen through this
     * bean.
     */
    public List<NavItemBean> getNav100138() {
        return nav100138;
    }

    public List<NavItemBean> getNav100139() {
        return nav100139;
    }

    public List<NavItemBean> getNav100140() {
        return nav100140;
    }

    public List<NavItemBean> getNav100003() {
        return nav100003;
    }

    public List<NavItemBean> getNav100004() {
        return nav100004;
    }

    public List<AdBean> getAd100202() {
        return ad100202;
    }

    public List<AdBean> getAd100216() {
        return ad100341;
    }

    public void setNav100138(List<NavItemBean> nav100138) {
        this.nav100138 = nav100138;
    }

    public void setNav100139(List<NavItemBean> nav100139) {
        this.nav100139 = nav100139;
    }

    public void setNav100140(List<NavItemBean> nav100140) {
        this.nav100140 = nav100140;
    }

    public void setNav100003(List<NavItemBean> nav100003) {
        this.nav100003 = nav100003;
    }

    public void setNav100004(List<NavItemBean> nav100004) {
        this.nav100004 = nav100004;
    }

    public void setAd100202(List<AdBean> ad100202) {
        this.ad100202 = ad100202;
    }

    public void setAd100216(List<AdBean> ad100216) {
        this.ad100216 = ad100216;
    }

    private List<AdBean> ad100304;
    private List<NavItemBean> nav100164;
    private List<NavItemBean> nav100138;

    private List<NavItemBean> nav100139;
    private List<NavItemBean> nav100140;

    private List<AdBean> ad100341;

    public List<AdBean> getAd100304() {
        return ad100304;
    }

    public void setAd100304(List<AdBean> ad100304) {
        this.ad100304 = ad100304;
    }

    public List<NavItemBean> getNav100164() {
        return nav100164;
    }

    public void setNav100164(List<NavItemBean> nav100164) {
        this.nav100164 = nav100164;
    }
}
