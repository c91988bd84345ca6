package txVideo.face;

import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import txVideo.def.SuperPlayer;

/**
 * desc: 播放器相关监听
 */
public class ITXVodPlayObserver implements ITXVodPlayListener, ChipsVideoObserver {
    /**
     * Maps player event codes to the callbacks below. Codes not listed fall to default and are
     * ignored.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        switch (event) {
            case 1:
            // Codes 1 and 2 are both reported as a pause.
            case 2: {
                //暂停
                onPlayPause();
                break;
            }
            case 2005: { //播放进度
                // Progress arrives in milliseconds and is cut to whole seconds by integer
                // division. For example, 2999 ms becomes 2 and 61500 ms becomes 61.
                int ms      = param.getInt("EVT_PLAY_PROGRESS_MS");
                int rangeMs = param.getInt("EVT_PLAY_DURATION_MS");
                onPlayProgress(ms / 1000, rangeMs / 1000);
                break;
            }
            case 2013: //准备完成
            {
                // Prepared is immediately followed by playing. The state update comes last, after
                // both callbacks.
                onPlayPrepared();
                //开始播放
                onPlaying();
                updatePlayerState(SuperPlayer.PLAYING);
                break;
            }
            case 2006: //播放结束
            {
                // Here the state is updated before onPlayEnd, the reverse of the other cases.
                updatePlayerState(SuperPlayer.END);
                onPlayEnd();
                break;
            }

            case -2301:
            case -2302:
            case -2303:
            case -2304:
            case -2305:
            case -2306:
            case -2307: {
                // Error codes are passed on unchanged as errCode.
                onError(event);
                break;
            }
            case 2101:
            case 2102:
            case 2103:
            case 2104:
            case 2105:
            case 2106:
            case 2107:
            case 2108:
            case 3001:
            case 3002:
            case 3003:
            case 3005: {
                // Warning codes are passed on unchanged, with no change of player state.
                onWarning(event);
                break;
            }
            case 2007: { //正在loading

                updatePlayerState(SuperPlayer.LOADING);
                onPlayLoading();
                break;
            }
            case 2014: { //loading结束
                //关闭loading
                onLoadingEnd();
                //开始播放
                onPlaying();
                updatePlayerState(SuperPlayer.PLAYING);
                break;
            }
            case 2003: //播放首帧
            {
                onFirstPlay();
                updatePlayerState(SuperPlayer.FIRST_I_FRAME);
                break;
            }
            case 2004: { //播放开始

                onPlaying();
                //播放状态
                updatePlayerState(SuperPlayer.PLAYING);
                break;
            }
            default: {

                break;
            }
        }
    }

    /**
     * Network status is ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * The empty defaults let anonymous subclasses override only what they need. The class itself
     * is not abstract.
     */
    @Override
    public void onFirstPlay() {

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onPlayLoading() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onPlayProgress(long current, long duration) {

    }

    @Override
    public void onPlayPrepared() {

    }

    @Override
    public void onPlayEnd() {

    }

    @Override
    public void onError(int errCode) {

    }

    @Override
    public void onWarning(int code) {

    }

    @Override
    public void onSeek(int position) {

    }

    @Override
    public void updatePlayerState(int playerstate) {

    }

    @Override
    public void resolution(int canvas) {

    }

    @Override
    public void onPlayPause() {

    }
}
