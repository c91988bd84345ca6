/*
 * Binds video rows with the provider_message_video_from layout under view type 107.
 * convertVideoChild is empty, so all the binding comes from BaseChatVideoProvider.
 */
package com.renmerio.imuikit.adapter.provider.video;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

/**
 * 视频消息
 */
public class ChatVideoMessageFromProvider extends BaseChatVideoProvider {
    @Override
    public int getLayoutId() {
        return R.layout.provider_message_video_from;
    }

    @Override
    public void convertVideoChild(BaseViewHolder helper, IMMessage message) {

    }

    @Override
    public int getItemViewType() {
        return 107;
    }


}
