/*
 * Extends the window controls with a definition picker and stores sprite and key-frame data for
 * full screen. Each constructor calls super and then initQuality, which looks up the quality label
 * and list in the full-screen layout and wires their clicks. Choosing an entry hides the list and
 * passes that VideoQuality to the controller callback. Callers supply the options through
 * setVideoQualityList and the current one through updateVideoQuality.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.liteav.demo.superplayer.adapter.FullScreenQualityAdapter;
import com.tencent.liteav.demo.superplayer.model.entity.PlayImageSpriteInfo;
import com.tencent.liteav.demo.superplayer.model.entity.PlayKeyFrameDescInfo;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏播放控制：半屏的控制加返回与清晰度选择。
 */
public class CpsFullScreenPlayer extends CpsWindowPlayer {

    private TextView mTvQuality;
    private RecyclerView mRvQuality;
    private FullScreenQualityAdapter mQualityAdapter;
    private PlayImageSpriteInfo mImageSpriteInfo;
    private List<PlayKeyFrameDescInfo> mKeyFrameDescInfos;

    public CpsFullScreenPlayer(Context context) {
        super(context);
        // This runs after super, which must have set up the full-screen layout, so the
        // findViewById calls in initQuality can find both views.
        initQuality(context);
    }

    public CpsFullScreenPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initQuality(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.savvy_player_vod_player_fullscreen;
    }

    private void initQuality(Context context) {
        mTvQuality = findViewById(R.id.superplayer_tv_quality);
        mRvQuality = findViewById(R.id.superplayer_rv_quality);
        mQualityAdapter = new FullScreenQualityAdapter();
        mRvQuality.setLayoutManager(new LinearLayoutManager(context));
        mRvQuality.setAdapter(mQualityAdapter);
        // Tapping the quality label toggles the list between VISIBLE and GONE.
        mTvQuality.setOnClickListener(v -> mRvQuality.setVisibility(mRvQuality.getVisibility() == VISIBLE ? GONE : VISIBLE));
        // The list is hidden before the callback runs. Nothing is sent when no callback has been
        // set.
        mQualityAdapter.setOnItemClickListener((adapter, view, position) -> {
            mRvQuality.setVisibility(GONE);
            if (mControllerCallback != null) {
                mControllerCallback.onQualityChange(mQualityAdapter.getItem(position));
            }
        });
    }

    public void setVideoQualityList(List<VideoQuality> list) {
        // A null list shows an empty picker. Otherwise a copy is handed over, so later changes to
        // the caller's list do not alter the adapter.
        mQualityAdapter.setList(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public void updateVideoQuality(VideoQuality quality) {
        // A null quality leaves the label text as it was.
        if (quality != null) {
            mTvQuality.setText(quality.title);
        }
    }

    public void updateImageSpriteInfo(PlayImageSpriteInfo info) {
        mImageSpriteInfo = info;
    }

    public void updateKeyFrameDescInfo(List<PlayKeyFrameDescInfo> list) {
        mKeyFrameDescInfos = list;
    }

    @Override
    public void hide() {
        // The parent's hide runs first, then the quality list is collapsed so it never stays open
        // after the controls hide.
        super.hide();
        mRvQuality.setVisibility(View.GONE);
    }
}
