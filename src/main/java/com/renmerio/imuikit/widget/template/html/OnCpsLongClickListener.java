/*
 * Long-press callback for a message item view that returns whether the press was handled.
 */
package com.renmerio.imuikit.widget.template.html;

import android.view.View;

import com.renmerio.im.basesdk.bean.message.IMMessage;

public interface OnCpsLongClickListener {
    boolean onLongClick(IMMessage message, View itemView);

}
