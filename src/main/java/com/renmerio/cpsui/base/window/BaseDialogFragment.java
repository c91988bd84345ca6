/*
 * Dialog-fragment base adding one check: it reports showing only when a dialog exists and is
 * visible.
 */
package com.renmerio.cpsui.base.window;

/**
 * DialogFragment 基类：布局、窗口与 initView/initData/setListener 的流程同 BaseDialogTFragment，另可查询是否正在显示
 */
public abstract class BaseDialogFragment extends BaseDialogTFragment {

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
