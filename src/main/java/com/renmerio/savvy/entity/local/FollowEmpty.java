/*
 * Empty-state list row of item type -1 whose only data is the haveHead flag, which alone decides
 * equality and hash code.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

public class FollowEmpty implements MultiItemEntity {
    boolean haveHead ;
    @Override
    public int getItemType() {
        return -1;
    }

    public FollowEmpty(boolean haveHead) {
        this.haveHead = haveHead;
    }

    public boolean isHaveHead() {
        return haveHead;
    }

    public void setHaveHead(boolean haveHead) {
        this.haveHead = haveHead;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // FollowEmpty.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FollowEmpty that = (FollowEmpty) o;
        return haveHead == that.haveHead;
    }

    @Override
    public int hashCode() {
        return Objects.hash(haveHead);
    }
}
