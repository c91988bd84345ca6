/*
 * Base of the tab entries shown in the channel bar. Name, id and type are fixed when the tab is
 * built, while selection, execution parameters and a dialog flag can change afterwards.
 */
package com.renmerio.savvy.entity.local;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 首页频道标签：名称、是否选中、频道 id、标签类型（savvy_recommend、savvy_classify…）与执行参数；
 * 子类给出列表项类型。
 */
public abstract class SavvyTab implements MultiItemEntity {

    /** 分类标签的列表项类型 */
    public static final int CLASSIFY = 1;

    private String tabName;
    private boolean select;
    private String tabId;
    private String tabType;
    private String executionParameters;
    private boolean showDialog;

    /**
     * executionParameters starts null and showDialog starts false until their setters run.
     */
    public SavvyTab(String tabName, boolean select, String tabId, String tabType) {
        this.tabName = tabName;
        this.select = select;
        this.tabId = tabId;
        this.tabType = tabType;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * select is mutable per tab, so switching tabs means clearing the old tab's flag and setting
     * the new one's. Nothing here enforces a single selected tab.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabType() {
        return tabType;
    }

    public String getExecutionParameters() {
        return executionParameters;
    }

    public void setExecutionParameters(String executionParameters) {
        this.executionParameters = executionParameters;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }
}
