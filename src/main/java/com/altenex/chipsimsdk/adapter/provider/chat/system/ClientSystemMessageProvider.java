/*
 * Shows a template-built system row for view type 110: after the time header and sendRead, the
 * plain tv_system text is hidden, and the rl_container_sys container is made visible and filled by
 * JsonViewHelperPlus from the message content.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.system;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseSysProvider;
import com.altenex.chipsimsdk.utils.JsonViewHelperPlus;

import java.util.Objects;

public class ClientSystemMessageProvider extends BaseSysProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 110;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message;
    }


    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        TextView textView = helper.getView(R.id.tv_time);
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(item), item.getCreateTime(), textView);
        sendRead(item, helper);
        RelativeLayout rlContainerSys = helper.getView(R.id.rl_container_sys);
        // Visibility is set on every bind because a reused holder keeps whatever visibility it
        // last had.
        helper.getView(R.id.tv_system).setVisibility(View.GONE);
        rlContainerSys.setVisibility(View.VISIBLE);
        JsonViewHelperPlus.parseView(rlContainerSys, item.getContent(), item);
    }
}
