/*
 * Error overlay that inflates a layout with a message, a code line, a retry area and a back
 * button. It sends retry and back presses to the controller callback it inherits from the base
 * class.
 */
package com.tencent.liteav.demo.superplayer.ui.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.ui.player.AbsPlayer;

public class ErrorView extends AbsPlayer {

    private TextView mRetryBtn;
    private TextView mMsgView;
    private TextView mCodeView;
    private View mRetryView;
    private int playerMode=1;
    private ImageView mBackImageView;
    @Override
    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;
        upView();
    }

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void upView() {
        mBackImageView.setVisibility(playerMode==4?GONE:VISIBLE);
    }
    private void init() {
        // The layout is inflated into this view, so every child must be found here before
        // setPlayerMode or updateTipsWithoutCode runs.
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.savvy_player_dialog_error, this);
        mRetryBtn = view.findViewById(R.id.retry_btn);
        mMsgView = view.findViewById(R.id.msg);
        mCodeView = view.findViewById(R.id.code);
        mRetryView = view.findViewById(R.id.retry);
        mBackImageView=view.findViewById(R.id.iv_back);
        // The listener is on the retry container. The back lambda reads playerMode when clicked,
        // so it passes the mode current at that moment.
        mRetryView.setOnClickListener(v -> mControllerCallback.onResume());
        mBackImageView.setOnClickListener(v -> mControllerCallback.onBackPressed(playerMode));
    }

    /**
     * Hides the code line, so the error shows message text only; nothing in this class makes the
     * code line visible again.
     */
    public void updateTipsWithoutCode(String tips) {
        mMsgView.setText(tips);
        mCodeView.setVisibility(GONE);
    }

}
