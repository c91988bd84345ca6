/*
 * Builds JSON route strings and turns them, or plain URLs, into navigation to native pages, web
 * pages, Flutter pages or mini-programs. The main path is navigation(), which parses a JSON route
 * string. It launches a mini-program through navApplets when the parameter object carries isH5 or
 * appletsId, and otherwise hands off to nvToPath. nvToPath either routes to Flutter through
 * nvToFlutter or copies the parameters into a Bundle for a native DGGRouter route. Several entry
 * points check CpsUserHelper.isLogin() first. When the user is not logged in, they open the login
 * provider and repeat the same navigation in its callback. The class keeps no mutable state;
 * everything is static.
 */
package com.renmerio.lib_common.routerbase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.basemodule.utils.GsonUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.HotKey;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.MpaasIDhelper;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.service.ChipsProviderFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DGGUtils;
import net.altenex.dggutil.LogUtils;

public class ARouterManager {

    /**
     * Top-level keys of the route JSON that navigation reads: the parameter object and the native
     * target path.
     */
    public static final String ANDROID_PARAMS = "parameter";
    public static final String ANDROID_ROUTE = "path";

    /**
     * Link type codes compared in navigationUrlBanner. Only 1, 2 and 3 are acted on there, so a
     * link of type 0 does nothing.
     */
    public static final int linkTypeDefault = 0;//默认
    public static final int linkTypeRouter = 1;//路由
    public static final int linkTypeWeb = 2;//网页
    public static final int linkTypeImage = 3;//特殊的需要显示标题的网页

    /**
     * 小程序拉起A/B/C
     *
     * @param appLetId   小程序ID
     * @param page       小程序页面
     * @param isNeedSign 是否需要登录
     * @return 拼接好的路由字符串
     */
    public static String getMpaasRouter(String appLetId, String page, boolean isNeedSign) {
        // Example result:
        // {"path":"/common/android/SingleWeb","parameter":{"isHideNav":0,"appletsId":id,"page":p},"isLogin":"1","version":"1.0.0"}.
        // Passed to navigation, the appletsId key makes it launch the mini-program instead of
        // opening the web page.
        JSONObject paramObj = new JSONObject();
        paramObj.put("isHideNav", 0);//隐藏顶部导航栏
        paramObj.put("appletsId", appLetId);
        JSONObject routerObj = new JSONObject();
        routerObj.put("path", "/common/android/SingleWeb");
        // page is left out when empty, so navigation falls back to its "" default.
        if (!TextUtils.isEmpty(page)) {
            paramObj.put("page", page);
        }
        routerObj.put("parameter", paramObj);
        // isLogin is stored as the string "1" or "0" because navigation casts it to String and
        // compares it with "1".
        routerObj.put("isLogin", isNeedSign ? "1" : "0");
        routerObj.put("version", "1.0.0");
        return routerObj.toJSONString();
    }

    /**
     * 拼接H5的路由对象
     *
     * @param h5Url      H5的URL
     * @param isHideNav  1：隐藏顶部导航栏，0：显示顶部导航栏。
     * @param isNeedSign 是否需要登录
     * @return 路由的jsonObject
     */
    public static String getH5Router(String h5Url, int isHideNav, boolean isNeedSign) {
        // The parameter object has no appletsId or isH5, so navigation sends this route to
        // nvToPath. There putHamp copies urlstr (String) and isHideNav (Integer) into the Bundle
        // for the SingleWeb page.
        JSONObject paramObj = new JSONObject();
        paramObj.put("urlstr", h5Url);
        paramObj.put("isHideNav", isHideNav);//隐藏顶部导航栏

        JSONObject routerObj = new JSONObject();
        routerObj.put("path", "/common/android/SingleWeb");
        routerObj.put("parameter", paramObj);
        routerObj.put("isLogin", isNeedSign ? "1" : "0");
        routerObj.put("version", "1.0.0");
        return routerObj.toJSONString();
    }


