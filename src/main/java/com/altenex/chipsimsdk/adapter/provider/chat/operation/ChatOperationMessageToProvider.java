/*
 * Operation-message provider registered as view type 211 with the provider_message_location_to
 * layout; its convertTemplateChild adds nothing, so only the shared base binding fills the row.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.operation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatOperationMessageToProvider extends BaseChatOperationProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 211;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_location_to;
    }

    @Override
    public void convertTemplateChild(BaseViewHolder helper, IMMessage item) {

    }
}
