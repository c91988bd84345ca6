// Stand-in for Mp4Composer (com.daasuu.mp4compose.composer.Mp4Composer), a MediaCodec video transcoder: no
// transcoding engine is part of this build, so a started job copies the trimmed range of the source's tracks
// unchanged (no re-encoding, no resizing) into the destination with MediaExtractor and MediaMuxer on a worker
// thread, then reports onCompleted, onFailed, or onCanceled when cancelled first; the other settings are kept.
package com.daasuu.mp4compose.composer;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.VideoFormatMimeType;

import java.io.IOException;
import java.nio.ByteBuffer;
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
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer trim(long trimStartMs, long trimEndMs) {
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        return this;
    }

    /**
     * The width and height, like the fill mode, are only stored; the copy keeps the source's
     * picture as it is, while Mp4Composer scales it to this size.
     */
    public Mp4Composer size(int width, int height) {
        outputWidth = width;
        outputHeight = height;
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    /**
     * The codec is stored but never used: samples are copied in their source format, while
     * Mp4Composer encodes the output as this type.
     */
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
            Exception failure = null;
            try {
                if (!canceled) {
                    copyTrimmedTracks();
                }
            } catch (IOException | RuntimeException e) {
                failure = e;
            }
            // Only one final callback is sent; onProgress and onCurrentWrittenVideoTime are never
            // called here, while Mp4Composer reports progress as it encodes.
            if (listener == null) {
                return;
            }
            if (canceled) {
                listener.onCanceled();
            } else if (failure != null) {
                listener.onFailed(failure);
            } else {
                listener.onCompleted();
            }
        });
        return this;
    }

    /** Each track from the key frame at or before the trim start up to the trim end, times counted from the start. */
    private void copyTrimmedTracks() throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            muxer.start();
            long startUs = trimStartMs * 1000;
            long endUs = trimEndMs < 0 ? Long.MAX_VALUE : trimEndMs * 1000;
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int i = 0; i < tracks.length && !canceled; i++) {
                extractor.selectTrack(i);
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                while (!canceled) {
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);
                    long timeUs = extractor.getSampleTime();
                    if (size < 0 || timeUs > endUs) {
                        break;
                    }
                    info.set(0, size, Math.max(0, timeUs - startUs), extractor.getSampleFlags());
                    muxer.writeSampleData(tracks[i], buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }

    public void cancel() {
        canceled = true;
    }
}
