/*
 * Tab variant that passes all its fields to SavvyTab and reports view type 0 instead.
 */
package com.renmerio.module_savvy.entity.local;

public class SavvyTabEntity extends SavvyTab {


    @Override
    public int getItemType() {
        return 0;
    }

    public SavvyTabEntity(String tabName, boolean select,String tabId, String tabType,String code) {
        super(tabName, select,tabId,tabType,code);
    }
}
