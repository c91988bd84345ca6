/*
 * Registers the shared call binding under view type 209 with the voice-phone "to" layout, leaving
 * all binding logic to the base provider.
 */
package com.renmerio.imuikit.adapter.provider.livevoice;

import android.annotation.SuppressLint;

import com.renmerio.imuikit.R;

@SuppressLint("CheckResult")
public class ChatLiveMessageToProvider extends ChatLiveMessageBaseProvider {

    @Override
    public int getItemViewType() {
        return 209;
    }


    @Override
    public int getLayoutId() {
        return R.layout.provider_message_voice_phone_to;
    }

}
