/*
 * Covers the whole player root with a placeholder image and is shown at creation, before playback
 * starts. setPlaceHolderDrawable stores the image id and default drawable before inflation, and
 * viewInflated applies them. A tap on the image calls onPlay on the current operation listener.
 * Touch listeners given to this plugin are forwarded to the image rather than kept on the plugin
 * itself, and are stored when the image does not exist yet.
 */
package com.alipay.mobile.beehive.video.plugin.plugins.extend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.base.VideoConfig;
import com.alipay.mobile.beehive.video.plugin.base.BaseUIPlugin;
import com.alipay.mobile.beehive.video.utils.BeeImageLoader;
import com.alipay.mobile.beevideo.R;

/**
 * Description: 播放器未开始播放时的占位布局
 */
public class PlaceHolderPlugin extends BaseUIPlugin {
    private ImageView ivPlaceHolder;
    private String mPlaceHolderId;
    private Drawable mPlaceDrawable;
    private BeeImageLoader mBeeImageLoader = new BeeImageLoader("beehive");
    private View.OnTouchListener mTouchListener;

    public PlaceHolderPlugin(Context context) {
        super(context);
    }

    public PlaceHolderPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static PlaceHolderPlugin createPlugin(Context context, UIConfig uiConfig, VideoConfig videoConfig, FrameLayout rootView) {
        PlaceHolderPlugin plugin = new PlaceHolderPlugin(context);
        plugin.setPlaceHolderDrawable(uiConfig.placeHolderId, uiConfig.placeHolderDefaultDrawable, videoConfig.businessId);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootView.addView(plugin, lp);

        // Unlike the toolbar and prompt plugins, this one is shown right away, with both flags
        // false.
        plugin.showControl(false, false);
        return plugin;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_place_holder;
    }

    @Override
    protected void viewInflated(Context context, View inflate) {
        ivPlaceHolder = (ImageView) findViewById(R.id.iv_place_holder);
        ivPlaceHolder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOperListener) {
                    mOperListener.onPlay();
                }
            }
        });
        // A touch listener set before inflation was only stored, so it is attached here.
        if (null != mTouchListener) {
            ivPlaceHolder.setOnTouchListener(mTouchListener);
        }
        // The default drawable is set first so the image is not blank, then the loader receives
        // the id together with the same drawable.
        if (null != mPlaceDrawable) {
            ivPlaceHolder.setImageDrawable(mPlaceDrawable);
        }
        mBeeImageLoader.loadFrameFromLocalId(ivPlaceHolder, mPlaceHolderId, mPlaceDrawable);
    }

    public void setPlaceHolderDrawable(String placeHolderId, Drawable placeHolderDefaultDrawable, String businessId) {
        mPlaceHolderId = placeHolderId;
        mPlaceDrawable = placeHolderDefaultDrawable;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        // Overrides the View method: the listener goes to the image view instead of this layout.
        // If the image is not inflated yet, it is applied later in viewInflated.
        mTouchListener = touchListener;
        if (null != ivPlaceHolder) {
            ivPlaceHolder.setOnTouchListener(mTouchListener);
        }
    }
}
