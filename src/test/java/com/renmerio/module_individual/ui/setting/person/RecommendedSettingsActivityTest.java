/*
 * Opens the recommended-settings screen through its route as signed-in user 1001. It checks what
 * the permission list shows and what the separate clipboard row shows.
 */
package com.renmerio.module_individual.ui.setting.person;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.lib_common.utils.AppProcessId;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendedSettingsActivityTest {

    /** The permission rows come from the data dictionary; the clipboard has its own switch row. */
    @Test
    public void permissionRowsFromTheDictionary() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        // the launcher records the app's process at the start; this screen checks it
        AppProcessId.getInstance().setProcessId();
        RecommendedSettingsActivity page = MineTestSupport.open("/my/android/RecommendedSettingsActivity",
                RecommendedSettingsActivity.class);
        RecyclerView rows = page.findViewById(R.id.recyclerPermission);
        // Waits until the adapter holds five items and all five are laid out as children, because
        // getChildAt below reads views, not adapter data.
        StartTestSupport.await(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() == 5);
        assertEquals("相机权限", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // The clipboard row sits outside the RecyclerView, so its shadow container must be visible
        // and its title is read from its own TextView.
        assertEquals(View.VISIBLE, page.findViewById(R.id.shadowClipboard).getVisibility());
        assertEquals("剪切板权限", ((TextView) page.findViewById(R.id.tvCutTitle)).getText().toString());
    }
}
