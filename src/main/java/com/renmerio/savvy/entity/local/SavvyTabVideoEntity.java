/*
 * SavvyTab variant that passes all four constructor arguments straight to SavvyTab and reports
 * list item type 2.
 */
package com.renmerio.savvy.entity.local;

public class SavvyTabVideoEntity extends SavvyTab {
    public SavvyTabVideoEntity(String tabName, boolean select, String tabId, String tabType) {
        super(tabName, select, tabId, tabType);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
