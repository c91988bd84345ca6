/*
 * Click handler that receives the CpsClauseDialogFragment together with the clicked view.
 */
package com.renmerio.login.common;

import android.view.View;

import com.renmerio.login.widget.CpsClauseDialogFragment;

/**
 *   登录或则同意
 */
public interface OnRightClickListener {
    void onViewClick(CpsClauseDialogFragment dialog, View view);
}
