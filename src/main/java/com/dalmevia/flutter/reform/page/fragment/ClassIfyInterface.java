/*
 * Callback contract: change an index, refresh a page, scroll to the top.
 */
package com.dalmevia.flutter.reform.page.fragment;

public interface ClassIfyInterface {
    void changeIndex(int index);
    void notifyPage();
    void scrollTop();
}
