/*
 * Keeps one lazily created TXVodPlayer inside a ViewModel held in a static field, so every player
 * view shares a single player. getInstance returns the stored instance once it exists. On the
 * first call it scopes the instance to the top FragmentActivity, or otherwise shows an error toast
 * and creates a plain instance. Setters and startPlay reach the player through getVodPlayer, which
 * creates it on first use, and return the raw player. setPlayerView with clean rebuilds the
 * player, discarding the listener, loop and autoplay set on the old one, so those must be set
 * after it.
 */
package txVideo.impl;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.utils.Utils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

import net.altenex.dggutil.ActivityUtils;

public class SingleTXVodPlayer extends ViewModel {
    /**
     * Set once and never cleared here, so later getInstance calls return this instance whichever
     * activity is on top.
     */
    private static SingleTXVodPlayer txVodPlayer;
    private        TXVodPlayer       mVodPlayer;

    /**
     * Creates the player on the first access, so callers never get null.
     */
    public TXVodPlayer getVodPlayer() {
        if (mVodPlayer == null) {
            initVodPlayer();
        }
        return mVodPlayer;
    }

    /**
     * 设置播放目标
     *
     * @param renderView
     * @param clean
     * @return
     */
    public TXVodPlayer setPlayerView(TXCloudVideoView renderView, boolean clean) {
        // A rebuild stops the old player and replaces it. Anything configured on the old player,
        // such as its listener or loop flag, does not carry over.
        if (clean) {
            initVodPlayer();
        }
        getVodPlayer().setPlayerView(renderView);
        return mVodPlayer;
    }

    /**
     * 设置播放目标
     *
     * @param renderView
     * @return
     */
    public TXVodPlayer setPlayerView(TXCloudVideoView renderView) {
        // The one-argument form always rebuilds, so each view that binds itself replaces the
        // player the previous view used.
        return setPlayerView(renderView, true);
    }

    /**
     * 设置开始播放时间
     *
     * @param startTime
     * @return
     */
    public TXVodPlayer setStartTime(Float startTime) {
        getVodPlayer().setStartTime(startTime);
        return mVodPlayer;
    }

    /**
     * 设置自动播放
     */
    public TXVodPlayer setAutoPlay(boolean isAutoPlay) {
        getVodPlayer().setAutoPlay(isAutoPlay);
        return mVodPlayer;
    }

    /**
     * 设置视频监听
     *
     * @param listener
     * @return
     */
    public TXVodPlayer setVodListener(ITXVodPlayListener listener) {
        getVodPlayer().setVodListener(listener);
        return mVodPlayer;
    }


    /**
     * 设置token 视频防盗链授权校验标记（key1）
     *
     * @param token
     * @return
     */
    public TXVodPlayer setToken(String token) {
        getVodPlayer().setToken(token);
        return mVodPlayer;
    }


    /**
     * 开始播放
     *
     * @param playUrl
     * @return
     */
    public TXVodPlayer startPlay(String playUrl) {
        return startPlay(playUrl, 0);
    }

    /**
     * 开始播放
     *
     * @param playUrl
     * @param startPosition 开始时间
     * @return
     */
    public TXVodPlayer startPlay(String playUrl, int startPosition) {
        // The start position is set before startPlay so that playback begins there. startPlay(url)
        // passes 0.
        getVodPlayer().setStartTime(startPosition);
        getVodPlayer().startPlay(playUrl);
        return mVodPlayer;
    }

    public void stop() {
        // Passes false, so the last frame stays on screen after stopping.
        stopPlay(false);
    }

    /**
     * 停止播放
     *
     * @param isNeedClearLastImg
     */
    public void stopPlay(boolean isNeedClearLastImg) {
        // The player is stopped whether it is playing or paused.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(isNeedClearLastImg);
        }
    }


    //重置播放器
    public void resetPlayer() {
        if (mVodPlayer != null) {
            // The listener is detached first, so events the stop produces are not delivered to the
            // old listener.
            mVodPlayer.setVodListener(null);
            //回收播放器
            mVodPlayer.stopPlay(false);
            System.gc();
        }
    }

    public void pause() {
        // Pauses only while playing, so calling this when the player is loading, stopped or not
        // yet created does nothing.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    public void onResume() {
        if (mVodPlayer != null) {
            // Unlike pause, resume is sent whenever a player exists, with no check of its state.
            mVodPlayer.resume();
        }
    }


    //创建 Player 对象
    private void initVodPlayer() {
        // The previous player is stopped with its last image cleared before the field is
        // overwritten.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            System.gc();
        }
        // The player is created with the top activity as its context, not the application context.
        mVodPlayer = new TXVodPlayer(ActivityUtils.getTopActivity());
        //画面方向
        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        //填充模式
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        //播放配置
        TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
        File            sdcardDir     = Utils.getApp().getExternalFilesDir(null);
        // Caching is configured only when external files storage is available; otherwise the cache
        // folder is left unset.
        if (sdcardDir != null) {
            String sdcardPath = sdcardDir.getAbsolutePath();
            vodPlayConfig.setCacheFolderPath(sdcardPath + "/SingleTXVodPlayer");
        }
        //设置缓存个数
        vodPlayConfig.setMaxCacheItems(1);

        mVodPlayer.setConfig(vodPlayConfig);

        // 自动播放
        mVodPlayer.setAutoPlay(false);

        //硬解
        mVodPlayer.enableHardwareDecode(true);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the owning activity's ViewModelStore is cleared. It stops the player and
        // detaches its listener, but the static field still points to this instance.
        resetPlayer();
    }


    public static SingleTXVodPlayer getInstance() {
        Activity activity = ActivityUtils.getTopActivity();
        // When the top activity is a FragmentActivity and nothing is stored yet, the instance
        // comes from that activity's ViewModelProvider and shares its lifetime.
        if (activity instanceof FragmentActivity) {
            if (txVodPlayer == null) {
                txVodPlayer = new ViewModelProvider(((FragmentActivity) activity)).get(SingleTXVodPlayer.class);
            }
            return txVodPlayer;
        }

        // In the fallback path the instance belongs to no ViewModelStore, so onCleared never runs
        // for it.
        CpsToastUtils.showError("当前activity 不是继承于FragmentActivity 单播放器对象失效，走单例播放器");
        if (txVodPlayer == null) {
            txVodPlayer = new SingleTXVodPlayer();
        }
        return txVodPlayer;
    }

}
