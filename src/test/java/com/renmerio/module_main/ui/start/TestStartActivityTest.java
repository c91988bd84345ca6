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
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalmevia.flutter.reform.page.activity.ProductClassifyV2Activity;
import com.mpaas.aar.demo.custom.room.DBMpaasManager;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.bean.ScreenAdEntity;
import com.renmerio.lib_common.init.AppSetConsentAgreement;
import com.renmerio.lib_common.queue.ViewQueueManger;
import com.renmerio.lib_common.utils.CpsCacheStatusHelp;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_main.R;
import com.renmerio.module_main.ui.ad.OpenScreenAdActivity;
import com.renmerio.module_main.ui.main.HomeAdAc;
import com.renmerio.module_main.ui.main.MainActivity;
import com.renmerio.module_v2_home.queque.ImageDialogQueueImpl;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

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
        // Marks the guide as seen; with consent stored and fast start cleared, a launch shows
        // neither dialog nor guide.
        CpsMMKVHelper.getInstance().getMmkv().putString("start_guide", "1");
    }

    private static void idle() {
        // Advances the main looper six simulated seconds and runs every task due by then, so
        // delayed launcher and countdown steps have fired.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private String nextStarted() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Pops one started Intent and returns its class name. It returns null when the queue is
        // empty or the Intent names no component.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksConsentAndStartsNoSdkUntilAccepted() {
        TestStartActivity activity = Robolectric.buildActivity(TestStartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertFalse(AppSetConsentAgreement.consentAgreement());
        // assertNotSame shows the SDK manager does not yet hold this application, so nothing was
        // set up before consent.
        assertNotSame(app, DBMpaasManager.getInstance().getApplication());
        assertNull(nextStarted());

        StartTestSupport.tap(consent.findViewById(R.id.warmConfirm));
        idle();
        assertTrue(AppSetConsentAgreement.consentAgreement());
        // After accepting, the manager holds this very application instance.
        assertSame(app, DBMpaasManager.getInstance().getApplication());
        // the guide, then the main screen
        TextView skip = activity.findViewById(R.id.tv_skip);
        assertEquals("跳过", skip.getText().toString());
        StartTestSupport.tap(skip);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideEndsWithStartNowOnItsLastPage() {
        TestStartActivity activity = Robolectric.buildActivity(TestStartActivity.class).setup().get();
        StartTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.warmConfirm));
        idle();
        ViewPager2 pages = activity.findViewById(R.id.viewpager);
        // Jumps without animation to the last guide page, the one that shows the start-now button.
        pages.setCurrentItem(pages.getAdapter().getItemCount() - 1, false);
        idle();

        TextView startNow = activity.findViewById(R.id.tv_complete);
        assertEquals("立即体验", startNow.getText().toString());
        StartTestSupport.tap(startNow);
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void decliningTwiceGoesOnWithoutConsentOrSdk() {
        Robolectric.buildActivity(TestStartActivity.class).setup();
        StartTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.warmCancel));
        // Declining once shows a second dialog instead of going on; only the second decline moves
        // past it.
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        StartTestSupport.tap(again.findViewById(R.id.warmCancel));
        idle();
        assertFalse(AppSetConsentAgreement.consentAgreement());
        // After two declines, neither consent nor the SDK's application is set.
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

    /** A later start with an open-screen ad downloaded earlier: the launcher opens the ad screen. */
    private HomeAdAc adOpened() throws Exception {
        return adScreen().get();
    }

    private ActivityController<HomeAdAc> adScreen() throws Exception {
        launched();
        // Builds the 16:9 open-screen ad path under the app's storage. Its parent directory may
        // not exist in a fresh sandbox, hence mkdirs.
        File ad = new File(DownloadConstant.getSFile(app, DownloadConstant.CHIPS_SCREEN_AD_NAME16_9));
        ad.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(ad)) {
            // A 4x4 PNG is enough to count as a downloaded ad image. The quality of 100 has no
            // effect, because PNG is lossless.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildActivity(TestStartActivity.class).setup();
        // With a stored image, the launcher's first start is HomeAdAc, and its Intent is replayed
        // to build the ad screen.
        Intent adIntent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeAdAc.class.getName(), adIntent.getComponent().getClassName());
        // Returning the controller lets a test drive the ad screen's lifecycle, as the coming-back
        // test does.
        return Robolectric.buildActivity(HomeAdAc.class, adIntent).setup();
    }

    @Test
    public void storedAdImageShowsTheAdThatCountsDownToMain() throws Exception {
        HomeAdAc ad = adOpened();
        assertEquals("跳过", ((TextView) ad.findViewById(R.id.screenAdCountdown)).getText().toString());
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void adCountedDownToMainDoesNotOpenItAgainWhenComingBack() throws Exception {
        ActivityController<HomeAdAc> ad = adScreen();
        // Five seconds of looper time lets the countdown start MainActivity without a tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), nextStarted());
        // the main screen covers the ad; later the user comes back to it
        ad.pause().stop();
        idle();
        // Coming back must not start MainActivity a second time: the queue stays empty and the ad
        // screen is finishing.
        ad.restart().resume();
        assertNull(nextStarted());
        assertTrue(ad.get().isFinishing());
    }

    @Test
    public void tappingTheAdOpensItsPageOverTheMainScreen() throws Exception {
        // the open-screen ad of the backend, kept as the home screen's queue keeps it
        launched();
        // Clearing the cached ad first makes the wait below depend on the queue fetching a fresh
        // one.
        CpsMMKVHelper.getInstance("screenAdCache").putObject("screenAdBean", null);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The home queue, owned by a bare FragmentActivity, fetches the backend's ad and stores it
        // under screenAdBean in the screenAdCache store.
        new ViewQueueManger().setLifecycleOwner(home).addQueue(new ImageDialogQueueImpl()).start();
        StartTestSupport.await(() -> CpsMMKVHelper.getInstance("screenAdCache")
                .getObject("screenAdBean", ScreenAdEntity.SortMaterialListBean.MaterialListBean.class) != null);
        HomeAdAc ad = adOpened();

        View picture = ad.findViewById(R.id.screenAdImage);
        // The picture spans the full window width.
        assertEquals(ad.getWindow().getDecorView().getWidth(), picture.getWidth());
        // Cleared so that only the starts caused by the tap are collected below.
        Shadows.shadowOf(app).clearNextStartedActivities();
        StartTestSupport.tap(picture);

        // the main screen, and the ad's page over it (ARouter starts that from its own thread)
        Set<String> started = new HashSet<>();
        StartTestSupport.await(() -> {
            // Each poll drains every Intent started so far. The ARouter start comes from another
            // thread and may only appear on a later poll.
            for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(intent.getComponent().getClassName());
            }
            return started.contains(MainActivity.class.getName()) && started.contains(ProductClassifyV2Activity.class.getName());
        });
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aHomeDialogPictureThatCannotBeLoadedEndsTheHomeQueue() throws Exception {
        // the home dialog's picture is missing on the server
        launched();
        // Takes the first material of the first sorted list under location ad100206 in the
        // backend's screen_ads data, the home dialog's picture.
        com.google.gson.JsonObject material = backend.Query.find(backend.Store.list("screen_ads"), "locationCode", "ad100206")
                .getAsJsonArray("sortMaterialList").get(0).getAsJsonObject()
                .getAsJsonArray("materialList").get(0).getAsJsonObject();
        String url = material.get("materialUrl").getAsString();
        // Points the picture at a file the backend does not serve, so loading it fails.
        material.addProperty("materialUrl", backend.Store.baseUrl() + "/download/missing_dialog_ad.png");
        try {
            FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            boolean[] ended = new boolean[1];
            new ViewQueueManger().setLifecycleOwner(home).addQueue(new ImageDialogQueueImpl())
                    .setQueueEndConsumer(end -> ended[0] = true).start();
            // the queue goes on without the dialog
            StartTestSupport.await(() -> ended[0]);
        } finally {
            // The Store data is changed in place, so the URL is put back even if the wait fails,
            // leaving the entry intact for later tests.
            material.addProperty("materialUrl", url);
        }
    }

    @Test
    public void screenAdRouteSkipsToTheMainScreen() throws Exception {
        // ARouter records the start on the application, from which its Intent is read and replayed
        // into OpenScreenAdActivity.
        ARouter.getInstance().build("/main/android/screenAd").navigation();
        Intent started = StartTestSupport.nextStartedActivity(app);
        OpenScreenAdActivity ad = Robolectric.buildActivity(OpenScreenAdActivity.class, started).setup().get();

        TextView skip = ad.findViewById(R.id.screenAdCountdown);
        assertEquals("跳过", skip.getText().toString());
        StartTestSupport.tap(skip);

        assertEquals(MainActivity.class.getName(), StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }

    @Test
    public void deepLinkToTheMainScreenOpensItAndClosesTheLauncher() {
        launched();
        String route = Uri.encode("{\"path\":\"/main/android/main\",\"parameter\":{}}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cpsccustomer://" + route));
        // A main-screen route is handled by starting MainActivity directly and finishing the
        // launcher.
        TestStartActivity start = Robolectric.buildActivity(TestStartActivity.class, link).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(start.isFinishing());
    }

    @Test
    public void deepLinkOpensItsRoute() throws InterruptedException {
        launched();
        String route = Uri.encode("{\"path\":\"/login/verify_login\",\"parameter\":{}}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cpsccustomer://" + route));
        Robolectric.buildActivity(TestStartActivity.class, link).setup();
        // ARouter runs its interceptors on its own threads before it starts the page
        boolean opened = false;
        // Runs up to 600 rounds, each idling six looper seconds and sleeping 50 ms of real time,
        // so ARouter's background threads get wall-clock time to post the start.
        for (int i = 0; i < 600 && !opened; i++) {
            idle();
            for (String started; (started = nextStarted()) != null; ) {
                // Every queued Intent is drained each round, and opened turns true once any of
                // them is VerifyLoginActivity.
                opened |= started.equals("com.renmerio.login.ui.activity.VerifyLoginActivity");
            }
            Thread.sleep(50);
        }
        assertTrue(opened);
    }
}
