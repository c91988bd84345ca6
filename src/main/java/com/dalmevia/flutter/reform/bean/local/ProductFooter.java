package com.dalmevia.flutter.reform.bean.local;

public class ProductFooter extends ProductMultiItem {
    @Override
    public int getItemType() {
        // Returns 2, equal to ProductMultiItem.MultiTypeFooter; keep the two in step.
        return 2;
    }
}
