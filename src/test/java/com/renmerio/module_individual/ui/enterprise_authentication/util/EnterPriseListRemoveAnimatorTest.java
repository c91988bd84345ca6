/*
 * Runs EnterPriseListRemoveAnimator on a bare RecyclerView of text rows in a FragmentActivity.
 * Each test mutates the backing list, sends the matching adapter notification, and calls layout,
 * which measures, lays out and advances the main looper so pending animations run to the end. One
 * case changes a row and expects no stale duplicate view. The other removes a row, then inserts
 * one, and expects the new row at rest in place.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The enterprise list's item animator on a list of plain text rows. */
@RunWith(RobolectricTestRunner.class)
public class EnterPriseListRemoveAnimatorTest {

    /**
     * The adapter reads the given list on every bind, so tests change the list first and then
     * notify; each row is a full-width TextView 100 px high.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(final List<String> items) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
    }

    /**
     * Exact 1080x1920 specs give a fixed window; idling the main looper for one second lets posted
     * animation steps finish before the assertions run.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aChangedRowLeavesNoOldRowBehind() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> items = new ArrayList<>(Arrays.asList("企业一", "企业二"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(new EnterPriseListRemoveAnimator(null));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows(items);
        list.setAdapter(adapter);
        // Attaches the list to the activity's window so layout and animations behave as on screen.
        activity.setContentView(list);
        layout(list);

        // The data changes before notifyItemChanged, so the rebind picks up the new text.
        items.set(0, "企业一(已认证)");
        adapter.notifyItemChanged(0);
        layout(list);

        // only the two rows are left: the old holder of the changed row is gone
        assertEquals(2, list.getChildCount());
        // The first child must now carry the changed text.
        assertEquals("企业一(已认证)", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void aRowAddedAfterARemovalIsShownInPlace() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> items = new ArrayList<>(Arrays.asList("企业一", "企业二"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(new EnterPriseListRemoveAnimator(null));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows(items);
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);

        // The item leaves the list before notifyItemRemoved so the adapter's count matches the
        // notification (2 becomes 1).
        items.remove(1);
        adapter.notifyItemRemoved(1);
        layout(list);
        // Added only after the removal's layout pass has finished, so the new row can reuse the
        // view that was animated out.
        items.add("企业三");
        adapter.notifyItemInserted(1);
        layout(list);

        // the new row takes the removed row's view, which no longer sits slid out to the right
        assertEquals(2, list.getChildCount());
        assertEquals("企业三", ((TextView) list.getChildAt(1)).getText().toString());
        // A translationX of 0 means the reused view was reset from the removal animation's offset.
        assertEquals(0f, list.getChildAt(1).getTranslationX(), 0f);
    }
}
