/*
 * Binds call-status rows under view type 208 with the provider_message_voice_phone_from layout;
 * the status text comes from the inherited convertChild.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.livevoice;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatLiveMessageFromProvider extends ChatLiveMessageBaseProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return 208;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_phone_from;
    }


}
