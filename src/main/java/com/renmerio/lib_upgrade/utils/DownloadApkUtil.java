/*
 * Downloads an APK from a URL with OkHttp into an "apk" folder under the app's external files
 * directory, and resumes from a partial file when one exists. upload builds an RxJava chain that
 * runs on the io scheduler. In that chain, createDownInfo probes the total length and names the
 * file, getRealFileName clears other files and reads the existing partial length, and
 * DownloadSubscribe streams the bytes and emits progress to the observer on the main thread. The
 * downCalls map is guarded by the instance monitor and tracks one in-flight Call per URL, which
 * lets cancel abort it and makes repeated starts for that URL skip. A listener, replaced on each
 * upload, also receives percent, success and error callbacks on the download thread.
 */
package com.renmerio.lib_upgrade.utils;

import android.text.TextUtils;

import com.altenex.library.RxHttpUtils;
import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadApkUtil {
    /**
     * One client serves both the length probe and the ranged download.
     */
    private OkHttpClient mClient;
    /**
     * Holds the version from the latest upload call; createDownInfo reads it as the file-name
     * prefix.
     */
    private String version;
    //回调sub父类，主要用于取消下载时候用
    private HashMap<String, Call> downCalls;

    /**
     * Evaluated once, when the singleton is built. The trailing separator lets bathPath + fileName
     * form the full save path.
     */
    private String bathPath = RxHttpUtils.getContext().getExternalFilesDir(null) + File.separator + "apk" + File.separator;

    /**
     * 单例
     */
    public static DownloadApkUtil getInstance() {
        return DownloadApkUtilHolder.INSTANCE;
    }

    /**
     * 静态内部类单例
     */
    private static class DownloadApkUtilHolder {
        /**
         * The holder class is only initialised on the first getInstance call, so the instance is
         * created lazily and exactly once.
         */
        private static final DownloadApkUtil INSTANCE = new DownloadApkUtil();
    }

    private DownloadApkUtil() {
        // Keys are URLs. An entry is added just before the request executes and is removed on each
        // exit path of DownloadSubscribe or by cancel.
        downCalls = new HashMap<>();
        //创建okhttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        mClient = QAPMOkHttp3Instrumentation.builderInit(builder);
    }

    /**
     * Read at callback time, so a download still running from an earlier upload reports to the
     * newest listener.
     */
    private OnNotificationChangListener onNotificationChangListener;

    /**
     * 开始下载
     *
     * @param url                          下载请求的网址
     * @param downLoadObserver             用来回调的接口
     * @param OnNotificationChangListener 对应业务类的接口
     */
    public synchronized void upload(String url, String version1, OnNotificationChangListener OnNotificationChangListener, DownLoadObserver downLoadObserver) {
        // Empty URLs and URLs with a registered Call return silently, and the observer gets no
        // events. The Call is registered only inside DownloadSubscribe, so DownloadSubscribe
        // repeats this check.
        if (downCalls.containsKey(url) || TextUtils.isEmpty(url)) {
            return;
        }
        this.onNotificationChangListener = OnNotificationChangListener;
        this.version = version1;
        // createDownInfo makes a blocking network request, which is why subscribeOn(io) is
        // required. Everything up to the observer runs off the main thread, and observeOn delivers
        // onNext, onComplete and onError on the main thread.
        Observable.just(url).flatMap((Function<String, ObservableSource<DownloadInfo>>) s -> Observable.just(createDownInfo(s))).map(new Function<DownloadInfo, DownloadInfo>() {
            @Override
            public DownloadInfo apply(DownloadInfo downloadInfo) {
                return getRealFileName(downloadInfo);
            }
        }).flatMap((Function<DownloadInfo, ObservableSource<DownloadInfo>>) downloadInfo -> Observable.create(new DownloadSubscribe(downloadInfo))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                //回调
                .subscribe(downLoadObserver);
    }

    /**
     * 停止下载
     */
    public synchronized void cancel(String url) {
        // Cancelling makes the blocked execute or read throw an IOException. DownloadSubscribe
        // catches it and sends onError to both the listener and the observer.
        if (downCalls != null) {
            Call call = downCalls.get(url);
            if (call != null) {
                call.cancel();
                // Removing the entry lets the same URL be started again straight away.
                downCalls.remove(url);
            }
        }
    }

    /**
     * 读取下载内容
     */
    private class DownloadSubscribe implements ObservableOnSubscribe<DownloadInfo> {

        private DownloadInfo downloadInfo;

        public DownloadSubscribe(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> e) {
            String url = downloadInfo.getUrl();
            //已在下载中则不重复下载
            synchronized (DownloadApkUtil.this) {
                // Completes at once if the URL is already downloading, before any progress is
                // emitted.
                if (downCalls.containsKey(url)) {
                    e.onComplete();
                    return;
                }
            }
            // At this point getRealFileName has stored a byte count in the progress field, not a
            // percentage.
            long downloadLength = downloadInfo.getProgress();//已经下载好的长度
            long contentLength = downloadInfo.getTotal();//文件的总长度
            //初始进度信息
            downloadInfo.setProgress((int) (downloadLength * 100 / contentLength));
            e.onNext(downloadInfo);
            // If the partial file already matches the total, completion follows without a request.
            // The listener's onSuccess is not called in this case, but the observer has already
            // seen this percentage.
            if (downloadLength == contentLength) {
                e.onComplete();
                return;
            }
            //开始下载
            Request request = new Request.Builder()
                    //确定下载的范围，添加此头，则服务器就可以跳过已经下载好的部分
                    .addHeader("RANGE", "bytes=" + downloadLength + "-")
                    .url(url)
                    .build();
            Call call = QAPMOkHttp3Instrumentation.newCall(mClient, request);

            // Checking and registering under one lock means only one subscriber per URL reaches
            // execute. A later one completes after emitting its initial progress.
            synchronized (DownloadApkUtil.this) {
                if (downCalls.containsKey(url)) {
                    e.onComplete();
                    return;
                }
                downCalls.put(url, call);//把这个添加到call里,方便取消
            }
            Response response = null;
            try {
                // A blocking call, running on the io thread.
                response = call.execute();
            } catch (IOException e1) {
                e1.printStackTrace();
                synchronized (DownloadApkUtil.this) { downCalls.remove(url); }
                e.onError(e1);
                return;
            }
            if (!response.isSuccessful()) {
                response.close();
                synchronized (DownloadApkUtil.this) { downCalls.remove(url); }
                e.onError(new IOException("Unexpected code " + response.code()));
                return;
            }
            // A 206 response means the server honoured the Range header, so bytes are appended to
            // the partial file. Any other success, such as 200, sends the whole file: the file is
            // overwritten and counting restarts from 0. Example: with a 4 MB partial file and a
            // 200 reply, the file is truncated and downloadLength becomes 0.
            boolean append = response.code() == 206;
            if (!append) {
                downloadLength = 0;
            }
            File file = new File(bathPath, downloadInfo.getFileName());
            InputStream is = null;
            FileOutputStream fileOutputStream = null;
            try {
                is = response.body().byteStream();
                fileOutputStream = new FileOutputStream(file, append);
                // The buffer is 512 KiB. Progress is emitted after every read, so one read can
                // produce several events with the same percentage.
                byte[] buffer = new byte[1024 * 512];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    downloadLength += len;
                    // Example: 6,291,456 of 12,582,912 bytes gives 50.
                    int progress = (int) (downloadLength * 100 / contentLength);
                    downloadInfo.setProgress(progress);

                    if (onNotificationChangListener != null) {
                        onNotificationChangListener.onLoading(progress);
                    }
                    // The same DownloadInfo object is emitted each time, mutated in place.
                    e.onNext(downloadInfo);
                }
                fileOutputStream.flush();
                // This entry is removed again at the end of the method; HashMap.remove on an
                // absent key does nothing.
                synchronized (DownloadApkUtil.this) { downCalls.remove(url); }
            } catch (Exception e1) {
                e1.printStackTrace();
                if (onNotificationChangListener != null) {
                    onNotificationChangListener.onError();
                }
                e.onError(e1);
                synchronized (DownloadApkUtil.this) { downCalls.remove(url); }
                return;
            } finally {
                //关闭IO流
                ioCloseAll(is, fileOutputStream);
            }
            synchronized (DownloadApkUtil.this) { downCalls.remove(url); }
            // The listener's onSuccess fires only after the stream has been fully read and
            // written.
            if (onNotificationChangListener != null) {
                onNotificationChangListener.onSuccess();
            }
            e.onComplete();
        }
    }

    /**
     * 获取下载长度
     *
     * @param downloadUrl
     * @return
     */
    private DownloadInfo createDownInfo(String downloadUrl) {
        DownloadInfo downloadInfo = new DownloadInfo(downloadUrl);
        // Yields -1 if the probe fails or the length is unknown.
        long contentLength = getContentLength(downloadUrl);
        downloadInfo.setTotal(contentLength);

        // The timestamp name is kept only if the substring step throws.
        String filName = System.currentTimeMillis() + "";
        try {
            int index = downloadUrl.lastIndexOf("/") + 1;
            filName = downloadUrl.substring(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: for "a/b/app.apk" with version "2.1.0", the index points past the last slash
        // and the name becomes "2.1.0app.apk".
        downloadInfo.setFileName(version + filName);

        return downloadInfo;
    }

    /**
     * Sends a plain GET, reads only the body's declared length and closes the response without
     * consuming the body. The result is -1 on an IOException, on a non-2xx status, or when the
     * length is zero or unknown.
     */
    private long getContentLength(String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl).build();
        try {
            Response response = QAPMOkHttp3Instrumentation.newCall(mClient,request).execute();

            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1L : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1L;
    }

    /**
     * 获取真实文件名并创建保存文件夹和文件
     * @param downloadInfo
     * @return
     */
    private DownloadInfo getRealFileName(DownloadInfo downloadInfo) {
        String fileName = downloadInfo.getFileName();
        long downloadLength = 0, contentLength = downloadInfo.getTotal();
        File file = new File(bathPath);

        if (!file.exists()) {
            // Only the last path level is created.
            file.mkdir();
        } else {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Deletes every entry whose name differs, so APKs from other versions or URLs
                    // are removed and only the current target survives.
                    if (!fileName.equals(files[i].getName())) {
                        files[i].delete();
                    }
                }
            }
        }
        //设置改变过的文件名/大小
        File file1 = new File(bathPath, fileName);
        if (file1.exists()) {
            // The length of an existing file becomes the resume offset.
            downloadLength = file1.length();
            //如果下载文件不一致
            if (downloadInfo.getTotal() != -1L && downloadLength > downloadInfo.getTotal()) {
                file1.delete();
                file1 = new File(bathPath, fileName);
                downloadLength = 0;
            }
        }
        // The progress field holds a byte offset here; DownloadSubscribe converts it to a
        // percentage.
        downloadInfo.setProgress(downloadLength);
        downloadInfo.setFileName(file1.getName());
        downloadInfo.setSavePath(bathPath + downloadInfo.getFileName());
        return downloadInfo;
    }


    /**
     * Package-private; UpDataService implements it to drive its notification.
     */
    interface OnNotificationChangListener {
        void onLoading(int progress);

        void onSuccess();

        void onError();
    }

    /**
     * Closes each non-null stream and only logs failures, so one failing close does not stop the
     * rest.
     */
    private void ioCloseAll(Closeable... closes) {
        if (closes == null) return;
        for (Closeable closeable : closes) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
