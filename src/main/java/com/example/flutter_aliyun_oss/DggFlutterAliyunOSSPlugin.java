/*
 * Connects Dart code to an OSS upload/delete helper library over one method channel and one event
 * channel. `cps_ossInit` configures the `OssHelper` singleton and replies at once with a `code`
 * map. Uploads report progress, success and failure only as events on the shared `eventSink`, not
 * through the call's `Result`. Deletes reply through `Result` with a JSON string, posted to the
 * main looper. Either `onAttachedToEngine` or the legacy `registerWith`/`initPlugin` path must run
 * first, because `cps_ossInit` needs `mContext` and events need the stream handler that fills
 * `eventSink`.
 */
package com.example.flutter_aliyun_oss;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altenex.osshelper.OssCallback;
import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssControllerHelper;
import com.altenex.osshelper.OssHelper;
import com.altenex.osshelper.OssResult;
import com.altenex.osshelper.model.OssFileCallback;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry.Registrar;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DggFlutterAliyunOSSPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware {

  public final static String TAG = "AliyunOSSPlugin";
  private MethodChannel channel;
  private EventChannel eventChannel;
  /**
   * Set by the stream handler's `onListen` and cleared by `onCancel`; while no Dart listener
   * exists it is null and events are simply not sent.
   */
  private EventSink eventSink;
  private WeakReference<Activity> mActivity;
  /**
   * The no-arg constructor leaves this null until `onAttachedToEngine` or `initPlugin` assigns it,
   * and `cps_ossInit` dereferences it.
   */
  private Context mContext;


  public DggFlutterAliyunOSSPlugin() {
  }

  public DggFlutterAliyunOSSPlugin(Context context) {
    mContext = context;
  }


  /**
   * Legacy setup: stores the channels, takes the context and activity from the registrar and
   * installs the stream handler. It does not set the method handler itself; it returns this so
   * `registerWith` can pass it straight to `setMethodCallHandler`.
   */
  public DggFlutterAliyunOSSPlugin initPlugin(MethodChannel channel, final EventChannel eventChannel, Registrar registrar) {
    this.channel = channel;
    this.eventChannel = eventChannel;
    this.mContext = registrar.context();
    this.mActivity = new WeakReference<Activity>(registrar.activity());
    this.eventChannel.setStreamHandler(new StreamHandler() {
      @Override
      public void onListen(Object o, EventSink eventSink) {
        DggFlutterAliyunOSSPlugin.this.eventSink = eventSink;
      }

      @Override
      public void onCancel(Object o) {
        DggFlutterAliyunOSSPlugin.this.eventSink = null;
      }
    });
    return this;

  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    // These channel names must match the ones used in `registerWith` and on the Dart side.
    channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "flutter_aliyun_oss_cps");
    eventChannel = new EventChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "flutter_aliyun_oss_event_cps");
    mContext = flutterPluginBinding.getApplicationContext();
    channel.setMethodCallHandler(this);
    eventChannel.setStreamHandler(new StreamHandler() {
      @Override
      public void onListen(Object o, EventSink eventSink) {
        DggFlutterAliyunOSSPlugin.this.eventSink = eventSink;
      }

      @Override
      public void onCancel(Object o) {
        DggFlutterAliyunOSSPlugin.this.eventSink = null;
      }
    });
  }

  public static void registerWith(Registrar registrar) {
    MethodChannel channel = new MethodChannel(registrar.messenger(), "flutter_aliyun_oss_cps");
    EventChannel eventChannel = new EventChannel(registrar.messenger(), "flutter_aliyun_oss_event_cps");
    channel.setMethodCallHandler(new DggFlutterAliyunOSSPlugin().initPlugin(channel, eventChannel, registrar));
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + android.os.Build.VERSION.RELEASE);
    } else if (call.method.equals("cps_ossInit")) {
      // The standard codec decodes a Dart map as a `HashMap`; any other non-null argument type
      // makes this cast throw.
      HashMap<String, String> params = (HashMap<String, String>) call.arguments;
      //判断是否传递了所有的参数
      HashMap<String, Integer> ossInitMap = new HashMap<>();
      // All four keys must be present, even with null values. For example, sending only
      // `bucketName`, `endPoint` and `secret` replies `{code: 1}` without touching `OssHelper`.
      if (!(params != null && params.containsKey("bucketName")
              && params.containsKey("endPoint")
              && params.containsKey("secret")
              && params.containsKey("sysCode"))) {
        //没有传递参数code赋值为1
        ossInitMap.put("code", 1);
        result.success(ossInitMap);
      } else {
        //传递了参数,值为null的字段用空字符串代替
        String bucketName = params.get("bucketName") != null ? params.get("bucketName") : "";
        String endPoint = params.get("endPoint") != null ? params.get("endPoint") : "";
        String secret = params.get("secret") != null ? params.get("secret") : "";
        String sysCode = params.get("sysCode") != null ? params.get("sysCode") : "";
        String callBackURL = params.get("callBackUrl") != null ? params.get("callBackUrl") : "";


        //构造配置类
        OssConfig config =
                OssConfig.Build()
                        .setBucketName(bucketName)
                        .setEndPoint(endPoint)
                        .setSecret(secret)
                        .setSysCode(sysCode)
                        .setServerCallbackUrl(callBackURL);
        OssHelper.getInstance().ossInit(mContext.getApplicationContext(), config, true);
        // Code 0 is sent as soon as `ossInit` returns.
        ossInitMap.put("code", 0);
        result.success(ossInitMap);
      }

    } else if (call.method.equals("uploadFileWithPath")) {
      uploadFileWithPath(call, result);
    } else if (call.method.equals("cps_deleteImageWithParams")) {
      delete(call, result);
    } else {
      result.notImplemented();
    }
  }

  private void uploadFileWithPath(MethodCall call, Result result) {
    // The upload outcome reaches Dart only as events on the sink; `result` is not answered in this
    // method.
    HashMap<String, String> params = (HashMap<String, String>) call.arguments;
    if (params != null && params.containsKey("filePath")) {
      //filePath 是一定会有的。foldername 和 filename fileId 是可能没有的
      String filePath = params.get("filePath");
      // `containsKey` only tests presence, so a key sent with a null value stays null here.
      // `folderName` is then normalised to "" below, while `fileName` and `fileId` keep the null.
      String folderName = params.containsKey("folderName") ? params.get("folderName") : "";
      String fileName = params.containsKey("fileName") ? params.get("fileName") : "";
      String fileId = params.containsKey("fileId") ? params.get("fileId") : "";
      if (TextUtils.isEmpty(folderName)) {
        //folderName 为空时统一用空字符串
        folderName = "";
      }
      OssHelper.getInstance().sysUploadWithFileId(filePath, folderName, fileName, fileId, new OssCallback() {
        @Override
        public void onProgress(long currentSize, long totalSize) {
          final HashMap<String, Object> uploadProgressJson = new HashMap();
          //进度事件 code 为 0, totalBytesExpectedToSend 为百分比
          uploadProgressJson.put("event", 0);
          uploadProgressJson.put("bytesSent", currentSize);
          uploadProgressJson.put("totalBytesSent", totalSize);
          long totalBytesExpectedToSend = totalSize > 0 ? (currentSize * 100) / totalSize : 0;
          uploadProgressJson.put("totalBytesExpectedToSend", totalBytesExpectedToSend);
          // Copying the field to a local first means the null check and the send use the same
          // reference even if `onCancel` clears the field in between.
          EventSink sink = eventSink;
          if (sink != null) sink.success(uploadProgressJson);
        }

        @Override
        public void onSuccess(OssResult ossResult) {
          final HashMap<String, Object> result = new HashMap();
          result.put("filePath", ossResult.getFilePath());
          result.put("fileSize", ossResult.getFileSize());
          result.put("oss_filePath", ossResult.getFileUrl());
          result.put("oss_key", ossResult.getFileKey());
          // Taken from the call arguments rather than from `OssResult`, so it can be "" or null.
          result.put("oss_fileName",fileName);
          result.put("bucketName", ossResult.getBucketName());
          result.put("contentType", ossResult.getContentType());
          //直接把HashMap放到eventSink
          HashMap<String, Object> msgSink = new HashMap();
          msgSink.put("result", result);
          //code 传递0代表成功 传递1代表失败  在flutter 那边解析
          msgSink.put("code", 0);

          EventSink sink = eventSink;
          if (sink != null) sink.success(msgSink);
        }

        @Override
        public void onFailed(int code, String msg) {
          // The library's numeric failure code is not forwarded; only the message goes out, as a
          // `code` 1 event.
          onError(msg);
        }
      });

    } else {
      //没获取到数据 传过来失败消息
      onError("没有获取到参数哦");
    }
  }

  /**
   * Builds the request map from the arguments and replies through `result` with a JSON string
   * holding `code` and `message`, for both success and failure.
   */
  private void delete(MethodCall call, final Result result) {
    HashMap<String, String> params = (HashMap<String,String>)call.arguments;
    // With no arguments, an error event is sent on the sink and `result` is left unanswered.
    if (params == null) {
      onError("没有获取到参数哦");
    } else {
      String id= params.get("mongoId");
      String token= params.get("token");
      String ossKey= params.get("ossKey");
      String isPhysics= params.get("isPhysics");
      HashMap<String, Object> dataMap = new HashMap<>();
      if(id != null) dataMap.put("id", id);
      // Only the exact string "1" sets `deleted` to true; "0", any other value or a missing key
      // gives false.
      if(isPhysics != null && isPhysics.equals("1")) dataMap.put("deleted", true); else  dataMap.put("deleted", false);
      dataMap.put("liked",true);
      if(ossKey != null) dataMap.put("ossKey", ossKey);

      // `token` is passed as read and may be null if the key was absent.
      OssControllerHelper.getInstance().delete(dataMap, token,new OssFileCallback() {
        @Override
        public void onSuccess(final int code, final String message) {
          // Channel replies must be made on the platform main thread. Posting with a 0 ms delay
          // queues the reply there whatever thread the helper calls back on.
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
              JSONObject jsonResult = new JSONObject();
              try {
                jsonResult.put("code", code);
                jsonResult.put("message", message);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              result.success(jsonResult.toString());
            }
          }, 0);
        }

        @Override
        public void onFailed(final int code, final String message) {
          new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
              JSONObject jsonResult = new JSONObject();
              try {
                jsonResult.put("message", message);
                jsonResult.put("code", code);
              } catch (JSONException e) {
                e.printStackTrace();
              }
              result.success(jsonResult.toString());
            }
          }, 0);
        }
      });

    }
  }


  /**
   * Error events always carry an empty `result` map and the message nested as `{error: {error:
   * msg}}`, so Dart can parse errors with the same shape as success events.
   */
  private void onError(String msg) {
    Map<String, Object> msgSink = new HashMap<>();
    Map<String, Object> error = new HashMap<>();
    error.put("error", msg);
    msgSink.put("error", error);
    msgSink.put("result", new HashMap<String, Object>());
    msgSink.put("code", 1);
    EventSink sink = eventSink;
    if (sink != null) sink.success(msgSink);
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Removing the handler stops the engine from dispatching calls to this instance.
    channel.setMethodCallHandler(null);
    channel = null;
    eventChannel = null;

  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    mActivity = new WeakReference<Activity>(binding.getActivity());
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
  }

  @Override
  public void onDetachedFromActivity() {
    mActivity = null;
  }


}
