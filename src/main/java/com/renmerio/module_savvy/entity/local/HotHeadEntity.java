/*
 * Header row of view type 9 that holds the server tab list.
 */
package com.renmerio.module_savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.module_savvy.entity.server.ServerTab;

import java.util.List;

public class HotHeadEntity implements MultiItemEntity {

    List<ServerTab> serverTabs;

    public HotHeadEntity(List<ServerTab> serverTabs) {
        // Stores the caller's list by reference, so later changes to that list show through
        // getServerTabs.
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
        return 9;
    }
}
