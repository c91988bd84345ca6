/*
 * Click callback for a session list row, passing its view, its recent contact and its position.
 */
package com.altenex.chipsimsdk.widgets.callback;

import android.view.View;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

public interface OnSessionClickListener {
    void onItemClick(View view, RecentContact recentContact, int position);
}
