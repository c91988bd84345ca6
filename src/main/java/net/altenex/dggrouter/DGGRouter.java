/*
 * Keeps a table of Android route remappings fetched from a signed POST endpoint and cached in
 * MMKV, and uses it to turn an old route path into an ARouter Postcard for its replacement. init
 * stores the host, system code and secret, decides which updateTime to send, and hands the request
 * body to getRouter. getRouter signs the JSON body, posts it inside a Runnable given to
 * ThreadUtils.runOnSubThread, saves returned entries through saveRouter and reports the outcome to
 * initializeConsumer on the UI thread. build reads only the MMKV cache, so lookups use whatever
 * the last successful fetch saved.
 */
package net.altenex.dggrouter;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Consumer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.tencent.qapmsdk.impl.instrumentation.QAPMInstrumentation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class DGGRouter {
    /**
     * Built lazily by getInstance; volatile so the double-checked lock there does not publish a
     * partly constructed object.
     */
    private static volatile DGGRouter instance = null;

    private String hostname = "";
    private String secret;
    private String sysCode = "";
    private static final String VERSION_NAME = "versionName";
    private static final String VERSION_NAME_DEFAULT = "1.0.0";
    private static final String ROUTER_SECRET = "secret";
    private static final String ROUTER_TIME = "router_time";

    /**
     * Written from the request Runnable and read by isInitialize and
     * DGGRouterProvider.getDGGRouter, hence volatile; true only after the latest request returned
     * code 200.
     */
    private volatile boolean initialize = false;
    volatile Consumer<Boolean> initializeConsumer;

    private boolean openLog = true;
    /**
     * When true, init clears the stored updateTime and skips the secret and version checks, so the
     * stored secret and version are left as they were.
     */
    private boolean forceRefresh = false;

    public void setInitializeConsumer(Consumer<Boolean> initializeConsumer) {
        this.initializeConsumer = initializeConsumer;
    }

    public boolean isInitialize() {
        return initialize;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setOpenLog(boolean openLog) {
        this.openLog = openLog;
    }

    public static DGGRouter getInstance() {
        if (null == instance) {
            synchronized (DGGRouter.class) {
                if (null == instance) {
                    instance = new DGGRouter();
                }
            }
        }
        return instance;
    }


    /**
     * versionName must be non-null because it is split directly; setForceRefresh, setOpenLog and
     * setInitializeConsumer should come first since init and the request read those fields.
     */
    public void init(final String hostname, final String sysCode, final String secret, final String versionName) {

        // Removes one trailing slash so hostname plus the path starting with "/" does not give a
        // double slash, e.g. "h/" becomes "h".
        if (hostname != null && hostname.endsWith("/")) {
            this.hostname = hostname.substring(0, hostname.length() - 1);
        } else {
            this.hostname = hostname;
        }
        this.secret = secret;
        this.sysCode = sysCode;
        final HashMap<String, Object> hashMap = new HashMap<String, Object>(4);
        String[] versionArray = versionName.split("[.]");
        if (versionArray != null && versionArray.length > 3) {
            hashMap.put("enableVersion", versionArray[0] + "." + versionArray[1] + "." + versionArray[2]);
        } else {
            hashMap.put("enableVersion", versionName);
        }
        hashMap.put("appCode", sysCode);
        hashMap.put("status", 1);

        // This is the updatetime of the last entry stored by saveRouter; the branches below reset
        // it to "" both in MMKV and in this request when forceRefresh is set or the secret or
        // version differs from the stored one.
        String updateTime = MMKV.defaultMMKV().decodeString(ROUTER_TIME);
        if (forceRefresh) {
            MMKV.defaultMMKV().encode(ROUTER_TIME, "");
            updateTime = "";
        } else {
            String str_1 = MMKV.defaultMMKV().decodeString(ROUTER_SECRET);
            // The new secret is stored here, so a later launch with the same secret keeps the
            // stored time.
            if (!TextUtils.equals(str_1, secret)) {
                MMKV.defaultMMKV().encode(ROUTER_SECRET, secret);
                MMKV.defaultMMKV().encode(ROUTER_TIME, "");
                updateTime = "";
            }

            // A missing stored version reads as "1.0.0", so a first launch with version 1.0.0 does
            // not reset the time here.
            String str_2 = MMKV.defaultMMKV().decodeString(VERSION_NAME, VERSION_NAME_DEFAULT);
            if (!TextUtils.equals(str_2, versionName)) {
                MMKV.defaultMMKV().encode(VERSION_NAME, versionName);
                MMKV.defaultMMKV().encode(ROUTER_TIME, "");
                updateTime = "";
            }
        }
        hashMap.put("updateTime", updateTime);
        getRouter(hashMap);
    }


    /**
     * The first cached entry whose androidoldroute equals router and whose status is 1 wins, and
     * its androidnewroute is built instead. Cached strings of five characters or fewer, such as
     * "[]", are not parsed. A parse error or an entry with a null androidoldroute lands in the
     * catch, and the route is then built unchanged; if that build throws too, "/route/route" is
     * returned.
     */
    public Postcard build(String router) {
        try {
            String jsonStr = MMKV.defaultMMKV().decodeString("router_router");
            if (openLog) {
                Log.d("DGGRouterData", "data" + jsonStr);
            }
            List<Data> data = new ArrayList<>();
            if (jsonStr != null && jsonStr.length() > 5) {
                data = JSON.parseObject(jsonStr, new TypeReference<ArrayList<Data>>() {
                });
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).androidoldroute.equals(router) && data.get(i).status == 1) {
                    return ARouter.getInstance().build(data.get(i).androidnewroute);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            return ARouter.getInstance().build(router);
        } catch (Exception e) {
            e.printStackTrace();
            return ARouter.getInstance().build("/route/route");
        }
    }


    /**
     * Both the success path and the exception path end by handing the result to initializeConsumer
     * through ThreadUtils.runOnUiThread; the connection is disconnected in finally either way.
     */
    private void getRouter(final HashMap<String, Object> hashMap) {
        final JSONObject jsonObj = new JSONObject(hashMap);
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                try {
                    String path = "/crm-middle-app/api/crisps-crm/service/nk/app/route/v2/list.do";
                    String url = hostname + path;
                    URL SendUrl = new URL(url);
                    httpURLConnection = (HttpURLConnection) QAPMInstrumentation.openConnection(SendUrl.openConnection());
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Accept", "application/json;");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8;");
                    // The same time and nonce go into the headers and into createSign2, so the
                    // sent sign and headers match; a fresh UUID gives each request its own nonce.
                    final long time = System.currentTimeMillis();
                    String nonce = UUID.randomUUID().toString();

                    httpURLConnection.setRequestProperty("time", String.valueOf(time));
                    httpURLConnection.setRequestProperty("nonce", nonce);
                    httpURLConnection.setRequestProperty("sysCode", sysCode);
                    // The sign covers jsonObj.toString(), the same text written to the body below;
                    // changing one without the other makes them disagree.
                    httpURLConnection.setRequestProperty("sign", DggGatewaySignHelper.createSign2(jsonObj.toString(), sysCode, secret, time, nonce));
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setConnectTimeout(15 * 1000);
                    httpURLConnection.setReadTimeout(15 * 1000);
                    OutputStream os = httpURLConnection.getOutputStream();
                    os.write(jsonObj.toString().getBytes());
                    os.close();
                    InputStream is = httpURLConnection.getInputStream();

                    String string = IOUtils.toString(is, "utf-8");
                    is.close();

                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.getInt("code");
                    // Only code 200 with a non-empty data list replaces the cache; an empty list
                    // keeps the old cache yet still sets initialize to true.
                    if (code == 200) {
                        Router router = JSON.parseObject(string, Router.class);
                        if (router != null && router.getData() != null && router.getData().size() > 0) {
                            saveRouter(router.getData());
                        }
                    }
                    if (openLog) {
                        Log.d("url", "url=" + url);
                        Log.d("DGGRouterData", "data" + string);
                        Log.d("DGGRouterData", "datajsonObj" + jsonObj);
                        // Recomputed with the same time and nonce, so it logs the same sign that
                        // was sent.
                        Log.d("DGGRouterData", "Sign" + DggGatewaySignHelper.createSign2(jsonObj.toString(), sysCode, secret, time, nonce));
                    }
                    initialize = code == 200;
                    // The UI Runnable reads the initialize field, so the consumer sees the value
                    // set just above.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (initializeConsumer != null) {
                                initializeConsumer.accept(initialize);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    initialize = false;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (initializeConsumer != null) {
                                initializeConsumer.accept(false);
                            }
                        }
                    });
                } finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        });
    }


    /**
     * The caller ensures the list is non-empty. The last entry's updatetime becomes the updateTime
     * that the next init sends, and the whole list overwrites the cache under "router_router", the
     * key build reads.
     */
    private void saveRouter(List<Data> data) {
        MMKV.defaultMMKV().encode(ROUTER_TIME, data.get(data.size() - 1).updatetime);
        String s = JSON.toJSONString(data);
        MMKV.defaultMMKV().encode("router_router", s);
    }

}
