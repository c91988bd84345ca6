/*
 * Turns an in-app debug console on or off with a stored MMKV flag and, when it is on, registers a
 * Nebula H5 plugin that feeds the console. The plugin handles two events. When a mini app page
 * starts, it installs a NetworkProvider and shows a floating "vConsole" button that opens
 * ConSoleDialog. When a page URL is about to load, it records the URL and its parameters in the
 * activity's LogHistoryViewModel. setOpen only changes the stored flag, and the plugin is
 * registered only when setVConsole later runs and finds the flag set.
 */
package com.mpaas.aar.demo.custom.vconsole;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.mobile.nebula.provider.H5ServiceWorkerPushProvider;
import com.alipay.mobile.nebula.provider.ServiceWorkerControllerProviderProxy;
import com.alipay.mobile.nebula.util.H5Utils;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.mpaas.aar.demo.custom.R;
import com.mpaas.nebula.adapter.api.MPNebula;
import com.tencent.mmkv.MMKV;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class ConsolePluginHelper {
    
    
    /**
     * When the flag is off, nothing is registered, and changing the flag later has no effect until
     * this method runs again. The plugin is registered by class name with page scope and the same
     * two actions its filter adds.
     */
    public static void setVConsole(){
        if (getOpen()) {
            MPNebula.registerH5Plugin(ConsolePlugin.class.getName(), "", "page", new String[]{
                    "h5PageStart",
                    "h5PageShouldLoadUrl"
            });
        }
    }

    public static boolean getOpen(){
       // Only the exact string "1" counts as open. A missing key reads as "" and so as closed.
       return "1".equals(MMKV.defaultMMKV().getString("mpaas_vconsole_open", ""));
    }

    public static void setOpen(boolean open){
        if (open) {
            MMKV.defaultMMKV().putString("mpaas_vconsole_open", "1");
        } else {
            // The key is removed rather than set to another value, so getOpen falls back to "".
            MMKV.defaultMMKV().remove("mpaas_vconsole_open");
        }
    }


    public static class ConsolePlugin extends H5SimplePlugin {
        @Override
        public void onPrepare(H5EventFilter filter) {
            super.onPrepare(filter);
            // Only these two actions reach handleEvent.
            filter.addAction("h5PageStart");
            filter.addAction("h5PageShouldLoadUrl");
        }


        @Override
        public boolean handleEvent(H5Event event, H5BridgeContext bridgeContext) {
            switch (event.getAction()) {
                case "h5PageStart":
                    try {
                        // 判断是否是小程序
                        if (event.getH5page().isTinyApp() &&
                                EasyFloat.getFloatView("mpaas_vconsole") == null) {
                            // If the host is not a FragmentActivity, the cast throws and the catch
                            // below just prints the error.
                            FragmentActivity context = ((FragmentActivity) event.getActivity());
                            LogHistoryViewModel logHistoryViewModel =
                                    new ViewModelProvider(context).get(LogHistoryViewModel.class);
                            NetworkProvider h5Provider = new NetworkProvider();
                            ServiceWorkerControllerProviderProxy.getInstance().setH5Provider(h5Provider);
                            H5Utils.setProvider(H5ServiceWorkerPushProvider.class.getName(), h5Provider);
                            TextView textView = new TextView(context);
                            textView.setText("vConsole");
                            // The same dp_10 size is used as padding on all four sides.
                            int h5_dimen_10 = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
                            textView.setPadding(h5_dimen_10, h5_dimen_10,
                                    h5_dimen_10, h5_dimen_10);
                            textView.setBackgroundResource(R.drawable.bg_shape_enable_green);
                            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                                    , ViewGroup.LayoutParams.WRAP_CONTENT));
                            // The float view is shown only on the current activity, without
                            // animation, and its tag is the one checked above.
                            EasyFloat.Builder builder = EasyFloat.with(context)
                                    .setLayout(textView)
                                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                                    .setAnimator(null)
                                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                                    .setTag("mpaas_vconsole");
                            // It first appears on the right edge, vertically centred.
                            builder.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                            builder.show();
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    QAPMActionInstrumentation.onClickEventEnter(v, this);
                                    Tracker.onClick(v);
                                    ConSoleDialog consoleDialog = new ConSoleDialog();
                                    // Each click builds a new dialog and shows it under the tag
                                    // "log_dialog" in the clicked view's activity.
                                    consoleDialog.show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "log_dialog");
                                    QAPMActionInstrumentation.onClickEventExit();
                                }
                            });
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case "h5PageShouldLoadUrl":
                    final JSONObject params = event.getParam();
                    // A load that arrives inside NoDoubleClickUtils' throttle window after the
                    // previous call is not logged.
                    if (!NoDoubleClickUtils.isDoubleClick()){//防重复点击
                        FragmentActivity context = ((FragmentActivity) event.getActivity());
                        LogHistoryViewModel logHistoryViewModel =
                                new ViewModelProvider(context).get(LogHistoryViewModel.class);
                        // The page path is the "url" parameter, and the stored parameter text is
                        // the whole parameter object as JSON.
                        logHistoryViewModel.addPage(params.getString("url"), params.toJSONString());
                    }
                    break;
            }
            // Returns false for both actions, so neither event is consumed here.
            return false;
        }
    }

}
