package com.renmerio.preview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class CpsFileDownloadPageTest {
    private String host;
    private Application app;

    @Before
    public void setUp() {
        host = LocalBackend.start();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.3.5";
        ARouter.init(app);
        CpsToastUtils.init(app);
        FilePreview.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void pageShowsTheFileSizeThenDownloadsTheFileForPreview() throws InterruptedException {
        Intent intent = new Intent(app, CpsFileDownloadPage.class)
                .putExtra("url", host + "/download/cpscustomer-3.4.0.apk")
                .putExtra("title", "安装包");
        CpsFileDownloadPage page = Robolectric.buildActivity(CpsFileDownloadPage.class, intent).setup().get();
        TextView size = page.findViewById(R.id.tv_size);
        waitUntil(() -> size.getText().length() > 0);
        assertEquals("197B", size.getText().toString());
        View download = page.findViewById(R.id.tv_download);
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_preview).getVisibility());

        download.performClick();
        waitUntil(() -> page.findViewById(R.id.tv_preview).getVisibility() == View.VISIBLE);
        assertEquals(197, new File(app.getExternalFilesDir(null), "cpscustomer-3.4.0.apk").length());
    }

    @Test
    public void missingFileLeavesTheDownloadButtonWithoutASize() throws InterruptedException {
        Intent intent = new Intent(app, CpsFileDownloadPage.class)
                .putExtra("url", host + "/download/nothing.pdf")
                .putExtra("title", "合同");
        CpsFileDownloadPage page = Robolectric.buildActivity(CpsFileDownloadPage.class, intent).setup().get();
        TextView name = page.findViewById(R.id.tv_name);
        waitUntil(() -> "nothing.pdf".equals(name.getText().toString()));

        assertEquals("", ((TextView) page.findViewById(R.id.tv_size)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_download).getVisibility());
    }
}
