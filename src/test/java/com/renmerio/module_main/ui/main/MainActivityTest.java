/*
 * Exercises MainActivity under Robolectric with the local backend. Each test starts from a fresh
 * main screen built in setUp, and every controller opened is recorded so leave can pause, stop and
 * destroy it afterwards. Helpers idle the main looper for two simulated seconds, tap a bottom tab
 * after the tab bar's throttle, and find the visible tab page by its tag. The tests cover tab
 * switching, the login gate for a logged-out user, the login offer, scan results passed to
 * onActivityResult, the visitor and notification routes into the Messages tab, and the two-press
 * back to the desktop.
 */
package com.renmerio.module_main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.ui.activity.VerifyLoginActivity;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_main.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;

/** The main screen: its tabs, the scan-result dispatch, a tapped notification's target and going back to the desktop. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private MainActivity main;
    /**
     * Holds every MainActivity controller the tests build, including ones opened mid-test, so
     * leave tears down all of them.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        main = open(Robolectric.buildActivity(MainActivity.class));
        idle();
    }

    private MainActivity open(ActivityController<MainActivity> controller) {
        opened.add(controller);
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // on screen with its tab bar.
        return controller.setup().get();
    }

    /** The main screens are left: else the home feed that arrives late lays out into the next test's start. */
    @After
    public void leave() {
        for (ActivityController<MainActivity> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Advances the simulated clock two seconds and runs every main-looper task due by then, so
        // posts delayed after a tap or launch have run before the assertions.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void tab(int position) throws InterruptedException {
        Thread.sleep(400); // the tab bar takes one tap per 300 ms
        LinearLayout bottom = main.findViewById(R.id.ll_main_tab_bottom);
        StartTestSupport.tap(bottom.getChildAt(position));
        idle();
    }

    /** The tab page shown (the tab bar tags each page with its tab's name). */
    private Fragment shown() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only top-level fragments tagged with one of the five tab names count, so other
            // fragments are ignored. A null return means no tab page is visible.
            if (fragment.isVisible() && fragment.getTag() != null && fragment.getTag().matches("首页|分类|发需求|消息|我的")) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void eachTabIsTappedAndShowsItsPageOrAsksForLoginWhenLoggedOut() throws InterruptedException {
        LinearLayout bottom = main.findViewById(R.id.ll_main_tab_bottom);
        // Positions 0 to 4 are home, classify, publish, messages and mine, as the taps below use
        // them.
        assertEquals(5, bottom.getChildCount());
        assertEquals("com.renmerio.module_v2_home.ui.fragment.HomeFragment", shown().getClass().getName());

        tab(1);
        assertEquals("com.dalmevia.flutter.reform.page.fragment.classify.ProductClassifyFragment", shown().getClass().getName());
        tab(4);
        assertEquals("com.renmerio.module_individual.ui.individual.HomeMineFragment", shown().getClass().getName());
        tab(0);
        assertEquals("com.renmerio.module_v2_home.ui.fragment.HomeFragment", shown().getClass().getName());

        // logged out, Messages and publish ask for a login (its callback opens them) and the tab stays
        CpsUserHelper.clearUserInfo();
        // The callback is cleared before each tap, so a non-null callback afterwards can only come
        // from that tap's login request.
        CpsLoginRoute.loginCallback = null;
        tab(3);
        assertNotNull(CpsLoginRoute.loginCallback);
        // The gated tab is not switched to, so home stays the shown page.
        assertEquals("com.renmerio.module_v2_home.ui.fragment.HomeFragment", shown().getClass().getName());

        CpsLoginRoute.loginCallback = null;
        tab(2);
        assertNotNull(CpsLoginRoute.loginCallback);
    }

    @Test
    public void aLoggedOutUserIsOfferedTheLoginAboveTheTabsUntilClosed() throws InterruptedException {
        View offer = main.findViewById(R.id.ll_main_tab_popup_login);
        // No user is signed in at setUp, so the login bar above the tabs starts out shown.
        assertTrue(offer.isShown());

        TextView login = main.findViewById(R.id.mHomeLoginBtn);
        assertEquals("立即登录", login.getText().toString());
        // Cleared first so the callback checked next comes from the login button alone.
        CpsLoginRoute.loginCallback = null;
        StartTestSupport.tap(login);
        assertNotNull(CpsLoginRoute.loginCallback);

        Thread.sleep(900); // the app takes one tap per 800 ms
        StartTestSupport.tap(main.findViewById(R.id.mHomeLoginCloseBtn));
        // isShown turns false once the view or an ancestor is no longer visible, so this shows the
        // close button hid the offer.
        assertFalse(offer.isShown());
    }

    @Test
    public void scanResultsOpenTheirRouteOrLinkOrSwitchDebugging() throws InterruptedException {
        // A JSON scan result with linkType 1 is dispatched to its androidRoute.
        Intent route = new Intent().putExtra("scan_result",
                "{\"linkType\":\"1\",\"androidRoute\":\"/login/verify_login\",\"params\":{\"inputPhone\":\"13800000000\"}}");
        // Request code 1 with RESULT_OK is the pair the scan handling answers to in these tests.
        main.onActivityResult(1, Activity.RESULT_OK, route);
        assertEquals("com.renmerio.login.ui.activity.VerifyLoginActivity",
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());

        Intent debug = new Intent().putExtra("scan_result", "我需要开启调试模式!");
        main.onActivityResult(1, Activity.RESULT_OK, debug);
        // The fixed debug phrase is not a route. It sets the stored startDebugWebView flag instead
        // of starting a page.
        assertTrue(CpsMMKVHelper.getInstance().getObject("startDebugWebView", Boolean.class));
    }

    @Test
    public void aScannedLinkThatIsNoJsonIsRefusedAsUnsupported() {
        // Resetting the stored flag keeps this test independent of one that may have turned it on.
        CpsMMKVHelper.getInstance().putObject("startDebugWebView", false);
        Intent link = new Intent().putExtra("scan_result", "https://m.app.example/page?linkType=1");
        main.onActivityResult(1, Activity.RESULT_OK, link);
        // A plain URL is not JSON, so the result ends in the unsupported-code toast and no page
        // starts.
        assertEquals("不支持的二维码！", StartTestSupport.toast());
    }

    @Test
    public void visitorRegisteredOnAnotherScreenOpensTheMessagesTab() throws InterruptedException {
        // the visitor's chat is the screen on top when the visitor registers
        Robolectric.buildActivity(Activity.class).setup();
        // Clearing the queue first makes the next started activity the one the visitor event
        // causes.
        Shadows.shadowOf(app).clearNextStartedActivities();

        // The isVisitor event arrives while a different activity is on top, so MainActivity
        // answers by starting a main screen.
        LiveEventBus.get("isVisitor").post(true);

        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The started Intent is fed to a second MainActivity, which open records so leave destroys
        // it too. Its extras select the Messages tab.
        main = open(Robolectric.buildActivity(MainActivity.class, started));
        idle();
        assertEquals("消息", shown().getTag());
    }

    @Test
    public void aNotificationTappedWhileTheMainScreenIsOpenOpensItsTarget() throws Exception {
        // Push is set up first so the clicked-notification broadcast has a receiver in this
        // process.
        ChipsProviderFactory.getImProvider().initPush();
        Shadows.shadowOf(app).clearNextStartedActivities();

        // The broadcast mimics a clicked notification: a feedback action of type clicked whose
        // custom content names /login/verify_login as the target, with an id.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_CLICKED)
                .putExtra("action", (long) NotificationAction.clicked.getType())
                .putExtra("custom_content", "{\"secondLink\":\"/login/verify_login\",\"id\":\"88\"}"));

        // the system hands the start to the open main screen when it is a single task
        Intent started = StartTestSupport.nextStartedActivity(app);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                app.getPackageManager().getActivityInfo(started.getComponent(), 0).launchMode);
        // In single-task mode the Intent reaches the existing screen through onNewIntent. That
        // shows the Messages tab, then starts the target.
        main.onNewIntent(started);
        idle();
        assertEquals("消息", shown().getTag());
        assertEquals(VerifyLoginActivity.class.getName(),
                StartTestSupport.nextStartedActivity(app).getComponent().getClassName());
    }

    @Test
    public void backTwiceGoesToTheDesktop() {
        main.onBackPressed();
        // The first back press only arms the exit. The task moves to the back on the second press
        // instead of the activity finishing.
        assertFalse(Shadows.shadowOf(main).isTaskMovedToBack());
        main.onBackPressed();
        assertTrue(Shadows.shadowOf(main).isTaskMovedToBack());
    }
}
