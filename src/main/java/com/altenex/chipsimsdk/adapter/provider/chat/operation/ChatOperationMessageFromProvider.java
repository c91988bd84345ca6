/*
 * Operation-message provider registered as view type 111 with the provider_message_location_from
 * layout; its convertTemplateChild adds nothing, so the shared base binding is all the row gets.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.operation;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatOperationMessageFromProvider extends BaseChatOperationProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 111;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_location_from;
    }

    @Override
    public void convertTemplateChild(BaseViewHolder helper, IMMessage item) {

    }

}
