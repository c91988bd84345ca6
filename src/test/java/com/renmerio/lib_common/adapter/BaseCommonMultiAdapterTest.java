/*
 * Checks that BaseCommonMultiAdapter inflates each row with the layout its type maps to and binds
 * the item through the given data-binding variable, so the row shows the item's text. Every Row
 * reports type 1, which matches the one entry in the layout map. The test puts a RecyclerView in a
 * Robolectric activity, sets the adapter, runs the main looper so rows are laid out, and then
 * reads the second row's text.
 */
package com.renmerio.lib_common.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.lib_common.BR;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.bean.LocalSiftBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The data-binding list of several row types, each type shown with the layout its map gives.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseCommonMultiAdapterTest {

    /** A filter item as a row of type 1. */
    static class Row extends LocalSiftBean implements MultiItemEntity {
        /**
         * The name goes in as the first and third constructor arguments, with a "c-"-prefixed copy
         * as the second.
         */
        Row(String name) {
            super(name, "c-" + name, name);
        }

        @Override
        public int getItemType() {
            // Must equal a key of the adapter's layout map (1 here), or the row has no layout to
            // inflate.
            return 1;
        }
    }

    @Test
    public void showsEachRowWithTheLayoutOfItsType() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rows = new RecyclerView(screen);
        rows.setLayoutManager(new LinearLayoutManager(screen));
        screen.setContentView(rows);
        List<Row> items = new ArrayList<>();
        items.add(new Row("不限"));
        items.add(new Row("北京"));

        rows.setAdapter(new BaseCommonMultiAdapter<>(Map.of(1, R.layout.item_screen_one_level), items, BR.siftBean));
        // Runs pending main-looper work so the RecyclerView lays out its rows; until then
        // findViewHolderForAdapterPosition has no holder to return.
        shadowOf(Looper.getMainLooper()).idle();

        // Position 1 is the second item, "北京". The cast relies on the row layout's root being a
        // TextView.
        assertEquals("北京", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }
}
