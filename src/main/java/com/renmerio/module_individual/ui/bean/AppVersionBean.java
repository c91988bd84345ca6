/*
 * Plain mutable data holder of eight String fields and two int fields, each with a getter and
 * setter that read or write the field directly, with no validation or conversion.
 */
package com.renmerio.module_individual.ui.bean;

public class AppVersionBean {

    /**
     * Every String field stays null until its setter runs, and its getter returns it unchanged, so
     * callers see null for anything never set.
     */
    private String appcode;
    private String title;
    private String editionNo;
    private String editionOrdinal;
    private String downloadAddress;
    private String editionsItem;
    /**
     * The two int fields default to 0 when never set, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int renewMethod;
    private int remind;
    private String outline;
    private String des;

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
