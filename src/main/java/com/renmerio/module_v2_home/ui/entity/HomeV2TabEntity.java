/*
 * Mutable tab state; the name and code start null and checked starts false.
 */
package com.renmerio.module_v2_home.ui.entity;

/**
 * 首页商品分类 tab：名称、编码，以及是否为当前选中的 tab。
 */
public class HomeV2TabEntity {

    private String tabName;
    private String tabCode;
    /**
     * A plain flag with no notification. Setting it on one tab does not clear it on the others, so
     * callers must reset them.
     */
    private boolean checked;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
