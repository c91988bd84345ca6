// Part of the Aliyun player stand-in (com.aliyun.player; no registry serves the SDK). There is no decoder here: the
// player keeps its source, position and state, and reports prepared, rendering start, position and errors through
// the app's listeners on the main thread, as the real player does. No picture or sound.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;

import java.util.LinkedHashMap;
import java.util.Map;

class LocalPlayer implements AliPlayer, AliListPlayer {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> urls = new LinkedHashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private String source;
    private boolean autoPlay;
    private boolean prepared;
    private boolean playing;
    private boolean startWhenPrepared;
    private boolean rendered;
    private long position;
    private OnPreparedListener onPrepared;
    private OnRenderingStartListener onRenderingStart;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnErrorListener onError;

    @Override
    public void setDataSource(UrlSource source) {
        reset();
        this.source = source == null ? null : source.getUri();
    }

    @Override
    public void setDataSource(VidSts source) {
        reset();
        this.source = source == null ? null : source.getVid();
    }

    @Override
    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    @Override
    public void moveTo(String uid) {
        reset();
        source = urls.get(uid);
        startWhenPrepared = true;
        prepare();
    }

    @Override
    public void clear() {
        urls.clear();
    }

    @Override
    public void prepare() {
        final String prepareFor = source;
        main.post(() -> {
            if (prepareFor != source) {
                return;
            }
            if (TextUtils.isEmpty(prepareFor)) {
                if (onError != null) {
                    onError.onError(new ErrorInfo(ErrorInfo.ERROR_LOADING_TIMEOUT, "no source"));
                }
                return;
            }
            prepared = true;
            if (onPrepared != null) {
                onPrepared.onPrepared();
            }
            if (autoPlay) {
                if (onInfo != null) {
                    onInfo.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0));
                }
                start();
            } else if (startWhenPrepared) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (!prepared) {
            startWhenPrepared = true;
            return;
        }
        if (playing) {
            return;
        }
        playing = true;
        main.post(() -> {
            if (!rendered && playing) {
                rendered = true;
                if (onRenderingStart != null) {
                    onRenderingStart.onRenderingStart();
                }
            }
            if (onInfo != null) {
                onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        startWhenPrepared = false;
    }

    @Override
    public void reset() {
        stop();
        prepared = false;
        rendered = false;
        position = 0;
        source = null;
    }

    @Override
    public void release() {
        reset();
        main.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        this.position = Math.max(0, position);
        if (onInfo != null) {
            final long at = this.position;
            main.post(() -> onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, at)));
        }
    }

    @Override
    public long getDuration() {
        // This stub always returns 0, unlike the Aliyun player, which gives the source's duration
        // in milliseconds once it is prepared.
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
    }

    /** There is no sound to silence here. */
    @Override
    public void setMute(boolean mute) {
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    @Override
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return null;
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    @Override
    public void setPreloadCount(int count) {
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }

    /**
     * This stub keeps the listener but never calls it, because its playback never reaches an end,
     * unlike the Aliyun player, which calls it when a source finishes.
     */
    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }
}
