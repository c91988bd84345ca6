/*
 * Runs one empty-view check against two RecyclerView subclasses with the same name: one in this
 * package and one in the savvy player package. Both use a minimal adapter whose rows are bare
 * TextViews. Each test sets the adapter, then the empty view, and passes both to a shared
 * assertion. That assertion checks the visibility swap first while the list is empty and again
 * after one row is added.
 */
package com.lib.module_live.weight;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The list players' RecyclerView (here and in the savvy copy): an empty view stands in for the list while it is empty. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewEmptySupportTest {

    /** One text row per word. */
    private static class Words extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> words = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. The row
            // is a plain TextView, with no layout inflated.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(words.get(position));
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theEmptyViewShowsWhileTheListIsEmpty() {
        RecyclerViewEmptySupport list = new RecyclerViewEmptySupport(context);
        View empty = new TextView(context);
        Words words = new Words();
        list.setAdapter(words);
        // The empty view is set after the adapter, and the first assertion expects the empty state
        // to apply at this call, before any data change.
        list.setEmptyView(empty);
        assertShownWhileEmpty(list, empty, words);
    }

    @Test
    public void theSavvyCopysEmptyViewShowsWhileTheListIsEmpty() {
        com.renmerio.savvy.ui.widget.aliyunlistplayer.view.RecyclerViewEmptySupport list =
                new com.renmerio.savvy.ui.widget.aliyunlistplayer.view.RecyclerViewEmptySupport(context);
        View empty = new TextView(context);
        Words words = new Words();
        list.setAdapter(words);
        list.setEmptyView(empty);
        assertShownWhileEmpty(list, empty, words);
    }

    /**
     * Typed as RecyclerView so that both subclasses fit. The empty view is never added to a
     * parent; only its visibility is read.
     */
    private static void assertShownWhileEmpty(RecyclerView list, View empty, Words words) {
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        words.words.add("first");
        // notifyDataSetChanged is what tells the list's observers about the new word. Adding to
        // the backing list alone sends no change.
        words.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
