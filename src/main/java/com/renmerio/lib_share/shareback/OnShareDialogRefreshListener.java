/*
 * Callback pair that ShareDialog invokes on a cancel tap and on share success.
 */
package com.renmerio.lib_share.shareback;

import com.renmerio.lib_share.ui.ShareDialog;

public interface OnShareDialogRefreshListener {
    void onShareDialogCancel(ShareDialog dialog);

    void onShareSuc(ShareDialog dialog);
}
