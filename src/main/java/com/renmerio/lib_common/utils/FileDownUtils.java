/*
 * Downloads a URL with an OkHttp client obtained through QAPM instrumentation and saves it to a
 * folder under external storage. Progress, success and failure are reported to a listener on the
 * main thread. A lazily created singleton owns one client and remembers only the latest call. The
 * file name is the last URL segment, and image downloads get ".png" appended when that name lacks
 * a known image extension.
 */
package com.renmerio.lib_common.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownUtils {
    private static FileDownUtils downloadUtil;
    private final OkHttpClient okHttpClient;
    /**
     * Replaced by every downloadFile call.
     */
    private Call call;

    public static FileDownUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new FileDownUtils();
        }
        return downloadUtil;
    }

    private FileDownUtils(){
        okHttpClient = QAPMOkHttp3Instrumentation.init();
    }

    /**
     * 停止文件下载请求等待
     */
    public void cancel() {
        // Cancels only the most recent download; earlier calls keep running. OkHttp reports a
        // cancelled call through onFailure, so the listener receives onDownloadFailed.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * 下载图片
     * @param url
     * @param saveDir
     * @param listener
     */
    public void downloadImg(final String url, final String saveDir, final OnFileDownloadListener listener){
        // Type 1 marks an image, which turns on the extension check.
        downloadFile(url,saveDir,1,listener);
    }

    /**
     * 文件下载
     *
     * @param url
     * @param saveDir
     * @param type    //1.图片类型
     * @param listener
     */
    public void downloadFile(final String url, final String saveDir,int type, final OnFileDownloadListener listener) {
        String tsaveDir = saveDir;
        // A null or empty folder name falls back to "cps_down" under external storage.
        if(TextUtils.isEmpty(tsaveDir)){
            tsaveDir = "cps_down";
        }

        final String jsaveDir = tsaveDir;
        final int mtype = type;
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Stored in the field before enqueue so that cancel() can reach it.
        call = QAPMOkHttp3Instrumentation.newCall(okHttpClient, request);
        // OkHttp runs these callbacks off the main thread. Progress, success and failures are
        // posted to the main looper.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onDownloadFailed());
            }

            @Override
            public void onResponse(Call call, Response response) {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                final Handler handler = new Handler(Looper.getMainLooper());
                try {
                    is = Objects.requireNonNull(response.body()).byteStream();
                    // Checked before any file is created, so a non-2xx response leaves nothing on
                    // disk and ends in onDownloadFailed through the catch block.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length. Then no progress is
                    // posted, only the final success.
                    final long total = Objects.requireNonNull(response.body()).contentLength();

                    long sum = 0;
                    String hreadName = getNameFromUrl(url);
                    // For example, ".../banner" becomes "banner.png" and ".../a.jpg" stays
                    // unchanged, while ".../a.jpg?x=1" becomes "a.jpg?x=1.png".
                    if (mtype == 1 && !isEndImg(hreadName)) {
                        hreadName = hreadName + ".png";
                    }
                    File headFile = getDataSaveFile(jsaveDir, hreadName);
                    Log.d("11","保存文件位置:"+headFile.getAbsolutePath());
                    fos = new FileOutputStream(headFile);
                    // When the length is known, progress is posted after each read of up to 2048
                    // bytes, as sum / total * 100; for example, 1024 of 4096 bytes gives 25.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;

                        if (total > 0) {
                            /**下载的百分比换算*/
                            final int percent = (int) (sum * 1.0f / total * 100);
                            //下载中
                            handler.post(() -> listener.onDownloading(percent));
                        }
                    }
                    // Flushed before success is reported so the listener sees the complete file.
                    fos.flush();
                    //下载完成
                    handler.post(() -> listener.onDownloadSuccess(headFile));
                } catch (Exception e) {
                    // Any exception, including a missing body, a file that cannot be opened or a
                    // write error, ends in onDownloadFailed on the main thread.
                    handler.post(() -> {
                        listener.onDownloadFailed();
                    });
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        });
    }

    /**
     * 创建文件
     * @param saveDir
     * @param headName
     * @return
     */
    private File getDataSaveFile(String saveDir, String headName) {
        // The path is relative to the external storage root. Missing folders, including parents,
        // are created.
        File SFPath = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!SFPath.exists()) {
            SFPath.mkdirs();
        }
        File headFile = new File(SFPath, headName);
        return headFile;
    }

    /**
     * 从url中获取文件名
     * @param url
     * @return
     */
    private String getNameFromUrl(String url) {
        // Takes the text after the last '/'. A URL without '/' is used whole.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 判断文件是否为图片
     * @param imgName
     * @return
     */
    public boolean isEndImg(String imgName) {
        // The check is case-sensitive, so "photo.PNG" is not matched and becomes "photo.PNG.png".
        return (imgName.endsWith(".png") || imgName.endsWith(".jpg") || imgName.endsWith(".jpeg") || imgName.endsWith(".gif") || imgName.endsWith(".webp") || imgName.endsWith(".bmp"));
    }

    /**
     * Every callback is posted to the main looper, so implementations may touch views.
     */
    public interface OnFileDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
