/*
 * List row of multi-item type 2 that holds the navigation entities passed to its constructor.
 */
package com.renmerio.module_v2_home.empty.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.bean.CmsNavigationEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeSlide implements MultiItemEntity {
    public List<CmsNavigationEntity> entities = new ArrayList<>();

    public HomeSlide(List<CmsNavigationEntity> entities) {
        // This replaces the default empty list, so null passed in stays null.
        this.entities = entities;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
