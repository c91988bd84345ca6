/*
 * End-of-playback overlay with replay, next and back controls whose clicks go to one listener.
 * setPlayerMode stores the mode and the next flag, then redraws. The replay icon depends on
 * whether the mode is 4, and the next control and back button are shown or hidden per mode.
 */
package com.tencent.liteav.demo.superplayer.ui.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

public class ReplayView extends RelativeLayout {
    private TextView mReplayBtn, tv_next;
    private LinearLayout line_replay, line_next;
    /**
     * Null until set; each click handler checks it, so presses before a listener is registered are
     * ignored.
     */
    OnReplayClickListener onReplayClickListener;
    private ImageView mBackImageView, image_replay, image_next;
    int playerMode;
    /**
     * Used only in modes 5 and 6, where it decides whether the next control shows.
     */
    boolean haveNext = false;

    public ReplayView(Context context) {
        super(context);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setPlayerMode(int playerMode, boolean haveNext) {
        this.playerMode = playerMode;
        this.haveNext = haveNext;
        upView();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.savvy_player_dialog_replay, this);
        line_replay = view.findViewById(R.id.line_replay);
        line_next = view.findViewById(R.id.line_next);

        // Found on this view rather than the inflated root, which gives the same result because
        // the layout is inflated into this. mReplayBtn and tv_next get no listener; the clickable
        // areas are the line_replay and line_next containers.
        image_replay = findViewById(R.id.image_replay);
        image_next = findViewById(R.id.image_next);

        mReplayBtn = view.findViewById(R.id.replay);
        tv_next = findViewById(R.id.next);
        mBackImageView = view.findViewById(R.id.iv_back);

        line_replay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplayClickListener != null) {
                    onReplayClickListener.onReplay();

                }
            }
        });
        mBackImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplayClickListener != null) {
                    onReplayClickListener.onBack();
                }
            }
        });

        line_next.setOnClickListener(view1 -> {
            if (onReplayClickListener != null) {
                onReplayClickListener.onNext();
            }
        });
    }

    /**
     * Starts with both containers visible, then hides next by mode: modes 1, 2 and 4 always hide
     * it, 5 and 6 follow haveNext, and any other mode leaves it visible. For example, mode 5 with
     * haveNext false hides next. No branch makes the back button visible, so once mode 4 hides it,
     * it stays hidden.
     */
    private void upView() {
        line_replay.setVisibility(VISIBLE);
        line_next.setVisibility(VISIBLE);
        // Mode 4 gets its own replay icon, and all other modes share the second one.
        image_replay.setImageResource(playerMode == 4 ? R.drawable.ic_savvy_follow_video_replay : R.drawable.ic_savvy_video_replayer);
        switch (playerMode) {
            case 1:
                line_next.setVisibility(GONE);
                break;
            case 2:
                line_next.setVisibility(GONE);
                break;
            case 4:
                mBackImageView.setVisibility(GONE);
                line_next.setVisibility(GONE);
                break;
            case 5:
                line_next.setVisibility(haveNext ? VISIBLE : GONE);
                break;
            case 6:
                line_next.setVisibility(haveNext ? VISIBLE : GONE);
                break;
        }
    }


    /**
     * Replaces any earlier listener; TipPlayer sets it once, when it creates the view.
     */
    public void setOnReplayClickListener(OnReplayClickListener listener) {
        this.onReplayClickListener = listener;
    }

    public interface OnReplayClickListener {
        void onReplay();

        void onNext();

        void onBack();
    }

}
