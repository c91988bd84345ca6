/*
 * Callback contract for a host reacting to emoji selection, deletion and the send view.
 */
package com.renmerio.imuikit.widget.keybord.emoji;

import android.view.View;

import com.renmerio.imuikit.bean.EmojiBean;

public interface OnEmojiClick {
    /**
     * 选择表情回调
     * @param emojiBean
     */
    void onEmojiSelect(EmojiBean emojiBean);

    /**
     * 删除按钮
     */
    void deleteEmoji();

    void sendEmoji(View v);
}
