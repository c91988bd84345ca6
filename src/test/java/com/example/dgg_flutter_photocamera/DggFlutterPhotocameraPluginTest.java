/*
 * The plugin is registered on a FlutterEngine attached to a host activity, and two calls are sent
 * on its channel. openPhotoAlbum with maxSelectCount 3 must start PictureSelectorActivity and
 * leave the shared PictureSelectionConfig instance set to multiple selection with a maximum of 3.
 * scan must answer notImplemented at once. The album's own answer only comes when the picker
 * closes, and it is an empty list.
 */
package com.example.dgg_flutter_photocamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/** The dgg_flutter_photocamera channel: the album and the camera open with the limits Dart gives. */
@RunWith(RobolectricTestRunner.class)
public class DggFlutterPhotocameraPluginTest {

    @Test
    public void openPhotoAlbumOpensThePickerWithDartsLimitAndOtherMethodsAreNotImplemented() {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(app);
        engine.getPlugins().add(new DggFlutterPhotocameraPlugin());
        engine.getPlugins().attachToActivity(host);
        List<Object> answers = new ArrayList<>();
        MethodChannel.Result dart = new MethodChannel.Result() {
            @Override public void success(Object result) { answers.add(result); }
            @Override public void error(String code, String message, Object details) { answers.add("error " + code); }
            @Override public void notImplemented() { answers.add("notImplemented"); }
        };
        HashMap<String, Object> options = new HashMap<>();
        options.put("maxSelectCount", 3);
        options.put("navBarColor", "FF8800");

        // The album call does not answer until the picker closes, so the scan answer sent after it
        // is the first one recorded.
        engine.getDartExecutor().invokeMethod("dgg_flutter_photocamera", "openPhotoAlbum", options, dart);
        engine.getDartExecutor().invokeMethod("dgg_flutter_photocamera", "scan", options, dart);

        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // The limits are read from the PictureSelectionConfig singleton, not from the intent's
        // extras.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        assertEquals(3, config.maxSelectNum);
        assertEquals(PictureConfig.MULTIPLE, config.selectionMode);
        assertEquals("notImplemented", answers.get(0));

        // backing out of the picker answers the album's call with no pictures
        Robolectric.buildActivity(PictureSelectorActivity.class, picker).setup().get().onBackPressed();
        // Closing the picker brings the album's answer in second, for two in total.
        assertEquals(2, answers.size());
        assertEquals(new ArrayList<String>(), answers.get(1));
    }
}
