/*
 * Dialog-fragment base whose onStart runs the inherited onStart1 window setup.
 */
package com.renmerio.cpsui.base.window;

/**
 * 居中、背景透明的 DialogFragment：窗口保持布局测得的大小，软键盘弹出时调整大小（onStart1）
 */
public abstract class BaseDialogTRFragment extends BaseDialogTFragment {

    @Override
    public void onStart() {
        onStart1();
    }
}
