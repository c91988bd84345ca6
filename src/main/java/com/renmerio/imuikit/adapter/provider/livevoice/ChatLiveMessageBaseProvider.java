/*
 * Binds a voice or video call record message into a chat row. A tap on the card, throttled, passes
 * the message to the event manager's voice/video call notification. The call status and whether
 * the current user sent the message pick the label text. On incoming rows the read list decides
 * whether the unread red dot shows. Subclasses only supply the layout and the item view type.
 */
package com.renmerio.imuikit.adapter.provider.livevoice;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.event.EventManager;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.message.VoicePhoneMessage;
import com.renmerio.im.basesdk.utils.EmptyUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public abstract class ChatLiveMessageBaseProvider extends BaseMessageProvider {

    @SuppressLint("CheckResult")
    @Override
    public void convertChild(BaseViewHolder helper, IMMessage item) {

        // throttleFirst keeps only the first tap in each 5-second window, so quick repeated taps
        // on the card raise a single call notification.
        RxView.clicks((CardView) helper.getView(R.id.card_view)).throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    EventManager.getWith().notifyVoiceVideoCall(item);
                });
        VoicePhoneMessage messageContent = (VoicePhoneMessage) item.getMsgContent();
        // With no content or an empty sender, the label and red dot are left untouched and keep
        // whatever the bound view already showed.
        if (messageContent != null && !TextUtils.isEmpty(messageContent.getSender())) {
            String chatLabel = "未接通话";
            // isMine is true when the current user sent the call message. Cases 8 and 9 word the
            // label from the matching side, and cases 6 and 7 change it only for the sender, so
            // the other side keeps the default missed-call label.
            boolean isMine = messageContent.getSender().equals(ChipsIM.getCurrentUserId());
            switch (messageContent.getStatus()) {
                case 5:
                    //呼叫失败
                    chatLabel = "呼叫失败";
                    break;
                case 6:
                    //对方正忙
                    if (isMine) {
                        chatLabel = "对方正忙";
                    }
                    break;
                case 7:
                    //对方无应答
                    if (isMine) {
                        chatLabel = "对方无应答";
                    }
                    break;
                case 8:
                    //取消
                    chatLabel = isMine ? "已取消" : "对方已取消";
                    break;
                case 9:
                    //拒绝
                    chatLabel = isMine ? "对方已拒绝" : "已拒绝";
                    break;
                case 10:
                case 11:
                    //通话结束
                    IMLogUtil.d("voicePhoneMessage:" + messageContent.getTime() + "==" + messageContent.getSender());
                    // time holds seconds and is split into minutes and seconds: for 125, 125 / 60
                    // = 2 and 125 % 60 = 5, giving 02:05. Minutes are not capped, so 3700 shows
                    // 61:40.
                    chatLabel = String.format("通话时长 %02d:%02d", messageContent.getTime() / 60, messageContent.getTime() % 60);
                    break;
                case 12:
                    //中断
                    if (messageContent.getTime() > 0) {
                        //已接通
                        chatLabel = String.format("通话中断 %02d:%02d", messageContent.getTime() / 60, messageContent.getTime() % 60);
                    } else {
                        //未接通
                        chatLabel = "连接中断";
                    }
                    break;
                // Any status not listed clears the label to an empty string.
                default:
                    chatLabel = "";
                    break;
            }
            helper.setText(R.id.tv_voice_phone_message, chatLabel);
            // Only incoming rows touch the red dot; outgoing rows leave it as it is.
            if (item.getDirection() == MsgDirectionEnum.In) {
                //接收 未阅读
                if (messageContent.getStatus() == 6 || messageContent.getStatus() == 7) {
                    boolean contain = EmptyUtil.strIsNotEmpty(item.getReadedList()) && item.getReadedList().contains(ChipsIM.getCurrentUserId());
                    //如果已阅读则消失
                    helper.setVisible(R.id.v_red_point, !contain);
                } else {
                    helper.setVisible(R.id.v_red_point, false);
                }
            }
        }
    }
}
