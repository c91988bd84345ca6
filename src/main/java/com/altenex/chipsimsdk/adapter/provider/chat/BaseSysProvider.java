/*
 * Helpers for system-message providers: sending read receipts for incoming items, labelling read
 * state on outgoing ones, and deciding whether an item's time label shows. Nothing here runs on
 * its own; subclasses call these from their own binding code.
 */
package com.altenex.chipsimsdk.adapter.provider.chat;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MsgClassEnum;
import com.renmerio.im.basesdk.sdk.msg_data.MsgDirectionEnum;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.renmerio.imuikit.utils.DataUtils;

public abstract class BaseSysProvider<T extends IMMessage> extends BaseItemProvider<IMMessage> {


    /**
     * Incoming ordinary-class items not marked with isDelete value 2 send a receipt when
     * needSendReaded says so; outgoing items need a tv_status_read view in their layout.
     */
    public void sendRead(IMMessage data, BaseViewHolder helper) {
        // 接收的消息后，发送消息回执
        if (data.isDelete() != 2 && data.getMsgClass() == MsgClassEnum.Normal.getValue() && data.getDirection() == MsgDirectionEnum.In) {
            if (data.needSendReaded()) {
                // 判断是否需要发送已读,需要则发送已读
                ChipsIM.getService().sendMessageReceipt(data);
            }
        } else if (data.getDirection() == MsgDirectionEnum.Out) {
            TextView tv_status_read = helper.getView(R.id.tv_status_read);
            // 自己发的消息，需要显示已读未读
            int readCount = data.msgReadedCount();
            // Example: a team item read by 2 shows "2人已读" and a P2P item shows "已读". With zero
            // reads the text becomes "未读" but visibility is left as the layout or an earlier bind
            // set it.
            if (readCount > 0) {
                tv_status_read.setText("未读");
                tv_status_read.setVisibility(View.VISIBLE);
                if (data.getSessionType() == SessionTypeEnum.P2P) {
                    tv_status_read.setText("已读");
                } else {
                    tv_status_read.setText(readCount + "人已读");
                }

            } else {
                tv_status_read.setText("未读");
            }
        }
    }

    //时间显示规则
    //和相邻消息对比，间隔大于3分钟显示
    protected void isShowTime(int position, long createDateTime, TextView tvTime) {
        // Time shows when this item was created more than 180000 ms (3 minutes) after the item at
        // the next index; the head compares with index 1, and a single item, the last item and any
        // exception always show it. Each call writes an error-level log line.
        try {
            IMLogUtil.e("isShowTime:" + position + "   createDateTime:" + createDateTime);
            if (position == 0) {//头部
                if (getAdapter().getData().size() > 1) {
                    if (createDateTime - getAdapter().getData().get(1).getCreateTime() > 3 * 60 * 1000) {
                        tvTime.setText(DataUtils.convertChatTime(createDateTime));
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                } else {
                    tvTime.setText(DataUtils.convertChatTime(createDateTime));
                    tvTime.setVisibility(View.VISIBLE);
                }
            } else if (position < getAdapter().getData().size() - 1) {//中间部分
                if (createDateTime - getAdapter().getData().get(position + 1).getCreateTime() > 3 * 60 * 1000) {
                    tvTime.setText(DataUtils.convertChatTime(createDateTime));
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvTime.setVisibility(View.GONE);
                }
            } else {//底部
                tvTime.setText(DataUtils.convertChatTime(createDateTime));
                tvTime.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            tvTime.setText(DataUtils.convertChatTime(createDateTime));
            tvTime.setVisibility(View.VISIBLE);
        }
    }

}
