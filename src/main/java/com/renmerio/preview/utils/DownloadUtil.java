/*
 * A single shared instance derives local paths and names from a download address and asks the
 * server for a file's size and name before downloading. init must run first, because it stores the
 * application context that downloadPath uses and builds the monitored OkHttp client that
 * getHttpFileSize sends its asynchronous request through. The network callbacks run off the main
 * thread, so both outcomes go through deliver, which posts the size and then the name to the
 * listener on the main looper. fileName, headerFileName and formatSize are pure helpers that shape
 * the delivered values.
 */
package com.renmerio.preview.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.renmerio.preview.OnResponseListener;
import com.tencent.qapmsdk.impl.instrumentation.QAPMOkHttp3Instrumentation;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载的辅助：本地保存路径、文件类型判断，以及下载前查询远程文件的大小和名称
 */
public class DownloadUtil {

    /**
     * Stays null until init runs; downloadPath dereferences it.
     */
    private Context context;
    /**
     * Stays null until init runs; getHttpFileSize hands it to every call.
     */
    private OkHttpClient client;
    /**
     * Bound to the main looper; deliver posts every listener callback through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the class loader creates the
     * single instance lazily and once.
     */
    private static class SingletonHolder {
        private static final DownloadUtil INSTANCE = new DownloadUtil();
    }

    private DownloadUtil() {
    }

    public void init(Context context) {
        // Keeping the application context rather than the caller's context means the long-lived
        // instance does not hold on to an activity.
        this.context = context.getApplicationContext();
        // Each init call replaces the client with a new one built through the monitoring
        // instrumentation.
        client = QAPMOkHttp3Instrumentation.builderInit(new OkHttpClient.Builder());
    }

    /**
     * 地址对应的本地文件：应用外部文件目录下，以地址最后一段为文件名
     */
    public String downloadPath(String url) {
        return context.getExternalFilesDir(null) + File.separator + fileName(url);
    }

    public boolean isPdf(String url) {
        // Checks only the lowercase suffix: "X.PDF" matches, "/getpdf" matches because no dot is
        // needed, and "a.pdf?x=1" does not match.
        return url != null && url.toLowerCase(Locale.ROOT).endsWith("pdf");
    }

    public boolean isTxt(String url) {
        // Uses the same suffix rule as isPdf, for "txt".
        return url != null && url.toLowerCase(Locale.ROOT).endsWith("txt");
    }

    /**
     * 请求远程文件（只读响应头，不下载内容），在主线程先回调 httpFileSize（字节数与如 "1.50MB" 的显示文字），再回调 httpFileName
     * （响应头 Content-Disposition 中的文件名，没有时取地址最后一段）。请求失败时大小为 0、显示文字为空
     */
    public void getHttpFileSize(String url, OnResponseListener listener) {
        // Request.Builder.url throws IllegalArgumentException right away for an address that is
        // not http or https, before any callback runs.
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call on OkHttp's worker threads, so neither callback below runs on the
        // main thread.
        QAPMOkHttp3Instrumentation.newCall(client, request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // The listener still gets both callbacks: size 0, empty text, and the name taken
                // from the address.
                deliver(listener, 0, "", fileName(url));
            }

            @Override
            public void onResponse(Call call, Response response) {
                long size = 0;
                // An error status leaves size at 0, but the name is still read from the headers.
                if (response.isSuccessful()) {
                    // contentLength is -1 when the length is unknown, and clamping it to 0 makes
                    // that case look like a failure to the listener.
                    size = Math.max(response.body().contentLength(), 0);
                }
                // The header name wins; the address segment is the fallback when the header is
                // absent or has no plain filename.
                String name = headerFileName(response.header("Content-Disposition"));
                if (TextUtils.isEmpty(name)) {
                    name = fileName(url);
                }
                // Closing releases the connection; the body itself is never read, only its
                // declared length.
                response.close();
                // Only positive sizes are formatted, so the listener sees empty text rather than
                // "0B"; for example, 2048 bytes gives 2048 and "2.00KB".
                deliver(listener, size, size > 0 ? formatSize(size) : "", name);
            }
        });
    }

    private void deliver(OnResponseListener listener, long size, String sizeText, String name) {
        // Both callbacks run in one posted task, so on the main thread the size always arrives
        // just before the name.
        handler.post(() -> {
            listener.httpFileSize(size, sizeText);
            listener.httpFileName(name);
        });
    }

    /**
     * 地址最后一段，例如 "http://h/a/b.pdf" 得到 "b.pdf"
     */
    private static String fileName(String url) {
        // With no slash, lastIndexOf is -1 and the whole address comes back; an address ending in
        // '/' gives "", and any query string stays in the name.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * 例如 attachment;filename="a%20b.pdf" 得到 "a b.pdf"
     */
    private static String headerFileName(String disposition) {
        if (TextUtils.isEmpty(disposition)) {
            return null;
        }
        // Only the plain "filename=" form is found; a header carrying only "filename*=" returns
        // null, so the caller falls back to the address.
        int index = disposition.indexOf("filename=");
        if (index < 0) {
            return null;
        }
        // Everything after "filename=" is kept, including later parameters, and quotes are removed
        // anywhere: attachment; filename="a.pdf"; x=1 gives a.pdf; x=1.
        String name = disposition.substring(index + "filename=".length()).replace("\"", "").trim();
        try {
            // Decoding turns '+' into a space; if an escape is malformed, the undecoded name is
            // returned.
            return URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return name;
        }
    }

    /**
     * 例如 1536 得到 "1.50KB"，1572864 得到 "1.50MB"
     */
    private static String formatSize(long size) {
        // The thresholds are powers of 1024, and larger units round to two decimals, so 1048575
        // gives "1024.00KB" rather than "1.00MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fMB", size / 1024f / 1024f);
        }
        // Sizes from 1073741824 up land here; for example, 1073741824 gives "1.00GB".
        return String.format(Locale.ROOT, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
