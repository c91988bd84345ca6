/*
 * Robolectric test of PresetOfflineKit.loadOffline. It adds a zip to the app's assets whose one
 * entry, assets/preset/2021_1.0.3.amr, is the preset package. It then stores a matching AppInfo
 * record for app 2021 at version 1.0.3, with nothing installed yet. After loadOffline reaches
 * onComplete or onError, the installed-app map must list 2021 at version 1.0.3.
 */
package com.dalmevia.mpaas.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The offline packages preset under assets/preset/, installed into the container on the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PresetOfflineKitTest {

    @Test
    public void theFirstStartAfterInstallInstallsThePresetPackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an app build that bundles the package of mini-app 2021, version 1.0.3, under assets/preset/
        File apk = new File(app.getCacheDir(), "preset.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // The entry name holds the app id and version separated by an underscore, matching the
            // AppInfo record below; the 64 bytes are only body.
            zip.putNextEntry(new ZipEntry("assets/preset/2021_1.0.3.amr"));
            zip.write(new byte[64]);
            zip.closeEntry();
        }
        // Adding the zip as an asset path makes assets/preset/ readable through the app's
        // AssetManager.
        app.getAssets().addAssetPath(apk.getPath());
        DGGUtils.init(app);
        CpsMMKVHelper.initialize(app);
        // the container knows the preset's record; nothing is installed yet
        AppInfo preset = new AppInfo();
        preset.app_id = "2021";
        preset.version = "1.0.3";
        // The record is deleted first so that state left by another test cannot change the start.
        // The assertNull then confirms nothing is installed.
        H5AppDBService.get().deleteAppInfo("2021");
        H5AppDBService.get().saveAppInfo(preset, false);
        assertNull(H5AppDBService.get().getInstalledApp().get("2021"));

        boolean[] done = {false};
        new PresetOfflineKit().loadOffline(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean started) {
            }

            // Either terminal event ends the wait. An error therefore falls through to the version
            // assertion, which then fails.
            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }
        });
        StartTestSupport.await(() -> done[0]);

        assertEquals("1.0.3", H5AppDBService.get().getInstalledApp().get("2021"));
    }
}
