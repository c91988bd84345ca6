/*
 * Single callback for a long press on a message's header, passing that message.
 */
package com.renmerio.imuikit.widget.chatpage;

import com.renmerio.im.basesdk.bean.message.IMMessage;

public interface OnMessageHeaderLongClickListener {
    void onHeaderLongClick(IMMessage message);
}
