/*
 * Tab model for the tab layout library: a title and no icons.
 */
package com.renmerio.module_order.ui.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of the contract list (待签署 / 已签署).
 */
public class ContractsTabEntity implements CustomTabEntity {
    private final String title;

    public ContractsTabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // 0 is no resource id, for both the selected and the unselected icon.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
