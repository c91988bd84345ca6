/*
 * Builds a file message that points at quote.pdf on the backend's download path and routes it to
 * the file screen. The test taps download and follows the started Intent to the preview screen.
 * The download must match the source file's size on disk. The preview must host a
 * NewFilePreviewFragment given the downloaded path and must show a forward button.
 */
package com.renmerio.immodeule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg.message.FileMessage;
import com.renmerio.immodeule.R;
import com.renmerio.preview.ui.NewFilePreviewFragment;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.LocalBackend;

/**
 * A file message's screen (/uikit/android/showfileactivity) shows the file; "开始下载" fetches it from the server
 * stand-in, and a PDF then opens in the file preview (/uikit/android/ImFilePreviewActivity), which shows it from
 * the downloaded file and offers to forward it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImFilePreviewActivityTest {

    /**
     * The base URL returned by LocalBackend.start, so messages can point at the backend's
     * downloads.
     */
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = LocalBackend.start();
    }

    @Test
    public void downloadsAPdfAndPreviewsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialised before either screen is built.
        MMKV.initialize(app);
        // Storage permissions are granted up front, so the download is not held up by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The source file's size both goes into the message and serves as the expected length of
        // the saved copy.
        long size = Files.size(Paths.get("stubs/backend/data/files/quote.pdf"));
        FileMessage file = new FileMessage();
        file.setFileName("报价单.pdf");
        file.setFileUrl(base + "/download/quote.pdf");
        file.setFileSize(size);
        file.setFileType("pdf");
        IMMessage message = new IMMessage();
        message.setMsgType("file");
        // The message carries msgType file and the file message's JSON as its content.
        message.setContent(file.toJson());

        ARouter.getInstance().build("/uikit/android/showfileactivity").withParcelable("dggIMMessage", message)
                .navigation();
        ImShowFileActivity show = Robolectric.buildActivity(ImShowFileActivity.class, StartTestSupport.nextStartedActivity(app)).setup().get();
        assertEquals("报价单.pdf", ((TextView) show.findViewById(R.id.tv_file_name)).getText().toString());
        TextView download = show.findViewById(R.id.tv_download);
        assertEquals("开始下载", download.getText().toString());
        StartTestSupport.tap(download);

        Intent preview = StartTestSupport.nextStartedActivity(app);
        // The file screen is finishing by the time the preview has been started.
        assertTrue(show.isFinishing());
        // The file is saved under the app's external files directory, using the message's file
        // name.
        File saved = new File(app.getExternalFilesDir(null), "报价单.pdf");
        assertEquals(size, saved.length());
        ImFilePreviewActivity screen = Robolectric.buildActivity(ImFilePreviewActivity.class, preview).setup().get();
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.fl_filepreview);
        assertTrue(shown instanceof NewFilePreviewFragment);
        // The fragment's PATH argument must be the saved file's path, so the preview reads the
        // downloaded copy.
        assertEquals(saved.getPath(), shown.getArguments().getString(NewFilePreviewFragment.PATH));
        TextView forward = screen.findViewById(R.id.tv_right);
        assertEquals(View.VISIBLE, forward.getVisibility());
        assertEquals("转发", forward.getText().toString());
    }
}
