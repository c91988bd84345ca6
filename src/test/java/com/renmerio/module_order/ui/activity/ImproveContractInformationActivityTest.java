/*
 * Drives the contract form against the local backend. setUp starts the order support, swaps in the
 * client that initHttp builds, and adds order O-FORM-1 cloned from O1001 when it is not already
 * there; tearDown puts the earlier client back. The first test fills and submits the form, waits
 * for the stored contract and for the form to finish, then follows each started intent to the
 * preview and on to the signing page. The other two tests cover the name fields' input filtering
 * and the confirm-then-close behaviour of the back key.
 */
package com.renmerio.module_order.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;

import com.altenex.library.RxHttpUtils;
import com.dalmevia.module_order_v2.OrderTestSupport;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.DggApplication;
import com.renmerio.module_order.R;
import com.renmerio.preview.FilePreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.OkHttpClient;

import backend.Query;
import backend.Store;

/**
 * The contract form of an order (/cpsc/order/improveContractInformation with an orderId): party A's data applies
 * for the order's contract, whose preview shows its document and leads to its signing page.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveContractInformationActivityTest {

    /**
     * The client RxHttpUtils held before setUp replaced it, kept so tearDown can restore it for
     * later tests.
     */
    private OkHttpClient earlierClient;

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
        // the module's requests go out with the session, through the client the app's start (init) sets up
        Field client = RxHttpUtils.class.getDeclaredField("okClient");
        // getDeclaredField with setAccessible reads the field whatever its access modifier; the
        // value read is what tearDown restores.
        client.setAccessible(true);
        earlierClient = (OkHttpClient) client.get(RxHttpUtils.getInstance());
        ((DggApplication) RuntimeEnvironment.getApplication()).initHttp();
        // an order of its own, copied from the user's order to pay
        if (Query.find(Store.list("orders"), "orderId", "O-FORM-1") == null) {
            // The guard above skips the copy when an earlier setUp already added O-FORM-1, and
            // deepCopy keeps the property changes below off O1001's own JSON object.
            JsonObject order = Query.find(Store.list("orders"), "orderId", "O1001").deepCopy();
            order.addProperty("orderId", "O-FORM-1");
            // Both orderId and id take the new key, so a lookup by either field finds this copy
            // rather than O1001.
            order.addProperty("id", "O-FORM-1");
            // in a customer order of its own, so that O1001's order is left as it was
            order.addProperty("cusOrderId", "C-FORM-1");
            order.addProperty("cusOrderNo", "CO-FORM-1");
            // Added to the same list that Query.find reads, so later lookups on "orders" find it.
            Store.list("orders").add(order);
        }
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test fails, so the earlier client is put back in every
        // case.
        RxHttpUtils.getInstance().setOkClient(earlierClient);
    }

    @Test
    public void theFilledFormAppliesForTheOrdersContract() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImproveContractInformationActivity.class)
                .putExtra("orderId", "O-FORM-1");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        ImproveContractInformationActivity form = Robolectric.buildActivity(ImproveContractInformationActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.partyANameEdit)).setText("成都薯片科技");
        ((EditText) form.findViewById(R.id.contactPersonEdit)).setText("王五");
        ((EditText) form.findViewById(R.id.contactPhoneEdit)).setText("138 0000 0001");
        StartTestSupport.tap(form.findViewById(R.id.btnSignNow));

        // Submission is asynchronous: the test polls the store until a contract keyed by this
        // orderId appears, then checks that its partyA holds the name typed.
        StartTestSupport.await(() -> Query.find(Store.list("order_contracts"), "orderId", "O-FORM-1") != null);
        assertEquals("成都薯片科技", Query.text(Query.find(Store.list("order_contracts"), "orderId", "O-FORM-1"), "partyA"));
        // Waiting on isFinishing orders the check after the asynchronous reply that closes the
        // form.
        StartTestSupport.await(form::isFinishing);
        assertTrue(form.isFinishing());

        // the preview of the order's contract shows its document, as the app's PDF page does
        JsonObject contract = Query.find(Store.list("order_contracts"), "orderId", "O-FORM-1");
        // The preview's file viewer comes from the FilePreview library, which is initialised
        // before the preview activity is built.
        FilePreview.init(RuntimeEnvironment.getApplication());
        // The intent the form started on success is taken from the application's queue of started
        // activities; Robolectric does not launch it, so the test builds the preview from it.
        Intent opened = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        PreviewContractActivity preview = Robolectric.buildActivity(PreviewContractActivity.class, opened).setup().get();
        // Polls until the viewer WebView exists and has loaded a URL, because the document is
        // prepared before it is shown.
        StartTestSupport.await(() -> preview.findViewById(com.renmerio.preview.R.id.file_viewctrl) != null
                && shadowOf((WebView) preview.findViewById(com.renmerio.preview.R.id.file_viewctrl)).getLastLoadedUrl() != null);
        Uri page = Uri.parse(shadowOf((WebView) preview.findViewById(com.renmerio.preview.R.id.file_viewctrl)).getLastLoadedUrl());
        assertTrue(page.toString().startsWith("file:///android_asset/web/viewer.html?file="));
        // The file query parameter holds a URI of a local file; its path is turned into a File for
        // reading.
        File pdf = new File(Uri.parse(page.getQueryParameter("file")).getPath());
        // Read as ISO-8859-1 so every byte maps to one character, the PDF's raw bytes must contain
        // the contract's contractNo.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).contains(Query.text(contract, "contractNo")));

        // 确认签署: user 1001 is verified, so the signing page of this contract opens
        StartTestSupport.tap(preview.findViewById(R.id.btn_confirm_sign));
        Intent signing = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        // The signing page gets its address in the urlstr extra, ending in the sign path with this
        // contract's contractId.
        assertTrue(signing.getStringExtra("urlstr").endsWith("/order/contract/sign?contractId=" + Query.text(contract, "contractId")));
    }

    @Test
    public void aCharacterNotAllowedInsideANameIsDroppedAndTheRestKept() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImproveContractInformationActivity.class)
                .putExtra("orderId", "O-FORM-1");
        ImproveContractInformationActivity form = Robolectric.buildActivity(ImproveContractInformationActivity.class, intent).setup().get();
        EditText partyA = form.findViewById(R.id.partyANameEdit);
        EditText contact = form.findViewById(R.id.contactPersonEdit);
        partyA.setText("成都薯片科技");
        contact.setText("王小五");

        // Inserting through the Editable runs the fields' input filters, so the inserted '#' and
        // space are rejected while the rest of each name stays.
        partyA.getText().insert(2, "#");
        contact.getText().insert(1, " ");

        assertEquals("成都薯片科技", partyA.getText().toString());
        assertEquals("王小五", contact.getText().toString());
    }

    @Test
    public void afterLeavingIsConfirmedTheBackKeyClosesTheForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImproveContractInformationActivity.class)
                .putExtra("orderId", "O-FORM-1");
        ImproveContractInformationActivity form = Robolectric.buildActivity(ImproveContractInformationActivity.class, intent).setup().get();
        // One ACTION_DOWN back event serves both presses; only onKeyDown is called, with no
        // key-up.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        form.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The first back press shows a dialog instead of closing the form; tapping this button
        // starts the order list.
        StartTestSupport.tap(ask.findViewById(com.renmerio.cpsui.R.id.warmCancel)); // 确认离开
        assertEquals("com.dalmevia.module_order_v2.ui.activity.OrderListActivity",
                StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication()).getComponent().getClassName());
        // The form is still alive after leaving was confirmed: the confirmation started the list
        // without finishing the form.
        assertFalse(form.isFinishing());

        // back from the order list to the form, whose back key now closes it
        form.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The second press finishes the form with no dialog in between.
        assertTrue(form.isFinishing());
    }
}
