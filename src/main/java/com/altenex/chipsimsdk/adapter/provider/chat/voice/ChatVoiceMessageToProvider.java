/*
 * Voice provider using the provider_message_voice_to layout; all binding comes from
 * BaseVoiceProvider and its hook adds nothing.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.voice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatVoiceMessageToProvider extends BaseVoiceProvider<IMMessage> {


    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_to;
    }

    @Override
    public int getItemViewType() {
        // Adapter key routing items to this provider; the From counterpart uses 104.
        return 204;
    }

    @Override
    public void convertVoiceChild(BaseViewHolder helper, IMMessage item) {

    }
}
