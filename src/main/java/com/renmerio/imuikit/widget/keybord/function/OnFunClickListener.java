/*
 * Item tap callback that also receives the hosting FragmentActivity.
 */
package com.renmerio.imuikit.widget.keybord.function;

import androidx.fragment.app.FragmentActivity;

public interface OnFunClickListener {
    void onClick(FragmentActivity activity, DefaultFunctionIcon icon);
}
