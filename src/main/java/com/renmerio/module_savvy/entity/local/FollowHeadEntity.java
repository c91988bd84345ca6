/*
 * Header row of view type 1 that owns a list of child items, refilled in place from FollowDefault
 * values.
 */
package com.renmerio.module_savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowHeadEntity implements MultiItemEntity {

    List<MultiItemEntity> defaults = new ArrayList<>();

    public List<MultiItemEntity> getDefaults() {
        return defaults;
    }

    /**
     * Clears and then copies, so the list object returned by getDefaults stays the same and shows
     * the new items.
     */
    public void setDefaults(List<FollowDefault> defaults) {
        this.defaults.clear();
        this.defaults.addAll(defaults);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
