package com.dalmevia.flutter.reform.bean.local;

public class ProductHead extends ProductMultiItem {
    @Override
    public int getItemType() {
        // Returns 0, equal to ProductMultiItem.MultiTypeHead; keep the two in step.
        return 0;
    }
}
