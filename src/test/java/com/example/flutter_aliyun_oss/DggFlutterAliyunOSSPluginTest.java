package com.example.flutter_aliyun_oss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;
import backend.Reply;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
public class DggFlutterAliyunOSSPluginTest {
    private static final String METHODS = "flutter_aliyun_oss_cps";
    private static final String EVENTS = "flutter_aliyun_oss_event_cps";
    private static final String BUCKET = "crisps-test";

    /** What the Dart side receives: method answers and stream events. */
    private static class Dart implements MethodChannel.Result, EventChannel.EventSink {
        final List<Object> answers = new ArrayList<>();
        final List<Object> events = new ArrayList<>();

        @Override public void success(Object result) { (result instanceof Map && ((Map<?, ?>) result).containsKey("result") ? events : answers).add(result); }
        @Override public void error(String code, String message, Object details) { answers.add("error " + code); }
        @Override public void notImplemented() { answers.add("notImplemented"); }
        @Override public void endOfStream() { }
    }

    private static DartExecutor engineWithPlugin(Dart dart) {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new DggFlutterAliyunOSSPlugin());
        engine.getDartExecutor().listen(EVENTS, null, dart);
        return engine.getDartExecutor();
    }

    @Test
    public void initThenUploadReportsTheStoredFileOnTheEventChannel() throws Exception {
        String host = LocalBackend.start();
        LocalBackend.on("/tac-external-platform-server/oss/sts", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("StatusCode", 200);
            data.addProperty("AccessKeyId", "STS.test");
            data.addProperty("AccessKeySecret", "test-secret");
            data.addProperty("SecurityToken", "test-token");
            data.addProperty("Expiration", "2099-01-01T00:00:00Z");
            return Reply.ok(data);
        });
        LocalBackend.onPrefix("/" + BUCKET + "/", request -> Reply.ok(null));
        Dart dart = new Dart();
        DartExecutor executor = engineWithPlugin(dart);

        HashMap<String, String> init = new HashMap<>();
        init.put("bucketName", BUCKET);
        init.put("endPoint", host);
        init.put("secret", "crisps-app-test-secret");
        init.put("sysCode", "crisps-app");
        init.put("callBackUrl", host);
        executor.invokeMethod(METHODS, "cps_ossInit", init, dart);
        assertEquals(0, ((Map<?, ?>) dart.answers.get(0)).get("code"));

        Application app = RuntimeEnvironment.getApplication();
        File image = new File(app.getCacheDir(), "flutter.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write("png-bytes".getBytes(StandardCharsets.ISO_8859_1));
        }
        HashMap<String, String> upload = new HashMap<>();
        upload.put("filePath", image.getPath());
        upload.put("folderName", "flutter");
        upload.put("fileName", "flutter.png");
        executor.invokeMethod(METHODS, "uploadFileWithPath", upload, dart);
        long end = System.currentTimeMillis() + 10_000;
        while (dart.events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        Map<?, ?> event = (Map<?, ?>) dart.events.get(0);
        assertEquals(0, event.get("code"));
        Map<?, ?> result = (Map<?, ?>) event.get("result");
        assertEquals("flutter.png", result.get("oss_fileName"));
        assertNotNull(result.get("oss_key"));
        assertTrue(String.valueOf(result.get("oss_filePath")).startsWith(host));
    }

    @Test
    public void missingArgumentsAnswerCodeOneOrAnErrorEvent() {
        Dart dart = new Dart();
        DartExecutor executor = engineWithPlugin(dart);
        HashMap<String, String> partial = new HashMap<>();
        partial.put("bucketName", BUCKET);
        executor.invokeMethod(METHODS, "cps_ossInit", partial, dart);
        assertEquals(1, ((Map<?, ?>) dart.answers.get(0)).get("code"));

        executor.invokeMethod(METHODS, "uploadFileWithPath", new HashMap<String, String>(), dart);
        Map<?, ?> event = (Map<?, ?>) dart.events.get(0);
        assertEquals(1, event.get("code"));
        assertEquals("没有获取到参数哦", ((Map<?, ?>) event.get("error")).get("error"));

        executor.invokeMethod(METHODS, "nope", null, dart);
        assertEquals("notImplemented", dart.answers.get(1));
    }
}
