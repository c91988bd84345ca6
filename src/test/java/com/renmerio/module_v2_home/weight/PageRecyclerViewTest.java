/*
 * Checks that PageRecyclerView, paging nine cells three to a page, scrolls forward to a later page
 * and that reset() brings it back to the first. The test sets page size and count, attaches an
 * inline adapter of fixed-size TextViews, sizes the view to 300 × 100, and lays it out by hand
 * before each check.
 */
package com.renmerio.module_v2_home.weight;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_v2_home.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home's paged grid of slide navigation (fragment_v6_home_old's recyclerHomeSlide).
 */
@RunWith(RobolectricTestRunner.class)
public class PageRecyclerViewTest {

    /**
     * Measures at exactly 300 px wide and at most 100 px high, then lays out at the measured
     * height; RecyclerView attaches its children only during this pass, so it runs again after
     * reset().
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 300, view.getMeasuredHeight());
    }

    @Test
    public void resetAfterPagingForwardShowsTheFirstPageAgain() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PageRecyclerView pages = new PageRecyclerView(host);
        // Nine items at three per page give the three pages set on the next line.
        pages.setPageSize(1, 3);
        pages.setTotalPage(3);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                // Each cell is 100 px wide, so three cells fill one 300 px page.
                cell.setLayoutParams(new RecyclerView.LayoutParams(100, 40));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 9;
            }
        });
        host.setContentView(pages, new FrameLayout.LayoutParams(300, 100));
        layout(pages);
        // the user has paged on to the third page
        pages.scrollBy(600, 0);
        // Scrolling 600 px moves two page widths of 300, so the first attached child is item 3 × 2
        // = 6.
        assertEquals(6, pages.getChildAdapterPosition(pages.getChildAt(0)));

        // a refresh of the home data resets the paging
        pages.reset();
        // Without a new layout pass the children left from before the reset would still be
        // attached.
        layout(pages);
        // Position 0 as the first child means the paging offset went back to the start.
        assertEquals(0, pages.getChildAdapterPosition(pages.getChildAt(0)));
    }
}
