/*
 * Turns a voice-call record into one status line for a chat row. The message's relation value is
 * parsed into a VoicePhoneMessage, and the call status picks the wording. For some statuses the
 * wording also depends on whether the current user is the sender. Subclasses supply only the view
 * type and layout, and the text goes into tv_voice_phone_message.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.livevoice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;

public abstract class ChatLiveMessageBaseProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage> {
    @Override
    public void convertChild(final BaseViewHolder helper, IMMessage item) {
        String str = "";
        VoicePhoneMessage voicePhoneMessage = VoicePhoneMessage.buildMessage(item.getRelationOpValue());
        // With no parsed message or an empty sender, nothing is written, so the view keeps the
        // text it already held.
        if (voicePhoneMessage != null && EmptyUtil.strIsNotEmpty(voicePhoneMessage.getSender())) {
            boolean isMe = voicePhoneMessage.getSender().equals(ChipsIM.getCurrentUserId());
            // Statuses 6 to 9 differ by side: status 9, for example, shows an "other side refused"
            // text to the sender and a plain "refused" text to the receiver.
            switch (voicePhoneMessage.getStatus()) {
                case 1:
                    str = "主叫方拨号中";
                    break;
                case 2:
                    str = "主叫方拨号成功，等待被叫方应答";
                    break;
                case 3:
                    str = "连接中";
                    break;
                case 4:
                    str = "通话中";
                    break;
                case 5:
                    str = "呼叫失败";
                    break;
                case 6:
                    str = isMe ? "对方正忙" : "未接通话";
                    break;
                case 7:
                    str = isMe ? "对方无应答" : "未接通话";
                    break;
                case 8:
                    str = isMe ? "已取消" : "对方已取消";
                    break;
                case 9:
                    str = isMe ? "对方已拒绝" : "已拒绝";
                    break;
                case 11:
                case 10:
                    // The time is split into minutes and seconds with two-digit padding: 125 gives
                    // 02:05, and 3725 gives 62:05 because minutes are not capped.
                    str = String.format("通话时长 %02d:%02d", voicePhoneMessage.getTime() / 60, voicePhoneMessage.getTime() % 60);
                    break;
                case 12:
                    if (voicePhoneMessage.getTime() > 0) {
                        str = String.format("通话时长 %02d:%02d", voicePhoneMessage.getTime() / 60, voicePhoneMessage.getTime() % 60);
                    } else {
                        str = "连接中断 00:00";
                    }
                    break;
                // Any status not listed, including 0 and negatives, gets the abnormal-interruption
                // text.
                default:
                    str = "异常中断";
                    break;
            }
            helper.setText(R.id.tv_voice_phone_message, str);
        }
    }
}
