/*
 * Shows a template-driven message as a system-style row for view type 108: it calls sendRead,
 * shows or hides the time header, then builds the body from the message's raw content.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.news;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseSysProvider;
import com.renmerio.imuikit.utils.DataUtils;
import com.altenex.chipsimsdk.utils.JsonViewHelperPlus;

import java.util.Objects;

public class ChatNewsMessageProvider extends BaseSysProvider<IMMessage> {


    @Override
    public int getItemViewType() {
        return 108;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_new;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        sendRead(item, helper);
        TextView textView = helper.getView(R.id.tv_time);
        // requireNonNull throws if the provider is not attached to an adapter; the item's position
        // lets isShowTime decide about the time header.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(item), item.getCreateTime(), textView);
        RelativeLayout rl_container = helper.getView(R.id.rl_container_temple);
        textView.setText(DataUtils.convertChatTime(item.getCreateTime()));
        JsonViewHelperPlus.parseView(rl_container, item.getContent(), item);
    }
}
