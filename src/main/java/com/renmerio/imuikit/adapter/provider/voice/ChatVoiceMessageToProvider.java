/*
 * Binds voice rows with the provider_message_voice_to layout under view type 204.
 * convertVoiceChild is empty, so all the binding comes from BaseVoiceProvider.
 */
package com.renmerio.imuikit.adapter.provider.voice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.R;

/**
 * 语音发出页面实现类
 */
public class ChatVoiceMessageToProvider extends BaseVoiceProvider {
    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_to;
    }

    @Override
    public void convertVoiceChild(BaseViewHolder helper,IMMessage message) {

    }

    @Override
    public int getItemViewType() {
        return 204;
    }

}
