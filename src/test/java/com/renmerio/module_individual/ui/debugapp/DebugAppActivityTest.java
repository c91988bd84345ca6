package com.renmerio.module_individual.ui.debugapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import net.altenex.dggrouter.DGGRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * Opens the debug page through its router route, as About does. It waits for the white-list label
 * to load, then taps the user-id entry and expects a success toast. Finally it checks that the
 * user's key "U1001" was added to the white list's keyIds in the Store. openDebugPage is shared
 * with AppInfoActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugAppActivityTest {

    /** The debug page as About's gate opens it: the route About navigates to. */
    static DebugAppActivity openDebugPage(Application app) throws InterruptedException {
        // Navigates with no context; the resulting intent is captured by nextStartedActivity
        // rather than launched.
        DGGRouter.getInstance().build("/my/android/DebugActivity").navigation();
        Intent intent = StartTestSupport.nextStartedActivity(app);
        assertEquals(DebugAppActivity.class.getName(), intent.getComponent().getClassName());
        // Building the activity from the captured intent keeps any extras the route put on it.
        return Robolectric.buildActivity(DebugAppActivity.class, intent).setup().get();
    }

    /**
     * Reads the custom toast layout's toast_text view; it throws if no toast was shown yet, so
     * callers check getLatestToast first.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /** The white list of the workspace mpaas.properties names is shown, and the signed-in user is added to it. */
    @Test
    public void userIsAddedToTheWorkspaceWhiteList() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1001");
        DebugAppActivity debug = openDebugPage(app);
        TextView whiteList = debug.findViewById(R.id.white_code);
        StartTestSupport.await(() -> "内测白名单".equals(whiteList.getText().toString()));

        StartTestSupport.tap(debug.findViewById(R.id.debug_userid));
        // The null check must come first, because toast() dereferences the latest toast.
        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null && "调试-添加白名单内容成功".equals(toast()));
        // the white list holds the user's number
        assertTrue(Store.object("mine").getAsJsonObject("white").getAsJsonArray("keyIds").contains(new JsonPrimitive("U1001")));
    }
}
