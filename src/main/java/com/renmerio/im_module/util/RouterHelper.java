/*
 * Turns an IM message's router bean into a navigation. It first builds a parameter map from the
 * bean's own params, the message's JSON ext content and the IM identifiers. It then picks a
 * destination by router code, then by client type (0, 1, 2 or other), then by the bean's dif
 * class. A destination is an ARouter page given a typed Bundle or a JSON string, a Flutter
 * container, a web page whose URL carries the map as an encoded query, a custom-click callback, or
 * a toast. handleRouterToDetail opens a fixed wap detail page, and encodeParam URL-encodes each
 * query value in the wap branches.
 */
package com.renmerio.im_module.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im_module.api.BaseUrl;
import com.renmerio.lib_common.CpsConstant;
import com.altenex.chipsimsdk.ChipsIMData;
import com.altenex.chipsimsdk.bean.RouterBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RouterHelper {

    public static final String CLIENT_TYPE_FLUTTER = "flutter"; // 模块参数flutter
    public static final String CLIENT_TYPE_WAP = "wap"; // 模块参数wap
    public static final String CLIENT_TYPE_TIPS = "tips"; // 模块参数提示语
    public static final String CLIENT_TYPE_CUSTOM = "custom"; // 模块参数自定义
    private static final String BASE_PATH = "/common/android/";
    /**
     * Resolves to /common/android/SingleWeb; client type 0 wap pages and handleRouterToDetail open
     * this path.
     */
    public static final String PATH_SINGLE_WEB = BASE_PATH + "SingleWeb";

    /**
     * 按客户端类型处理路由跳转
     * @param clientType 客户端类型
     * @param imrouterBean 对应跳转模块数据DATA
     * @param message 消息数据
     * @param imuserId 用户Id
     */
    public static void handleRouter(int clientType,RouterBean imrouterBean, IMMessage message,String imuserId) {
        // A null bean does nothing.
        if (imrouterBean != null) {
            String extConent = "";
            // Without dif params the route is opened bare at the final else, and message and
            // imuserId are ignored.
            if (imrouterBean.getImrouterDifParams() != null) {
                Gson gson = new Gson();
                // All merges and puts below go into the map that the getter returns.
                HashMap<String, Object> difParams = imrouterBean.getImrouterDifParams();
                if (message != null) {
                    extConent = message.getExtContent();
                    if (extConent != null && !TextUtils.isEmpty(extConent)) {
                        // The ext string is parsed with fastjson, written out again by Gson with
                        // longs as strings, then read back as a map. For example,
                        // {"id":12345678901234} keeps id as the string "12345678901234" instead of
                        // becoming 1.2345678901234E13. Integer values such as 3 still come back
                        // from Gson as the Double 3.0.
                        JSONObject jsonObject = JSONObject.parseObject(extConent);
                        //防止后台发送ID为long类型的数据，而安卓为string类型，则会自动某一位 转化为 E
                        GsonBuilder gsonBuilder = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING);
                        Gson strExtGson = gsonBuilder.create();
                        String jsonBean = strExtGson.toJson(jsonObject);
                        HashMap<String, Object> jsonToMap = gson.fromJson(jsonBean, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Keys from ext overwrite same-named keys already in difParams.
                        if (jsonToMap != null && !jsonToMap.isEmpty()) {
                            difParams.putAll(jsonToMap);
                        }
                    }
                    // These IM keys are set after the ext merge, so they win over ext keys with
                    // the same names. The token is added here and can later be filtered out of web
                    // URLs.
                    difParams.put("imSessionId", message.getGroupId());
                    difParams.put("imCustomerId", message.getSenderCount());
                    difParams.put("imMessageId", message.getMsgId());
                    difParams.put("imUserId", ChipsIMData.getInstance().getImUserId());
                    String token = ChipsIMSDK.getToken();
                    difParams.put("imToken", token);
                }
                // A non-empty imuserId argument replaces the imUserId just taken from ChipsIMData,
                // even when message is null.
                if (!TextUtils.isEmpty(imuserId)) {
                    difParams.put("imUserId", imuserId);
                }
                // 模块参数是否为统一方法
                if ("IMRouter_Common_LocationPre".equals(imrouterBean.getImrouterCode())) {
                    Bundle bundle = new Bundle();
                    // Entries with an empty key are skipped. Values map to Bundle types as shown,
                    // with BigDecimal sent as a double. Any other value type, such as a nested
                    // map, a list or null, is left out of the Bundle.
                    for (Map.Entry<String, Object> entry : difParams.entrySet()) {
                        if (TextUtils.isEmpty(entry.getKey())) {
                            continue;
                        }
                        if (entry.getValue() instanceof String) {
                            bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                        } else if (entry.getValue() instanceof Integer) {
                            bundle.putInt(entry.getKey(), Integer.parseInt(entry.getValue().toString()));
                        } else if (entry.getValue() instanceof Long) {
                            bundle.putLong(entry.getKey(), Long.parseLong(entry.getValue().toString()));
                        } else if (entry.getValue() instanceof BigDecimal) {
                            bundle.putDouble(entry.getKey(), Double.parseDouble(entry.getValue().toString()));
                        } else if (entry.getValue() instanceof Boolean) {
                            bundle.putBoolean(entry.getKey(), Boolean.parseBoolean(entry.getValue().toString()));
                        } else if (entry.getValue() instanceof Double) {
                            bundle.putDouble(entry.getKey(), (Double) entry.getValue());
                        }
                    }
                    ARouter.getInstance().build(imrouterBean.getImrouterRoute()).with(bundle).navigation();
                } else {
                    // In clientType 2 the dif class chooses between flutter, wap, custom, tips and
                    // a plain native route.
                    if (clientType == 2) {
                        if (CLIENT_TYPE_FLUTTER.equals(imrouterBean.getImrouterDifClass())) {
                            // flutter界面处理
                            HashMap<String, String> flutterParams = new HashMap<>();
                            // The route value is cast to String, so it must be a String or absent;
                            // absent gives a null page.
                            flutterParams.put("page", (String) difParams.get("route"));
                            // pageParams is the whole map as JSON, including the route key itself
                            // and imToken.
                            flutterParams.put("pageParams", new Gson().toJson(difParams));
                            ARouter.getInstance().build(imrouterBean.getImrouterRoute()).withString("route", new Gson().toJson(flutterParams)).navigation();
                        } else if (CLIENT_TYPE_WAP.equals(imrouterBean.getImrouterDifClass())) {
                            String urlWap = imrouterBean.getImrouterRoute();
                            if (!TextUtils.isEmpty(urlWap)) {
                                if (difParams != null && !difParams.isEmpty()) {
                                    StringBuilder stringBuilder = new StringBuilder(urlWap).append(urlWap.contains("?") ? "&" : "?");
                                    for (String key : difParams.keySet()) {
                                        // imToken is appended only when CpsConstant.isAppUrl
                                        // accepts the route; for other URLs the token is left out
                                        // of the query.
                                        if ("imToken".equals(key) && !CpsConstant.isAppUrl(imrouterBean.getImrouterRoute())) {
                                            continue;
                                        }
                                        stringBuilder.append(key);
                                        stringBuilder.append("=");
                                        stringBuilder.append(encodeParam(difParams.get(key)));
                                        stringBuilder.append("&");
                                    }
                                    // Drops the trailing "&". If every key was skipped, for
                                    // example only imToken with a non-app URL, it drops the lone
                                    // "?" instead, giving back the bare route.
                                    urlWap = stringBuilder.substring(0, stringBuilder.length() - 1);
                                }
                                // The web page is opened with a title bar and receives the
                                // finished URL under "url".
                                ARouter.getInstance().build("/cps_planner/common/common_web")
                                        .withBoolean("hasTitle", true)
                                        .withString("url", urlWap)
                                        .navigation();
                            }
                        } else if (CLIENT_TYPE_CUSTOM.equals(imrouterBean.getImrouterDifClass())) {
                            // The raw message, which may be null here, goes to the custom-click
                            // handler; difParams is not used.
                            CpsObserverImp.get().customClick(message);
                        } else if (CLIENT_TYPE_TIPS.equals(imrouterBean.getImrouterDifClass())) {
                            // In tips mode the route field holds the toast text; an empty route
                            // shows a default "not yet available" warning.
                            CpsToastUtils.showWarning(TextUtils.isEmpty(imrouterBean.getImrouterRoute()) ? "此功能暂未开放，敬请期待!" : imrouterBean.getImrouterRoute());
                        } else {
                            // Any other dif class sends the whole map as one JSON string extra
                            // named "params".
                            ARouter.getInstance().build(imrouterBean.getImrouterRoute()).withString("params", new Gson().toJson(difParams)).navigation();
                        }
                    } else {
                        if (clientType == 0) {
                            if (CLIENT_TYPE_FLUTTER.equals(imrouterBean.getImrouterDifClass())) {
                                // flutter界面处理
                                HashMap<String, Object> flutterParams = new HashMap<>();
                                // Client type 0 uses a fixed /flutter/main container and passes
                                // path plus the map as a nested parameter object, serialized into
                                // routerPath.
                                flutterParams.put("path", (String) difParams.get("route"));
                                flutterParams.put("parameter", difParams);
                                ARouter.getInstance().build("/flutter/main").withString("routerPath", gson.toJson(flutterParams)).navigation();
                            } else if (CLIENT_TYPE_WAP.equals(imrouterBean.getImrouterDifClass())) {
                                String urlWap = imrouterBean.getImrouterRoute();
                                if (!TextUtils.isEmpty(urlWap)) {
                                    if (difParams != null && !difParams.isEmpty()) {
                                        StringBuilder stringBuilder = new StringBuilder(urlWap)
                                                .append(urlWap.contains("?") ? "&" : "?");
                                        for (String key : difParams.keySet()) {
                                            if ("imToken".equals(key) && !CpsConstant.isAppUrl(imrouterBean.getImrouterRoute())) {
                                                continue;
                                            }
                                            if ("redirectType" == key) {
                                                // The redirectType value is cast to String before
                                                // encoding, so it must be a String or null.
                                                String redirectTypeValue = (String) difParams.get("redirectType");
                                                stringBuilder.append(key);
                                                stringBuilder.append("=");
                                                stringBuilder.append(encodeParam(redirectTypeValue));
                                                stringBuilder.append("&");
                                                urlWap = urlWap + "&redirectType=" + redirectTypeValue;
                                                continue;
                                            }
                                            stringBuilder.append(key);
                                            stringBuilder.append("=");
                                            stringBuilder.append(encodeParam(difParams.get(key)));
                                            stringBuilder.append("&");
                                        }
                                        // Same trailing-separator trim as in the other wap
                                        // branches.
                                        urlWap = stringBuilder.substring(0, stringBuilder.length() - 1);
                                    }
                                    // Client type 0 opens SingleWeb with the URL under "urlstr"
                                    // and the nav bar hidden.
                                    ARouter.getInstance().build(PATH_SINGLE_WEB)
                                            .withString("urlstr", urlWap)
                                            .withInt("isHideNav", 1)
                                            .navigation();
                                }
                            } else {
                                // Native pages for client type 0 get typed Bundle extras and also
                                // the full map as the JSON "params" string.
                                Bundle bundle = new Bundle();
                                for (Map.Entry<String, Object> entry : difParams.entrySet()) {
                                    if (TextUtils.isEmpty(entry.getKey())) {
                                        continue;
                                    }
                                    if (entry.getValue() instanceof String) {
                                        bundle.putString(entry.getKey(), String.valueOf(entry.getValue()));
                                    } else if (entry.getValue() instanceof Integer) {
                                        bundle.putInt(entry.getKey(), Integer.parseInt(entry.getValue().toString()));
                                    } else if (entry.getValue() instanceof Long) {
                                        bundle.putLong(entry.getKey(), Long.parseLong(entry.getValue().toString()));
                                    } else if (entry.getValue() instanceof BigDecimal) {
                                        bundle.putDouble(entry.getKey(), Double.parseDouble(entry.getValue().toString()));
                                    } else if (entry.getValue() instanceof Boolean) {
                                        bundle.putBoolean(entry.getKey(), Boolean.parseBoolean(entry.getValue().toString()));
                                    } else if (entry.getValue() instanceof Double && "selectedIndex".equals(entry.getKey())) {
                                        Double value = (Double) entry.getValue();
                                        int i = (int) ((double) value);
                                        bundle.putInt("selectedIndex", i);
                                    }
                                }
                                // The raw ext string is added as extContent only when it is
                                // non-empty. It stays empty when message is null or its ext is
                                // missing.
                                if (!TextUtils.isEmpty(extConent)) {
                                    bundle.putString("extContent", extConent);
                                }
                                ARouter.getInstance().build(imrouterBean.getImrouterRoute()).with(bundle).withString("params", new Gson().toJson(difParams)).navigation();
                            }
                        } else if (clientType == 1) {
                            // Client type 1 builds the Flutter route the same way as client type
                            // 2.
                            if (CLIENT_TYPE_FLUTTER.equals(imrouterBean.getImrouterDifClass())) {
                                // flutter界面处理
                                HashMap<String, String> flutterParams = new HashMap<>();
                                flutterParams.put("page", (String) difParams.get("route"));
                                flutterParams.put("pageParams", new Gson().toJson(difParams));
                                ARouter.getInstance().build(imrouterBean.getImrouterRoute()).withString("route", new Gson().toJson(flutterParams)).navigation();
                            } else if (CLIENT_TYPE_WAP.equals(imrouterBean.getImrouterDifClass())) {
                                String urlWap = imrouterBean.getImrouterRoute();
                                if (!TextUtils.isEmpty(urlWap)) {
                                    if (difParams != null && !difParams.isEmpty()) {
                                        StringBuilder stringBuilder = new StringBuilder(urlWap)
                                                .append(urlWap.contains("?") ? "&" : "?");
                                        for (String key : difParams.keySet()) {
                                            if ("imToken".equals(key) && !CpsConstant.isAppUrl(imrouterBean.getImrouterRoute())) {
                                                continue;
                                            }
                                            stringBuilder.append(key);
                                            stringBuilder.append("=");
                                            stringBuilder.append(encodeParam(difParams.get(key)));
                                            stringBuilder.append("&");
                                        }
                                        urlWap = stringBuilder.substring(0, stringBuilder.length() - 1);
                                    }
                                    // Client type 1 opens WebViewActivity with the native bar
                                    // hidden, the network flag set and the URL under "path".
                                    ARouter.getInstance().build("/web/WebViewActivity")
                                            .withBoolean("isShowNativeBar",false)
                                            .withBoolean("isNetwork",true)
                                            .withString("path", urlWap)
                                            .navigation();
                                }
                            } else {
                                ARouter.getInstance().build(imrouterBean.getImrouterRoute()).withString("params", new Gson().toJson(difParams)).navigation();
                            }
                        } else {
                            // Any client type other than 0, 1 or 2 skips the dif class and sends
                            // only the JSON "params" extra.
                            ARouter.getInstance().build(imrouterBean.getImrouterRoute()).withString("params", new Gson().toJson(difParams)).navigation();
                        }
                    }
                }
            } else {
                ARouter.getInstance().build(imrouterBean.getImrouterRoute()).navigation();
            }
        }
    }

    /**
     * Builds the wap detail URL by appending custId as-is, without encoding. For example, custId
     * "42" gives base + "/planner/detail?mchUserId=42", opened with an empty title and both back
     * button and nav hidden.
     */
    public static void handleRouterToDetail(String custId) {
        String url = BaseUrl.getWapBaseUrl() + "/planner/detail?mchUserId=" + custId;
        ARouter.getInstance().build(PATH_SINGLE_WEB)
                .withString("urlstr", url)
                .withString("title", "")
                .withInt("isHideBack", 1)
                .withInt("isHideNav", 1)
                .navigation();
    }

    /**
     * Encodes String.valueOf(value) as UTF-8 form data, so null becomes "null" and spaces become
     * "+". The unencoded fallback only runs if UTF-8 is reported unsupported, which every Java
     * platform is required to support.
     */
    private static String encodeParam(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
