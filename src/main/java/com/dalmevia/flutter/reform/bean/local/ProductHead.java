/*
 * List entry with no data of its own; it always reports the head type, 0.
 */
package com.dalmevia.flutter.reform.bean.local;

public class ProductHead extends ProductMultiItem {
    @Override
    public int getItemType() {
        return MultiTypeHead;
    }
}
