/*
 * Events from a grouped beauty panel, each tagged with its group name and, for items, the position
 * and name, plus the new value.
 */
package com.renmerio.live.sdk.listener;

public interface BeautyClickAndSlideListener {

    void onSwitchChanged(String groupName, int position, String name, boolean isSelected);

    void onButtonClick(String groupName, int position, String name, int backgroundId);

    void onPageSwitch(String groupName, int curPageIndex, boolean isFirst);

    void onProgressChanged(String groupName, int position, String name, float progressValue);

}
