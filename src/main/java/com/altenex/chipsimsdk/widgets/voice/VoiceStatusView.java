/*
 * Shows the recording overlay driven by the voice callbacks: rlRco is the recording panel, whose
 * image level follows microphone loudness, and rlSpeakShort shows a cancel or too-short message.
 * startSendVoice bumps recordSeq, so a hide scheduled by an earlier endSendVoice does nothing once
 * a new recording has begun. Timed hides run on one-shot java.util.Timer threads and return to the
 * UI thread through the context, which must therefore be an Activity.
 */
package com.altenex.chipsimsdk.widgets.voice;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.databinding.ImVoiceStautsBinding;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceStatusView extends FrameLayout {

    ImVoiceStautsBinding binding;
    private Context context;
    public VoiceStatusView(Context context) {
        super(context);
        initView(context);
    }

    public VoiceStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent and then added by hand, so DataBindingUtil.bind attaches the
        // binding to that root view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.im_voice_stauts, null, false);
        addView(inflate);
        binding = DataBindingUtil.bind(inflate);
        // Initial level before any reading arrives; a silent reading in showDb sets 3000.
        binding.image.getDrawable().setLevel(4000);

    }

    public void voiceStatus() {

    }

    public void startSendVoice() {
        recordSeq++;
        binding.rlRco.setVisibility(View.VISIBLE);
        binding.rlSpeakShort.setVisibility(View.GONE);
    }

    private int recordSeq;

    /**
     * Maps decibels linearly to the drawable level: 0 dB gives 3000, 60 dB gives 3000 + 3600 =
     * 6600, and 100 dB gives 9000.
     */
    public void showDb(double db) {
           Log.d("voice", "分贝" + db);
            // max Level=10000
        binding.image.getDrawable().setLevel((int) (3000 + 6000 * db / 100));
    }

    public void endSendVoice(File file, int time) {
        binding.rlRco.setVisibility(View.GONE);
        binding.rlSpeakShort.setVisibility(View.GONE);
        // Each call creates its own Timer thread, which runs the hide once after 1 s, unless a
        // new recording has started by then.
        final int seq = recordSeq;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (seq == recordSeq) binding.rlRco.setVisibility(View.GONE);
                    }
                });
            }
        }, 1000);

    }

    /**
     * Shows the cancel message for one second, then hides it on the UI thread; unlike
     * endSendVoice, this hide is not tied to recordSeq.
     */
    public void cancel() {
        binding.rlSpeakShort.setVisibility(View.VISIBLE);
        binding.tvMsg.setText("取消发送");
        binding.rlRco.setVisibility(View.GONE);
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlSpeakShort.setVisibility(View.GONE);

                    }
                });
            }
        }, 1000);
    }
    /**
     * Shows the same cancel message as cancel but leaves it up; a later startSendVoice hides it,
     * and tooShort replaces it.
     */
    public void cancelView() {
        binding.rlSpeakShort.setVisibility(View.VISIBLE);
        binding.tvMsg.setText("取消发送");
        binding.rlRco.setVisibility(View.GONE);

    }

    /**
     * Follows the one-second message pattern of cancel, with the too-short text.
     */
    public void tooShort() {
        binding.rlSpeakShort.setVisibility(View.VISIBLE);
        binding.rlRco.setVisibility(View.GONE);
        binding.tvMsg.setText("说话时间太短");
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlSpeakShort.setVisibility(View.GONE);
                    }
                });
            }
        }, 1000);
    }
}
