/*
 * Places one CmsAdEntity at a given position in the home commodity list as item type 1, with the
 * position set by the only constructor.
 */
package com.renmerio.module_v2_home.ui.entity;

public class HomeCommodityCmsAdsEntity implements IHomeCommodityItemTypeEntity {

    public int index = 1;

    public CmsAdEntity bean;

    public HomeCommodityCmsAdsEntity(int index,CmsAdEntity bean){
        this.index = index;
        this.bean = bean;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
