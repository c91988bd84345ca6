/*
 * Reuses every field of FollowDynamicEntity, changing only the list item type to 10.
 */
package com.renmerio.savvy.entity.local;

import com.renmerio.savvy.entity.server.FollowDynamicEntity;

public class FollowVideoEntity extends FollowDynamicEntity {

    @Override
    public int getItemType() {
        return 10;
    }
}
