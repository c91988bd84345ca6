/*
 * Data-less list item that a multi-type adapter shows as view type 5.
 */
package com.renmerio.module_savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowAdd implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 5;
    }
}
