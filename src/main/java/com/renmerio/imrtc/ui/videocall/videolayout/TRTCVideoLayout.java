/*
 * Stacks a full-size TXCloudVideoView under a centred column holding a 64 dp avatar and a name
 * label. setVideoAvailable shows exactly one of the two. The getters hand out the video view, the
 * avatar and the label for callers to render into or fill.
 */
package com.renmerio.imrtc.ui.videocall.videolayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One person of a video call: their video, or their avatar and name while their video is off.
 */
public class TRTCVideoLayout extends FrameLayout {

    private final TXCloudVideoView videoView;
    private final LinearLayout infoLayout;
    private final ImageView headImg;
    private final TextView userNameTv;

    public TRTCVideoLayout(Context context) {
        super(context);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 64 dp to pixels: on a screen of density 3.0 this gives a 192 px square.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        headImg = new ImageView(context);
        infoLayout.addView(headImg, new LinearLayout.LayoutParams(size, size));
        userNameTv = new TextView(context);
        infoLayout.addView(userNameTv);
        // Added after the video view, so if both were visible the info column would draw on top.
        addView(infoLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public ImageView getHeadImg() {
        return headImg;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public void setVideoAvailable(boolean available) {
        videoView.setVisibility(available ? View.VISIBLE : View.GONE);
        // Uses GONE rather than INVISIBLE, so the hidden child also takes no layout space.
        infoLayout.setVisibility(available ? View.GONE : View.VISIBLE);
    }
}
