/*
 * Wraps a list of ads from the common library's CmsAdEntity, not this package's class, as home
 * list item type 5.
 */
package com.renmerio.module_v2_home.ui.entity;

import java.util.List;

public class HomeBannerEntity implements IHomeCommodityItemTypeEntity {
    public List<com.renmerio.lib_common.bean.CmsAdEntity> cmsAdEntities;

    @Override
    public int getItemType() {
        return 5;
    }
}
