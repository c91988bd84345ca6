/*
 * List row of multi-item type 4 that carries the CMS ad entities passed to its constructor.
 */
package com.renmerio.module_v2_home.empty.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeCMSAD implements MultiItemEntity {

    public List<CmsAdEntity> cmsAdEntities = new ArrayList<>();

    public HomeCMSAD(List<CmsAdEntity> cmsAdEntities1) {
        // This replaces the empty default list, so the field is null if null is passed in.
        cmsAdEntities = cmsAdEntities1;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
