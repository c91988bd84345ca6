/*
 * List row of multi-item type 5 that carries the CMSEmpty entries given at construction.
 */
package com.renmerio.module_v2_home.empty.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.cmsdb.CMSEmpty;

import java.util.ArrayList;
import java.util.List;

public class HomeTools implements MultiItemEntity {

    public List<CMSEmpty> cmsEmpties = new ArrayList<>();

    public HomeTools(List<CMSEmpty> cmsEmpties1) {
        // This overwrites the initial empty list, so a null argument leaves the field null.
        cmsEmpties = cmsEmpties1;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
