/*
 * Search result row with a title and with confirm and cancel texts set by the constructor, plus an
 * isDc flag that defaults to true; getItemType always returns the commodity-ads type, 1.
 */
package com.dalmevia.flutter.reform.bean.local;

public class SearchResultItemGoodDcAdsBean implements SearchResultItemBaseBean {

    private boolean isDc = true;
    private String title;

    public SearchResultItemGoodDcAdsBean(String title, String confirmTxt, String cancelTxt) {
        this.title = title;
        this.confirmTxt = confirmTxt;
        this.cancelTxt = cancelTxt;
    }

    public void setDc(boolean dc) {
        isDc = dc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getConfirmTxt() {
        return confirmTxt;
    }

    public String getCancelTxt() {
        return cancelTxt;
    }

    public boolean isDc() {
        return isDc;
    }

    /**
     * These two texts are set only in the constructor; unlike title and isDc, they have no
     * setters.
     */
    private String confirmTxt;
    private String cancelTxt;

    @Override
    public int getItemType() {
        return mItemTypeCommodityAds;
    }
}
