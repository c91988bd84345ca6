/*
 * Downloads a URL to a local file in one of two ways. The first uses RxHttp, reports progress and
 * completion on the main thread through DownloadCallBack, and keeps its subscription in a static
 * field so cancel() can stop it. The second uses AsyncHttp: its callback copies the response
 * stream into a fixed file in the app's external files directory and reports through DownloadCall.
 * cancel() does not reach the AsyncHttp path, and the file name is taken from the URL suffix.
 */
package com.renmerio.preview;

import android.os.Environment;
import android.util.Log;

import com.renmerio.preview.utils.AsyncHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rxhttp.wrapper.param.RxHttp;

public class DownManager {
    /**
     * Holds only the latest RxHttp download. A second call to the three-argument download
     * overwrites it, so cancel() then disposes only the newer one.
     */
    private static Disposable disposable;

    public static void download(String url, String savePath, DownloadCallBack
            callBack) {
        // Progress is delivered on AndroidSchedulers.mainThread(), so onProgress runs on the UI
        // thread and may update views directly.
        disposable = RxHttp.get(url).asDownload(savePath, progress -> {
                    long currentSize = progress.getCurrentSize(); //已下载的字节大小
                    long totalSize = progress.getTotalSize();   //总字节大小
                    int p = progress.getProgress();    //进度
                    callBack.onProgress(currentSize, totalSize, p);

                }, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    Log.d("=====>", "下载成功=" + filePath);
                    // Reports the savePath the caller passed in, not the filePath the observable
                    // emits.
                    callBack.onComplete(savePath);
                }, (Throwable throwable) -> {
                    //下载失败
                    throwable.printStackTrace();
                    Log.d("=====>", "下载失败=" + throwable.getMessage());
                    // getMessage() can be null for exceptions created without a message, so
                    // onError may receive null.
                    callBack.onError(throwable.getMessage());
                });
    }

    /**
     * 外部存储已挂载时，如果文件不存在则创建文件，并返回其绝对路径
     */
    private static String isExistDir(String dirName) throws IOException {
        String storageState = Environment.getExternalStorageState();
        // When storage is not mounted this returns null. new File(null) then throws a
        // NullPointerException inside the copy block, and the catch turns it into onError.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            File downloadFile = new File(dirName);
            if (!downloadFile.exists()) {
                // createNewFile makes no parent directories. If the parent is missing it throws an
                // IOException, which is caught at the call site and leaves localPath null.
                downloadFile.createNewFile();
            }
            String savePath = downloadFile.getAbsolutePath();
            Log.e("savePath", savePath);
            return savePath;
        }
        return null;
    }

    /**
     * The target file name is fixed per kind, so each download of the same kind overwrites the
     * previous file.
     */
    public static void download(String url, DownloadCall callBack) {
        String path;
        // The check is case-sensitive and has no dot. "a.TXT" is saved as preview.pdf, while
        // "notestxt" is saved as cpspreview.txt.
        if (url.endsWith("txt")) {
            path = FilePreview.getContext().getExternalFilesDir(null) + File.separator + "cpspreview.txt";
        } else {
            path = FilePreview.getContext().getExternalFilesDir(null) + File.separator + "preview.pdf";
        }
        new AsyncHttp().getAsyncHttp(url, new AsyncCallback() {
            @Override
            public void asyncLoader(InputStream inputStream, String contentType, String disposition) {
                // Reads 2048-byte chunks until read() returns -1, writing only len bytes each time
                // so a short final chunk is not padded.
                byte[] buffer = new byte[2048];
                FileOutputStream fos = null;
                String localPath = null;
                try {
                    localPath = isExistDir(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                int len;
                try {
                    File file;
                    file = new File(localPath);
                    fos = new FileOutputStream(file);
                    while (true) {
                        len = inputStream.read(buffer);
                        if (len == -1) {//是否结束
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    // Passes back the written path and the original url so the caller can match
                    // the result to its request.
                    callBack.onComplete(file.getPath(), url);
                } catch (Exception e) {
                    callBack.onError(e.getMessage());
                } finally {
                    // Both streams are closed on success or failure, and close errors are ignored.
                    // The input stream from AsyncHttp is therefore closed here.
                    if (inputStream != null) {//关闭输入流
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {//关闭输出流
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            @Override
            public void asyncFailed(IOException e) {
                callBack.onError(e.getMessage());
            }
        });

    }


    public static String getFileNameByUrl(String url) {
        try {
            return url.substring(url.lastIndexOf('/') + 1);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Affects only the RxHttp download held in disposable. Disposing an already disposed
     * Disposable does nothing, so repeated calls are harmless.
     */
    public static void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
