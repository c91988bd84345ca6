/*
 * Sends report maps as HTTP GET requests, with every entry URL-encoded into the query string of a
 * fixed track endpoint. Failed URLs are kept in a static map from URL to retry count. Each later
 * successful send replays them with cache=true appended. The class lock guards only that map;
 * network calls happen outside it, so concurrent senders each work on a separate snapshot.
 */
package com.alivc.live.event.core;

import android.text.TextUtils;

import com.alivc.live.utils.HttpClientHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.webrtc.utils.AlivcLog;

public class LogSender {
    private static final String TAG = "LogSender";

    private static String logPushUrl = "https://videocloud.cn-hangzhou.log.aliyuncs.com/logstores/";
    private static String trackVersion = "/track?APIVersion=0.6.0";

    private static Map<String, Integer> failSendLogUrls = new HashMap<>();

    /**
     * Takes and clears the failure map before sending, so no other call retries the same URLs at
     * the same time. If the new send fails, the snapshot goes back unchanged and the new URL joins
     * at count 0; nothing is retried until a send succeeds. After a success, each cached URL is
     * retried once. A URL that fails its first retry is stored with count 1. One that fails its
     * second retry reaches 2 and is dropped with a warning.
     */
    public static void sendActually(String logStore, Map<String, String> eventParam) {
        Class<LogSender> lock = LogSender.class;

        String logBaseUrl = logPushUrl + logStore + trackVersion;
        String logFinalUrl = formatFinalUrl(logBaseUrl, eventParam);
        Map<String, Integer> tmpFailUrls = new HashMap<>();
        synchronized (lock) {
            tmpFailUrls.putAll(failSendLogUrls);
            failSendLogUrls.clear();
        }

        boolean success = sendLogRequest(logFinalUrl);
        if (!success) {
            synchronized (lock) {
                failSendLogUrls.putAll(tmpFailUrls);
                failSendLogUrls.put(logFinalUrl, 0);
            }
        } else {
            if (tmpFailUrls.isEmpty()) {
                return;
            }

            String url;
            int count;
            Set<String> urls = tmpFailUrls.keySet();
            for (String u : urls) {
                // The marker is added only to the retry request; the map keeps the original URL as
                // its key.
                url = u + "&cache=true";
                success = sendLogRequest(url);
                if (!success) {
                    count = 0;
                    if (tmpFailUrls.containsKey(u)) {
                        count = tmpFailUrls.get(u);
                    }

                    if (++count < 2) {//2次机会
                        synchronized (lock) {
                            failSendLogUrls.put(u, count);
                        }
                    } else {
                        AlivcLog.w(TAG, "lost log : " + u);
                    }
                }
            }
        }
    }

    /**
     * Any exception, including one thrown while building the client, counts as a failure.
     */
    private static boolean sendLogRequest(String url) {
        boolean sucess = false;

        try {
            HttpClientHelper client = new HttpClientHelper(url, null);
            sucess = client.doGet();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sucess;
    }

    private static String formatFinalUrl(String logBaseUrl,
            Map<String, String> alivcEventPublicParam) {
        StringBuilder finalUrl = new StringBuilder(logBaseUrl);
        String paramUrl = formatParams(alivcEventPublicParam);
        finalUrl.append(paramUrl);

        return finalUrl.toString();
    }

    /**
     * Every pair starts with & because the base URL already carries a query string. Null or empty
     * values become empty strings, e.g. a null topic gives &topic=. The one-argument
     * URLEncoder.encode uses the platform default charset.
     */
    private static String formatParams(Map<String, String> allParams) {
        if (allParams == null || allParams.size() <= 0) {
            return "";
        }

        String key;
        String keyEncoded;
        String value;
        String valueEncoded;
        StringBuilder argsStr = new StringBuilder();
        Set<Map.Entry<String, String>> allParamEntry = allParams.entrySet();

        for (Map.Entry<String, String> entry : allParamEntry) {
            key = entry.getKey();
            keyEncoded = URLEncoder.encode(key);

            value = entry.getValue();
            if (TextUtils.isEmpty(value)) {
                value = "";
            }

            valueEncoded = URLEncoder.encode(value);

            argsStr.append("&").append(keyEncoded).append("=").append(valueEncoded);
        }

        return argsStr.toString();
    }
}
