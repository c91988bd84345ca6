package com.renmerio.preview.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.preview.FilePreview;
import com.renmerio.preview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import backend.LocalBackend;

/**
 * A PDF opened in the file preview (as a mini-app's sp_previewFiles opens it, with the file's url): the file is
 * downloaded and shown by the app's PDF page, web/viewer.html, which draws the file named by ?file= with PDF.js
 * (pdf.min.js and its worker, shipped beside it).
 */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    private static String asset(Application app, String path) throws Exception {
        try (InputStream in = app.getAssets().open(path); Scanner text = new Scanner(in, "UTF-8")) {
            return text.useDelimiter("\\A").hasNext() ? text.next() : "";
        }
    }

    @Test
    public void aDownloadedPdfIsShownByTheViewerPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the application's start does, on a background thread
        FilePreview.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(app, NewFilePreviewActivity.class)
                .putExtra("url", LocalBackend.start() + "/download/quote.pdf").putExtra("title", "报价单");
        NewFilePreviewActivity preview = Robolectric.buildActivity(NewFilePreviewActivity.class, open).setup().get();

        StartTestSupport.await(() -> preview.findViewById(R.id.file_viewctrl) != null
                && shadowOf((WebView) preview.findViewById(R.id.file_viewctrl)).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf((WebView) preview.findViewById(R.id.file_viewctrl)).getLastLoadedUrl());
        assertTrue(page.toString(), page.toString().startsWith("file:///android_asset/web/viewer.html?file="));
        File pdf = new File(Uri.parse(page.getQueryParameter("file")).getPath());
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // the document fills the page below its title (its view fills the fragment), not a strip of it
        WebView document = preview.findViewById(R.id.file_viewctrl);
        assertTrue(document.getLayoutParams().height == MATCH_PARENT
                && ((View) document.getParent()).getHeight() == preview.findViewById(R.id.fl_filepreview).getHeight());

        String viewer = asset(app, "web/viewer.html");
        assertTrue(viewer.contains("src=\"./pdf.min.js\"") && viewer.contains("\"./pdf.worker.min.js\""));
        assertTrue(asset(app, "web/pdf.min.js").contains("pdfjsLib"));
        assertTrue(!asset(app, "web/pdf.worker.min.js").isEmpty());
    }
}
