/*
 * Binds the user's own text bubbles with view type 201 and the provider_message_text_to layout;
 * its empty hook adds no robot suggestions.
 */
package com.renmerio.imuikit.adapter.provider.text;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

/**
 * @description 文本消息
 */
public class ChatTextMessageToProvider extends BaseTextMessageProvider {

    @Override
    public int getItemViewType() {
        return 201;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_text_to;
    }

    @Override
    public void convertTextChild(BaseViewHolder helper, IMMessage item) {

    }

}
