/*
 * Share dialog callbacks with empty default bodies, so a subclass overrides only the events it
 * needs.
 */
package com.renmerio.lib_share.shareback;

import android.app.Dialog;

public abstract class AbsShareDialogRefreshListener  {
    public void  shareSuccess(Dialog dialog){};
    public void shareCancel(Dialog dialog){};
    public void  onStartShareError(String message){};
    public void  onStartShare(int position){};
}
