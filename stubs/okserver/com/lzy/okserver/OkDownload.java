// Stand-in for OkGo okserver (com.lzy.okserver.OkDownload): the download tasks by tag, the folder they save
// to and the thread pool they run on (higher priority first).
package com.lzy.okserver;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();
    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<>());
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task for tag, made (not yet started) if there is none. */
    public static DownloadTask request(String tag, GetRequest<?> request) {
        synchronized (INSTANCE.tasks) {
            DownloadTask task = INSTANCE.tasks.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.tasks.put(tag, task);
            }
            return task;
        }
    }

    /** Tasks for records kept from earlier runs. */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> restored = new ArrayList<>();
        synchronized (INSTANCE.tasks) {
            for (Progress progress : progressList) {
                DownloadTask task = INSTANCE.tasks.get(progress.tag);
                if (task == null) {
                    if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                        progress.status = Progress.PAUSE;
                    }
                    task = new DownloadTask(progress);
                    INSTANCE.tasks.put(progress.tag, task);
                }
                restored.add(task);
            }
        }
        return restored;
    }

    /** The folder downloads are saved in; it also holds the tasks' records. */
    public void setFolder(String folder) {
        this.folder = folder;
        new File(folder).mkdirs();
        DownloadManager.getInstance().setStoreFile(new File(folder, ".okdownload.json"));
    }

    public String getFolder() {
        return folder;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public DownloadTask getTask(String tag) {
        synchronized (tasks) {
            return tasks.get(tag);
        }
    }

    public void removeTask(String tag) {
        synchronized (tasks) {
            tasks.remove(tag);
        }
    }

    /** Pauses every task, keeping its file and record. */
    public void pauseAll() {
        List<DownloadTask> all;
        synchronized (tasks) {
            all = new ArrayList<>(tasks.values());
        }
        for (DownloadTask task : all) {
            task.pause();
        }
    }
}
