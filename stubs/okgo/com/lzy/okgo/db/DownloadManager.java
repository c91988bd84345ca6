// Stand-in for OkGo (com.lzy.okgo.db.DownloadManager): keeps the downloads' Progress records between runs, as
// JSON in a file of the download folder (OkDownload.setFolder names it) in place of OkGo's database.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();
    private final Map<String, Progress> records = new LinkedHashMap<>();
    private File store;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Where the records live; the records already there are read in. */
    public synchronized void setStoreFile(File store) {
        this.store = store;
        records.clear();
        if (!store.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(store)) {
            byte[] bytes = new byte[(int) store.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONArray array = new JSONArray(new String(bytes, 0, read, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                Progress progress = Progress.fromJson(array.getJSONObject(i));
                records.put(progress.tag, progress);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records.values());
    }

    public synchronized void replace(Progress progress) {
        records.put(progress.tag, progress);
        write();
    }

    public synchronized void delete(String tag) {
        records.remove(tag);
        write();
    }

    private void write() {
        // Until setStoreFile runs, this stub keeps records only in memory and writes nothing,
        // unlike OkGo's DownloadManager, which stores each record in its SQLite database.
        if (store == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(store)) {
            JSONArray array = new JSONArray();
            for (Progress progress : records.values()) {
                array.put(progress.toJson());
            }
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
