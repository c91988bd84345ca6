/*
 * Holds one version record from the upgrade request as plain fields with getters and setters and
 * no checks of its own. ForcedUpgradeActivity reads only editionOrdinal, downloadAddress and des
 * from it.
 */
package com.renmerio.lib_upgrade.ui;

public class AppVersionBean {
    private String appcode;
    private String editionsItem;
    /**
     * Compared against the installed versionName to decide whether to offer an update, and shown
     * with a "v" prefix; when null, the activity shows the default current-version view.
     */
    private String editionOrdinal;
    private String editionNo;
    /**
     * Both int fields stay 0 unless a setter is called.
     */
    private int renewMethod;
    private int remind;
    /**
     * Handed to the update service as the download source; while the activity's copy is null, the
     * download step does nothing.
     */
    private String downloadAddress;
    private String outline;
    /**
     * Shown as the notice text under the update title.
     */
    private String des;
    private String title;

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