    /**
     * @param webLinkUrl 链接地址
     * @param urlType    链接类型 system_webview 跳转系统浏览器，其他按路由跳转
     */
    public static void navigationUrlOrSystemWebView(String webLinkUrl, String urlType) {
        // Only the exact type "system_webview" opens an ACTION_VIEW intent in an external app,
        // started from the top activity with NEW_TASK. Any other type, including null, treats
        // webLinkUrl as a route JSON string. webLinkUrl must be non-null here because it is
        // trimmed.
        if (TextUtils.equals(urlType, "system_webview")) {
            Uri uri = Uri.parse(webLinkUrl.trim());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.getTopActivity().startActivity(intent);
        } else {
            navigation(webLinkUrl);
        }
    }


    /**
     * 处理链接
     *
     * @param linkType 链接类型
     * @param link     链接
     * @param title    标题
     */
    public static void navigationUrlBanner(int linkType, String link, String title) {
        // An empty link or the placeholder "1" is ignored.
        if (TextUtils.isEmpty(link) ||
                TextUtils.equals(link, "1")) {
            return;
        }
        //路由
        if (linkType == linkTypeRouter) {
            navigation(link);
        }
        //需要弹出标题的网页 link为网页地址，title为模块标题
        if (linkType == linkTypeImage && link.contains("http")) {
            nvToWeb(link, title);
        }

        //网页
        if (linkType == linkTypeWeb && link.contains("http")) {
            nvToWeb(link);
        }
    }

    /**
     * Parse failures are only logged; no fallback page is opened.
     */
    public static void navigation(String androidJsonStr) {
        navigation(androidJsonStr, false);
    }

    public static void navigation(String androidJsonStr, boolean isBlankPageToMain) {
        // Strips every backslash so escaped input such as {\"path\":\"/a\"} parses. This also
        // removes backslashes inside values.
        androidJsonStr = androidJsonStr.replace("\\", "");
        try {
            // Any parse or cast failure in this block lands in the catch below.
            HashMap map = JSON.parseObject(androidJsonStr, new TypeReference<HashMap>() {
            });
            // The app-set provider can veto the whole navigation by returning true.
            if (ChipsProviderFactory.getAppSet().isInterceptorUrlNavigation(map)) {
                //是否拦截，不执行跳转
                return;
            }

            String page = "";
            String isLogin = null;
            String route = null;
            if (map != null && map.containsKey(ANDROID_PARAMS)) {
                // The parameter value must be a JSON object; a string value makes this cast throw
                // and ends in the catch.
                Map paramMap = (Map) map.get(ANDROID_PARAMS);
                if (paramMap != null) {
                    if (paramMap.containsKey("page")) {
                        page = String.valueOf(paramMap.get("page"));
                    }

                    if (map.containsKey("isLogin")) {
                        // isLogin must be a JSON string; a numeric value makes the cast throw.
                        isLogin = (String) map.get("isLogin");
                    }

                    //如果是H5的单页面处理
                    if (paramMap.containsKey("isH5")) {
                        String appletId = (String) paramMap.get("isH5");
                        navApplets(appletId, "1".equals(isLogin), paramMap, page);
                        return;
                    }
                    //小程序逻辑处理
                    if (paramMap.containsKey("appletsId")) {
                        String appletId = (String) paramMap.get("appletsId");
                        navApplets(appletId, "1".equals(isLogin), paramMap, page);
                        return;
                    }
                }
            }
            //如果是原生的单页面处理
            if (map != null && map.containsKey(ANDROID_ROUTE)) {
                // route can remain null here; nvToPath then returns without navigating.
                route = (String) map.get(ANDROID_ROUTE);
            }

            String version = "1.0.0";
            // Without a parameter key nothing is opened. For example, {"path":"/a/b"} alone is
            // parsed and then dropped.
            if (map != null && map.containsKey(ANDROID_PARAMS)) {
                // String.valueOf of the parsed JSONObject yields its JSON text, which nvToPath
                // parses again.
                String androidParams = String.valueOf(map.get(ANDROID_PARAMS));
                if (map.containsKey("isLogin")) {
                    isLogin = (String) map.get("isLogin");
                } else {
                    // A missing isLogin defaults to "0", so the route opens without a login check.
                    isLogin = "0";
                }

                if (map.containsKey("version")) {
                    version = (String) map.get("version");
                }

                nvToPath(route, isLogin, version, androidParams);
            }

        } catch (Exception e) {
            LogUtils.d("====>参数解析错误");
            // When the caller asks for it, a failed parse opens the main page with
            // isStartPageOpen=false so the user is not left on a blank screen.
            if (isBlankPageToMain) {
                DGGRouter.getInstance().build("/main/android/main").withBoolean("isStartPageOpen", false).navigation();
            }
        }
    }


