/*
 * Renders tip chat items in the system-message layout: the text view is shown with the tip string
 * and the layout's other container is hidden.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.tip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.TipMessage;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseSysProvider;

import java.util.Objects;

public class TipMessageProvider extends BaseSysProvider<IMMessage> {


    @Override
    public int getItemViewType() {
        // Key the multi-type adapter uses to route items to this provider; each provider
        // registered with the adapter needs its own value.
        return 109;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_system_message;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {

        TextView tvTime = helper.getView(R.id.tv_time);
        sendRead(item, helper);
        // requireNonNull throws if the provider is not attached to an adapter; the item's adapter
        // position and create time go to the inherited time check along with the time view.
        isShowTime(Objects.requireNonNull(getAdapter()).getItemPosition(item), item.getCreateTime(), tvTime);

        RelativeLayout rlContainer = helper.getView(R.id.rl_container_sys);
        TextView tvContent = helper.getView(R.id.tv_system);
        tvContent.setVisibility(View.VISIBLE);

        // The cast assumes the content is a TipMessage; with null content or a null tip, setText
        // is skipped and a recycled view keeps its earlier text.
        TipMessage msgContent = (TipMessage) item.getMsgContent();
        rlContainer.setVisibility(View.GONE);

        if (msgContent != null && msgContent.getTip() != null) {
            String s = msgContent.getTip();
            tvContent.setText(s);
        }


    }


}
