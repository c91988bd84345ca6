/*
 * A list item holding a title, two button texts and one boolean flag, for a multi-item adapter
 * that picks its layout from getItemType.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SavvyTjAdsEntity  implements MultiItemEntity {
    private String title;
    private String confirmTxt;
    private String cancelTxt;

    /**
     * Starts true, so a new item has the flag set until setDc(false) is called.
     */
    private boolean isDc = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConfirmTxt() {
        return confirmTxt;
    }

    public void setConfirmTxt(String confirmTxt) {
        this.confirmTxt = confirmTxt;
    }

    public String getCancelTxt() {
        return cancelTxt;
    }

    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
    }

    public boolean isDc() {
        return isDc;
    }

    public void setDc(boolean dc) {
        isDc = dc;
    }

    /**
     * Every instance reports type 100, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return 100;
    }
}
