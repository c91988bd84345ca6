/*
 * Callback that receives the host FragmentActivity, the tapped DefaultFunctionIcon and the current
 * RecentContact.
 */
package com.altenex.chipsimsdk.widgets.keybord.function;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.im.basesdk.bean.recent.RecentContact;

public interface OnFunClickListener {
    void onClick(FragmentActivity context, DefaultFunctionIcon functionBean, RecentContact recentContact);
}
