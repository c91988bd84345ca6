/*
 * Extracts thumbnails from a video with MediaMetadataRetriever inside an RxJava Observable. The
 * work runs on the io scheduler, and results reach the observer on the Android main thread. Each
 * frame is emitted as one VideoEditInfo holding the bitmap, the video path and the time in ms.
 */
package com.mpaas.aar.demo.custom.widget.slider;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在后台线程取视频缩略图，结果在主线程交给观察者
 */
public class RxJavaPacking {

    /**
     * 从 0 开始每隔 frameTime 毫秒取一帧，直到 totalTime（含）；取不到的时刻跳过
     */
    public void getVideoThumb(String videoPath, int totalTime, int frameTime, Observer<VideoEditInfo> observer) {
        Observable.<VideoEditInfo>create(emitter -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                // Times are milliseconds from 0 through totalTime inclusive. E.g. totalTime 10000
                // and frameTime 2000 give six frames, at 0, 2000, … 10000. A frameTime of 0 or
                // less ends the loop at once, so only onComplete is sent.
                for (int time = 0; time <= totalTime && frameTime > 0; time += frameTime) {
                    // getFrameAtTime takes microseconds, hence ×1000 as a long.
                    // OPTION_CLOSEST_SYNC returns the sync frame nearest that time, so a frame may
                    // come from a keyframe rather than the exact time.
                    Bitmap bitmap = retriever.getFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (bitmap != null) {
                        VideoEditInfo info = new VideoEditInfo();
                        info.bitmap = bitmap;
                        info.path = videoPath;
                        info.time = time;
                        emitter.onNext(info);
                    }
                }
                // An exception thrown above, e.g. from setDataSource on a bad path, skips
                // onComplete, and Observable.create passes it to the observer's onError.
                emitter.onComplete();
            } finally {
                // Runs on success and on failure, so the retriever is always released.
                retriever.release();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
