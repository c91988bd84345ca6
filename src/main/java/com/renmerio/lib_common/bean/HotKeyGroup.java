package com.renmerio.lib_common.bean;

import java.util.List;

/**
 * 热门搜索分组
 */
public class HotKeyGroup {

    private String name;
    private List<HotKey> list;

    public String getName() {
        return name;
    }

    public List<HotKey> getList() {
        return list;
    }
}
