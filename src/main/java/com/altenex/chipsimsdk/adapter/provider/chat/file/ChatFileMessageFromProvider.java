/*
 * Binds file messages with the provider_message_file_from layout under view type 102; all binding
 * comes from BaseFileProvider, since convertFileChild adds nothing.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.file;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatFileMessageFromProvider extends BaseFileProvider<IMMessage> {

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_file_from;
    }

    @Override
    public int getItemViewType() {
        return 102;
    }

    @Override
    public void convertFileChild(BaseViewHolder baseViewHolder, IMMessage dggIMMessage) {

    }
}
