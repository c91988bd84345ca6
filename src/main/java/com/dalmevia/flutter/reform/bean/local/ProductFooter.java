/*
 * List entry with no data of its own; it always reports the footer type, 2.
 */
package com.dalmevia.flutter.reform.bean.local;

public class ProductFooter extends ProductMultiItem {
    @Override
    public int getItemType() {
        return MultiTypeFooter;
    }
}
