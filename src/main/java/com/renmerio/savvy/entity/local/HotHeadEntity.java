/*
 * Wraps a list of ServerTab as a single list item of type -9, so a multi-type adapter can render
 * the whole set in one row. The list is held by reference, and the setter can replace it.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.savvy.entity.server.ServerTab;

import java.util.List;

public class HotHeadEntity implements MultiItemEntity {

    List<ServerTab> serverTabs;

    public HotHeadEntity(List<ServerTab> serverTabs) {
        this.serverTabs = serverTabs;
    }

    public List<ServerTab> getServerTabs() {
        return serverTabs;
    }

    public void setServerTabs(List<ServerTab> serverTabs) {
        this.serverTabs = serverTabs;
    }

    @Override
    public int getItemType() {
        return -9;
    }
}
