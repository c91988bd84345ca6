/*
 * Receives the tapped view and the chosen phrase text from the panel.
 */
package com.renmerio.imuikit.widget.keybord.comment;

import android.view.View;

public interface OnComClickListener {
    void onItemClick(View view, String message);
}
