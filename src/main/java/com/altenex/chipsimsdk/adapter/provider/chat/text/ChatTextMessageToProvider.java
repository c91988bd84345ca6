/*
 * Concrete text provider for view type 201 using the provider_message_text_to layout.
 * convertTextChild is empty, so all binding, search highlighting included, comes from the base
 * text provider.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.text;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

/**
 * 文本消息provider
 */
public  class ChatTextMessageToProvider extends BaseTextMessageProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 201;
    }

    @Override
    public void convertTextChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_text_to;
    }
}
