/*
 * The plugin is registered on a FlutterEngine attached to a plain activity, then two method calls
 * are sent on its channel as Dart would send them. Each answer is recorded in arrival order in one
 * list. previewFile must answer "1" and start NewFilePreviewActivity, passing the fileUrl and
 * fileTitle arguments on as the url and title extras. Any other method must answer notImplemented.
 */
package com.example.dgg_flutter_file_preview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalmevia.mpaas.service.MpaasTestApplication;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.preview.ui.NewFilePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/** The dgg_flutter_file_preview channel: previewFile opens the app's file preview with the file Dart names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MpaasTestApplication.class)
public class DggFlutterFilePreviewPluginTest {

    @Test
    public void previewFileOpensThePreviewScreenAndOtherMethodsAreNotImplemented() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(app);
        engine.getPlugins().add(new DggFlutterFilePreviewPlugin());
        // Attaching to host gives the plugin an activity from which to start the preview screen.
        engine.getPlugins().attachToActivity(host);
        List<Object> answers = new ArrayList<>();
        // Each callback appends to answers, so their order follows the order of the calls; errors
        // are kept as "error " plus their code.
        MethodChannel.Result dart = new MethodChannel.Result() {
            @Override public void success(Object result) { answers.add(result); }
            @Override public void error(String code, String message, Object details) { answers.add("error " + code); }
            @Override public void notImplemented() { answers.add("notImplemented"); }
        };
        HashMap<String, String> file = new HashMap<>();
        file.put("fileUrl", "https://files.invalid/contract.pdf");
        file.put("fileTitle", "服务合同");

        // previewFile goes first and openFile second, so their answers are expected at index 0 and
        // index 1.
        engine.getDartExecutor().invokeMethod("dgg_flutter_file_preview", "previewFile", file, dart);
        engine.getDartExecutor().invokeMethod("dgg_flutter_file_preview", "openFile", file, dart);
        // Read after both calls; previewFile is the call expected to start this activity.
        Intent preview = StartTestSupport.nextStartedActivity(app);

        assertEquals("1", answers.get(0));
        assertEquals("notImplemented", answers.get(1));
        assertEquals(NewFilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("https://files.invalid/contract.pdf", preview.getStringExtra("url"));
        assertEquals("服务合同", preview.getStringExtra("title"));
    }
}
