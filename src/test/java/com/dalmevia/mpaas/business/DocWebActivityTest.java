/*
 * Robolectric test of DocWebActivity's download-to-e-mail flow. open routes to
 * /cpsct/document/preview through ARouter with a file served by the local backend, then builds the
 * activity from the intent that was started. The test taps download, ticks the agreement in the
 * "DownLoadDialog" sheet, enters an address and confirms. The button must then read "已下载至邮箱" and
 * be disabled. Reopening the same fileId checks that the sent state comes back on a fresh screen.
 */
package com.dalmevia.mpaas.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmevia.mpaas.R;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.preview.FilePreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.Store;

/** The document preview (/cpsct/document/preview) of the resource library: its download to an e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class DocWebActivityTest {

    private DocWebActivity open(String fileId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // as the app's start does (ChipsApplication.init)
        FilePreview.init(app);
        // The value LocalBackend.start() returns serves as the backend's base address. The full
        // file URL is percent-encoded before it is passed as fileUrl.
        String file = Uri.encode(LocalBackend.start() + "/download/quote.pdf");
        ARouter.getInstance().build("/cpsct/document/preview").withString("fileUrl", file)
                .withString("title", "报价单").withString("fileId", fileId).navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        return Robolectric.buildActivity(DocWebActivity.class, started).setup().get();
    }

    @Test
    public void aSignedInUserHasTheDocumentSentToTheAddressTheyGiveOnceTheyAgree() throws InterruptedException {
        // A signed-in session with a token the local store issued for user 1001; the download
        // request runs under it.
        CpsUserHelper.setUserId("1001");
        CpsUserHelper.setToken(Store.newSession("1001"));
        DocWebActivity doc = open("doc-7");
        Button download = doc.findViewById(R.id.btnSubmit);

        StartTestSupport.tap(download);
        StartTestSupport.await(() -> doc.getSupportFragmentManager().findFragmentByTag("DownLoadDialog") != null);
        DialogFragment sheet = (DialogFragment) doc.getSupportFragmentManager().findFragmentByTag("DownLoadDialog");
        Button confirm = sheet.requireView().findViewById(R.id.btn_confirm);
        // Confirm stays disabled until the agreement row is tapped.
        assertFalse(confirm.isEnabled());
        StartTestSupport.tap(sheet.requireView().findViewById(R.id.linearAgreement));
        assertTrue(confirm.isEnabled());
        ((EditText) sheet.requireView().findViewById(R.id.et_email)).setText("zhang@example.com");
        StartTestSupport.tap(confirm);

        StartTestSupport.await(() -> "已下载至邮箱".equals(download.getText().toString()));
        assertFalse(download.isEnabled());
        // the server keeps it: the document opened again shows it sent
        DocWebActivity again = open("doc-7");
        StartTestSupport.await(() -> "已下载至邮箱".equals(((Button) again.findViewById(R.id.btnSubmit)).getText().toString()));
    }
}
