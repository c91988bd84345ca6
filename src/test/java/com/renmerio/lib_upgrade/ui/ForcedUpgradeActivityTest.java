/*
 * Drives the forced-upgrade screen under Robolectric against a local backend that answers the
 * version check. setUp starts the backend, initialises the utility and HTTP singletons, pins the
 * installed versionName at 3.3.5, grants storage permissions and points UpgradeConfig at the
 * backend's address. Each test builds the activity and pumps the main looper through waitUntil
 * until the loading bar hides, then reads the title and app-info text views. The first test also
 * follows the download into UpDataService and checks the saved APK file; the last checks that a
 * destroyed page ignores the late reply.
 */
package com.renmerio.lib_upgrade.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altenex.library.RxHttpUtils;
import com.renmerio.lib_upgrade.R;
import com.renmerio.lib_upgrade.utils.UpDataService;
import com.renmerio.cpscustomer.StartTestSupport;

import net.altenex.dggutil.DGGUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class ForcedUpgradeActivityTest {
    private String host;
    private Application app;

    @Before
    public void setUp() {
        // LocalBackend.start returns the base address; UpgradeConfig.init below appends "/" to it,
        // so the backend must be running before the config is set.
        host = LocalBackend.start();
        app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        RxHttpUtils.getInstance().init(app);
        // Robolectric's package info is mutable, so the installed version can be faked; 3.3.5 is
        // below the 3.4.0 the backend offers, making the older-app case the default that the
        // second test overwrites before building its activity.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.3.5";
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpgradeConfig.init("crisps-app", host + "/");
    }

    /**
     * Polls for up to ten seconds, sleeping 20 ms and idling the main looper each round so
     * callbacks posted from background threads run; the final assertTrue re-checks the condition
     * so a timeout fails the test instead of returning quietly.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static String text(ForcedUpgradeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void olderAppIsAskedToUpdateAndDownloadsTheNewApk() throws InterruptedException {
        ForcedUpgradeActivity activity = Robolectric.buildActivity(ForcedUpgradeActivity.class).setup().get();
        // The progress bar going away marks the version reply having been applied to the views.
        waitUntil(() -> activity.findViewById(R.id.upgrade_progressBar).getVisibility() == View.GONE);
        TextView sure = activity.findViewById(R.id.upgrade_tv_sure);
        assertEquals(View.VISIBLE, sure.getVisibility());
        assertEquals("当前版本过低,请更新薯片企服", text(activity, R.id.upgrade_tv_title));
        assertEquals("薯片企服 v3.4.0", text(activity, R.id.upgrade_tv_app_info));

        StartTestSupport.tap(sure);
        // Robolectric records the started service instead of running it, so the test checks its
        // target class and runs it itself through buildIntentService and handleIntent.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpDataService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(UpDataService.class, download).create().handleIntent();

        // The button's label changes only once the download has finished.
        waitUntil(() -> "点击安装".equals(sure.getText().toString()));
        // The file name joins the version and the package file under the app's external files dir;
        // 197 is the byte length the backend serves.
        File apk = new File(app.getExternalFilesDir(null), "apk/v3.4.0cpscustomer-3.4.0.apk");
        assertEquals(197, apk.length());
    }

    @Test
    public void currentAppIsToldItIsUpToDate() throws InterruptedException {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.4.0";

        ForcedUpgradeActivity activity = Robolectric.buildActivity(ForcedUpgradeActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.upgrade_progressBar).getVisibility() == View.GONE);

        assertEquals("当前版本为最新版本", text(activity, R.id.upgrade_tv_title));
        assertEquals("薯片企服 v3.4.0", text(activity, R.id.upgrade_tv_app_info));
    }

    @Test
    public void pageClosedBeforeTheVersionArrivesIsLeftAlone() throws InterruptedException {
        ActivityController<ForcedUpgradeActivity> page = Robolectric.buildActivity(ForcedUpgradeActivity.class).setup();
        View loading = page.get().findViewById(R.id.upgrade_progressBar);
        // The page is torn down before the looper has run, so the version reply can only arrive
        // after destroy.
        page.pause().stop().destroy();

        // the version answer comes within this time; the closed page shows none of it
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(2);
        // Not waitUntil, since there is no condition to reach: the loop just gives the late reply
        // two seconds of looper time to run.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The loading bar still visible shows the late reply changed nothing on the destroyed
        // page.
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
