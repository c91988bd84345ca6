/*
 * Renders items of unrecognised type with the same system-message layout as tips, always showing a
 * fixed fallback label instead of reading the message content.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.tip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseSysProvider;

import java.util.Objects;

/**
 * 未知消息provider
 */
public class UnknownMessageProvider extends BaseSysProvider<IMMessage> {


    @Override
    public int getItemViewType() {
        // Adapter key routing unrecognised items to this provider.
        return 212;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {

        TextView tvTime = helper.getView(R.id.tv_time);
        sendRead(item, helper);
        // Throws if the provider has no adapter; otherwise passes position and create time to the
        // inherited time check.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(item), item.getCreateTime(), tvTime);

        RelativeLayout rlContainer = helper.getView(R.id.rl_container_sys);
        TextView tvContent = helper.getView(R.id.tv_system);
        tvContent.setVisibility(View.VISIBLE);

        rlContainer.setVisibility(View.GONE);
        // The label is set on every bind, so a recycled row never keeps old content.
        tvContent.setText("未知类型消息");


    }


}
