/*
 * Holds one app-version record as plain fields, each with a getter and setter. It does no checking
 * or conversion, so every value stays exactly as the server or caller set it. The int flags popup,
 * renewMethod and remind have no value meanings defined here, and each reads 0 until it is set.
 */
package com.renmerio.lib_common.bean;

public class AppVersionBean {


    // 是否强制更新
    private int popup;
    //最低版本
    private String minimumEdition;
    /**
     * No comment in the code describes appcode. It is stored and returned as given.
     */
    private String appcode;
    //    版本名称
    private String title;
    //    产品版本名称
    private String editionNo;
    //    版本序号
    private String editionOrdinal;
    //    下载地址
    private String downloadAddress;
    //    版本说明
    private String editionsItem;
    //   是否静默升级
    private int renewMethod;
    //     是否提示
    private int remind;
    /**
     * outline is kept separately from des, and both are plain text passed through unchanged.
     */
    private String outline;
    //       更新说明
    private String des;

    /**
     * The minimum version is held as text. Checking whether an installed version is below it
     * therefore needs numeric parsing, not string comparison.
     */
    public String getMinimumEdition() {
        return minimumEdition;
    }

    public void setMinimumEdition(String minimumEdition) {
        this.minimumEdition = minimumEdition;
    }

    public int getPopup() {
        return popup;
    }

    public void setPopup(int popup) {
        this.popup = popup;
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEditionNo() {
        return editionNo;
    }

    public void setEditionNo(String editionNo) {
        this.editionNo = editionNo;
    }

    /**
     * The ordinal is returned as a String. Compared as text, "10" sorts before "9", so ordering
     * versions by it needs numeric parsing first.
     */
    public String getEditionOrdinal() {
        return editionOrdinal;
    }

    public void setEditionOrdinal(String editionOrdinal) {
        this.editionOrdinal = editionOrdinal;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getEditionsItem() {
        return editionsItem;
    }

    public void setEditionsItem(String editionsItem) {
        this.editionsItem = editionsItem;
    }

    public int getRenewMethod() {
        return renewMethod;
    }

    public void setRenewMethod(int renewMethod) {
        this.renewMethod = renewMethod;
    }

    public int getRemind() {
        return remind;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
