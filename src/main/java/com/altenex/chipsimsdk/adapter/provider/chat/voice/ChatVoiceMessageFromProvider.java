/*
 * Voice provider using the provider_message_voice_from layout; all binding comes from
 * BaseVoiceProvider and its hook adds nothing.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.voice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.altenex.chipsimsdk.R;

public class ChatVoiceMessageFromProvider extends BaseVoiceProvider<IMMessage> {
    @Override
    public void convertVoiceChild(BaseViewHolder helper, IMMessage item) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_from;
    }

    @Override
    public int getItemViewType() {
        // Adapter key routing items to this provider; the To counterpart uses 204.
        return 104;
    }
}
