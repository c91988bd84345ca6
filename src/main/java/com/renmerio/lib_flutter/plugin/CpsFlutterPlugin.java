/*
 * Base for plugins that open a MethodChannel named by the subclass and forward every call on it to
 * onCpsMethodCall. The channel is created when the plugin joins an engine and unhooked when it
 * leaves. The activity binding is stored on each attach, including reattachment after a
 * configuration change, and the activity is passed to onFlutterActivity when it is a
 * FlutterActivity.
 */
package com.renmerio.lib_flutter.plugin;

import androidx.annotation.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * App 的 Flutter 插件基类：在 getCpsMethodName() 命名的通道上接收调用并交给 onCpsMethodCall；
 * 宿主是 FlutterActivity 时回调 onFlutterActivity。
 */
public abstract class CpsFlutterPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {

    protected MethodChannel channel;
    protected ActivityPluginBinding activityPluginBinding;

    public abstract void onCpsMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result);

    public abstract void onFlutterActivity(@NonNull FlutterActivity activity);

    public abstract String getCpsMethodName();

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // getCpsMethodName must return the same channel name that the Dart side uses.
        channel = new MethodChannel(binding.getBinaryMessenger(), getCpsMethodName());
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Removing the handler stops calls from reaching this plugin after the engine detaches.
        if (channel != null) {
            channel.setMethodCallHandler(null);
            channel = null;
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        onCpsMethodCall(call, result);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        activityPluginBinding = binding;
        // Other host activities get no onFlutterActivity call, though their binding is still
        // stored.
        if (binding.getActivity() instanceof FlutterActivity) {
            onFlutterActivity((FlutterActivity) binding.getActivity());
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activityPluginBinding = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // Reattachment is treated as a fresh attach, so onFlutterActivity runs again for the
        // recreated activity.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activityPluginBinding = null;
    }
}
