/*
 * Click handler that receives the CpsClauseDialogFragment together with the clicked view.
 */
package com.renmerio.login.common;

import android.view.View;

import com.renmerio.login.widget.CpsClauseDialogFragment;

/**
 *   忽略或则取消-事件
 */
public interface OnLeftClickListener {
    void onViewClick(CpsClauseDialogFragment dialog, View view);
}
