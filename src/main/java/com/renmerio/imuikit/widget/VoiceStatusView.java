/*
 * Drives a voice-recording overlay with two panels: rlRco, shown while recording, whose image
 * level follows loudness, and rlSpeakShort, which shows a short notice in tvMsg. startSendVoice
 * opens a recording and reports voiceUiShow, while endSendVoice, cancel, cancelView and tooShort
 * close it and report voiceUiHidden. Notices from cancel and tooShort clear themselves after a
 * one-second timer. recordSeq counts starts so that a timer left over from an earlier recording
 * cannot change a newer one.
 */
package com.renmerio.imuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.ImVoiceStautsBinding;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class VoiceStatusView extends BaseFrameLayout<ImVoiceStautsBinding> {
    public VoiceStatusView(Context context) {
        super(context);
    }

    public VoiceStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_voice_stauts;
    }

    @Override
    protected void initView() {
        // Resting level before any loudness value arrives; drawable levels run from 0 to 10000.
        binding.image.getDrawable().setLevel(4000);
    }

    public void startSendVoice() {
        // Bumping the counter makes any pending endSendVoice timer stale, because that timer
        // compares its captured copy against this field.
        recordSeq++;
        binding.rlRco.setVisibility(View.VISIBLE);
        binding.rlSpeakShort.setVisibility(View.GONE);
        if (voiceUiShowBack != null) voiceUiShowBack.voiceUiShow();
    }

    private int recordSeq;

    private VoiceUiShowBack voiceUiShowBack;

    public void setVoiceUiShowBack(VoiceUiShowBack back) {
        voiceUiShowBack = back;
    }

    public void showDb(double n) {
        Log.d("voice", "分贝" + n);
        // Maps n linearly onto levels 3000 to 9000 for n from 0 to 100, so n = 50 gives 3000 +
        // 3000 = 6000; the cast drops any fraction, and values of n outside 0 to 100 are not
        // clamped here.
        binding.image.getDrawable().setLevel((int) (3000 + 6000 * n / 100));
    }

    public void endSendVoice(File file, int lengthSecond) {
        binding.rlRco.setVisibility(View.GONE);
        binding.rlSpeakShort.setVisibility(View.GONE);
        // Snapshot of the counter; the timer below acts only if no startSendVoice call ran during
        // the second in between.
        final int seq = recordSeq;
        RxUtils.timer(1, TimeUnit.SECONDS)
                .subscribe(new RxObserver<Long>() {

                    @Override
                    public void onRxComplete() {
                        if (seq == recordSeq) binding.rlRco.setVisibility(View.GONE);
                    }
                });
        if (voiceUiShowBack != null) voiceUiShowBack.voiceUiHidden();
    }

    public void cancel() {
        binding.rlSpeakShort.setVisibility(View.VISIBLE);
        binding.tvMsg.setText("取消发送");
        binding.rlRco.setVisibility(View.GONE);
        RxUtils.timer(1, TimeUnit.SECONDS)
                .subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        binding.rlSpeakShort.setVisibility(View.GONE);
                    }
                });
        if (voiceUiShowBack != null) voiceUiShowBack.voiceUiHidden();
    }

    /**
     * Shows the same notice as cancel but starts no timer, so the notice stays until a later call
     * or a timer still pending hides rlSpeakShort.
     */
    public void cancelView() {
        binding.rlSpeakShort.setVisibility(View.VISIBLE);
        binding.tvMsg.setText("取消发送");
        binding.rlRco.setVisibility(View.GONE);
        if (voiceUiShowBack != null) voiceUiShowBack.voiceUiHidden();
    }

    public void tooShort() {
        binding.rlSpeakShort.setVisibility(View.VISIBLE);
        binding.rlRco.setVisibility(View.GONE);
        binding.tvMsg.setText("说话时间太短");
        RxUtils.timer(1, TimeUnit.SECONDS)
                .subscribe(new RxObserver<Long>() {

                    @Override
                    public void onRxComplete() {
                        binding.rlSpeakShort.setVisibility(View.GONE);
                    }
                });
        if (voiceUiShowBack != null) voiceUiShowBack.voiceUiHidden();
    }
}
