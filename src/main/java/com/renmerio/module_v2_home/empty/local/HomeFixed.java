/*
 * Final list row of multi-item type 1 that holds the navigation entities passed to its
 * constructor.
 */
package com.renmerio.module_v2_home.empty.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.CmsNavigationEntity;

import java.util.ArrayList;
import java.util.List;

public final class HomeFixed implements MultiItemEntity {
    public List<CmsNavigationEntity> entities = new ArrayList<>();
    public HomeFixed(List<CmsNavigationEntity> entities) {
        // This overwrites the initial empty list, so passing null leaves the field null.
        this.entities = entities;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
