/*
 * Sends file query, sort and delete requests to the endpoints built by OssConstants and turns the
 * JSON replies into OssFileCallback calls. Each public request method captures its arguments on
 * the calling thread and queues a blocking HttpURLConnection exchange on the diskIO executor from
 * AppExecutors. As a result, every callback, success or failure, fires on that background thread
 * and not on the main thread. Query replies go through parseJSON, which yields a list of OssFile,
 * while sort and delete replies go through parseResultJSON, which yields the code and the data
 * text. Transport errors and an unreadable top-level reply are reported as code -1.
 */
package com.altenex.osshelper;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.altenex.osshelper.executors.AppExecutors;
import com.altenex.osshelper.model.OssFile;
import com.altenex.osshelper.model.OssFileCallback;
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumentation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OssControllerHelper {

    private Handler mHandler;

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object once another thread has published it.
     */
    private static volatile OssControllerHelper mInstance;

    private OssControllerHelper() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static OssControllerHelper getInstance() {
        // Double-checked locking: the first check skips the lock once the instance exists. The
        // second check, inside the lock, stops two threads that both saw null from each creating
        // one.
        if (mInstance == null) {
            synchronized (OssControllerHelper.class) {
                if (mInstance == null) {
                    mInstance = new OssControllerHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 文件详情查询接口
     */
    public void find(String fileId, boolean liked, String token,
                     OssFileCallback ossFileCallback) {
        // find returns at once; fileId, liked, token and the callback are captured and used later
        // on the worker thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = "";
                HttpURLConnection conn = null;
                try {
                    // fileId is concatenated without URL encoding, so it must already be valid in
                    // a query string; e.g. fileId abc with liked true gives
                    // ?deleted=false&fileId=abc&liked=true.
                    url = OssConstants.getFind() + "?" + "deleted=false&" + "fileId="
                            + fileId + "&liked=" + liked;
                    Log.e("url===", url);
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(new URL(url)
                            .openConnection());
                    conn.setRequestMethod("GET");
                    // Both timeouts are in milliseconds; a connect or read that takes longer than
                    // 15 s throws and lands in the catch below.
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("Content-Type", "application/Json; charset=UTF-8");
                    // Token and system code travel as headers; here sysCode comes from
                    // OssConstants, not from the caller.
                    conn.setRequestProperty("x-auth-token", token);
                    conn.setRequestProperty("syscode", OssConstants.sysCode);
                    // For an HTTP status of 400 or above this throws instead of returning the
                    // error body. Such server errors therefore reach the callback as -1 with 网络异常,
                    // not through parseJSON's non-200 branch.
                    InputStream data = conn.getInputStream();
                    String result = IOUtils.readStreamAsString(data, "utf-8");
                    OSSLog.logDebug("ContentValues", result);
                    JSONObject json = new JSONObject(result);
                    // parseJSON catches its own exceptions, so this catch handles failures from
                    // building the URL through constructing the JSONObject.
                    parseJSON(json, ossFileCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ossFileCallback.onFailed(-1, "网络异常");
                } finally {
                    // Runs on success and failure alike; conn is still null only when building the
                    // URL or opening the connection threw, hence the check.
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }

    /**
     * 根据fileid取多个文件
     */
    public void mutlefind(List<String> fileids, String token,
                          OssFileCallback ossFileCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = "";
                HttpURLConnection conn = null;
                try {
                    // Repeats the fileIds key once per id, joined by &; e.g. [a, b] gives
                    // fileIds=a&fileIds=b. An empty list leaves the builder empty, so the URL ends
                    // with a bare ?. A null list throws inside the try and is reported as a
                    // failure.
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < fileids.size(); i++) {
                        if (i == 0) {
                            sb.append("fileIds=" + fileids.get(i));
                        } else {
                            sb.append("&fileIds=" + fileids.get(i));
                        }
                    }
                    url = OssConstants.getMutlefind() + "?" + sb;
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(new URL(url)
                            .openConnection());
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("Content-Type", "application/Json; charset=UTF-8");
                    conn.setRequestProperty("x-auth-token", token);
                    conn.setRequestProperty("syscode", OssConstants.sysCode);
                    InputStream data = conn.getInputStream();
                    String result = IOUtils.readStreamAsString(data, "utf-8");
                    OSSLog.logDebug("ContentValues", result);
                    JSONObject json = new JSONObject(result);
                    // Shares parseJSON with find, so this reply must have the same data array
                    // shape.
                    parseJSON(json, ossFileCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ossFileCallback.onFailed(-1, "网络异常");
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }


    /**
     * 文件排序
     */
    public void sortFile(HashMap map, String token,
                         OssFileCallback ossFileCallback) {
        // Built on the caller's thread before the task is queued, from what the map holds at this
        // moment. An exception thrown here goes to the caller, not to the callback.
        JSONObject jsonObject = new JSONObject(map);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = "";
                HttpURLConnection conn = null;
                try {
                    url = OssConstants.getSortFile();
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(new URL(url)
                            .openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type",
                            "application/Json; charset=UTF-8");
                    conn.setRequestProperty("x-auth-token", token);
                    conn.setRequestProperty("syscode", OssConstants.sysCode);
                    // Enables the request body. This and the other settings must be applied before
                    // getOutputStream below opens the connection.
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    // The body is written and the stream closed before getInputStream, which
                    // completes the request and waits for the reply.
                    OutputStream dataout = conn.getOutputStream();
                    // getBytes without an argument uses the platform default charset, UTF-8 on
                    // Android, which matches the Content-Type header.
                    dataout.write(jsonObject.toString().getBytes());
                    dataout.close();
                    InputStream data = conn.getInputStream();
                    String result = IOUtils.readStreamAsString(data,
                            "utf-8");
                    OSSLog.logDebug("ContentValues", result);
                    JSONObject json = new JSONObject(result);
                    // Sort and delete replies use parseResultJSON, which reads data as a single
                    // text value rather than a file list.
                    parseResultJSON(json, ossFileCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ossFileCallback.onFailed(-1, "网络异常");
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }

    /**
     * 文件删除接口
     */
    public void delete(HashMap map, String token, String sysCode,
                       OssFileCallback ossFileCallback) {
        JSONObject jsonObject = new JSONObject(map);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = "";
                HttpURLConnection conn = null;
                try {
                    url = OssConstants.getDelete();
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(new URL(url)
                            .openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type",
                            "application/Json; charset=UTF-8");
                    conn.setRequestProperty("x-auth-token", token);
                    // Takes the sysCode argument, so this is the only request here whose syscode
                    // header does not come from OssConstants. The three-parameter delete below is
                    // otherwise the same request.
                    conn.setRequestProperty("syscode", sysCode);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    OutputStream dataout = conn.getOutputStream();
                    dataout.write(jsonObject.toString().getBytes());
                    dataout.close();
                    InputStream data = conn.getInputStream();
                    String result = IOUtils.readStreamAsString(data,
                            "utf-8");
                    OSSLog.logDebug("ContentValues", result);
                    JSONObject json = new JSONObject(result);
                    parseResultJSON(json, ossFileCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ossFileCallback.onFailed(-1, "网络异常");
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }


    /**
     * 文件删除接口
     */
    public void delete(HashMap map, String token,
                       OssFileCallback ossFileCallback) {
        JSONObject jsonObject = new JSONObject(map);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = "";
                HttpURLConnection conn = null;
                try {
                    url = OssConstants.getDelete();
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(new URL(url)
                            .openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type",
                            "application/Json; charset=UTF-8");
                    conn.setRequestProperty("x-auth-token", token);
                    conn.setRequestProperty("syscode", OssConstants.sysCode);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    OutputStream dataout = conn.getOutputStream();
                    dataout.write(jsonObject.toString().getBytes());
                    dataout.close();
                    InputStream data = conn.getInputStream();
                    String result = IOUtils.readStreamAsString(data,
                            "utf-8");
                    OSSLog.logDebug("ContentValues", result);
                    JSONObject json = new JSONObject(result);
                    parseResultJSON(json, ossFileCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ossFileCallback.onFailed(-1, "网络异常");
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }

    /**
     * 文件删除接口，传递多个 fileids
     */
    public void multipleFileDelete(HashMap map, String token,
                                   OssFileCallback ossFileCallback) {
        // Identical request to the three-parameter delete, sent to the same endpoint; only the map
        // the caller passes decides what is deleted.
        JSONObject jsonObject = new JSONObject(map);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String url = "";
                HttpURLConnection conn = null;
                try {
                    url = OssConstants.getDelete();
                    conn = (HttpURLConnection) QAPMInstrumentation.openConnection(new URL(url)
                            .openConnection());
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type",
                            "application/Json; charset=UTF-8");
                    conn.setRequestProperty("x-auth-token", token);
                    conn.setRequestProperty("syscode", OssConstants.sysCode);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(15000);
                    OutputStream dataout = conn.getOutputStream();
                    dataout.write(jsonObject.toString().getBytes());
                    dataout.close();
                    InputStream data = conn.getInputStream();
                    String result = IOUtils.readStreamAsString(data,
                            "utf-8");
                    OSSLog.logDebug("ContentValues", result);
                    JSONObject json = new JSONObject(result);
                    parseResultJSON(json, ossFileCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    ossFileCallback.onFailed(-1, "网络异常");
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        };
        AppExecutors.getInstance().diskIO().execute(runnable);
    }

    /**
     * 查询回调
     */
    public static void parseJSON(JSONObject json, OssFileCallback ossFileCallback) {
        try {
            // getInt throws if code is absent or not convertible to an int, which ends in the
            // outer catch as -1 with 服务器异常.
            if (json.getInt("code") == 200) {
                JSONArray lists = json.getJSONArray("data");
                List<OssFile> ossFileList = new ArrayList<>();
                for (int i = 0; i < lists.length(); i++) {
                    JSONObject jsonObject = lists.getJSONObject(i);
                    OssFile ossFile = new OssFile();
                    // fileid and filepath are read without a guard. If either is missing in any
                    // element, the whole reply fails through the outer catch and no partial list
                    // is delivered.
                    ossFile.setFileid(jsonObject.getString("fileid"));
                    // Each optional field has its own try, so a missing key leaves that field at
                    // its default and parsing continues. The default is null for the strings and 0
                    // for filesort.
                    try {
                        ossFile.setId(jsonObject.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        ossFile.setFilename(jsonObject.getString("bucketName"));
                    } catch (Exception e) {
                    }
                    try {
                        ossFile.setSize(jsonObject.getString("size"));
                    } catch (Exception e) {
                    }
                    try {
                        ossFile.setStatus(jsonObject.getString("status"));
                    } catch (Exception e) {
                    }
                    try {
                        ossFile.setFiledate(jsonObject.getString("filedate"));
                    } catch (Exception e) {
                    }
                    try {
                        ossFile.setContenttype(jsonObject.getString("contentType"));
                    } catch (Exception e) {
                    }
                    ossFile.setFilepath(jsonObject.getString("filepath"));
                    try {
                        ossFile.setFilesort(jsonObject.getInt("fileSort"));
                    } catch (Exception e) {
                    }
                    ossFileList.add(ossFile);
                }
                // An empty data array still counts as success and delivers an empty list. If
                // onSuccess itself throws, the outer catch also calls onFailed, so one reply can
                // reach both methods.
                ossFileCallback.onSuccess(ossFileList);
            } else {
                // If message is missing, this throws and is reported as -1 with 服务器异常 instead of
                // the server's code.
                ossFileCallback.onFailed(json.getInt("code"), json.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ossFileCallback.onFailed(-1, "服务器异常");
        }
    }


    /**
     * 文件排序 / 文件删除回调
     */
    public static void parseResultJSON(JSONObject json, OssFileCallback ossFileCallback) {
        try {
            int code = json.getInt("code");
            if (code == 200) {
                String msg = "";
                // data must be present or the outer catch reports -1. Its value is passed on as
                // text together with the code, which here is always 200.
                msg = json.getString("data");
                ossFileCallback.onSuccess(code, msg);
            } else {
                ossFileCallback.onFailed(json.getInt("code"), json.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ossFileCallback.onFailed(-1, "服务器异常");
        }
    }
}
