/*
 * Registers the shared call binding under view type 208 with the voice-phone "from" layout,
 * leaving all binding logic to the base provider.
 */
package com.renmerio.imuikit.adapter.provider.livevoice;

import android.annotation.SuppressLint;

import com.renmerio.imuikit.R;

@SuppressLint("CheckResult")
public class ChatLiveMessageFromProvider extends ChatLiveMessageBaseProvider {

    @Override
    public int getItemViewType() {
        return 208;
    }

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_phone_from;
    }
}
