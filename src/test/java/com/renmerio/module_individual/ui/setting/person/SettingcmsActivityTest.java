package com.renmerio.module_individual.ui.setting.person;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SettingcmsActivityTest {

    /** The settings page from its CMS navigation; the complaint row shows the complaint line of the data dictionary. */
    @Test
    public void settingsRowsAndTheComplaintLine() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        SettingcmsActivity page = Robolectric.buildActivity(SettingcmsActivity.class).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerBody);
        // two groups (3 and 4 rows, with dividers and a gap each) and log-out
        StartTestSupport.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 15);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        int complaint = 11;
        assertEquals("投诉举报", ((TextView) rows.findViewHolderForAdapterPosition(complaint).itemView
                .findViewById(R.id.tvName)).getText().toString());

        Thread.sleep(900);
        rows.findViewHolderForAdapterPosition(complaint).itemView.performClick();
        Fragment[] shown = new Fragment[1];
        StartTestSupport.await(() -> {
            for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && fragment.getView() != null) {
                    shown[0] = fragment;
                }
            }
            return shown[0] != null;
        });
        assertEquals("投诉电话：4000-962-541", ((TextView) shown[0].requireView().findViewById(R.id.tv_ext1)).getText().toString());
    }
}
