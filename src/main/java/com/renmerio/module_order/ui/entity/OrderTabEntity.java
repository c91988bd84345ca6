/*
 * Supplies a tab layout with a text-only tab whose title is the mutable order title, and carries a
 * status number string alongside for callers to read back.
 */
package com.renmerio.module_order.ui.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class OrderTabEntity implements CustomTabEntity {

    private String orderTitle;
    private String statusNo;

    public String getStatusNo() {
        return statusNo;
    }

    public void setStatusNo(String statusNo) {
        this.statusNo = statusNo;
    }

    public OrderTabEntity(String orderTitle, String statusNo) {
        this.orderTitle = orderTitle;
        this.statusNo = statusNo;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }


    @Override
    public String getTabTitle() {
        return orderTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        // Both icon getters return 0 rather than a drawable resource id.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
