/*
 * A list item with no data; its fixed item type of -5 lets a multi-type adapter choose its layout.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FollowAdd implements MultiItemEntity {
    @Override
    public int getItemType() {
        return -5;
    }
}
