/*
 * Shared base for chat message row providers: sendRead either sends a read receipt for an incoming
 * message or fills the read-status label of an outgoing one. isShowTime decides whether a row
 * shows its timestamp. Group sessions get a blue "N人已读" label whose taps clickRead passes to the
 * adapter's item-child click listener. Both methods read the adapter's data list, with index
 * position + 1 holding the earlier message. sendRead also reads the current recent contact from
 * ImGroupDataHelper.
 */
package com.renmerio.imuikit.adapter.provider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.utils.DataUtils;

public abstract class BaseSysProvider extends BaseItemProvider<IMMessage> {

    /**
     * An incoming message gets a receipt only when it is class Normal or 6, isDelete() is not 2
     * and needSendReaded() is true. An outgoing message that is not a voice or video call updates
     * tv_status_read instead. Any other message is left untouched.
     */
    public void sendRead(IMMessage data, BaseViewHolder helper) {
        RecentContact recentContact = ImGroupDataHelper.Companion.getInstance().getRecentContact();
        if (data.isDelete() != 2 && (data.getMsgClass() == MsgClassEnum.Normal.getValue() ||
                data.getMsgClass() == 6) && data.getDirection() == MsgDirectionEnum.In) {
            // 对方消息已读未读
            if (data.needSendReaded()) {
                //发送已读回执
                ChipsIM.getService().sendMessageReceipt(data);
            }

        } else if (!data.isVoiceVideoPhone() && data.getDirection() == MsgDirectionEnum.Out) {
            //将已读未读状态显示出来
            TextView txStatusRead = helper.getView(R.id.tv_status_read);
            //判断是否已读
            int readCount = data.msgReadedCount();
            // With a positive count the label is first set to "未读". It is overwritten only when a
            // recent contact exists, so with a null contact it stays "未读".
            if (readCount > 0) {
                txStatusRead.setText("未读");
                txStatusRead.setVisibility(View.VISIBLE);
                if (recentContact != null) {
                    if (recentContact.getSessionType() == SessionTypeEnum.Team) {
                        // Counts above 99 are capped in the label: 150 shows "99+人已读", while 12
                        // shows "12人已读".
                        if (readCount > 99) {
                            setTxStyle("99+人已读", txStatusRead);
                        } else {
                            setTxStyle(readCount + "人已读", txStatusRead);
                        }
                        clickRead(txStatusRead, data);
                    } else { //私聊
                        txStatusRead.setText("已读");
                    }
                }
            } else {

                // In a group a zero count still shows "0人已读" and stays clickable. In a private
                // chat, or with no contact, the label reads "未读".
                if (recentContact != null && recentContact.getSessionType() == SessionTypeEnum.Team) {
                    setTxStyle(readCount + "人已读", txStatusRead);
                    clickRead(txStatusRead, data);
                } else {
                    txStatusRead.setText("未读");
                }
            }

        }
    }

    /**
     * The row position is looked up from the message at tap time, so it stays correct after the
     * list shifts. This expects an item-child click listener to be registered on the adapter.
     */
    public void clickRead(View view, IMMessage data) {
        view.setOnClickListener(v -> {
            getAdapter().getOnItemChildClickListener().onItemChildClick(getAdapter(), view,
                    getAdapter().getItemPosition(data));
        });
    }

    private void setTxStyle(String name, TextView txStatusRead) {
        //设置文字颜色
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        // The span covers the whole string, so every character gets the same blue.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4974F5"));
        builder.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txStatusRead.setText(builder);
    }

    /**
     * 展示超过3分钟时间
     */
    protected void isShowTime(int position, long time, TextView tvHideMsg) {
        // If an exception is thrown during the lookups, the time is still shown.
        try {
            // Row 0 is compared against row 1, and a list with a single item always shows the
            // time.
            if (position == 0) {
                if (getAdapter().getData().size() > 1) {
                    // The gap must exceed 180000 ms: messages 4 minutes apart show the time, while
                    // 2 minutes apart hide it.
                    if (time - getAdapter().getData().get(1).getCreateTime() > 1000 * 60 * 3) {
                        tvHideMsg.setText(DataUtils.convertChatTime(time));
                        tvHideMsg.setVisibility(View.VISIBLE);
                    } else {
                        tvHideMsg.setVisibility(View.GONE);
                    }
                } else {
                    tvHideMsg.setText(DataUtils.convertChatTime(time));
                    tvHideMsg.setVisibility(View.VISIBLE);
                }
            } else {
                //获取上一条消息的时间
                if (position < getAdapter().getData().size() - 1) {
                    IMMessage item = getAdapter().getData().get(position + 1);
                    long lastTime = item.getCreateTime();
                    if (time - lastTime > 1000 * 60 * 3) {
                        tvHideMsg.setText(DataUtils.convertChatTime(time));
                        tvHideMsg.setVisibility(View.VISIBLE);
                    } else {
                        tvHideMsg.setVisibility(View.GONE);
                    }
                } else {
                    tvHideMsg.setText(DataUtils.convertChatTime(time));
                    tvHideMsg.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            tvHideMsg.setText(DataUtils.convertChatTime(time));
            tvHideMsg.setVisibility(View.VISIBLE);
        }
    }
}
