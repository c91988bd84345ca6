/*
 * Mutable holder for a title and a list of ChildData, each pairing a name with a first type code.
 * data stays null until setData is called, so readers must handle a missing list.
 */
package com.renmerio.module_v2_home.ui.entity;

import java.util.List;

/**
 * 首页商品流中的问卷调查项（数据字典 cps_app_home_wjdc 的 ext2）：标题和可选的业务类型。
 */
public class HomeDcWjBean {

    private String title;
    private List<ChildData> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildData> getData() {
        return data;
    }

    public void setData(List<ChildData> data) {
        this.data = data;
    }

    /**
     * One entry of the list: a display name and its first type code, both null until set.
     */
    public static class ChildData {
        private String name;
        private String firstTypeCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstTypeCode() {
            return firstTypeCode;
        }

        public void setFirstTypeCode(String firstTypeCode) {
            this.firstTypeCode = firstTypeCode;
        }
    }
}
