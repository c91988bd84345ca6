/*
 * Cover layer shown over a video before playback, made of a poster image, a central play button
 * and a buffering spinner. loadFrameFromVideo fills the poster from one of three sources; two of
 * them pass their bitmap to showBitmap, which posts it to the thread that built the view.
 * setConfig decides whether the play button may appear. show, start and hide then move the view
 * between three states: idle (button visible, spinner hidden), loading (spinner visible, button
 * gone) and fully hidden. Clicks reach the play button only, which switches to the loading state
 * before calling the caller's listener.
 */
package com.alipay.mobile.beehive.video.h5;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alipay.mobile.antui.basic.AUProgressBar;
import com.alipay.mobile.beehive.utils.LogUtils;
import com.alipay.mobile.beehive.video.base.UIConfig;
import com.alipay.mobile.beehive.video.utils.BeeImageLoader;
import com.alipay.mobile.beevideo.R;
import com.bytedance.applog.tracker.Tracker;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

/**
 * 封面
 *
 */
public class PlayerPosterView extends RelativeLayout {

    private static final String TAG                    = "PlayerPosterView";

    private ImageView ivPlaceHolder;    // 支持设置背景图
    private ImageView ivPlayBtn;        // 中央播放按钮

    private AUProgressBar pbBuffering;

    private Context           mContext;
    /**
     * Shared by all three loading paths in loadFrameFromVideo.
     */
    private BeeImageLoader    mBeeImageLoader          = new BeeImageLoader("beehive");
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructed this view; showBitmap uses it so the image is set on that thread rather than on
     * a loader callback thread.
     */
    private Handler           mHandler                 = new Handler();

    /**
     * Defaults to showing the button. Only setConfig changes it, and show() checks it before
     * making the button visible.
     */
    private boolean            mNeedCenterPlayBtn    = true;

    public PlayerPosterView(Context context) {
        super(context);

        initView(context);
    }

    public PlayerPosterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public PlayerPosterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater.from(context).inflate(R.layout.layout_player_poster, this);

        ivPlaceHolder = findViewById(R.id.iv_cover_poster);
        ivPlayBtn = findViewById(R.id.iv_cover_play);
        pbBuffering = findViewById(R.id.pb_buffering);
    }

    /**
     * fromUps is checked first, so it wins even when hasCache is also true. Load failures on the
     * listener paths are only logged, and the poster keeps what it had.
     */
    public void loadFrameFromVideo(String url, String ext, boolean fromUps, boolean hasCache) {
        LogUtils.b(TAG, "loadFrameFromVideo, path=" + url);

        if (fromUps) {
            mBeeImageLoader.loadFrameFromUps(mContext, url, ext, new BeeImageLoader.ILoadListener() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    LogUtils.b(TAG, "loadFrameFromVideo, onSuccess, url=" + url);
                    showBitmap(bitmap);
                }

                @Override
                public void onFailed(int errorCode, Exception e) {
                    LogUtils.d(TAG, "loadFrameFromVideo, code=" + errorCode + ", e=" + e);
                }
            });
        } else if (hasCache) {
            String filePath = url;
            // A cached value may carry a prefix before '|'. Everything after the first '|' is
            // taken as the path, so "id|frame" becomes "frame"; without a '|' the url is used
            // unchanged.
            if (!TextUtils.isEmpty(url) && url.contains("|")) {
                filePath = url.substring(url.indexOf("|") + 1);
            }

            // This path loads straight into the poster view with a null listener, so showBitmap is
            // not involved.
            mBeeImageLoader.loadFrameFromLocalId(ivPlaceHolder, filePath, null);
        } else {

            mBeeImageLoader.loadBitmapFromUrlOrLocalPath(url, new BeeImageLoader.ILoadListener() {
                @Override
                public void onSuccess(String url, Bitmap bitmap) {
                    LogUtils.b(TAG, "loadFrameFromVideo, onSuccess, url=" + url);
                    showBitmap(bitmap);
                }

                @Override
                public void onFailed(int errorCode, Exception e) {
                    LogUtils.d(TAG, "loadFrameFromVideo, code=" + errorCode + ", e=" + e);
                }
            });
        }
    }

    public void setConfig(final UIConfig config) {
        if (config != null) {
            mNeedCenterPlayBtn = config.needCenterPlayBtn;
        }

        // This only hides the button; a true flag leaves its current visibility as it is.
        if (!mNeedCenterPlayBtn) {
            ivPlayBtn.setVisibility(View.GONE);
        }

    }

    private void showBitmap(final Bitmap bitmap) {
        // Null or recycled bitmaps are dropped silently, so the poster keeps its previous image.
        if (bitmap != null && !bitmap.isRecycled()) {
            LogUtils.b(TAG, "showBitmap, bitmap size=" + bitmap.getWidth() + "x" + bitmap.getHeight());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ivPlaceHolder.setImageBitmap(bitmap);
                }
            });
        }
    }

    public void start() {
        pbBuffering.setVisibility(View.VISIBLE);
        ivPlayBtn.setVisibility(View.GONE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Returns to the idle state; the play button comes back only if the config allowed it.
     */
    public void show() {
        pbBuffering.setVisibility(View.GONE);
        if (mNeedCenterPlayBtn) {
            ivPlayBtn.setVisibility(View.VISIBLE);
        }

        setVisibility(View.VISIBLE);
    }

    /**
     * Overrides the view's click listener: the listener is attached to the play button only, and
     * the container itself gets none.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        if (ivPlayBtn != null) {
            ivPlayBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                    Tracker.onClick(v);
                    // Switch to the loading state before handing the click to the caller's
                    // listener.
                    pbBuffering.setVisibility(View.VISIBLE);
                    ivPlayBtn.setVisibility(View.GONE);
                    listener.onClick(v);
                    QAPMActionInstrumentation.onClickEventExit();
                }
            });
        }
    }
}
