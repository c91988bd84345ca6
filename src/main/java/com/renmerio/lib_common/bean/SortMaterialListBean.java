/*
 * Groups CmsAdEntity items; locationSort has no accessor, so only materialList is readable.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

public class SortMaterialListBean {
    private int locationSort;
    private List<CmsAdEntity> materialList;

    public List<CmsAdEntity> getMaterialList() {
        return materialList;
    }
}
