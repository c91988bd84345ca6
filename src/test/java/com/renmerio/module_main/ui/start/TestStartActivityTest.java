package com.renmerio.module_main.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.mpaas.aar.demo.custom.room.DBMpaasManager;
import com.renmerio.lib_common.init.AppSetConsentAgreement;
import com.renmerio.lib_common.utils.CpsCacheStatusHelp;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_main.R;
import com.renmerio.module_main.ui.main.HomeAdAc;
import com.renmerio.module_main.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.LocalBackend;

/** The launcher: consent, guide, open-screen ad and deep links, with the manifest's application. */
@RunWith(RobolectricTestRunner.class)
public class TestStartActivityTest {

    private Application app;

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void launched() {
        CpsCacheStatusHelp.setFastStartStatus(app, false);
        AppSetConsentAgreement.userConsentAgreement();
        CpsMMKVHelper.getInstance().getMmkv().putString("start_guide", "1");
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private String nextStarted() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksConsentAndStartsNoSdkUntilAccepted() {
        TestStartActivity activity = Robolectric.buildActivity(TestStartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertFalse(AppSetConsentAgreement.consentAgreement());
        assertNotSame(app, DBMpaasManager.getInstance().getApplication());
        assertNull(nextStarted());

        consent.findViewById(R.id.warmConfirm).performClick();
        idle();
        assertTrue(AppSetConsentAgreement.consentAgreement());
        assertSame(app, DBMpaasManager.getInstance().getApplication());
        // the guide, then the main screen
        assertTrue(activity.findViewById(R.id.tv_skip).isShown());
        activity.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningTwiceGoesOnWithoutConsentOrSdk() {
        Robolectric.buildActivity(TestStartActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.warmCancel).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.warmCancel).performClick();
        idle();
        assertFalse(AppSetConsentAgreement.consentAgreement());
        assertNotSame(app, DBMpaasManager.getInstance().getApplication());
    }

    @Test
    public void laterLaunchSkipsConsentAndGuide() {
        launched();
        TestStartActivity activity = Robolectric.buildActivity(TestStartActivity.class).setup().get();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedAdImageShowsTheAdThatCountsDownToMain() throws Exception {
        launched();
        File ad = new File(DownloadConstant.getSFile(app, DownloadConstant.CHIPS_SCREEN_AD_NAME16_9));
        ad.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(ad)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildActivity(TestStartActivity.class).setup();
        Intent adIntent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeAdAc.class.getName(), adIntent.getComponent().getClassName());

        Robolectric.buildActivity(HomeAdAc.class, adIntent).setup();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void deepLinkOpensItsRoute() throws InterruptedException {
        launched();
        String route = Uri.encode("{\"path\":\"/login/verify_login\",\"parameter\":{}}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cpsccustomer://" + route));
        Robolectric.buildActivity(TestStartActivity.class, link).setup();
        // ARouter runs its interceptors on its own threads before it starts the page
        boolean opened = false;
        for (int i = 0; i < 600 && !opened; i++) {
            idle();
            for (String started; (started = nextStarted()) != null; ) {
                opened |= started.equals("com.renmerio.login.ui.activity.VerifyLoginActivity");
            }
            Thread.sleep(50);
        }
        assertTrue(opened);
    }
}
