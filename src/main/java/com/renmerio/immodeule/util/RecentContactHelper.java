package com.renmerio.immodeule.util;

import android.content.Context;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.MsgTypeEnum;
import com.renmerio.im.basesdk.sdk.msg.message.TextMessage;

/**
 * One line that stands for a message in the conversation list and the read details.
 */
public class RecentContactHelper {

    /**
     * A text message shows its text, every other type its tip ("[图片]", "[文件]"...).
     */
    public static String showMessage(Context context, IMMessage message) {
        if (message == null) {
            return "";
        }
        MsgTypeEnum type = message.getMsgTypeEnum();
        if (type == MsgTypeEnum.text) {
            String text = TextMessage.buildMessage(message.getContent()).getText();
            return text == null ? "" : text;
        }
        return type == null ? "" : type.getTips();
    }
}
