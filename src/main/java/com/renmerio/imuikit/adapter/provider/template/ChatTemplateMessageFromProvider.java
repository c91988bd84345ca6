/*
 * Binds templates from the other party with view type 105 and the provider_message_location_from
 * layout; all binding comes from the base class and the hook does nothing.
 */
package com.renmerio.imuikit.adapter.provider.template;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

/**
 * @description 模板消息 对方
 */
public class ChatTemplateMessageFromProvider extends BaseChatTemplateProvider {

    @Override
    public int getItemViewType() {
        return 105;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_location_from;
    }

    @Override
    public void convertTemplateChild(BaseViewHolder helper, IMMessage data) {

    }

}
