/*
 * List row of item type 1 that holds a list of default entries.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowHeadEntity implements MultiItemEntity {
   List<MultiItemEntity> defaults = new ArrayList<>();

    @Override
    public int getItemType() {
        return 1;
    }

    public List<MultiItemEntity> getDefaults() {
        return defaults;
    }

    /**
     * Refills the same list instead of replacing it, so a list already obtained from getDefaults
     * sees the new entries.
     */
    public void setDefaults(List<FollowDefault> defaults) {
        this.defaults.clear();
        this.defaults.addAll(defaults);
    }
}
