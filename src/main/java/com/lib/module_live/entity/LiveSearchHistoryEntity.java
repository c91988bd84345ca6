/*
 * Wraps one search-history term as a mutable string so it can be shown and replaced in a history
 * list.
 */
package com.lib.module_live.entity;

public class LiveSearchHistoryEntity {
    private String searchHistoryName;

    public LiveSearchHistoryEntity(String searchHistoryName) {
        this.searchHistoryName = searchHistoryName;
    }

    public String getSearchHistoryName() {
        return searchHistoryName;
    }

    public void setSearchHistoryName(String searchHistoryName) {
        this.searchHistoryName = searchHistoryName;
    }
}
