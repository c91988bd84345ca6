/*
 * A base observer with empty hooks that subclasses override. onPlayEvent is the dispatcher: it
 * turns raw TXVodPlayer event codes into hook calls and updatePlayerState calls. ChipsPlayerImpl
 * calls onPlayEvent for every event. It also calls onPlayStop, onPlayPause, onSeek, onError and
 * onPlayLoading directly, so onPlayLoading can fire both from play and from a loading event.
 */
package com.mpaas.aar.demo.simplePlayer;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

public abstract class SuperPlayerObserver {

    String TAG = "播放器监听";

    // 播放器状态进行更新
    public void updatePlayerState(int playerState) {
    }


    // 开始播放
    public void onFirstPlay() {

    }

    //开始播放
    public void onPlaying() {

    }

    //停止播放
    public void onPlayStop() {

    }
    /*开始加载*/
    public void onPlayLoading() {
    }
    //播放暂停
    public void onPlayPause() {

    }

    //拖动进度
    public void onSeek(int seek) {

    }

    // 更新播放进度
    public void onPlayProgress(long current, long duration) {

    }

    // 播放错误信息
    public void onError(int code, String msg) {

    }

    //播放事件
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Skips progress events, which arrive on every tick. Every other event is logged together
        // with its whole bundle as JSON.
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS)
            TXCLog.d(TAG, event + ":" + param.getString("description") + ":所有数据："+new Gson().toJson(param));
        switch (event) {
            //首帧
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                // Reports FIRST_I_FRAME here, while ChipsPlayerImpl records PLAYING for the same
                // event.
                onFirstPlay();
                updatePlayerState(SuperPlayer.FIRST_I_FRAME);
                break;
            //开始播放
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                onPlaying();
                updatePlayerState(SuperPlayer.PLAYING);
                break;
            //播放进度
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Integer division turns milliseconds into whole seconds, so 12345 becomes 12 and
                // 59999 becomes 59.
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");
                onPlayProgress(progress / 1000, duration / 1000);
                break;
            //播放停止
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // Updates the state before calling the hook, so an overriding onPlayStop already
                // sees END.
                updatePlayerState(SuperPlayer.END);
                onPlayStop();
                break;
            //缓冲
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                updatePlayerState(SuperPlayer.LOADING);
                onPlayLoading();
                break;
        }
    }

    //网络状态
    public void onNetStatus(TXVodPlayer player, Bundle params) {
        // Logs the full statistics bundle on each status report that ChipsPlayerImpl forwards.
        Log.e(TAG, "onNetStatus: " + params.toString());
    }
}
