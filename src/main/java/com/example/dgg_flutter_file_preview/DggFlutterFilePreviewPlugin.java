/*
 * Connects a Flutter method channel to a native file preview screen. onAttachedToEngine creates
 * the channel and makes this instance its handler. onAttachedToActivity initializes ARouter and
 * FilePreview with the host Application. A previewFile call reads the file URL and title and
 * routes to the preview activity. Previewing therefore depends on the activity attach having
 * happened before the first call.
 */
package com.example.dgg_flutter_file_preview;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.preview.FilePreview;

import io.flutter.Log;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class DggFlutterFilePreviewPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware{
  /// The MethodChannel that handles the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private MethodChannel channel;
  /**
   * Set in onAttachedToActivity and read only there, to reach the Application.
   */
  private ActivityPluginBinding activityPluginBinding;

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // The Dart side must use this exact channel name, and registerWith uses the same one.
    channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "dgg_flutter_file_preview");
    channel.setMethodCallHandler(this);
  }

  // Registration for the old pre-Flutter-1.12 Android embedding, equivalent to onAttachedToEngine.
  public static void registerWith(PluginRegistry.Registrar registrar) {
    final MethodChannel channel = new MethodChannel(registrar.messenger(), "dgg_flutter_file_preview");
    channel.setMethodCallHandler(new DggFlutterFilePreviewPlugin());
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
    Log.d("======>","method:"+call.method);
    // Any method name other than previewFile is answered with notImplemented.
    if (call.method.equals("previewFile")) {
      String url =  call.argument("fileUrl");
      Log.d("======>","url:"+url);

      String fileTitle = call.argument("fileTitle");
      Log.d("======>","fileTitle:"+fileTitle);
      // Title and URL go to the route as the extras title and url, and neither argument is checked
      // for null first.
      ARouter.getInstance()
              .build("/preview/android/FilePreviewActivity")
              .withString("title",fileTitle)
              .withString("url",url)
              .navigation();
      // Success is reported as soon as navigation is requested, so the Dart side learns nothing
      // about how the preview itself ends.
      result.success("1");
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    // Removing the handler stops the engine from routing further calls to this instance.
    channel.setMethodCallHandler(null);
  }



  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    activityPluginBinding=binding;
    Log.d("======>","activityPluginBinding:初始化");
    // Both libraries are given the Application here, and previewFile navigation relies on this
    // having run first.
    ARouter.init(activityPluginBinding.getActivity().getApplication());
    FilePreview.init(activityPluginBinding.getActivity().getApplication());
  }

  /**
   * These activity callbacks are empty, so configuration changes and detaching leave ARouter and
   * FilePreview initialized and release nothing.
   */
  @Override
  public void onDetachedFromActivityForConfigChanges() {

  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {

  }

  @Override
  public void onDetachedFromActivity() {

  }
}
