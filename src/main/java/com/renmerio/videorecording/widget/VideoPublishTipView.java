/*
 * An upload banner that shows a cover image, a percentage and a progress bar, and tracks its phase
 * in type: start, fail or success. The close and retry views drive a small state machine: closing
 * while publishing switches to failure and reports onTipStop, closing after failure reports
 * onTipGone, and retry returns to publishing and reports onTipAgain. Callers push progress and
 * outcomes through onProgressChange, showFail and showSuccess. goneClose and onProgressChange post
 * their work to the view, so they can be called from a background thread.
 */
package com.renmerio.videorecording.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.videorecording.R;
import com.renmerio.videorecording.callback.PublishTipCallBack;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class VideoPublishTipView extends RelativeLayout {
    /**
     * Holds one of the three tip type constants below, and starts as tipTypeStart.
     */
    int type = 0;
    static int tipTypeStart = 0, tipTypeFail = 1, tipTypeSuccess = 2;
    PublishTipCallBack tipCallBack;

    public void setTipCallBack(PublishTipCallBack tipCallBack) {
        this.tipCallBack = tipCallBack;
    }

    public VideoPublishTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private ImageView imageCover;
    private TextView tvProgress;
    private TextView tvInfo;
    private ProgressBar videoProgress;
    private ImageView imageClose;
    private TextView tvAgain;

    public VideoPublishTipView(Context context) {
        this(context, null);
    }

    public VideoPublishTipView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VideoPublishTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    private void initView() {
        inflate(getContext(), R.layout.video_publish_tip_view_body, this);
        setPadding(0, getStatusBarHeight(), 0, 0);
        imageCover = (ImageView) findViewById(R.id.imageCover);
        tvProgress = (TextView) findViewById(R.id.tvProgress);
        tvInfo = (TextView) findViewById(R.id.tvInfo);
        videoProgress = (ProgressBar) findViewById(R.id.videoProgress);
        imageClose = (ImageView) findViewById(R.id.imageClose);
        tvAgain = (TextView) findViewById(R.id.tvAgain);
        imageClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // In the success state the close view is hidden by showSuccess, so a click does
                // nothing.
                if (type == tipTypeStart) {
                    // Cancelling an upload in progress is shown to the user as a failure with a
                    // retry option.
                    type = tipTypeFail;
                    showFail();
                    if (tipCallBack != null) {
                        tipCallBack.onTipStop();
                    }
                } else if (type == tipTypeFail) {
                    if (tipCallBack != null) {
                        tipCallBack.onTipGone();
                    }
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        tvAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Returns to the publishing state without clearing the progress bar or text, and
                // without firing onTipStart.
                type = tipTypeStart;
                showPublishing();
                if (tipCallBack != null) {
                    tipCallBack.onTipAgain();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * Loads the cover through the image library and resets progress to 0%, so call it at the start
     * of each upload.
     */
    public void setCover(String url) {
        Glide.with(imageCover)
                .load(url)
                .into(imageCover);
        tvProgress.setText("0%");
        videoProgress.setProgress(0);
        imageClose.setVisibility(VISIBLE);
        tvAgain.setVisibility(GONE);
    }

    /**
     * The only method that fires onTipStart. The no-argument variant changes views and type
     * silently.
     */
    public void showPublishing(String message) {
        tvInfo.setText(message);
        imageClose.setVisibility(VISIBLE);
        tvAgain.setVisibility(GONE);
        type = tipTypeStart;
        if (tipCallBack != null) {
            tipCallBack.onTipStart();
        }
    }

    public void showPublishing() {
        imageClose.setVisibility(VISIBLE);
        tvAgain.setVisibility(GONE);
        type = tipTypeStart;

    }

    public void goneClose() {
        imageClose.post(new Runnable() {
            @Override
            public void run() {
                imageClose.setVisibility(GONE);
            }
        });
    }

    public void onProgressChange(final int progress) {
        videoProgress.post(new Runnable() {
            @Override
            public void run() {
                videoProgress.setProgress(progress);
                // Zero-pads to at least two digits: 5 shows "05%", while 100 shows "100%".
                tvProgress.setText(String.format("%02d", progress) + "%");
            }
        });
    }

    /**
     * Also used by the close handler, so a user cancel and a real failure look the same.
     */
    public void showFail() {
        tvInfo.setText("上传失败，请重试");
        imageClose.setVisibility(VISIBLE);
        tvAgain.setVisibility(VISIBLE);
        type = tipTypeFail;
    }

    public void showSuccess() {
        tvInfo.setText("上传成功");
        imageClose.setVisibility(GONE);
        tvAgain.setVisibility(GONE);
        type = tipTypeSuccess;
    }

    /**
     * Same status-bar lookup as the title bar. Id 0 makes getDimensionPixelSize throw.
     */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }
}
