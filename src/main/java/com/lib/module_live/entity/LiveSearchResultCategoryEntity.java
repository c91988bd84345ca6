/*
 * Describes one tab on a search-result tab bar, pairing the title shown with the category id used
 * for that tab's results. getTabTitle gives the title to the tab-layout library.
 */
package com.lib.module_live.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class LiveSearchResultCategoryEntity implements CustomTabEntity {
    private String searchCategoryTitle;

    /**
     * categoryId is assigned here even though its field is declared after the constructor; Java
     * field order does not affect this.
     */
    public LiveSearchResultCategoryEntity(String searchCategoryTitle, String categoryId) {
        this.searchCategoryTitle = searchCategoryTitle;
        this.categoryId = categoryId;
    }

    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setSearchCategoryTitle(String searchCategoryTitle) {
        this.searchCategoryTitle = searchCategoryTitle;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public String getTabTitle() {
        return searchCategoryTitle;
    }

    /**
     * Returning 0 means no icon resource is given, so the tab shows text only; the unselected icon
     * below does the same.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
