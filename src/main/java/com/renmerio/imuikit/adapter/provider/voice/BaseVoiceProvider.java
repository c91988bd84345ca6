/*
 * Shared binding for voice message bubbles. A WeChat message that has a media id is written back
 * through WXMessegeHelper. The duration label and bubble width then follow the clip length, the
 * play icon is handed to VoiceHelper, and tap-to-play and long-press are wired. Exceptions inside
 * this binding are swallowed, and convertVoiceChild then runs for subclass work.
 */
package com.renmerio.imuikit.adapter.provider.voice;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.database.roomhelper.WXMessegeHelper;
import com.renmerio.im.basesdk.sdk.msg.message.AudioMessage;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.adapter.provider.base.BaseMessageProvider;
import com.renmerio.imuikit.utils.VoiceHelper;

/**
 * 语音消息实现类
 */
public abstract class BaseVoiceProvider extends BaseMessageProvider {
    @Override
    public void convertChild(BaseViewHolder helper, IMMessage message) {
        // A failure anywhere in the binding is caught and ignored, so the call to
        // convertVoiceChild below is still reached.
        try {

            float IMAGE_MIN_WIDTH = DensityUtil.dip2px(context, 75);
            float IMAGE_MAX_WIDTH = DensityUtil.dip2px(context, 239);

            //更新数据库
            if (message.isWeChatMessage() ) {
                if (!TextUtils.isEmpty(message.getMediaId())){
                    WXMessegeHelper.Companion.getInstance().updateWXMessage(message);
                }
            }
            AudioMessage audioMessage = (AudioMessage) message.getMsgContent();
            // A null audio body returns from the whole method, so convertVoiceChild is skipped as
            // well, unlike the exception path.
            if (audioMessage == null) {
                return;
            }
            //设置语音消息的时长文字和宽度
            setVoiceViewLayout(helper,IMAGE_MIN_WIDTH,IMAGE_MAX_WIDTH,audioMessage);
            ImageView ivPlay = helper.getView(R.id.iv_pay);
            RelativeLayout rlVoice = helper.getView(R.id.rl_voice);
            VoiceHelper.getVoiceHelper().initVoice(message,ivPlay);
            rlVoice.setOnClickListener(view -> {
                try{
                    // Playback failures are logged, not thrown, so a tap never crashes the list.
                    VoiceHelper.getVoiceHelper().startVoice(message, audioMessage);
                }catch (Exception e){
                    IMLogUtil.d("startVoice error: " + e);
                }

            });

            rlVoice.setOnLongClickListener(v->{
                clickPop(v,message);
                // Returning false leaves the long press unconsumed after clickPop runs.
                return false;
            });

        } catch (Exception e) {

        }

        convertVoiceChild(helper,message);
    }

    public abstract void convertVoiceChild(BaseViewHolder helper,IMMessage message);


    /**
     * 设置语音外层View宽度
     *
     * @param helper
     * @param IMAGE_MIN_WIDTH
     * @param IMAGE_MAX_WIDTH
     * @param audioMessage
     */
    private void setVoiceViewLayout(BaseViewHolder helper,
                                float IMAGE_MIN_WIDTH,
                                float IMAGE_MAX_WIDTH,
                                    AudioMessage audioMessage) {

        long duration = audioMessage.getDuration();

        RelativeLayout rlVoice = helper.getView(R.id.rl_voice);

        // A duration of 0 or less gives an empty label; otherwise the number is followed by a
        // double-prime mark, so 8 gives "8″".
        String time = duration > 0 ? String.valueOf(duration) + "″" : "";
        helper.setText(R.id.tv_voice_time, time);

        ViewGroup.LayoutParams layoutParams = rlVoice.getLayoutParams();
        // The width grows linearly from the minimum at a duration of 3 or less to the maximum at
        // 60 or more. With a 225px minimum and a 717px maximum, each step is 492/57 ≈ 8.63, so a
        // duration of 30 gives 225 + 27*8.63 ≈ 458px.
        float dtime = 0;

        //最小宽度为 IMAGE_MIN_WIDTH 最大宽度为 IMAGE_MAX_WIDTH
        if (duration > 3) {
            if (duration < 60) {
                dtime = (IMAGE_MAX_WIDTH - IMAGE_MIN_WIDTH) / 57;
                dtime = dtime * (duration - 3);
                dtime = IMAGE_MIN_WIDTH + dtime;
            } else {
                dtime = IMAGE_MAX_WIDTH;
            }
        } else {
            dtime = IMAGE_MIN_WIDTH;
        }

        // The cast drops the fractional pixel.
        layoutParams.width = (int) dtime;
        rlVoice.setLayoutParams(layoutParams);
    }

}
