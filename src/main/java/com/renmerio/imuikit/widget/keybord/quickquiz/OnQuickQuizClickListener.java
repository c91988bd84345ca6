/*
 * Callback that receives the tapped child view and its first-level quick-quiz node.
 */
package com.renmerio.imuikit.widget.keybord.quickquiz;

import android.view.View;

import com.renmerio.imuikit.bean.tree.QuickQuizFirstNode;

public interface OnQuickQuizClickListener {
    void onQuickQuizItemClick(View v, QuickQuizFirstNode quickQuizFirstNode);
}
