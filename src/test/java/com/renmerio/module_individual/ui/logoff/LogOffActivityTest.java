package com.renmerio.module_individual.ui.logoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LoginArea;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LogOffActivityTest {

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.renmerio.cpsui.R.id.toast_text)).getText().toString();
    }

    /** Account deletion: a reason, the SMS code sent to the user's phone, and the account is gone with that reason. */
    @Test
    public void accountIsDeletedWithTheChosenReasonAfterTheSmsCode() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1003");
        LogOffActivity page = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        RecyclerView reasons = page.findViewById(R.id.recycler_view);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        reasons.findViewHolderForAdapterPosition(3).itemView.performClick();
        page.findViewById(R.id.btn_submit).performClick();
        StartTestSupport.await(() -> page.findViewById(R.id.tv_get_check) != null);

        Thread.sleep(900);
        page.findViewById(R.id.tv_get_check).performClick();
        StartTestSupport.await(() -> LoginArea.smsCode("13800000003") != null);
        EditText code = page.findViewById(R.id.et_check);

        // a wrong code is refused and the account stays
        code.setText("0000".equals(LoginArea.smsCode("13800000003")) ? "1111" : "0000");
        Thread.sleep(900);
        page.findViewById(R.id.btn_log_off).performClick();
        StartTestSupport.await(() -> ShadowToast.getLatestToast() != null && "验证码错误".equals(toast()));
        assertNull(Query.text(Query.find(Store.list("users"), "id", "1003"), "cancelled"));

        code.setText(LoginArea.smsCode("13800000003"));
        Thread.sleep(900);
        page.findViewById(R.id.btn_log_off).performClick();
        StartTestSupport.await(() -> "true".equals(Query.text(Query.find(Store.list("users"), "id", "1003"), "cancelled")));
        assertEquals("这是多余的账号", Query.text(Query.find(Store.list("users"), "id", "1003"), "cancelRemark"));
    }
}
