/*
 * Overlay shown for a network change, offering to continue playback, to switch to audio, or to go
 * back. Each press goes to one registered listener and is ignored while none is set. The player
 * mode decides which controls show, and setMediaType can override the audio button afterwards.
 * setMsg builds a partly colored message from a string resource and the given text.
 */
package com.tencent.liteav.demo.superplayer.ui.tipsview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmerio.lib_common.utils.ResourcesHelper;
import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.model.entity.CpsMediaInfo;

public class NetChangeView extends RelativeLayout {
    private View continue_play;
    private TextView msg;
    private TextView continue_play_audio;
    private TextView mStopPlayBtn;
    /**
     * Null until setOnNetChangeClickListener is called; every click handler checks it, so presses
     * before then do nothing.
     */
    private OnNetChangeClickListener mOnNetChangeClickListener = null;
    private int playerMode=1;
    private ImageView mBackImageView;
    public void setPlayerMode(int playerMode){
        this.playerMode=playerMode;
        upView();
    }

    /**
     * First resets the controls to back visible and audio hidden, so a mode change leaves no
     * earlier visibility behind. Mode 4 then hides back, modes 5 and 6 show audio, and any other
     * mode keeps the defaults.
     */
    private void upView() {
        mBackImageView.setVisibility(VISIBLE);
        continue_play_audio.setVisibility(GONE);
        switch (playerMode){
            case 4:
                mBackImageView.setVisibility(GONE);
                break;
            case 5:
            case 6:
                continue_play_audio.setVisibility(VISIBLE);
                break;
        }

    }
    public NetChangeView(Context context) {
        super(context);
        init();
    }

    public NetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into this view, so the lookups below find this instance's
        // children. msg gets no listener and is only written by setMsg.
        View view = inflater.inflate(R.layout.savvy_player_dialog_netchange, this);

        continue_play = view.findViewById(R.id.continue_play);
        continue_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNetChangeClickListener != null) {
                    mOnNetChangeClickListener.onContinuePlay();
                }

            }
        });
        msg = view.findViewById(R.id.msg);
        mBackImageView=view.findViewById(R.id.iv_back);
        continue_play_audio = view.findViewById(R.id.continue_play_audio);
        continue_play_audio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNetChangeClickListener != null) {
                    mOnNetChangeClickListener.onAudio();
                }

            }
        });
        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnNetChangeClickListener != null) {
                    mOnNetChangeClickListener.onBackClick();
                }
            }
        });
    }

    public void setMsg(String msgString) {
        // The resource string is used as the format, with msgString as the only argument.
        String formatMsg = String.format(ResourcesHelper.getString(R.string.alivc_net_state_mobile_format), msgString);
        SpannableString spannableString = new SpannableString(formatMsg);
        // Colors characters from index 15 up to 15 plus the length of msgString, so a
        // four-character msgString colors indices 15 to 18. The formatted text must be long enough
        // to reach that end, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan
                (ResourcesHelper.getColor(R.color.main_color)), 15, (15 + msgString.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        msg.setText(spannableString);
    }

    /**
     * Shows the audio button only for CpsMediaInfo.CLASS_DETAILS. A later setPlayerMode call
     * resets the button according to the mode, so whichever of the two runs last wins.
     */
    public void setMediaType(int mediaType) {
        if (mediaType == CpsMediaInfo.CLASS_DETAILS) {
            continue_play_audio.setVisibility(VISIBLE);
        } else {
            continue_play_audio.setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns all three buttons into no-ops.
     */
    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        mOnNetChangeClickListener = listener;
    }

    public interface OnNetChangeClickListener {
        void onContinuePlay();
        void onAudio();
        void onBackClick();
    }

}
