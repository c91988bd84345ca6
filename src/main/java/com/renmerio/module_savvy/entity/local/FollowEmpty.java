/*
 * Data-less placeholder row for a multi-type list, reported as view type -1, that carries only
 * whether a head section is present.
 */
package com.renmerio.module_savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Objects;

public class FollowEmpty implements MultiItemEntity {
    boolean haveHead;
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

    /**
     * Equality rests on haveHead alone, so list lookups such as indexOf or remove match any
     * instance with the same flag.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        FollowEmpty that = (FollowEmpty) o;
        return haveHead == that.haveHead;
    }

    @Override
    public int hashCode() {
        return Objects.hash(haveHead);
    }
}
