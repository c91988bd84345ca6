/*
 * Video provider using the provider_message_video_from layout; all binding comes from
 * BaseChatVideoProvider and its hook adds nothing.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.video;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatVideoMessageFromProvider extends BaseChatVideoProvider<IMMessage> {


    @Override
    public int getLayoutId() {
        return R.layout.provider_message_video_from;
    }

    @Override
    public int getItemViewType() {
        // Adapter key routing items to this provider; the To counterpart uses 207.
        return 107;
    }

    @Override
    public void convertVideoChild(BaseViewHolder helper, IMMessage item) {

    }
}
