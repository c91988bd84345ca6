/*
 * Tests BookPageActivity, which reads a JSON list of vouchers from the jsonStr extra together with
 * a starting index. The helper open builds the activity with an app-compat theme set before setup,
 * and state reads which view its MultiStateView shows. A list with items gives one pager page per
 * voucher, while an empty, empty-list or malformed string gives the empty state. The last test
 * starts in the mini-app container: an sp_landscape event carrying the list in its p field must
 * start the book screen, and its back view closes it.
 */
package com.altenex.dggbookpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.dalmevia.mpaas.utils.CpsMPaasInitHelper;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.mmkv.helper.CpsMMKVHelper;

import net.altenex.dggutil.DGGUtils;

import com.altenex.dggbookpage.widget.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookPageActivityTest {

    private static BookPageActivity open(String jsonStr, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookPageActivity.class)
                .putExtra("jsonStr", jsonStr)
                .putExtra("index", index);
        ActivityController<BookPageActivity> controller = Robolectric.buildActivity(BookPageActivity.class, intent);
        // The theme goes on the activity before setup inflates its views, because app-compat
        // widgets need an app-compat theme when they are inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    private static int state(BookPageActivity activity) {
        // Returns one of MultiStateView's VIEW_STATE constants.
        return ((MultiStateView) activity.findViewById(R.id.multi_state)).getViewState();
    }

    @Test
    public void showsOnePagePerVoucher() {
        // Two vouchers opened at index 1. The first has an entries list and the second only a
        // number, and both count as pages.
        BookPageActivity activity = open("[{\"voucherNo\":\"记-1\",\"entries\":[{\"summary\":\"报销\",\"debit\":\"100.00\"}]},"
                + "{\"voucherNo\":\"记-2\"}]", 1);

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, state(activity));
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    @Test
    public void missingEmptyOrBrokenListShowsTheEmptyState() {
        // An index past the end of an empty list, and any index with unparsable text, still end in
        // the empty state rather than an exception.
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(open("", 0)));
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(open("[]", 2)));
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(open("{not json", 1)));
    }

    @Test
    public void aMiniAppsVouchersOpenAsABookAndBackClosesIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        CpsMMKVHelper.initialize(app);
        // the app registers its JS API plugins when the mini-app framework is set up
        CpsMPaasInitHelper.getInstance();
        // The container is built as a live activity so that the bridge context below can return it
        // from getActivity.
        H5Activity miniApp = Robolectric.buildActivity(H5Activity.class,
                new Intent(app, H5Activity.class).putExtra(H5Activity.EXTRA_APP_ID, "YOUR_MPAAS_APP_ID")).setup().get();
        List<JSONObject> answers = new ArrayList<>();
        // A bridge context that names the container as its activity and collects every result sent
        // back into answers.
        H5BridgeContext page = new H5BridgeContext() {
            @Override
            public Activity getActivity() {
                return miniApp;
            }

            @Override
            public boolean sendBridgeResult(JSONObject result) {
                return answers.add(result);
            }
        };

        JSONObject vouchers = new JSONObject();
        // The p value is itself a JSON string holding three vouchers, the same shape that open
        // passes as jsonStr.
        vouchers.put("p", "[{\"voucherNo\":\"记-1\"},{\"voucherNo\":\"记-2\"},{\"voucherNo\":\"记-3\"}]");
        // The event goes to the handler the mini-app set-up registered for sp_landscape, and that
        // handler is expected to start the book screen.
        miniApp.sendEvent("sp_landscape", vouchers, page);

        Intent started = StartTestSupport.nextStartedActivity(app);
        BookPageActivity book = Robolectric.buildActivity(BookPageActivity.class, started).setup().get();
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, state(book));
        // Three vouchers go in and three pages come out.
        assertEquals(3, ((ViewPager2) book.findViewById(R.id.view_pager)).getAdapter().getItemCount());
        // The rl_back view is what closes the book.
        StartTestSupport.tap(book.findViewById(R.id.rl_back));
        assertTrue(book.isFinishing());
    }
}
