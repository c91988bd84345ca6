/*
 * Two-method callback for a page being opened and then dismissed.
 */
package com.renmerio.lib_common.queue;

public interface ViewPageCallBack {
    void openPage();
    void pageDismiss();
}
