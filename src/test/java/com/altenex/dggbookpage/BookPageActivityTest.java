package com.altenex.dggbookpage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.altenex.dggbookpage.widget.MultiStateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookPageActivityTest {

    private static BookPageActivity open(String jsonStr, int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookPageActivity.class)
                .putExtra("jsonStr", jsonStr)
                .putExtra("index", index);
        ActivityController<BookPageActivity> controller = Robolectric.buildActivity(BookPageActivity.class, intent);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    private static int state(BookPageActivity activity) {
        return ((MultiStateView) activity.findViewById(R.id.multi_state)).getViewState();
    }

    @Test
    public void showsOnePagePerVoucher() {
        BookPageActivity activity = open("[{\"voucherNo\":\"记-1\",\"entries\":[{\"summary\":\"报销\",\"debit\":\"100.00\"}]},"
                + "{\"voucherNo\":\"记-2\"}]", 1);

        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, state(activity));
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    @Test
    public void missingEmptyOrBrokenListShowsTheEmptyState() {
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(open("", 0)));
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(open("[]", 2)));
        assertEquals(MultiStateView.VIEW_STATE_EMPTY, state(open("{not json", 1)));
    }
}
