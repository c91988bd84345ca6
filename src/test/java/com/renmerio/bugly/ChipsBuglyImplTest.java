/*
 * Checks that a caught exception posted after the app's Bugly setup gets uploaded: the test sets
 * Bugly up, posts the exception, then polls the Store's recorded crash reports until one matches
 * the upload.
 */
package com.renmerio.bugly;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.tencent.bugly.crashreport.CrashReport;

import net.altenex.dggutil.DGGUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** Crash reporting: Bugly, set up by the app's provider, uploads what the app reports to the crash service. */
@RunWith(RobolectricTestRunner.class)
public class ChipsBuglyImplTest {

    /**
     * True only for a stored report with the given command, the release app id and a body of at
     * least one byte; with no reports at all it is false.
     */
    private static boolean reported(int cmd) {
        for (JsonElement report : Store.list("crashReports")) {
            JsonObject summary = report.getAsJsonObject();
            if (summary.get("cmd").getAsInt() == cmd && "YOUR_BUGLY_RELEASE_APP_ID".equals(summary.get("appId").getAsString())
                    && summary.get("bytes").getAsInt() > 0) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aCaughtExceptionReachesTheCrashService() throws InterruptedException {
        // DGGUtils is started on the Robolectric application first, before the Bugly setup runs.
        DGGUtils.init(RuntimeEnvironment.getApplication());
        new ChipsBuglyImpl().initBugly(false);

        CrashReport.postCatchedException(new IllegalStateException("订单列表加载失败"));

        // 830: Bugly's upload of caught exceptions
        StartTestSupport.await(() -> reported(830));
    }
}
