/*
 * Binds image messages with the provider_message_image_to layout under view type 203; sizing,
 * loading and clicks all come from BaseChatImageProvider, as convertImageChild adds nothing.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.image;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatImageMessageToProvider extends BaseChatImageProvider<IMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_image_to;
    }

    @Override
    public int getItemViewType() {
        return 203;
    }

    @Override
    public void convertImageChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {

    }
}
