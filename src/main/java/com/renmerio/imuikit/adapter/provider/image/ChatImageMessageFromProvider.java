/*
 * Incoming-side image row: item view type 103 with the from layout, adding nothing beyond the
 * shared image binding.
 */
package com.renmerio.imuikit.adapter.provider.image;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

public class ChatImageMessageFromProvider extends BaseChatImageProvider {
    @Override
    public int getItemViewType() {
        //聊天item的编号
        return 103;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_image_from;
    }

    /**
     * Left empty; all binding comes from the base class.
     */
    @Override
    public void convertImageChild(BaseViewHolder holder, IMMessage data) {

    }
}
