/*
 * Placeholder row that always reports list item type 7, whatever savvyType holds. savvyType is
 * only stored and returned; nothing in this class checks or uses it.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 满屏占位
 */
public class SavvyItemDefault implements MultiItemEntity {

    int savvyType ;

    public SavvyItemDefault(int savvyType) {
        this.savvyType = savvyType;
    }

    public int getSavvyType() {
        return savvyType;
    }

    public void setSavvyType(int savvyType) {
        this.savvyType = savvyType;
    }

    @Override
    public int getItemType() {
        return 7;
    }
}
