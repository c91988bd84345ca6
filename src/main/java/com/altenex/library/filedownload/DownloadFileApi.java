/*
 * Lazily created singleton that manages URL-keyed downloads through OkDownload, storing files
 * under a cps/cache folder on external storage. On first use it creates that folder, sets up the
 * download pool and restores tasks saved in OkGo's database. Callers register a
 * DownloadFileListener per URL; each task gets an InnerDownloadFileListener tagged with the URL,
 * which looks the caller's listener up in a shared map on every event and converts fractions to
 * percentages. Query methods report a path or a done state only for tasks whose status is FINISH.
 */
package com.altenex.library.filedownload;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.altenex.dggutil.LogUtils;

public class DownloadFileApi {
    private static final String TAG = DownloadFileApi.class.getSimpleName();
    public final String CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/cps/cache/";
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance.
     */
    private static volatile DownloadFileApi mDownloadFile;
    /**
     * URL to caller listener; one listener per URL, so a later registration replaces the earlier
     * one. Entries are dropped when the task reports removal.
     */
    private ConcurrentHashMap<String, DownloadFileListener> mDownloadListeners = new ConcurrentHashMap<>();


    private DownloadFileApi() {
        initDownloadFile();
    }

    public static DownloadFileApi getInstance() {
        if (mDownloadFile == null) {
            synchronized (DownloadFileApi.class) {
                if (mDownloadFile == null) {
                    mDownloadFile = new DownloadFileApi();
                }
            }
        }
        return mDownloadFile;
    }

    private void initDownloadFile() {
        SdcardManager.mkdirs(CACHE_PATH);
        OkDownload.getInstance().setFolder(CACHE_PATH);
        // Keeps up to ten core threads for concurrent downloads.
        OkDownload.getInstance().getThreadPool().setCorePoolSize(10);
        // Re-creates tasks from the saved download records so getTask finds downloads from earlier
        // sessions by URL.
        OkDownload.restore(DownloadManager.getInstance().getAll());
    }

    public boolean hasDownloaded(String url) {
        final DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null && task.progress != null && task.progress.status == Progress.FINISH) {
            return true;
        }
        return false;
    }

    public void cancelDownload(String url) {
        final DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            task.remove();
        }
    }

    public void pauseDownload(String url) {
        final DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null) {
            task.pause();
        }
    }

    public void pauseAllDownload() {
        OkDownload.getInstance().pauseAll();
    }

    public String getDownloadPath(String url) {
        // Returns an empty string, not null, when the task is unknown or not finished.
        String downloadPath = "";
        final DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task != null && task.progress != null && task.progress.status == Progress.FINISH) {
            downloadPath = task.progress.filePath;
        }
        return downloadPath;
    }

    /**
     * An empty URL or a null listener is ignored; url must not be null since isEmpty is called on
     * it.
     */
    public synchronized void registerDownloadListener(String url, DownloadFileListener listener) {
        if (url.isEmpty() || listener == null) {
            return;

        }

        mDownloadListeners.put(url, listener);


    }

    /**
     * The tag is the URL, and every callback looks up the caller's listener by it, so events for a
     * URL with no registered listener are dropped.
     */
    private class InnerDownloadFileListener extends DownloadListener {

        public InnerDownloadFileListener(Object tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {
            DownloadFileListener mFileListener = mDownloadListeners.get(tag);
            if (mFileListener != null)
                mFileListener.onStart(progress.fraction * 100);
        }


        @Override
        public void onProgress(Progress progress) {
            DownloadFileListener mFileListener = mDownloadListeners.get(tag);
            if (mFileListener != null) {
                // fraction runs from 0 to 1, so 100f means complete. The file path for that case
                // is sent from onFinish, so here it is reported only as progress.
                if (progress.fraction * 100 == 100f) {
                    mFileListener.onProgress(100f);
                } else {
                    mFileListener.onProgress(progress.fraction * 100);
                }
            }
        }

        @Override
        public void onError(Progress progress) {
            // The exception may be null, in which case the listener receives null.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
            DownloadFileListener mFileListener = mDownloadListeners.get(tag);
            if (mFileListener != null) {
                mFileListener.onError(throwable);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            DownloadFileListener mFileListener = mDownloadListeners.get(tag);
            if (mFileListener != null) {
                mFileListener.onFinish(file.getAbsolutePath());
            }
        }

        @Override
        public void onRemove(Progress progress) {
            // Removing the task also drops the caller's listener, so later events for that URL
            // reach no one until a new registration.
            DownloadFileListener mFileListener = mDownloadListeners.get(tag);
            if (mFileListener != null) {
                mDownloadListeners.remove(tag);
            }
        }
    }

    /**
     * Downloads the file, discarding any existing task for the url and starting a new one.
     */
    public void downloadFile(String url, DownloadFileListener listener) {
        registerDownloadListener(url, listener);

        // An existing task, finished or not, is unregistered and removed before a fresh task is
        // saved and started, so the download begins again rather than resuming.
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task == null) {
            GetRequest<File> getRequest = OkGo.get(url);
            // Each new task gets a random priority from 0 to 99.
            int priority = new Random().nextInt(100);
            // save() stores the task record, then getTask fetches the task just created so the
            // inner listener can be attached before start.
            OkDownload.request(url, getRequest).priority(priority).save();
            DownloadTask taskOk = OkDownload.getInstance().getTask(url);
            taskOk.register(new InnerDownloadFileListener(url));
            taskOk.start();
            LogUtils.d(TAG, "task=null" + url);
        } else {
            if (task != null) {
                // unRegister takes the URL, the same tag the inner listener was created with.
                task.unRegister(url);
                task.remove();
            }
            LogUtils.d(TAG, task.progress.currentSize + "task=" + url);
            GetRequest<File> getRequest = OkGo.get(url);
            int priority = new Random().nextInt(100);
            OkDownload.request(url, getRequest).priority(priority).save();
            DownloadTask taskOk = OkDownload.getInstance().getTask(url);
            taskOk.register(new InnerDownloadFileListener(url));
            taskOk.start();
        }
    }


    /**
     * Downloads the file, resuming an existing task for the url if there is one.
     */
    public void breakpointDownloadFile(String url, DownloadFileListener listener) {
        registerDownloadListener(url, listener);
        DownloadTask task = OkDownload.getInstance().getTask(url);
        if (task == null) {
            GetRequest<File> getRequest = OkGo.get(url);
            int priority = new Random().nextInt(100);
            OkDownload.request(url, getRequest).priority(priority).save();
            DownloadTask taskOk = OkDownload.getInstance().getTask(url);
            taskOk.register(new InnerDownloadFileListener(url));
            taskOk.start();
        } else {
            // An existing task keeps its saved progress; a new inner listener is registered and
            // start resumes it.
            LogUtils.d(TAG, task.progress.currentSize + "task=" + url);
            task.register(new InnerDownloadFileListener(url));
            task.start();
        }
    }

    /**
     * Callback base with empty defaults so callers override only the events they need; progress
     * values are percentages from 0 to 100.
     */
    public static class DownloadFileListener {
        public void onError(Throwable throwable) {
        }

        public void onFinish(String filePath) {
        }

        public void onStart(float p) {
        }

        public void onProgress(float p) {

        }
    }
}
