/*
 * Inspects a media file's tracks off the main thread and writes what it finds to the log.
 * getVideoFormatMimeName queues work on the CPU pool that opens path with MediaExtractor, logs the
 * path and each track's MediaFormat as JSON, and reads each track's MIME type. The call returns at
 * once and hands back no result, so the output appears only in the log.
 */
package com.renmerio.videorecording.utils;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.google.gson.Gson;

import java.io.IOException;

import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ThreadUtils;

public class MediaExtractorUtils {

    String path;

    public MediaExtractorUtils(String path) {
        this.path = path;
    }

    public void getVideoFormatMimeName() {

        ThreadUtils.getCpuPool().execute(new Runnable() {
            @Override
            public void run() {
                // The extractor is released on both the success path and the IOException path.
                MediaExtractor extractor = new MediaExtractor();

                try {
                    LogUtils.e(path);
                    extractor.setDataSource(path);
                    for (int i = 0; i < extractor.getTrackCount(); i++) {
                        MediaFormat format = extractor.getTrackFormat(i);
                        LogUtils.e(new Gson().toJson(format));
                        if (format.containsKey(MediaFormat.KEY_MIME)) {
                            String mimeType = format.getString(MediaFormat.KEY_MIME);
                            if (mimeType != null && mimeType.startsWith("video")) {
                            }
                        }
                    }
                    extractor.release();
                } catch (IOException e) {
                    extractor.release();

                    e.printStackTrace();
                    LogUtils.e(e);
                }

            }

        });
    }


}
