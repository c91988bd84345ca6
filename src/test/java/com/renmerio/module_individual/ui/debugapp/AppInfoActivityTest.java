/*
 * Checks that the debug page's mini-app list keeps only installed apps that also have files on
 * disk. The test saves two app records in the H5AppDBService database but writes a cached file for
 * only one of them. It then follows the debug page's button to AppInfoActivity and expects exactly
 * one row, holding that app's name and size. tearDown deletes both records and the install folder,
 * so neither the database nor the files dir carries over into later tests.
 */
package com.renmerio.module_individual.ui.debugapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.mobile.nebula.appcenter.H5AppDBService;
import com.alipay.mobile.nebula.appcenter.model.AppInfo;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppInfoActivityTest {

    /**
     * Set by the test and deleted in tearDown; it stays null if the test fails before assigning
     * it, which deleteAll accepts.
     */
    private File installDir;

    /**
     * Saves a minimal record with only id, name and a fixed version, enough for the list to show
     * it.
     */
    private static void installed(String appId, String name) {
        AppInfo info = new AppInfo();
        info.app_id = appId;
        info.name = name;
        info.version = "1.0.0";
        H5AppDBService.get().saveAppInfo(info, true);
    }

    @After
    public void tearDown() {
        // These ids must match the ones passed to installed in the test, or the records outlive
        // it.
        H5AppDBService.get().deleteAppInfo("2021000000000101");
        H5AppDBService.get().deleteAppInfo("2021000000000102");
        deleteAll(installDir);
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete fails on a non-empty
     * directory; a null file, or a plain file whose listFiles returns null, is just skipped or
     * deleted.
     */
    private static void deleteAll(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        if (file != null) {
            file.delete();
        }
    }

    /** The debug page's mini-app list shows the installed mini-apps that have files in the container's install folder. */
    @Test
    public void listShowsTheInstalledMiniAppsWithCachedFiles() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        // the container unpacks each app into <files>/nebulaInstallApps/<appId>, the folder the provider reads
        installDir = new File(app.getFilesDir(), "nebulaInstallApps");
        File cached = new File(installDir, "2021000000000101/index.html");
        // mkdirs returns false when the folder already exists, so an existing directory also
        // passes.
        assertTrue(cached.getParentFile().mkdirs() || cached.getParentFile().isDirectory());
        // 2048 zero bytes is 2048 / 1024 = 2 KB, the size the row is later expected to show as
        // "2KB".
        Files.write(cached.toPath(), new byte[2048]);
        installed("2021000000000101", "企业工商查询");
        // This app has no folder under installDir, so the list must leave it out.
        installed("2021000000000102", "未下载的小程序");

        DebugAppActivity debug = DebugAppActivityTest.openDebugPage(app);
        StartTestSupport.tap(debug.findViewById(R.id.queryMinApps));
        Intent intent = StartTestSupport.nextStartedActivity(app);
        assertEquals(AppInfoActivity.class.getName(), intent.getComponent().getClassName());
        AppInfoActivity list = Robolectric.buildActivity(AppInfoActivity.class, intent).setup().get();

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // One row, not two: the app without cached files is filtered out.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row's view holder exists only once the list has laid out, so poll for it before
        // reading its text.
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        String row = ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_appinfo))
                .getText().toString();
        assertTrue(row, row.contains("企业工商查询") && row.contains("2KB"));
    }
}
