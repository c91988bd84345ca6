/*
 * Assembles the flat string map sent with each report. Static fields hold process-wide values: OS
 * name, version and model are set at class load. App id, app name and terminal type are filled
 * lazily on first use and shared by all instances. Each instance pairs a context with a callback.
 * getLogPublicParams pulls per-report values from that callback, stamps the current time, network
 * state and device UUID, and merges everything into one new map.
 */
package com.alivc.live.event.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.alivc.live.AliLiveEngine;
import com.alivc.live.utils.APKVersionCodeUtils;
import com.alivc.live.utils.DeviceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class LogParams {

    //SDKEngine
    public static String livesdkv = AliLiveEngine.getSdkVersion();

    public static String app_id = null;
    public static String app_n = null;
    public static String osn = "Android";
    public static String osv = Build.VERSION.RELEASE;
    public static String den = Build.MODEL;

    public static String tt = null;

    //public
    public String lv = "1.0.0";
    public String duuid;//deviceid
    public String tm;
    public String time;
    public String zone;
    public String acs;
    public String sesid;//sessionid
    public String pushid;
    public String pushurl;
    public boolean isPush;
    public String envir = "RELEASE";
    public String openbeauty;

    public String module;
    public String topic;

    public String extra;

    private OnParamGetCallback mOnParamGetCallback = null;
    private Context mContext;

    /**
     * Neither argument is checked. getLogPublicParams calls the callback directly, so the callback
     * must be non-null by then.
     */
    public LogParams(Context context, OnParamGetCallback callback) {
        mContext = context;
        mOnParamGetCallback = callback;
    }

    /**
     * Merge order decides which value wins for a duplicate key: topic params first, then extra
     * params, then the common fields. For example, a topic param named tm is replaced by the
     * current timestamp. Values may be null, such as topic from the base callback or app_id when
     * lookup fails; LogSender encodes those as empty.
     */
    public Map<String, String> getLogPublicParams() {
        initStaticParam();

        acs = DeviceUtil.getNetWorkStatus(mContext);
        duuid = AliLiveInfoUtils.getDeviceUUID();
        // One timestamp feeds both tm, which is epoch milliseconds as text, and time, which is the
        // same instant formatted in the default time zone.
        long now = System.currentTimeMillis();
        tm = "" + now;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = new Date(now);
        time = format.format(date);
        TimeZone timeZone = TimeZone.getDefault();
        // Short name of the default zone in its daylight form, selected by the first argument
        // being true.
        zone = timeZone.getDisplayName(true, TimeZone.SHORT);

        sesid = mOnParamGetCallback.getSessionId();
        pushurl = mOnParamGetCallback.getPushUrl();
        pushid = mOnParamGetCallback.getPushId();
        isPush = mOnParamGetCallback.isPush();
        openbeauty = mOnParamGetCallback.beautyOpen();

        module = mOnParamGetCallback.getModule();
        topic = mOnParamGetCallback.getTopic();

        Map<String, String> topicParam = mOnParamGetCallback.getTopicParam();
        Map<String, String> extraParam = mOnParamGetCallback.getExtraParam();

        Map<String, String> finalParam = new HashMap<>();

        if (topicParam != null) {
            finalParam.putAll(topicParam);
        }

        if (extraParam != null) {
            finalParam.putAll(extraParam);
        }

        finalParam.put("lv", lv);
        finalParam.put("livesdkv", livesdkv);//livesdk version
        finalParam.put("app_id", app_id);
        finalParam.put("app_n", app_n);

        finalParam.put("duuid", duuid);
        finalParam.put("tm", tm);
        finalParam.put("time", time);
        finalParam.put("zone", zone);
        finalParam.put("osn", osn);
        finalParam.put("osv", osv);
        finalParam.put("den", den);

        finalParam.put("tt", tt);
        finalParam.put("acs", acs);

        finalParam.put("sesid", sesid);
        finalParam.put("pushurl", pushurl);
        finalParam.put("pushid", pushid);
        finalParam.put("isPush", isPush ? "true" : "false");

        finalParam.put("envir", envir);
        finalParam.put("openbeauty", openbeauty);

        finalParam.put("module", module);
        finalParam.put("topic", topic);

        return finalParam;
    }

    /**
     * Each value is looked up only while it is empty, so a failed or empty lookup is retried on
     * the next report. tt uses the same large-screen test as getTerminalType, but with this
     * instance's context.
     */
    private void initStaticParam() {
        if (TextUtils.isEmpty(app_id)) {
            app_id = APKVersionCodeUtils.getPackageName(mContext);
        }

        if (TextUtils.isEmpty(app_n)) {
            app_n = APKVersionCodeUtils.getAppName(mContext);
        }

        if (TextUtils.isEmpty(tt)) {
            tt = "phone";

            try {
                boolean isTablet = (mContext != null
                        && (mContext.getResources() != null)
                        && (mContext.getResources().getConfiguration() != null)
                        && ((mContext.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE));
                if (isTablet) {
                    tt = "pad";
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * The reporter implements this callback. Every method is called once per getLogPublicParams
     * call, on the thread that makes that call.
     */
    public interface OnParamGetCallback {
        String getPushUrl();

        String getSessionId();

        String getPushId();

        boolean isPush();

        String beautyOpen();

        String getModule();

        String getTopic();

        Map<String, String> getTopicParam();

        Map<String, String> getExtraParam();
    }
}
