/*
 * Exercises the account-deletion activity under Robolectric through two flows that share the touch
 * and toast helpers. The first flow picks the reason at position 3 with a real touch, submits, and
 * asks for an SMS code. A wrong code must leave user 1003 without a cancelled field. The code
 * recorded by LoginArea must then mark that user cancelled with the reason as cancelRemark. The
 * second flow reaches the code step the same way, recreates the activity, and expects the get-code
 * view to still be shown.
 */
package com.renmerio.module_individual.ui.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginArea;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

import net.altenex.dggrouter.DGGRouter;

@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    /**
     * Reads the most recent toast's text from its custom layout's toast_text view; it throws when
     * no toast exists, which is why the caller checks getLatestToast for null first.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /** A finger on the middle of the view: the touch goes to whichever view there takes it, as on a phone. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, e.g. a 60 by 60 view at (40, 300) gives (70, 330), is
        // where the root dispatches the down and up events, so normal hit-testing decides which
        // child receives them.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click and anything it posted before the caller inspects
        // the result.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Account deletion: a reason, the SMS code sent to the user's phone, and the account is gone with that reason. */
    @Test
    public void accountIsDeletedWithTheChosenReasonAfterTheSmsCode() throws Exception {
        Application app = MineTestSupport.start();
        MineTestSupport.signIn("1003");
        LogOffActivity page = MineTestSupport.open("/my/android//logoff", LogOffActivity.class);
        RecyclerView reasons = page.findViewById(R.id.recycler_view);
        StartTestSupport.await(() -> reasons.findViewHolderForAdapterPosition(3) != null);
        // the reason is picked where its box is
        touch(reasons.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.checkbox));
        StartTestSupport.tap(page.findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> page.findViewById(R.id.tv_get_check) != null);

        Thread.sleep(900);
        StartTestSupport.tap(page.findViewById(R.id.tv_get_check));
        StartTestSupport.await(() -> LoginArea.smsCode("13800000003") != null);
        EditText code = page.findViewById(R.id.et_check);

        // a wrong code is refused and the account stays
        code.setText("0000".equals(LoginArea.smsCode("13800000003")) ? "1111" : "0000");
        Thread.sleep(900);
        StartTestSupport.tap(page.findViewById(R.id.btn_log_off));
        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null && "验证码错误".equals(toast()));
        assertNull(Query.text(Query.find(Store.list("users"), "id", "1003"), "cancelled"));

        code.setText(LoginArea.smsCode("13800000003"));
        Thread.sleep(900);
        StartTestSupport.tap(page.findViewById(R.id.btn_log_off));
        StartTestSupport.await(() -> "true".equals(Query.text(Query.find(Store.list("users"), "id", "1003"), "cancelled")));
        assertEquals("这是多余的账号", Query.text(Query.find(Store.list("users"), "id", "1003"), "cancelRemark"));
        // the app then takes the user to the main screen's mine tab
        assertEquals(4, StartTestSupport.nextStartedActivity(app).getIntExtra("selectedIndex", -1));
    }

    /** A rotation on the SMS code page keeps the user on that page, not back on the list of reasons. */
    @Test
    public void theCodePageStaysAfterARotation() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1002");
        // Navigating through the router and building the activity from the intent it started gives
        // the page the same extras a real open would, and the ActivityController is kept so the
        // page can be recreated below.
        DGGRouter.getInstance().build("/my/android//logoff").navigation();
        ActivityController<LogOffActivity> screen = Robolectric.buildActivity(LogOffActivity.class,
                StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication())).setup();
        LogOffActivity page = screen.get();
        RecyclerView reasons = page.findViewById(R.id.recycler_view);
        StartTestSupport.await(() -> reasons.findViewHolderForAdapterPosition(3) != null);
        touch(reasons.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.checkbox));
        StartTestSupport.tap(page.findViewById(R.id.btn_submit));
        StartTestSupport.await(() -> page.findViewById(R.id.tv_get_check) != null);

        // recreate destroys the activity and builds a new instance from its saved state, as a
        // configuration change does; idling the looper lets anything the new instance posted run
        // before the get-code view is looked up.
        LogOffActivity turned = screen.recreate().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View getCode = turned.findViewById(R.id.tv_get_check);
        assertNotNull(getCode);
        assertTrue(getCode.isShown());
    }
}
