/*
 * Shows a player view, supplied through setPlayerView before initView runs, in a full-screen
 * dialog layout, and dismisses the dialog when the back key is pressed.
 */
package com.renmerio.savvy.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.video.AliyunVodPlayerView;

public class VideoFullDialog extends BaseDialogFragment {

    private AliyunVodPlayerView playerView;
    private ViewGroup video_full_group;

    public void setPlayerView(AliyunVodPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        video_full_group = view.findViewById(R.id.video_full_group);
        // addView throws IllegalStateException if the player view still has a parent, so it must
        // be detached from its previous container first.
        video_full_group.addView(playerView);
        // 处理返回事件 关闭弹窗
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;// 业务处理掉改back事件
            }
            return false;// 默认直接结束
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_video_full;
    }
}
