/*
 * Registers view type 7 in the chat adapter with the provider_link_message layout; convert sets no
 * data, so rows of this type show the layout as inflated.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.link;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatLinkMessageToProvider extends BaseItemProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_link_message;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, IMMessage messageBean) {

    }
}
