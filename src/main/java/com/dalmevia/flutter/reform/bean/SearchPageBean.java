/*
 * Search page data holding top and hot keyword lists of SearchRowsBean rows plus one
 * NotTopKeyWordBean object, readable only through getters.
 */
package com.dalmevia.flutter.reform.bean;

import java.util.List;

public class SearchPageBean {

    private List<SearchRowsBean> topKeyWord;
    private NotTopKeyWordBean notTopKeyWord;
    private List<SearchRowsBean> hotKeyWord;

    public List<SearchRowsBean> getTopKeyWord() {
        return topKeyWord;
    }

    public NotTopKeyWordBean getNotTopKeyWord() {
        return notTopKeyWord;
    }

    public List<SearchRowsBean> getHotKeyWord() {
        return hotKeyWord;
    }
}
