/*
 * Drives the file preview against a local backend, in both of its forms: a fragment placed in a
 * container of a plain activity, and the download or preview activities that FilePreview.filerView
 * starts. setUp starts the backend, initialises the toast helper and FilePreview, grants storage
 * permissions and builds the container, so each test begins from the same state. Network work
 * finishes off the main thread, so the tests poll with waitUntil or StartTestSupport.await, which
 * idle the main looper while they wait. The permission tests deny storage access first and then
 * deliver a refusal straight to the library's PermissionFragment.
 */
package com.renmerio.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.preview.ui.CpsFileDownloadPage;
import com.renmerio.preview.ui.NewFilePreviewActivity;
import com.hjq.permissions.PermissionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class FilePreviewTest {
    private String host;
    private Application app;
    private FragmentActivity activity;
    private int containerId;
    /**
     * Holds the last URL handed to onPreviewUrl and stays null until then, which is what the
     * office-file test waits on.
     */
    private final String[] previewUrl = {null};
    /**
     * onPreviewPath is left empty because no test here checks the path callback.
     */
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
        // Its return value is the backend's base URL, to which each test appends a download path.
        host = LocalBackend.start();
        app = RuntimeEnvironment.getApplication();
        CpsToastUtils.init(app);
        FilePreview.init(app);
        // Granting storage up front lets the downloads go ahead without a permission prompt; the
        // two refusal tests override this with denyPermissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // A generated id gives filerViewFragment a container it can find through the activity.
        containerId = View.generateViewId();
        container.setId(containerId);
        activity.setContentView(container);
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each time so callbacks posted from
     * background downloads run, and then fails with "timed out" if the condition still does not
     * hold.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns null until the fragment's view has been inflated, which is why the waits check for
     * null first.
     */
    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void fileWithoutPreviewOpensTheDownloadPartThatShowsItsSizeAndDownloadsIt() throws InterruptedException {
        String url = host + "/download/cpscustomer-3.4.0.apk";

        FilePreview.filerViewFragment(activity, "安装包", url, containerId, listener);
        waitUntil(() -> text(R.id.tv_size) != null && text(R.id.tv_size).length() > 0);
        // The backend serves this file at 197 bytes, and the same count is checked on disk once
        // the download finishes.
        assertEquals("197B", text(R.id.tv_size).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.tv_download).getVisibility());
        assertEquals(View.GONE, text(R.id.tv_preview).getVisibility());

        assertEquals("下载文件", text(R.id.tv_download).getText().toString());
        StartTestSupport.tap(text(R.id.tv_download));
        // The preview button becoming visible is what marks the download as done.
        waitUntil(() -> text(R.id.tv_preview).getVisibility() == View.VISIBLE);
        // The file is saved under the app's external files directory, keeping its name from the
        // URL.
        assertEquals(197, new File(app.getExternalFilesDir(null), "cpscustomer-3.4.0.apk").length());
    }

    @Test
    public void fileWithoutPreviewOpensTheDownloadPageThatDownloadsIt() throws InterruptedException {
        String url = host + "/download/cpscustomer-3.4.0.apk";

        FilePreview.filerView("安装包", url);
        // filerView starts an activity instead of adding a fragment, so the test picks up the
        // intent it started.
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(CpsFileDownloadPage.class.getName(), started.getComponent().getClassName());
        // Building the page from the captured intent passes the same extras (url, title) that
        // filerView set.
        CpsFileDownloadPage page = Robolectric.buildActivity(CpsFileDownloadPage.class, started).setup().get();
        TextView size = page.findViewById(R.id.tv_size);
        waitUntil(() -> size.length() > 0);
        assertEquals("197B", size.getText().toString());
        assertEquals("cpscustomer-3.4.0.apk", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        StartTestSupport.tap(page.findViewById(R.id.tv_download));
        waitUntil(() -> page.findViewById(R.id.tv_preview).getVisibility() == View.VISIBLE);
        assertEquals(197, new File(app.getExternalFilesDir(null), "cpscustomer-3.4.0.apk").length());
        // the downloaded file is handed to an app that opens it
        StartTestSupport.tap(page.findViewById(R.id.tv_preview));
        // Tapping preview on a downloaded file starts an ACTION_VIEW intent for another app to
        // open it.
        assertEquals(Intent.ACTION_VIEW, StartTestSupport.nextStartedActivity(app).getAction());
    }

    @Test
    public void documentOpensThePreviewPageUnderItsTitleAndBackClosesIt() throws InterruptedException {
        FilePreview.filerView("报价单", host + "/download/quote.pdf");
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(NewFilePreviewActivity.class.getName(), started.getComponent().getClassName());
        NewFilePreviewActivity page = Robolectric.buildActivity(NewFilePreviewActivity.class, started).setup().get();

        assertEquals("报价单", ((TextView) page.findViewById(R.id.tv_title_bar_name)).getText().toString());
        ImageView back = page.findViewById(R.id.iv_left);
        // A back icon must be set, not just the view, for the tap below to be meaningful.
        assertNotNull(back.getDrawable());
        StartTestSupport.tap(back);
        // isFinishing is true once the back tap has called finish on the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void officeFileIsHandedBackToBePreviewedByUrl() throws InterruptedException {
        // The fragment does not show this URL itself; it passes it unchanged to the listener's
        // onPreviewUrl.
        String url = host + "/download/contract.pdf";

        FilePreview.filerViewFragment(activity, "合同", url, containerId, listener);
        waitUntil(() -> previewUrl[0] != null);

        assertEquals(url, previewUrl[0]);
    }

    @Test
    public void downloadRefusedStoragePermissionLeavesTheDownloadButtonToTryAgain() throws InterruptedException {
        // Denying storage here overrides the grant made in setUp.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(app, CpsFileDownloadPage.class)
                .putExtra("url", host + "/download/cpscustomer-3.4.0.apk").putExtra("title", "安装包");
        CpsFileDownloadPage page = Robolectric.buildActivity(CpsFileDownloadPage.class, open).setup().get();
        TextView size = page.findViewById(R.id.tv_size);
        // Waiting for the size first makes sure the page has finished loading before the download
        // tap.
        waitUntil(() -> size.length() > 0);

        StartTestSupport.tap(page.findViewById(R.id.tv_download));
        // Idling lets the permission request add its PermissionFragment before the test searches
        // for it.
        ShadowLooper.idleMainLooper();
        // the user refuses the storage permission the download asks for
        PermissionFragment ask = null;
        // Keeps the last PermissionFragment among the page's framework fragments.
        for (android.app.Fragment shown : page.getFragmentManager().getFragments()) {
            ask = shown instanceof PermissionFragment ? (PermissionFragment) shown : ask;
        }
        // Delivers a denied result directly, standing in for the user refusing, since no system
        // dialog appears under Robolectric.
        ask.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // After the refusal the download button stays visible to try again, and the download
        // progress layout stays hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_download).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_download_style).getVisibility());
    }

    @Test
    public void previewRefusedStoragePermissionTakesAwayItsLoadingDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(app, NewFilePreviewActivity.class)
                .putExtra("url", host + "/download/quote.pdf").putExtra("title", "报价单");
        NewFilePreviewActivity page = Robolectric.buildActivity(NewFilePreviewActivity.class, open).setup().get();
        // The preview page shows its loading dialog as soon as it is set up, before any permission
        // answer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the user refuses the storage permission the preview asks for
        PermissionFragment ask = null;
        for (android.app.Fragment shown : page.getFragmentManager().getFragments()) {
            ask = shown instanceof PermissionFragment ? (PermissionFragment) shown : ask;
        }
        ask.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The refusal must dismiss that dialog rather than leave it spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void initGivesTheDownloadClientItsTwentySecondTimeouts() throws Exception {
        // setUp ran FilePreview.init, as the application's start does
        Field client = RxHttp.class.getDeclaredField("client");
        // RxHttp's OkHttpClient sits in a private static field, read here by reflection; 20_000 ms
        // is the 20-second read timeout that FilePreview.init sets.
        client.setAccessible(true);
        assertEquals(20_000, ((OkHttpClient) client.get(null)).readTimeoutMillis());
    }

    @Test
    public void officeLinkWithItsOwnQueryIsHandedWholeToTheOnlineViewer() {
        // This URL carries its own query, id=7&sign=ab, which must survive being embedded in the
        // viewer's URL.
        String url = host + "/files/contract.docx?id=7&sign=ab";
        Intent open = new Intent(app, NewFilePreviewActivity.class).putExtra("url", url).putExtra("title", "合同");
        NewFilePreviewActivity page = Robolectric.buildActivity(NewFilePreviewActivity.class, open).setup().get();
        // Idling lets the WebView's load request run so getLastLoadedUrl has a value.
        ShadowLooper.idleMainLooper();

        String loaded = shadowOf((WebView) page.findViewById(R.id.file_viewctrl)).getLastLoadedUrl();
        // getQueryParameter decodes src; if the link had been embedded unencoded, "&sign=ab" would
        // split off as a separate viewer parameter and src would stop at "id=7".
        assertEquals(url, Uri.parse(loaded).getQueryParameter("src"));
    }
}
