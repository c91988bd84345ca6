/*
 * Outgoing-side image row: item view type 203 with the to layout, adding nothing beyond the shared
 * image binding.
 */
package com.renmerio.imuikit.adapter.provider.image;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

public class ChatImageMessageToProvider extends BaseChatImageProvider {
    @Override
    public int getItemViewType() {
        //聊天item的编号
        return 203;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_image_to;
    }

    /**
     * Left empty; all binding comes from the base class.
     */
    @Override
    public void convertImageChild(BaseViewHolder holder, IMMessage data) {

    }
}
