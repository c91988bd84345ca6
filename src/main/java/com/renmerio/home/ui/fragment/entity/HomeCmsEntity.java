/*
 * Groups the home CMS response into four sections. Navigation, advertising and category are maps
 * from a string key to a list of entries, and industry is a list of lists. It only holds data: a
 * section that was never set reads as null.
 */
package com.renmerio.home.ui.fragment.entity;

import com.renmerio.module_v2_home.ui.entity.CmsAdEntity;
import com.renmerio.module_v2_home.ui.entity.CmsCategoryEntity;
import com.renmerio.module_v2_home.ui.entity.CmsIndustryEntity;

import java.util.List;
import java.util.Map;

public class HomeCmsEntity {


    /**
     * Keys are whatever strings the data carries; nothing here checks or limits them.
     */
    private Map<String, List<CmsNavigationEntity>> navigation;
    /**
     * Nested lists, so reading an industry entry takes two indexes, the outer list first.
     */
    private List<List<CmsIndustryEntity>> industry;
    private Map<String, List<CmsAdEntity>> advertising;
    private Map<String, List<CmsCategoryEntity>> category;

    public Map<String, List<CmsNavigationEntity>> getNavigation() {
        return navigation;
    }

    public void setNavigation(Map<String, List<CmsNavigationEntity>> navigation) {
        this.navigation = navigation;
    }

    public List<List<CmsIndustryEntity>> getIndustry() {
        return industry;
    }

    public void setIndustry(List<List<CmsIndustryEntity>> industry) {
        this.industry = industry;
    }

    public Map<String, List<CmsAdEntity>> getAdvertising() {
        return advertising;
    }

    public void setAdvertising(Map<String, List<CmsAdEntity>> advertising) {
        this.advertising = advertising;
    }

    public Map<String, List<CmsCategoryEntity>> getCategory() {
        return category;
    }

    public void setCategory(Map<String, List<CmsCategoryEntity>> category) {
        this.category = category;
    }
}
