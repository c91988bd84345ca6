/*
 * Tests the analytics module against LocalBackend, whose AnalysisArea lists the events that were
 * uploaded; each check polls that list while idling the main looper. The backend starts once for
 * the class, and before each test DGGUtils and MMKV are started on the current application and the
 * debugging code is closed. The tests cover a real-time event with session and anonymous id, a
 * duration event, an end with no start, deep-link parameters and the saved reporting mode.
 */
package com.renmerio.canalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.renmerio.canalysis.utils.CpsAnonIdManager;
import com.renmerio.canalysis.utils.ComParameterUtils;
import com.renmerio.canalysis.wap.CpsDeepLinkHelper;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.function.Supplier;

import backend.AnalysisArea;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class CpsAnalysisTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        CpsMMKVHelper.initialize(app);
        // Closing leaves a saved code in place, as savedReportingModeOutlivesCloseInMemory shows,
        // so a mode saved by an earlier test can still be on.
        CpsAnalysis.closeDebuggingCodeSp();
    }

    /** Runs the main looper until the condition holds (the requests answer on the main thread). */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        // At most 200 rounds of a 25 ms sleep, about 5 seconds, then null; the looper is idled
        // before each check so that answers posted to it have run.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * First uploaded event whose track_code_sp equals code, or null; each test uses its own code,
     * so events left by other tests on the backend shared by the class don't match.
     */
    private static JsonObject event(String code) {
        for (JsonObject event : AnalysisArea.events()) {
            if (code.equals(event.get("track_code_sp").getAsString())) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void realTimeEventReachesTheCollectorWithSessionAndAnonymousId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a phone has an ANDROID_ID, the device id the anonymous id is asked for; Robolectric's has none
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d1c2b3a4f6e7d80");
        CpsAnalysis.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CpsAnalysis.appInstallFirstOpen(activity);
        // the anonymous id the start fetches from the collector
        assertNotNull(await(() -> CpsAnonIdManager.INSTANCE.getAnonId().isEmpty() ? null : CpsAnonIdManager.INSTANCE.getAnonId()));

        HashMap<String, Object> params = new HashMap<>();
        params.put("element_name_sp", "立即咨询");
        CpsAnalysis.trackEvent("SPT000001", "p_eleClick", params, true);

        JsonObject event = await(() -> event("SPT000001"));
        assertNotNull("the event was not uploaded", event);
        assertEquals("p_eleClick", event.get("event_sp").getAsString());
        assertEquals("立即咨询", event.get("element_name_sp").getAsString());
        assertFalse(CpsAnalysis.getSessionId().isEmpty());
        assertTrue(event.get("anon_id_sp").getAsString().startsWith("anon-"));
        assertEquals("APP", event.get("terminal_code_sp").getAsString());
    }

    @Test
    public void durationEventCarriesTheTimeBetweenStartAndEnd() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        CpsAnalysis.trackEventStart("SPT000002", "ViewScreenDuration", params);
        // The 30 ms sleep between start and end is the lower bound checked below:
        // event_duration_sp must be at least 30.
        Thread.sleep(30);
        CpsAnalysis.trackEventEnd("SPT000002", "ViewScreenDuration", params);

        JsonObject event = await(() -> event("SPT000002"));
        assertNotNull(event);
        assertTrue(event.get("event_duration_sp").getAsDouble() >= 30);
    }

    @Test
    public void endWithoutStartSendsNothing() throws Exception {
        CpsAnalysis.trackEventEnd("SPT000003", "ViewScreenDuration", new HashMap<>());
        // Waiting 200 ms and then idling gives a stray upload time to arrive, so the null below
        // means nothing was sent.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertNull(event("SPT000003"));
    }

    @Test
    public void deepLinkDataJoinsEveryEventAndReachesTheRouteListener() throws Exception {
        String json = "{\"path\":\"/main/android/main\",\"channel_sp\":\"poster\"}";
        String url = "cpsccustomer://" + URLEncoder.encode(json, "UTF-8");
        CpsAnalysis.launcherParameter(url);
        // channel_sp from the link now sits in the common parameters that are sent along with
        // every event.
        assertEquals("poster", ComParameterUtils.toComParameterMapWap().get("channel_sp"));

        String[] routed = new String[1];
        // The login-success listener records the target it is routed to; routed is a one-element
        // array so the lambda can write to it.
        CpsDeepLinkHelper.getInstance().loginSuccessSp((target, params) -> routed[0] = target);
        CpsDeepLinkHelper.getInstance().setDeepLinkBySp(url, "cpsccustomer://");
        assertEquals(json, routed[0]);
    }

    @Test
    public void savedReportingModeOutlivesCloseInMemory() {
        // debugMode is saved; close then clears only the in-memory mode, so isDebug stays true
        // until an empty code is saved.
        CpsAnalysis.setDebuggingCodeSp("debugMode");
        CpsAnalysis.closeDebuggingCodeSp();
        assertTrue(CpsAnalysis.isDebug());
        CpsAnalysis.setDebuggingCodeSp("");
        assertFalse(CpsAnalysis.isDebug());
    }
}
