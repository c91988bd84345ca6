/*
 * Same call-status binding as its base class, registered as view type 209 with the
 * provider_message_voice_phone_to layout.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.livevoice;

import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatLiveMessageToProvider extends ChatLiveMessageBaseProvider<IMMessage> {


    @Override
    public int getItemViewType() {
        return 209;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_phone_to;
    }
}