    /**
     * 拉起单页/服务通页面
     *
     * @param appId      小程序ID
     * @param isNeedSign 是否需要登录
     */
    public static void navApplets(final String appId, boolean isNeedSign) {
        // Short form with no extra parameters and no start page.
        navApplets(appId, isNeedSign, new HashMap<String, Object>(), "");
    }

    public static void navApplets(final String appId, boolean isNeedSign, Map<String, Object> paramMap, String page) {
        Log.i("RouterNav", "needLogin===="+isNeedSign+"  hasLogin==="+CpsUserHelper.isLogin()+" map=="+paramMap +"  page=="+page);
        //需要登录且未登录时，先去登录，登录成功后再拉起
        if (isNeedSign && !CpsUserHelper.isLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(),
                    entity -> ChipsProviderFactory.getMpaasProvider().startApp(appId, paramMap, page));
        } else {
            ChipsProviderFactory.getMpaasProvider().startApp(appId, paramMap, page);
        }
    }

    /**
     * Copies entries into the Bundle by runtime type. String, Integer, Long and Boolean keep their
     * type, and BigDecimal becomes a double (3.5 → putDouble 3.5). Any other value type, such as a
     * nested object or array, and any empty key is skipped. A null map does nothing; bundle must
     * be non-null.
     */
    public static void putHamp(HashMap<String, Object> hashMap, Bundle bundle) {
        if (hashMap == null) return;
        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) continue;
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
            }
        }
    }

    /**
     * app原生路由跳转
     *
     * @param route     路由地址
     * @param isLogin   是否需要登录
     * @param version   版本
     * @param parameter 参数
     */
    public static void nvToPath(String route, String isLogin, String version, String parameter) {
        // An empty route or the placeholder "1" is ignored.
        if (TextUtils.isEmpty(route) || TextUtils.equals("1", route)) {
            return;
        }
        HashMap<String, Object> parameterMap = JSON.parseObject(parameter, new TypeReference<HashMap>() {
        });
        Bundle bundle = new Bundle();
        // The raw parameter JSON is kept whole under "parameter", next to the individual fields
        // that putHamp adds.
        bundle.putString("parameter", parameter);
        bundle.putString("isLogin", isLogin);
        bundle.putString("version", version);

        //对于flutter的集中额外参数处理
        if (parameterMap.containsKey("routerPath")) {
            String flutterPath = (String) parameterMap.get("routerPath");
            if (parameterMap.containsKey("parameter")) {
                // The nested parameter must be a JSON object. It is serialized and parsed again
                // into a plain HashMap before being wrapped as {path, parameter}.
                com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) parameterMap.get("parameter");
                HashMap<String, Object> flutterInfoMap = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<HashMap>() {
                });
                HashMap<String, Object> mMap = new HashMap<>();
                mMap.put("path", flutterPath);
                mMap.put("parameter", flutterInfoMap);
                nvToFlutter(mMap);
            } else {
                // Without nested parameters, the Flutter path is opened with an empty argument
                // string.
                nvToFlutter(flutterPath, "");
            }
        } else {
            putHamp(parameterMap, bundle);
            // After login, the route is rebuilt through the provider's router; without gating, the
            // shared DGGRouter instance is used.
            if ("1".equals(isLogin) && !CpsUserHelper.isLogin()) {
                ChipsProviderFactory.getLoginProvider().navigation2Login(ActivityUtils.getTopActivity(),
                        entity -> ChipsProviderFactory.getDGGRouter().build(route).with(bundle).navigation());
            } else {
                DGGRouter.getInstance().build(route).with(bundle).navigation();
            }
        }
    }

    /**
     * Wraps the path and arguments as {"path": path, "parameter": arguments}, the shape that
     * nvToFlutter(HashMap) reads.
     */
    public static void nvToFlutter(String path, String arguments) {
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("path", path);
        hashMap.put("parameter", arguments);
        nvToFlutter(hashMap);
    }

    public static void nvToFlutter(String path, HashMap<String, Object> arguments) {
        HashMap<String, Object> hashMap = new HashMap<>(2);
        hashMap.put("path", path);
        hashMap.put("parameter", arguments);
        nvToFlutter(hashMap);
    }

    /**
     * If path equals one of the two configured Flutter product-detail paths, the product-details
     * mini-program is launched with its matching page and without a login check. Otherwise the
     * whole map is serialized with Gson into the routerPath extra of /flutter/main, which
     * ArouterFlutterInterceptor reads.
     */
    public static void nvToFlutter(HashMap<String, Object> arguments) {
        if (arguments.containsKey("path")) {
            String originPath = (String) arguments.get("path");
            LogUtils.e(originPath);

            String productDetailsOnlineServicePath = ResourcesHelper.getString(R.string.flutter_path_details_service);
            String productDetailsTransactionPath = ResourcesHelper.getString(R.string.flutter_path_details_trade);
            //咨询和查看交易都是用的小程序的
            if (TextUtils.equals(productDetailsOnlineServicePath, originPath)) {
                String id = new MpaasIDhelper().getProductDetailsId();
                navApplets(id, false, arguments, ResourcesHelper.getString(R.string.mpaas_path_details_server));
                return;
            }

            if (TextUtils.equals(productDetailsTransactionPath, originPath)) {
                String id = new MpaasIDhelper().getProductDetailsId();
                navApplets(id, false, arguments, ResourcesHelper.getString(R.string.mpaas_path_details_transaction));
                return;
            }
        }
        DGGRouter.getInstance().build("/flutter/main").withString("routerPath", GsonUtils.toJson(arguments)).navigation();
    }

    public static void nvToWeb(String urlstr, String title, boolean isHideNav) {
        // Defaults to showing the back button.
        nvToWeb(urlstr, title, isHideNav, false);
    }

    public static void nvToWeb(String urlstr, String title, boolean isHideNav, boolean isHideBack) {
        // urlstr must be non-null. After the backslashes are stripped, it is opened only if it is
        // non-empty and contains "http"; anything else does nothing.
        urlstr = urlstr.replace("\\", "");
        if (!TextUtils.isEmpty(urlstr) && urlstr.contains("http")) {
            DGGRouter.getInstance().build("/common/android/SingleWeb")
                    .withString("urlstr", urlstr)
                    .withString("title", title)
                    .withInt("isHideBack", isHideBack ? 1 : 0)
                    .withInt("isHideNav", isHideNav ? 1 : 0)
                    .navigation();
        }
    }

    /**
     * @param urlstr         网页路径
     * @param title          标题
     * @param isHideNav      是否隐藏title 栏
     * @param isHideBack     是否隐藏返回
     * @param isFlutterEnter 是否flutter  h5进入 true是 false不是
     *
     */
    public static void nvToWeb(String urlstr, String title, boolean isHideNav, boolean isHideBack,boolean isFlutterEnter) {
        // Unlike the four-argument overload, this one has no empty or "http" check and also passes
        // isFlutterEnter.
        urlstr = urlstr.replace("\\", "");
        DGGRouter.getInstance().build("/common/android/SingleWeb")
                .withString("urlstr", urlstr)
                .withString("title", title)
                .withBoolean("isFlutterEnter", isFlutterEnter)
                .withInt("isHideBack", isHideBack ? 1 : 0)
                .withInt("isHideNav", isHideNav ? 1 : 0)
                .navigation();
    }


    /**
     * 跳转到购物车
     *
     * @param urlstr    网页路径
     * @param title     标题
     * @param isHideNav 是否隐藏title 栏
     */
    public static void nvToWebShoppingCar(String urlstr, String title, boolean isHideNav) {
        // Opens the cart page with the back button always shown; the URL is passed without any
        // check.
        DGGRouter.getInstance().build("/common/android/ShoppingCarActivity")
                .withString("urlstr", urlstr)
                .withString("title", title)
                .withInt("isHideBack", 0)
                .withInt("isHideNav", isHideNav ? 1 : 0)
                .navigation();
    }


    public static void nvToWeb(String urlstr, boolean isHideNav) {
        // Opens without a title, with the navigation bar hidden or shown as requested.
        nvToWeb(urlstr, "", isHideNav, false);
    }

    public static void nvToWeb(String urlstr, String title) {
        nvToWeb(urlstr, title, false, false);
    }

    public static void nvToWeb(String urlstr) {
        // Passes a null title and shows both the navigation bar and the back button.
        nvToWeb(urlstr, null, false, false);
    }

    /**
     * 跳转到网页，带 flutterEnter参数
     * @param urlStr         网页路径
     * @param isHideNav      是否隐藏title 栏
     * @param isFlutterEnter 是否flutter  h5进入
     */
    public static void nvToWeb(String urlStr,boolean isHideNav,boolean isFlutterEnter) {
        nvToWeb(urlStr,null, isHideNav, false,isFlutterEnter);
    }

    public static void nvToWebNeedLogin(Context context, String urlstr, String title, boolean isHideNav) {
        // When logged out, the login callback repeats the same call with the same arguments.
        if (CpsUserHelper.isLogin()) {
            nvToWeb(urlstr, title, isHideNav, false);
        } else {
            ChipsProviderFactory.getLoginProvider().navigation2Login(context,
                    entity -> nvToWeb(urlstr, title, isHideNav, false));
        }
    }

    public static void nvToWebNeedLogin(Context context, String urlstr, boolean isHideNav) {
        if (CpsUserHelper.isLogin()) {
            // Same as the overload above, but with an empty title.
            nvToWeb(urlstr, "", isHideNav, false);
        } else {
            ChipsProviderFactory.getLoginProvider().navigation2Login(context,
                    entity -> nvToWeb(urlstr, "", isHideNav, false));
        }
    }

    public static void nvToWebNeedLoginAndGone(String url) {
        LogUtils.e(url);
        // Uses the top activity as the context for the login page and hides the navigation bar.
        nvToWebNeedLogin(ActivityUtils.getTopActivity(), url, true);
    }

    public static void nvToWebAndGone(String urlstr) {
        nvToWeb(urlstr, true);
    }

    /**
     * The keyword is trimmed, encoded and appended, e.g. "tax" gives base +
     * "/known/search/result?keyword=tax&type=question". keyWord must be non-null.
     */
    public static void nvWebSearch(String keyWord) {
        String word = keyWord.trim();
        String endUrl = "/known/search/result?keyword=" + Uri.encode(word) + "&type=question";
        nvToWebAndGone(CpsConstant.getBaseUrl() + endUrl);
    }

    /**
     * 检查登录状态，未登录时跳转登录
     *
     * @return 是否已登录
     */
    public static boolean checkAndJumpToLogin() {
        // Returns the login state at call time. The login page opens from the application context
        // with no callback, so nothing resumes after login.
        boolean isLogin = CpsUserHelper.isLogin();
        if (!isLogin) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(DGGUtils.getApp());
        }
        return isLogin;
    }


    /**
     * 处理热词跳转
     *
     * @param hotKey   热词
     * @param callback 无跳转链接时的回调
     */
    public static void nvHotKey(HotKey hotKey, Consumer<HotKey> callback) {
        // isJumpLink 1 treats androidRoute as route JSON, 2 opens url and 3 opens imageUrl, all
        // with the navigation bar hidden for the web cases. Any other value goes to callback,
        // which must then be non-null.
        if (hotKey.getIsJumpLink() == 1) {
            navigation(hotKey.getAndroidRoute());
        } else if (hotKey.getIsJumpLink() == 2) {
            nvToWebAndGone(hotKey.getUrl());
        } else if (hotKey.getIsJumpLink() == 3) {
            nvToWebAndGone(hotKey.getImageUrl());
        } else {
            callback.accept(hotKey);
        }
    }

    public static String getProtocolUrl(String categoryCode) {
        // Example: categoryCode "abc" gives the base URL followed by
        // "/login/protocol?categoryCode=abc&hideHeader=true".
        return String.format(CpsConstant.getProBaseUrl() + "/login/protocol?categoryCode=%s&hideHeader=true", categoryCode);
    }

}
