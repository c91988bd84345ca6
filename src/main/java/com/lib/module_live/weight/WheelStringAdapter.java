/*
 * Feeds a list of strings to a WheelView as its items. The list is held by reference, so later
 * changes to it show in the wheel.
 */
package com.lib.module_live.weight;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * 滚轮的文字选项。
 */
public class WheelStringAdapter implements WheelAdapter<String> {

    private final List<String> list;

    private WheelStringAdapter(List<String> list) {
        this.list = list;
    }

    public static WheelStringAdapter createAdapter(List<String> list) {
        return new WheelStringAdapter(list);
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        // An out-of-range index gives an empty string instead of throwing.
        return index >= 0 && index < list.size() ? list.get(index) : "";
    }

    @Override
    public int indexOf(String o) {
        // Returns -1 for a value not in the list, as List.indexOf does.
        return list.indexOf(o);
    }
}
