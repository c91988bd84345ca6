/*
 * Tab variant that passes all its fields to SavvyTab and reports view type 1 instead.
 */
package com.renmerio.module_savvy.entity.local;

public class SavvyTabClassify extends SavvyTab {
    public SavvyTabClassify(String tabName, boolean select, String tabId, String tabType, String code) {
        super(tabName, select, tabId, tabType,code);

    }

    @Override
    public int getItemType() {
        return 1;
    }
}
