/*
 * Downloads a file to a local path with RxHttp, resuming from the size of whatever is already
 * there, and reports progress, completion and failure to a DownloadCallBack on the main thread.
 * The two methods run the same request; download drops the subscription, while downloads returns
 * the Disposable so a caller can cancel it.
 */
package com.altenex.chipsimsdk.utils;

import android.util.Log;

import com.renmerio.preview.DownloadCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

/**
 * description：下载文件
 */
public class ImDownManager {

    public static void download(String url, //文件Url
                          String destPath, //目标路径
                          DownloadCallBack progressCallback) {//下载进度回调
        File file = new File(destPath);
        // A missing file has length 0, so the request starts from the beginning; a partial file of
        // 4096 bytes makes the Range start at byte 4096.
        long length = file.length();
        RxHttp.get(url)
                .setRangeHeader(length, true) //设置开始下载位置，结束位置默认为文件末尾
                .asDownload(destPath, progress -> {
                    // 可通过Progress对象，设置进度监听回调
                    progressCallback.onProgress(progress.getCurrentSize(), progress.getTotalSize(), progress.getProgress());
                }, AndroidSchedulers.mainThread())//指定主线程回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->{
                    progressCallback.onComplete(destPath);
                } , throwable -> {
                    //下载失败
                    throwable.printStackTrace();
                    Log.d("=====>", "下载失败=" + throwable.getMessage());
                    // The message passed on may be null when the throwable carries none.
                    progressCallback.onError(throwable.getMessage());
                });
    }

    public static Disposable downloads(String url, //文件Url
                                       String destPath, //目标路径
                                       DownloadCallBack progressCallback) {//下载进度回调
        File file = new File(destPath);
        long length = file.length();

        // Disposing the returned handle stops further callbacks for this download.
        return RxHttp.get(url)
                .setRangeHeader(length, true) //设置开始下载位置，结束位置默认为文件末尾
                .asDownload(destPath, progress -> {
                    // 可通过Progress对象，设置进度监听回调
                    progressCallback.onProgress(progress.getCurrentSize(), progress.getTotalSize(), progress.getProgress());
                }, AndroidSchedulers.mainThread())//指定主线程回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s ->{
                     progressCallback.onComplete(destPath);
                } , throwable -> {
                   //下载失败
                    throwable.printStackTrace();
                    Log.d("=====>", "下载失败=" + throwable.getMessage());
                    progressCallback.onError(throwable.getMessage());
                });
    }
}
