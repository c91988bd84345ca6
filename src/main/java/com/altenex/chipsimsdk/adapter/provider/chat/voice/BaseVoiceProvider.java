/*
 * Shared binding for voice chat items: it labels the duration, stretches the voice bubble with the
 * duration, hands the play icon to VoiceHelper and wires tap-to-play and the long-press popup.
 * Subclasses give the layout and view type and extend binding through convertVoiceChild.
 */
package com.altenex.chipsimsdk.adapter.provider.chat.voice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.provider.chat.BaseMessageProvider;
import com.altenex.chipsimsdk.utils.VoiceHelper;

public abstract class BaseVoiceProvider<T extends IMMessage> extends BaseMessageProvider<IMMessage>{

   /**
    * Durations at or above this value get the full bubble width.
    */
   private final int MAXIMUM_DURATION = 60;

    /**
     * 转换基本属性
     */
    @Override
    public void convertChild(BaseViewHolder helper, IMMessage item) {

        // Any exception during binding is swallowed and convertVoiceChild still runs; only null
        // content returns early, which also skips the subclass hook.
        try {
            //语音布局可以拉伸大小
            float minWidth = DensityUtil.dip2px(context, 75);
            float maxWidth = DensityUtil.dip2px(context, 239);
            AudioMessage audioMsgContent = (AudioMessage) item.getMsgContent();
            if (audioMsgContent == null) {
                return;
            }
            //设置语音的长短
            setVoiceViewLayout(helper, minWidth, maxWidth, audioMsgContent);
            //播放语音
            ImageView ivPay = helper.getView(R.id.iv_pay);
            RelativeLayout rlVoice = helper.getView(R.id.rl_voice);
            // The play icon is handed to initVoice together with the item at bind time, before any
            // tap calls startVoice.
            VoiceHelper.getVoiceHelper().initVoice(item, ivPay);
            rlVoice.setOnClickListener(v -> {
                try {
                    // Playback errors are only logged at debug level.
                    VoiceHelper.getVoiceHelper().startVoice(item, audioMsgContent);
                } catch (Exception e) {
                    IMLogUtil.d("startVoice error: " + e);
                }

            });

            //长按点击事件
            rlVoice.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    clickPop(v, item);
                    return false;
                }
            });
        } catch (Exception e) {
        }
        convertVoiceChild(helper,item);
    }

    /**
     * 设置语音布局
     */
    private void setVoiceViewLayout(BaseViewHolder helper, float minWidth, float maxWidth, AudioMessage audioMsgContent) {
        long duration = audioMsgContent.getDuration();
        IMLogUtil.d("duration" + duration);
        RelativeLayout rlVoice = helper.getView(R.id.rl_voice);
        helper.setText(R.id.tv_voice_time, String.valueOf(duration) + "″");

        ViewGroup.LayoutParams layoutParams = rlVoice.getLayoutParams();
        float len;
        // Width grows linearly from minWidth at 3 to maxWidth at 60: with 75 and 239 px, a
        // duration of 31 gives 75 + 164/57*28 ≈ 155.6, which is cut to 155.
        if (duration <= 3) {
            len = minWidth;
        } else if (duration > 3 && duration < MAXIMUM_DURATION) {
            len = minWidth + (maxWidth - minWidth) / (MAXIMUM_DURATION - 3)
                    * (duration - 3);
        } else {
            len = maxWidth;
        }
        layoutParams.width = (int) len;
        rlVoice.setLayoutParams(layoutParams);
    }

    public abstract void convertVoiceChild(BaseViewHolder helper, IMMessage item);

}
