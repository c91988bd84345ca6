/*
 * Concrete template provider for view type 105 with the provider_message_location_from layout. Its
 * convertTemplateChild is empty, so items render exactly as the base class draws them.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.template;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public  class ChatTemplateMessageFromProvider extends BaseChatTemplateProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 105;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_location_from;
    }

    @Override
    public void convertTemplateChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {

    }
}
