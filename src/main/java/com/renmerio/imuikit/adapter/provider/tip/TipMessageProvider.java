/*
 * Renders a tip message as one system line in the chat list. It uses the shared system-message
 * layout, marks the message read and applies the timestamp rule. It then hides the system card
 * container and shows the tip text.
 */
package com.renmerio.imuikit.adapter.provider.tip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TipMessage;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.BaseSysProvider;

import java.util.Objects;

/**
 * 提示类消息的条目
 */
public class TipMessageProvider extends BaseSysProvider {
    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage message) {
        TextView tvTime = helper.getView(R.id.tv_time);
        sendRead(message,helper);
        // requireNonNull turns a provider that is not attached to an adapter into an immediate
        // NullPointerException before any text is bound.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(message),message.getCreateTime(),tvTime);
        RelativeLayout rlContainerSys = helper.getView(R.id.rl_container_sys);
        TextView tvSystem = helper.getView(R.id.tv_system);
        tvSystem.setVisibility(View.VISIBLE);
        TipMessage tipMessage = (TipMessage) message.getMsgContent();
        rlContainerSys.setVisibility(View.GONE);
        // When the content or its tip is null, setText is skipped and the view keeps the text it
        // already holds.
        if (tipMessage != null && tipMessage.getTip() != null){
            tvSystem.setText(tipMessage.getTip());
        }
    }

    @Override
    public int getItemViewType() {
        // The adapter uses 109 to route tip messages to this provider.
        return 109;
    }


}
