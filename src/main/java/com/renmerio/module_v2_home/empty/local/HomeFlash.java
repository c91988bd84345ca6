/*
 * List row of multi-item type 3 that holds the tip strings given at construction.
 */
package com.renmerio.module_v2_home.empty.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeFlash implements MultiItemEntity {
    public List<String> showTips = new ArrayList<>();

    public HomeFlash(List<String> showTipTxt) {
        // This replaces the default empty list, so a null argument leaves the field null.
        showTips = showTipTxt;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
