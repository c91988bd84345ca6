/*
 * Contract between the player and its control layers. The player drives a layer through the
 * methods here, using the state and type codes listed below. The layer reports user actions
 * through Callback, as CpsWindowPlayer does.
 */
package com.tencent.liteav.demo.superplayer.ui.player;

import android.graphics.Bitmap;

import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;

/**
 * 播放控制层：列表、半屏、全屏、音频与提示各一种；播放状态 10 播放 11 暂停 12 加载 13 停止 14 出错 15 网络提示，
 * 播放类型 20 视频 23 音频。
 */
public interface Player {

    /**
     * Must be set before user actions can reach the player; CpsWindowPlayer ignores clicks while
     * it is null.
     */
    void setCallback(Callback callback);

    void setPlayerMode(int playerMode);

    void show();

    void hide();

    void updatePlayState(int playState);

    void updateTitle(String title);

    void updateVideoProgress(long current, long duration);

    void updatePlayType(int playType);

    void setBackground(Bitmap bitmap);

    void showBackground();

    void hideBackground();

    void setWatermark(Bitmap bmp, float x, float y);

    /**
     * 控制层操作交给播放器
     */
    interface Callback {
        void onSwitchPlayMode(int playMode);

        void onBackPressed(int playMode);

        void onPause();

        void onResume();

        void onNext();

        void onChangePlayerType(int playerType);

        void onSnapshot();

        void onMirrorToggle(boolean isMirror);

        void onSpeedChange(float speedLevel);

        void onHWAccelerationToggle(boolean isAccelerate);

        /**
         * CpsWindowPlayer sends a position in the units of the duration given to
         * updateVideoProgress.
         */
        void onSeekTo(int position);

        void onCompletion();

        void onDanmuToggle(boolean isShow);

        void onResumeLive();

        void onQualityChange(VideoQuality quality);

        void onFloatPositionChange(int position, int lastX);
    }

    /**
     * 播放器把模式切换、返回、下一个、音视频切换告诉页面
     */
    interface ExternalCallback {
        void onSwitchPlayMode(int playMode);

        void onBackPressed(int playMode);

        void onNext();

        void onChangePlayerType(int playerType);
    }

    /**
     * 课程：播放下一节、本节播完
     */
    interface ClassifyCallBack {
        void onNext();

        void onCompletion();
    }
}
