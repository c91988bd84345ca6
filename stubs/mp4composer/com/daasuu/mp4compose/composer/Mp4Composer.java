// Stand-in for Mp4Composer (com.daasuu.mp4compose.composer.Mp4Composer), a MediaCodec video transcoder: no
// transcoding engine is part of this build, so a started job reports onFailed on a worker thread (or
// onCanceled when cancelled first); settings are kept as given.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.VideoFormatMimeType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private long trimStartMs;
    private long trimEndMs = -1;
    private int outputWidth;
    private int outputHeight;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private VideoFormatMimeType videoFormatMimeType = VideoFormatMimeType.AVC;
    private boolean started;
    private boolean finished;
    private boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer trim(long trimStartMs, long trimEndMs) {
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        return this;
    }

    public Mp4Composer size(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer videoFormatMimeType(VideoFormatMimeType videoFormatMimeType) {
        this.videoFormatMimeType = videoFormatMimeType;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        synchronized (this) {
            if (started) {
                return this;
            }
            started = true;
        }
        WORKER.execute(() -> {
            boolean cancel;
            synchronized (this) {
                if (finished) {
                    return;
                }
                finished = true;
                cancel = canceled;
            }
            if (listener == null) {
                return;
            }
            if (cancel) {
                listener.onCanceled();
            } else {
                listener.onFailed(new UnsupportedOperationException("No video transcoder in this build: cannot write "
                        + destPath + " from " + srcPath));
            }
        });
        return this;
    }

    public void cancel() {
        synchronized (this) {
            canceled = true;
            if (!started || finished) {
                return;
            }
            finished = true;
        }
        if (listener != null) {
            listener.onCanceled();
        }
    }
}
