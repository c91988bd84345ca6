/*
 * Downloads a URL to a file, resuming after the bytes already saved, and reports progress,
 * completion and errors through DownloadCallBack on the main thread.
 */
package com.renmerio.immodeule.util;

import android.util.Log;

import com.renmerio.preview.DownloadCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;

public class ImDownManager {


    /**
     * The returned Disposable is the handle for cancelling the download.
     */
    public static Disposable downloads(String url, String savePath, DownloadCallBack callBack) {
        // File.length() is 0 when the file does not exist, so a new download starts from the first
        // byte.
        long downloadLength = new File(savePath).length(); //已下载字节
        return RxHttp.get(url)
                .setRangeHeader(downloadLength, true) //设置开始下载位置，结束位置默认为文件末尾
                .asDownload(savePath, progress -> {
                    callBack.onProgress(progress.getCurrentSize(), progress.getTotalSize(), progress.getProgress());
                }, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.onComplete(savePath), throwable -> {
                    throwable.printStackTrace();
                    Log.d("=====>","下载失败=" + throwable.getMessage());
                    // The callback gets only the message text, which may be null.
                    callBack.onError(throwable.getMessage());
                });
    }
}
