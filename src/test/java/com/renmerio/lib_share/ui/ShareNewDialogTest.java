/*
 * Tests ShareNewDialog against a local backend that is restarted before each test. Each test
 * counts share records in the backend's Store before and after the action. Copying the link must
 * add one record for article 7, tell the listener position 2, and put the URL on the clipboard.
 * Cancel, and WeChat sharing without WeChat installed, must close the sheet without adding a
 * record.
 */
package com.renmerio.lib_share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altenex.library.RxHttpUtils;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpsui.R;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_share.bean.ShareDataBean;
import com.renmerio.lib_share.shareback.AbsShareDialogRefreshListener;

import net.altenex.dggutil.DGGUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.LocalBackend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ShareNewDialogTest {
    /**
     * The base address LocalBackend.start returns. The shared article's URL is built on it so the
     * link points at the local server.
     */
    private String host;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // The backend is started before the HTTP client and toasts are initialised, and before the
        // activity that hosts the dialog is built.
        host = LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        RxHttpUtils.getInstance().init(app);
        CpsToastUtils.init(app);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Polls every 20 ms for up to 10 seconds, running the main looper each pass so posted
     * callbacks can fire. The final assert fails the test if the condition never held.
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
     * Every test shares the same article, with the same upload flag. So the cancel and WeChat
     * tests show that whether a record is added depends on the chosen action.
     */
    private ShareDataBean article() {
        ShareDataBean bean = new ShareDataBean();
        bean.shareTile = "公司注册流程";
        bean.shareUrl = host + "/article?id=7";
        bean.contentId = "7";
        bean.contentShareId = "s7";
        bean.contentType = 2;
        bean.isNeedUploadShareCommitNumber = true;
        return bean;
    }

    @Test
    public void copyingTheLinkIsCountedOnTheServerThenCopied() throws InterruptedException {
        // The count is taken first, so records from earlier tests do not affect the assertion.
        int before = Store.list("shareRecords").size();
        // Stays -1 until the listener fires, so the wait can tell "not yet" from a wrong position.
        int[] started = {-1};
        ShareNewDialog dialog = new ShareNewDialog(activity).setShareDataBean(article())
                .setOnShareDialogRefreshListener(new AbsShareDialogRefreshListener() {
                    @Override
                    public void onStartShare(int position) {
                        started[0] = position;
                    }
                });
        dialog.show();

        StartTestSupport.tap(dialog.bind.rlCopy);
        // The listener reports position 2 for the copy action, and the wait holds until it does.
        waitUntil(() -> started[0] == 2);

        assertEquals(before + 1, Store.list("shareRecords").size());
        // Index before is the first record added after the count, so it is the one this copy made.
        JsonObject record = Store.list("shareRecords").get(before).getAsJsonObject();
        assertEquals("7", record.get("sourceId").getAsString());
        assertEquals("3", record.get("shareWay").getAsString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(host + "/article?id=7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cancelClosesTheSheetWithoutSharing() {
        int before = Store.list("shareRecords").size();
        ShareNewDialog dialog = new ShareNewDialog(activity).setShareDataBean(article());
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();

        assertEquals("取消", dialog.bind.tvCancel.getText().toString());
        StartTestSupport.tap(dialog.bind.tvCancel);

        // The sheet closes on cancel, and no share record is added.
        assertFalse(shown.isShowing());
        assertEquals(before, Store.list("shareRecords").size());
    }

    @Test
    public void wechatShareWithoutWechatWarnsAndClosesWithoutCounting() {
        int before = Store.list("shareRecords").size();
        ShareNewDialog dialog = new ShareNewDialog(activity).setShareDataBean(article());
        dialog.show();
        Dialog shown = ShadowDialog.getLatestDialog();

        StartTestSupport.tap(dialog.bind.rlWechat);

        assertFalse(shown.isShowing());
        // The sheet closes without adding a record when WeChat is missing.
        assertEquals(before, Store.list("shareRecords").size());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        // The warning is read from the custom toast view's toast_text.
        assertEquals("未安装微信", toast.getText().toString());
    }
}
