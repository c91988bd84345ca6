package com.renmerio.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpsui.utils.CpsToastUtils;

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
public class FilePreviewTest {
    private String host;
    private Application app;
    private FragmentActivity activity;
    private int containerId;
    private final String[] previewUrl = {null};
    private final OnPreviewClickListener listener = new OnPreviewClickListener() {
        @Override
        public void onPreviewPath(String title, String filePath) {
        }

        @Override
        public void onPreviewUrl(String title, String fileUrl) {
            previewUrl[0] = fileUrl;
        }
    };

    @Before
    public void setUp() {
        host = LocalBackend.start();
        app = RuntimeEnvironment.getApplication();
        CpsToastUtils.init(app);
        FilePreview.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        containerId = View.generateViewId();
        container.setId(containerId);
        activity.setContentView(container);
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void fileWithoutPreviewOpensTheDownloadPartThatShowsItsSizeAndDownloadsIt() throws InterruptedException {
        String url = host + "/download/cpscustomer-3.4.0.apk";

        FilePreview.filerViewFragment(activity, "安装包", url, containerId, listener);
        waitUntil(() -> text(R.id.tv_size) != null && text(R.id.tv_size).length() > 0);
        assertEquals("197B", text(R.id.tv_size).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.tv_download).getVisibility());
        assertEquals(View.GONE, text(R.id.tv_preview).getVisibility());

        text(R.id.tv_download).performClick();
        waitUntil(() -> text(R.id.tv_preview).getVisibility() == View.VISIBLE);
        assertEquals(197, new File(app.getExternalFilesDir(null), "cpscustomer-3.4.0.apk").length());
    }

    @Test
    public void officeFileIsHandedBackToBePreviewedByUrl() throws InterruptedException {
        String url = host + "/download/contract.pdf";

        FilePreview.filerViewFragment(activity, "合同", url, containerId, listener);
        waitUntil(() -> previewUrl[0] != null);

        assertEquals(url, previewUrl[0]);
    }
}
