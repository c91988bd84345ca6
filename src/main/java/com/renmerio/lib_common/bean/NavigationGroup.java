/*
 * Holds one list of CmsNavigationEntity items, which can only be read.
 */
package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * CMS 导航分组
 */
public class NavigationGroup {

    private List<CmsNavigationEntity> navigationList;

    public List<CmsNavigationEntity> getNavigationList() {
        return navigationList;
    }
}
