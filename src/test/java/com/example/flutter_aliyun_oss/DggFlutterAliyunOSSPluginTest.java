/*
 * The plugin is driven through its method channel and its event channel, with the host returned by
 * LocalBackend.start used as both endpoint and callback URL. One Dart object records what the
 * plugin sends back, keeping maps that carry a "result" key as events and everything else as
 * answers. uploaded() runs init and then an upload, and waits for the upload's event. The delete
 * test checks that the stored file's URL gives 200 before the delete and 404 after it. Missing
 * arguments must give code 1, from init as an answer and from upload as an error event.
 */
package com.example.flutter_aliyun_oss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.LocalBackend;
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

    /**
     * dart is registered for the events channel before any method is invoked on the returned
     * executor.
     */
    private static DartExecutor engineWithPlugin(Dart dart) {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        engine.getPlugins().add(new DggFlutterAliyunOSSPlugin());
        engine.getDartExecutor().listen(EVENTS, null, dart);
        return engine.getDartExecutor();
    }

    /** Sets the plugin up and uploads a picture through it; gives the upload's result as the Dart side gets it. */
    private static Map<?, ?> uploaded(Dart dart, DartExecutor executor) throws Exception {
        // The same host serves as the storage endpoint and the callback URL.
        String host = LocalBackend.start();

        HashMap<String, String> init = new HashMap<>();
        init.put("bucketName", BUCKET);
        init.put("endPoint", host);
        init.put("secret", "crisps-app-test-secret");
        init.put("sysCode", "crisps-app");
        init.put("callBackUrl", host);
        executor.invokeMethod(METHODS, "cps_ossInit", init, dart);
        // init answers a map whose code 0 marks success; it is the first answer this Dart object
        // records.
        assertEquals(0, ((Map<?, ?>) dart.answers.get(0)).get("code"));

        Application app = RuntimeEnvironment.getApplication();
        // A small file in the cache directory is enough to upload; its bytes are not a real image.
        File image = new File(app.getCacheDir(), "flutter.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write("png-bytes".getBytes(StandardCharsets.ISO_8859_1));
        }
        HashMap<String, String> upload = new HashMap<>();
        upload.put("filePath", image.getPath());
        upload.put("folderName", "flutter");
        upload.put("fileName", "flutter.png");
        executor.invokeMethod(METHODS, "uploadFileWithPath", upload, dart);
        // The upload reports later, so the loop sleeps 20 ms and idles the main looper to run
        // posted callbacks, for at most 10 seconds; if no event comes, events.get(0) throws.
        long end = System.currentTimeMillis() + 10_000;
        while (dart.events.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        Map<?, ?> event = (Map<?, ?>) dart.events.get(0);
        assertEquals(0, event.get("code"));
        // The caller gets the nested "result" map, which holds oss_fileName, oss_key and
        // oss_filePath.
        return (Map<?, ?>) event.get("result");
    }

    @Test
    public void initThenUploadReportsTheStoredFileOnTheEventChannel() throws Exception {
        Dart dart = new Dart();
        Map<?, ?> result = uploaded(dart, engineWithPlugin(dart));
        // Called again only to read the host that the stored file path must start with.
        String host = LocalBackend.start();
        assertEquals("flutter.png", result.get("oss_fileName"));
        assertNotNull(result.get("oss_key"));
        assertTrue(String.valueOf(result.get("oss_filePath")).startsWith(host));
    }

    @Test
    public void deleteRemovesTheUploadedFile() throws Exception {
        Dart dart = new Dart();
        DartExecutor executor = engineWithPlugin(dart);
        Map<?, ?> result = uploaded(dart, executor);
        String address = String.valueOf(result.get("oss_filePath"));
        // A GET on the stored path must succeed before the delete.
        assertEquals(200, ((HttpURLConnection) new URL(address).openConnection()).getResponseCode());

        HashMap<String, String> delete = new HashMap<>();
        delete.put("ossKey", String.valueOf(result.get("oss_key")));
        delete.put("token", "t");
        delete.put("isPhysics", "1");
        // The answer count before the call marks the index where the delete's answer will land,
        // because init's answer is already in the list.
        int answered = dart.answers.size();
        executor.invokeMethod(METHODS, "cps_deleteImageWithParams", delete, dart);
        long end = System.currentTimeMillis() + 10_000;
        while (dart.answers.size() == answered && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // The delete answer is a JSON string whose code must be 200, after which the same path
        // must give 404.
        assertEquals(200, new org.json.JSONObject(String.valueOf(dart.answers.get(answered))).getInt("code"));
        assertEquals(404, ((HttpURLConnection) new URL(address).openConnection()).getResponseCode());
    }

    @Test
    public void missingArgumentsAnswerCodeOneOrAnErrorEvent() {
        Dart dart = new Dart();
        DartExecutor executor = engineWithPlugin(dart);
        HashMap<String, String> partial = new HashMap<>();
        partial.put("bucketName", BUCKET);
        // With only bucketName given, init answers code 1 right away, read without waiting.
        executor.invokeMethod(METHODS, "cps_ossInit", partial, dart);
        assertEquals(1, ((Map<?, ?>) dart.answers.get(0)).get("code"));

        // An upload with no arguments sends its error event at once, with code 1 and the message
        // nested under "error".
        executor.invokeMethod(METHODS, "uploadFileWithPath", new HashMap<String, String>(), dart);
        Map<?, ?> event = (Map<?, ?>) dart.events.get(0);
        assertEquals(1, event.get("code"));
        assertEquals("没有获取到参数哦", ((Map<?, ?>) event.get("error")).get("error"));

        // An unknown method answers notImplemented, recorded after init's answer.
        executor.invokeMethod(METHODS, "nope", null, dart);
        assertEquals("notImplemented", dart.answers.get(1));
    }
}
