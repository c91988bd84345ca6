/*
 * Routes method calls from Flutter to native helpers for login, hidden-number calls, sharing, IM,
 * app and user info, payment, navigation, analytics and event-bus posting. Several cases fire
 * their native action and answer at once with success(null), while others pass the Result on to a
 * helper that answers it. ad_router_back starts a navigation and parks its Result in the result
 * field. The observers registered in onFlutterActivity later hand that parked Result a string.
 * areaCode and areaName are shared across calls and carry the last cached city with a code.
 */
package com.renmerio.module_main.flutter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im_module.util.CallPhoneUtil;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_flutter.FlutterARouterManager;
import com.renmerio.lib_flutter.plugin.CpsFlutterPlugin;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.module_v2_home.cache.CpsCacheHomeDataHelp;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

/**
 * Handles Flutter calls on this plugin's channel. The Result of ad_router_back is kept in a field
 * so the event-bus observers in onFlutterActivity can answer it later, once.
 */
public class MainFlutterPlugin extends CpsFlutterPlugin {

    /**
     * Pending Result of the latest ad_router_back, or null when none waits; a later ad_router_back
     * overwrites it.
     */
    MethodChannel.Result result;
    public static final String CPS_POST_NOTIFICATION = "cps_postNotification";

    /**
     * These start empty and change only when the cached city has a non-null code, so a city
     * without a code reuses the previous call's values.
     */
    String areaCode = "";
    String areaName = "";

    @Override
    public void onCpsMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Only ad_router_back stores its Result for the bus events; any other call is answered,
        // if at all, by its own handler, so an event never answers a Result twice.
        switch (call.method) {
            case "cpsc_login":
                CpsFlutterLogin.cpsLogin(activityPluginBinding.getActivity(), call, result);
                break;
            case "cps_bindHiddenPhone":
                String requireCode = call.argument("requireCode");
                String requireName = call.argument("requireName");
                String plannerId = call.argument("plannerId");

                // The cached recent city supplies the area sent with the call.
                CityBean cityBean = CpsCacheHomeDataHelp.getCacheHomeHistoryRecentData();
                if (cityBean.getCode() != null) {
                    areaCode = cityBean.getCode();
                    areaName = cityBean.getName();
                }

                // A logged-in user is called at once; otherwise the same call runs in the login
                // callback, and that callback reads areaCode and areaName from the fields when it
                // runs, not when the login screen opens.
                if (CpsUserHelper.isLogin()) {
                    CallPhoneUtil.callNewPhone(requireCode, requireName, areaCode, areaName,plannerId);
                } else {
                    CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity(), loginEntity -> {
                                CallPhoneUtil.callNewPhone(requireCode, requireName, areaCode, areaName,plannerId);
                            }
                    );
                }
                break;
            case "cps_share":
                CpsFlutterShare.jumpShare(activityPluginBinding.getActivity(), call, result);
                break;
            case "cpsc_nav_im":
                // A repeated tap returns here before the IM helper is reached.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                CpsFlutterJump.jumpImByVisitor(call,result);
                break;
            case "app_info":
                CpsFlutterInfo.cpsAppInfo(activityPluginBinding.getActivity(), call, result);
                break;
            case "user_info":
                CpsFlutterInfo.cpsUserInfo(call, result);
                break;
            case "cps_onlineService":
                String entranceId = call.argument("entranceId");
                ImServiceHelper.chatImServiceByV(entranceId);

                result.success(null);
                break;
            case "dgg_pay":
                CpsFlutterPay.cpsPay(activityPluginBinding.getActivity(), call, result);
                break;
            case "ad_navigator_channel":
                String path = call.argument("path");
                String isLogin = call.argument("isLogin");
                String version = call.argument("version");
                HashMap<String, Object> param = call.argument("parameter");

                // The parameter map is sent to ARouterManager as a JSON string, while
                // ad_router_back hands its map over unchanged.
                ARouterManager.nvToPath(path, isLogin, version, JSON.toJSONString(param));

                result.success(null);
                break;
            case "ad_router_back":
                String path2 = call.argument("path");
                HashMap<String, Object> param2 = call.argument("parameter");

                // The navigation starts before the Result is stored, and the answer comes later
                // from a bus observer rather than from this case.
                FlutterARouterManager.nvToPathMap(path2, param2);
                this.result = result;
                break;
            case "cps_mobEvent":
                String event = call.argument("event");
                Map parameter = call.argument("parameter");

                // The event name fills both of the first two arguments, and a missing parameter
                // map becomes an empty one. A raw Map is copied into a typed HashMap.
                CpsAnalysisHelp.track(event, event, parameter == null ? new HashMap<String, Object>() : new HashMap<String, Object>(parameter));
                result.success(null);
                break;

            case CPS_POST_NOTIFICATION:
                HashMap<String, Object> data = call.argument("data");
                String name = call.argument("name");

                // Posts the map on the bus key Flutter named, typed as HashMap, so only observers
                // of that key receive it. Flutter is answered right away, without waiting for any
                // observer.
                LiveEventBus.get(name,HashMap.class).post(data);

                result.success(null);
                break;
            default:
                // Method names not listed above report notImplemented back to Flutter.
                result.notImplemented();
                break;
        }
    }

    @Override
    public void onFlutterActivity(@NonNull FlutterActivity activity) {
        // Both observers are tied to the host activity's lifecycle, so that activity must be a
        // LifecycleOwner. Each forwards the string to the stored Result, if there is one, and
        // clears it.
        LiveEventBus.get("webToFlutter", String.class).observe((LifecycleOwner) activityPluginBinding.getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String o) {
                LogUtils.d("=====>" + o);
                if (result != null) {
                    // The field is copied and nulled before success, so a second event on either
                    // key finds null and does nothing.
                    MethodChannel.Result pending = result;
                    result = null;
                    pending.success(o);
                }
            }
        });

        // Same handling as the webToFlutter observer; whichever key fires first answers the
        // pending Result.
        LiveEventBus.get("native2Flutter", String.class).observe((LifecycleOwner) activityPluginBinding.getActivity(), new Observer<String>() {
            @Override
            public void onChanged(String o) {
                LogUtils.d("=====>" + o);
                if (result != null) {
                    MethodChannel.Result pending = result;
                    result = null;
                    pending.success(o);
                }
            }
        });
    }

    @Override
    public String getCpsMethodName() {
        return "plugin.cps.customer";
    }

}
