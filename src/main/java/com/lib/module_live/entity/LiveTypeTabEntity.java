/*
 * Describes one live-type tab for the tab-layout library, pairing its label text with a type code.
 * The label doubles as the tab title, and the type code is carried along for the caller.
 */
package com.lib.module_live.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

public class LiveTypeTabEntity implements CustomTabEntity {
    private String liveTabStr;
    private String type;

    public LiveTypeTabEntity(String liveTabStr, String type) {
        this.liveTabStr = liveTabStr;
        this.type = type;
    }

    public String getLiveTabStr() {
        return liveTabStr;
    }

    public void setLiveTabStr(String liveTabStr) {
        this.liveTabStr = liveTabStr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The tab title is the same field as getLiveTabStr, so changing it with setLiveTabStr also
     * changes the title.
     */
    @Override
    public String getTabTitle() {
        return liveTabStr;
    }

    /**
     * 0 gives no icon, so the tab is text only in both selected and unselected states.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
