/*
 * List item of view type 7 that carries only an int savvyType for the adapter to read when
 * binding.
 */
package com.renmerio.module_savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SavvyItemDefault implements MultiItemEntity {
    int savvyType;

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
