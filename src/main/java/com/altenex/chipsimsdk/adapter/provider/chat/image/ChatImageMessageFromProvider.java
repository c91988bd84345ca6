/*
 * Binds image messages with the provider_message_image_from layout under view type 103; sizing,
 * loading and clicks all come from BaseChatImageProvider, as convertImageChild adds nothing.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.image;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatImageMessageFromProvider extends BaseChatImageProvider<IMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_image_from;
    }

    @Override
    public int getItemViewType() {
        return 103;
    }

    @Override
    public void convertImageChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {

    }
}
