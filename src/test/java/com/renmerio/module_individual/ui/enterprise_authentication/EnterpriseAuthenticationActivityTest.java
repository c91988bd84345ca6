package com.renmerio.module_individual.ui.enterprise_authentication;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.ui.person.CertificationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.renmerio.cpscustomer.StartTestSupport;

/**
 * Signs in user 1001 and checks the enterprise list: its total label and the review state of each
 * of the two rows. It then builds CertificationResult twice, once with the real-name status extra
 * and once without, and checks the text each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAuthenticationActivityTest {

    /** Enterprise certifications of the user with their review states, and the real-name result page. */
    @Test
    public void certificationsAndRealNameResultOfTheUser() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        EnterpriseAuthenticationActivity list = Robolectric.buildActivity(EnterpriseAuthenticationActivity.class).setup().get();
        TextView total = list.findViewById(R.id.acPersonalEnterpriseTopTotalNumber);
        // Waiting for the total label confirms the two companies have loaded before the rows are
        // inspected.
        StartTestSupport.await(() -> "共2家企业".equals(total.getText().toString()));
        RecyclerView rows = list.findViewById(R.id.acPersonalBaseListView);
        // Measuring with zero (unspecified) specs and laying out to 1080x1920 makes the
        // RecyclerView create its view holders; without this, findViewHolderForAdapterPosition
        // returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Row order matters: position 0 is the certified company and position 1 the one still
        // under review.
        assertEquals("认证成功", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.adapterEnterpriseItemStatusTv)).getText().toString());
        assertEquals("审核中", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.adapterEnterpriseItemStatusTv)).getText().toString());

        // With REAL_STATUS set to the success value, the page shows the completed state.
        CertificationResult result = Robolectric.buildActivity(CertificationResult.class,
                new Intent().putExtra(CertificationResult.REAL_STATUS, "AUTHENTICATION_SUCCESS")).setup().get();
        assertEquals("已完成实名认证", ((TextView) result.findViewById(R.id.tv_certification_status)).getText().toString());
        // Without the extra, the page falls back to offering the certification button.
        CertificationResult notYet = Robolectric.buildActivity(CertificationResult.class).setup().get();
        assertEquals("去认证", ((TextView) notYet.findViewById(R.id.tv_certification_btn)).getText().toString());
    }
}
