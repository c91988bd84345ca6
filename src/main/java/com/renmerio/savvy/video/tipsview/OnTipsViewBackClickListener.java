/*
 * Callback run when the back image of a tips view such as ReplayView is tapped.
 */
package com.renmerio.savvy.video.tipsview;

public interface OnTipsViewBackClickListener {
    public void onBackClick();
}
