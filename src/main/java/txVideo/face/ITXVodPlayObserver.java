/*
 * Turns the vod player's raw event callback into the ChipsVideoObserver hooks. onPlayEvent sends
 * each known event code to one or more hooks and, for some codes, also passes a SuperPlayer state
 * to updatePlayerState. Every hook has an empty body, so a subclass overrides only the hooks it
 * needs, as the player views do with anonymous subclasses. onNetStatus is ignored.
 */
package txVideo.face;

import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import txVideo.def.SuperPlayer;

/**
 * desc: 播放器相关监听
 */
public class ITXVodPlayObserver implements ITXVodPlayListener, ChipsVideoObserver {
    /**
     * Only one case runs per event. Codes not listed fall to default and are dropped.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        switch (event) {
            // Event codes 1 and 2 both go to onPlayPause and set no state.
            case 1:
            case 2: {
                //暂停
                onPlayPause();
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: { //播放进度
                // Both values arrive in milliseconds and are cut to whole seconds by integer
                // division. For example, 2999 ms and 61500 ms are reported as 2 and 61.
                int ms      = param.getInt("EVT_PLAY_PROGRESS_MS");
                int rangeMs = param.getInt("EVT_PLAY_DURATION_MS");
                onPlayProgress(ms / 1000, rangeMs / 1000);
                break;
            }
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED: //准备完成
            {
                // A prepared player is treated as already playing, so onPlayPrepared, onPlaying
                // and the PLAYING state all fire together.
                onPlayPrepared();
                //开始播放
                onPlaying();
                updatePlayerState(SuperPlayer.PLAYING);
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_END: //播放结束
            {
                // END is pushed before onPlayEnd runs, so a subclass already sees the END state
                // inside onPlayEnd.
                updatePlayerState(SuperPlayer.END);
                onPlayEnd();
                break;
            }

            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            case TXLiveConstants.PLAY_ERR_GET_RTMP_ACC_URL_FAIL:
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
            case TXLiveConstants.PLAY_ERR_HEVC_DECODE_FAIL:
            case TXLiveConstants.PLAY_ERR_HLS_KEY:
            case TXLiveConstants.PLAY_ERR_GET_PLAYINFO_FAIL:
            case TXLiveConstants.PLAY_ERR_STREAM_SWITCH_FAIL: {
                // The event code itself is passed as errCode, so handlers compare it against the
                // same error constants listed here.
                onError(event);
                break;
            }
            case TXLiveConstants.PLAY_WARNING_VIDEO_DECODE_FAIL:
            case TXLiveConstants.PLAY_WARNING_AUDIO_DECODE_FAIL:
            case TXLiveConstants.PLAY_WARNING_RECONNECT:
            case TXLiveConstants.PLAY_WARNING_RECV_DATA_LAG:
            case TXLiveConstants.PLAY_WARNING_VIDEO_PLAY_LAG:
            case TXLiveConstants.PLAY_WARNING_HW_ACCELERATION_FAIL:
            case TXLiveConstants.PLAY_WARNING_VIDEO_DISCONTINUITY:
            case TXLiveConstants.PLAY_WARNING_FIRST_IDR_HW_DECODE_FAIL:
            case TXLiveConstants.PLAY_WARNING_DNS_FAIL:
            case TXLiveConstants.PLAY_WARNING_SEVER_CONN_FAIL:
            case TXLiveConstants.PLAY_WARNING_SHAKE_FAIL:
            case TXLiveConstants.PLAY_WARNING_READ_WRITE_FAIL: {
                // The warning event code is passed on unchanged; no state change is made for
                // warnings.
                onWarning(event);
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: { //正在loading

                // LOADING is set before the onPlayLoading hook, the same state-first order used
                // for END.
                updatePlayerState(SuperPlayer.LOADING);
                onPlayLoading();
                break;
            }
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END: { //loading结束
                //关闭loading
                onLoadingEnd();
                //开始播放
                onPlaying();
                // When loading ends, playback is reported as running again, with onLoadingEnd
                // called first and then onPlaying.
                updatePlayerState(SuperPlayer.PLAYING);
                break;
            }
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME: //播放首帧
            {
                // Here the hook runs before the state update, the reverse of the LOADING and END
                // cases.
                onFirstPlay();
                updatePlayerState(SuperPlayer.FIRST_I_FRAME);
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: { //播放开始

                // A play-begin event produces the same hook and state as the end of loading, minus
                // onLoadingEnd.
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
     * Network statistics are received but ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    /**
     * Each hook below does nothing by default, so calling super from an override has no effect.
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
