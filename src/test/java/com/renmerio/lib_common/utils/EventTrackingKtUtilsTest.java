/*
 * Sets up analytics against the local backend and checks that an IM click tracked through the
 * Kotlin helper reaches the collector as a p_IMClick with consult type IM. The steps run in a
 * fixed order: the utilities and MMKV are initialised, a fixed ANDROID_ID is set, CpsAnalysis is
 * initialised, a first open is recorded, and the test waits for the anonymous id before anything
 * is tracked. The per-event reporting mode is on only around the click and is reset in a finally
 * block.
 */
package com.renmerio.lib_common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.utils.CpsAnonIdManager;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AnalysisArea;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class EventTrackingKtUtilsTest {

    /**
     * Scans the events the collector has received for a matching track_code_sp. It returns null
     * when none matches, which the waits treat as "not arrived yet".
     */
    private static JsonObject event(String code) {
        for (JsonObject event : AnalysisArea.events()) {
            if (code.equals(event.get("track_code_sp").getAsString())) {
                return event;
            }
        }
        return null;
    }

    /** A consultation tap tracked from Kotlin reaches the collector as the IM click the Java helper sends. */
    @Test
    public void consultationClickIsReportedAsAnImClick() throws Exception {
        LocalBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        CpsMMKVHelper.initialize(app);
        // Gives the device a fixed ANDROID_ID before analytics is initialised.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d1c2b3a4f6e7d81");
        CpsAnalysis.init(app);
        CpsAnalysis.appInstallFirstOpen(Robolectric.buildActivity(Activity.class).setup().get());
        // The anonymous id is filled in asynchronously after first open, and tracking waits for
        // it.
        StartTestSupport.await(() -> !CpsAnonIdManager.INSTANCE.getAnonId().isEmpty());
        // the reporting mode that sends each event at once, not in batches of five
        CpsAnalysis.setDebuggingCodeSp("debugMode");
        try {
            EventTrackingKtUtils.INSTANCE.imClick("SPT000053", "IM");
            StartTestSupport.await(() -> event("SPT000053") != null);
        } finally {
            // Reset in finally, even when the wait times out, so the mode does not carry over into
            // other tests.
            CpsAnalysis.setDebuggingCodeSp("");
        }
        // The event is looked up again after the wait, because the lambda's result is not kept.
        JsonObject event = event("SPT000053");
        assertNotNull(event);
        assertEquals("p_IMClick", event.get("event_sp").getAsString());
        assertEquals("IM", event.get("consult_type_sp").getAsString());
    }
}
