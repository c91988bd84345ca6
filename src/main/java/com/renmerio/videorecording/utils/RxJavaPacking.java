/*
 * Runs work off the main thread with RxJava and hands results back on the Android main thread.
 * Each setOperateRxjava form wraps a Supplier in a one-item Observable that subscribes on the IO
 * scheduler and observes on the main thread; one forwards to the caller's Observer, the other only
 * logs. getVideoThumb streams frames of a video file, sampled every frameTime milliseconds from 0
 * through totalTime, as VideoEditInfo items to the caller's Observer.
 */
package com.renmerio.videorecording.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.renmerio.videorecording.sandbox.entity.VideoEditInfo;
import com.renmerio.videorecording.sandbox.impl.SandBoxObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxJavaPacking {

    String TAG = "RxJavaPacking";

    /**
     * 在IO线程执行操作，在主线程回调结果
     *
     * @param rxJavaMethod 需要执行的操作
     * @param observer     需要的结果
     * @param <T>
     */
    public <T> void setOperateRxjava(Supplier<T> rxJavaMethod, Observer<T> observer) {
        Observable.<T>create(emitter -> {
            try {
                // The supplier runs on an IO thread once subscribed; RxJava turns a null result
                // into an error instead of delivering it.
                emitter.onNext(rxJavaMethod.get());
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Fire-and-forget form: the caller gets no result, only log lines written on the main thread.
     */
    public <T> void setOperateRxjava(Supplier<T> rxJavaMethod) {
        Observable.<T>create(emitter -> {
            try {
                emitter.onNext(rxJavaMethod.get());
            } catch (Exception e) {
                emitter.onError(e);
                e.printStackTrace();
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SandBoxObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        Log.e(RxJavaPacking.this.TAG, "onNext: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(RxJavaPacking.this.TAG, "onError: " + e.getLocalizedMessage());
                    }
                });
    }


    /**
     * 按固定间隔(毫秒)截取视频帧
     */
    public void getVideoThumb(String VideoPath, int totalTime, int frameTime, Observer<VideoEditInfo> observer) {
        Observable.<VideoEditInfo>create(emitter -> {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            try {
            retr.setDataSource(VideoPath);
            // The end bound is inclusive: totalTime 1000 with frameTime 400 samples 0, 400 and
            // 800, then stops at 1200.
            for (int time = 0; time <= totalTime; time += frameTime) {
                Log.e(TAG, "getVideoThumb: 相关获取到的视频帧 " + time);
                // getFrameAtTime takes microseconds, so milliseconds are scaled by 1000 in long
                // arithmetic; the nearest sync frame is returned, which may not lie exactly at
                // this time.
                Bitmap oneBitmap = retr.getFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // Times with no decodable frame are skipped, so emitted items need not line up
                // one-to-one with sampling steps.
                if (oneBitmap != null) {
                    VideoEditInfo videoEditInfo = new VideoEditInfo();
                    videoEditInfo.bitmap = (oneBitmap);
                    videoEditInfo.time = time;
                    videoEditInfo.bitmap = (oneBitmap);
                    emitter.onNext(videoEditInfo);
                }
            }
            emitter.onComplete();
            } finally {
                // Releases the retriever whether the loop finishes or setDataSource or a frame
                // grab throws; such an exception reaches the observer's onError through
                // Observable.create.
                retr.release();
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

}
