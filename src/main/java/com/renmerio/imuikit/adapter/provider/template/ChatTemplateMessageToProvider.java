/*
 * Binds the user's own templates with view type 205 and the provider_message_location_to layout;
 * it adds nothing to the base class binding.
 */
package com.renmerio.imuikit.adapter.provider.template;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

/**
 * @description 模板消息 自己
 */
public class ChatTemplateMessageToProvider extends BaseChatTemplateProvider {

    @Override
    public int getItemViewType() {
        return 205;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_location_to;
    }

    @Override
    public void convertTemplateChild(BaseViewHolder helper, IMMessage data) {

    }

}
