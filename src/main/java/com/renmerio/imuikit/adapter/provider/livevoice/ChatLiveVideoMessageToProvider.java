/*
 * Registers the shared call binding under view type 214 with the video-phone "to" layout, so video
 * calls reuse the same status labels and red dot.
 */
package com.renmerio.imuikit.adapter.provider.livevoice;

import android.annotation.SuppressLint;

import com.renmerio.imuikit.R;

@SuppressLint("CheckResult")
public class ChatLiveVideoMessageToProvider extends ChatLiveMessageBaseProvider {

    @Override
    public int getLayoutId() {
        return R.layout.provider_message_video_phone_to;
    }

    @Override
    public int getItemViewType() {
        return 214;
    }
}
