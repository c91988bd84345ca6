// Stand-in for OkGo okserver (com.lzy.okserver.download.DownloadTask): one download into OkDownload's folder
// on its thread pool; it resumes from the bytes already on disk (Range header), can be paused and removed, and
// tells its listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Comparable<DownloadTask>, Runnable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    private final GetRequest<?> request;
    private final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();
    private volatile Call call;

    public DownloadTask(String tag, GetRequest<?> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    /** A task for a record kept from an earlier run. */
    public DownloadTask(Progress progress) {
        this.progress = progress;
        this.request = new GetRequest<>(progress.url);
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /** Keeps this task's record, so OkDownload.restore finds it in a later run. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(Object tag) {
        listeners.remove(tag);
    }

    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            post(l -> l.onFinish(new File(progress.filePath), progress));
            return;
        }
        // This stub downloads a finished task whose file is gone again from zero, unlike OkGo's
        // DownloadTask, which reports such a task through onError and leaves a new download to
        // restart().
        if (progress.status == Progress.FINISH) {
            progress.currentSize = 0;
            progress.fraction = 0;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        save();
        post(l -> l.onStart(progress));
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void pause() {
        if (stop()) {
            save();
            post(l -> l.onProgress(progress));
        }
    }

    private boolean stop() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
            return false;
        }
        progress.status = Progress.PAUSE;
        OkDownload.getInstance().getThreadPool().remove(this);
        Call running = call;
        if (running != null) {
            running.cancel();
        }
        return true;
    }

    /** Stops the task, deletes its file and record, and forgets it. */
    public DownloadTask remove() {
        stop();
        // OkGo's remove() keeps the downloaded file unless remove(true) is called, but this stub
        // deletes the file every time.
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        post(l -> l.onRemove(progress));
        return this;
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) {
            return;
        }
        progress.status = Progress.LOADING;
        try {
            download();
        } catch (IOException e) {
            if (progress.status == Progress.PAUSE) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            post(l -> l.onError(progress));
        }
    }

    private void download() throws IOException {
        // This stub takes the name only from the url's last path segment, or else the url's hash,
        // unlike OkGo, which also reads the response's Content-Disposition header.
        if (progress.fileName == null) {
            String path = android.net.Uri.parse(progress.url).getLastPathSegment();
            progress.fileName = path == null || path.isEmpty() ? String.valueOf(progress.url.hashCode()) : path;
        }
        if (progress.folder == null) {
            throw new IOException("no download folder: call OkDownload.setFolder first");
        }
        File folder = new File(progress.folder);
        folder.mkdirs();
        File file = new File(folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        // This stub resumes from the file's length on disk, unlike OkGo's task, which resumes from
        // the recorded currentSize.
        long start = file.exists() ? file.length() : 0;
        Request.Builder builder = request.newRequestBuilder();
        if (start > 0) {
            builder.header("Range", "bytes=" + start + "-");
        }
        call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + progress.url);
            }
            boolean append = response.code() == 206 && start > 0;
            long offset = append ? start : 0;
            long length = body.contentLength();
            progress.totalSize = length < 0 ? -1 : offset + length;
            progress.currentSize = offset;
            long lastReport = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress.currentSize += read;
                    if (progress.totalSize > 0) {
                        progress.fraction = Math.min(0.99f, (float) progress.currentSize / progress.totalSize);
                    }
                    if (SystemClock.uptimeMillis() - lastReport > 300) {
                        lastReport = SystemClock.uptimeMillis();
                        save();
                        post(l -> l.onProgress(progress));
                    }
                }
            }
        } finally {
            call = null;
        }
        progress.fraction = 1f;
        progress.totalSize = progress.currentSize;
        progress.status = Progress.FINISH;
        save();
        post(l -> {
            l.onProgress(progress);
            l.onFinish(file, progress);
        });
    }

    private interface Event {
        void send(DownloadListener listener);
    }

    private void post(Event event) {
        MAIN.post(() -> {
            for (DownloadListener listener : listeners.values()) {
                event.send(listener);
            }
        });
    }

    /** Higher priority runs first. */
    @Override
    public int compareTo(DownloadTask other) {
        return Integer.compare(other.progress.priority, progress.priority);
    }
}
