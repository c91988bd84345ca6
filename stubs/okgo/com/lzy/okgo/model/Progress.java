// Stand-in for OkGo (com.lzy.okgo.model.Progress): the state of one download (where it goes, how far it is,
// its status and any failure); kept by DownloadManager between runs.
package com.lzy.okgo.model;

import org.json.JSONException;
import org.json.JSONObject;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public int priority;
    public Throwable exception;

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("tag", tag).put("url", url).put("folder", folder).put("filePath", filePath)
                .put("fileName", fileName).put("fraction", fraction).put("totalSize", totalSize)
                .put("currentSize", currentSize).put("status", status).put("priority", priority);
    }

    public static Progress fromJson(JSONObject json) {
        Progress progress = new Progress();
        progress.tag = json.optString("tag", null);
        progress.url = json.optString("url", null);
        progress.folder = json.optString("folder", null);
        progress.filePath = json.optString("filePath", null);
        progress.fileName = json.optString("fileName", null);
        progress.fraction = (float) json.optDouble("fraction", 0);
        progress.totalSize = json.optLong("totalSize", -1);
        progress.currentSize = json.optLong("currentSize", 0);
        progress.status = json.optInt("status", NONE);
        progress.priority = json.optInt("priority", 0);
        return progress;
    }
}
