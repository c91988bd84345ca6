package com.renmerio.module_individual.ui.invite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_individual.MineTestSupport;
import com.renmerio.module_individual.ui.bean.IPersonalIncomeBean;
import com.renmerio.module_individual.ui.invite.util.PersonalInviteConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalIncomeTest {

    /**
     * The partner's income: the totals and the income rows from the server (a voided one counts against the
     * partner), the outside commissions on the second tab, and the details of one row with its order.
     */
    @Test
    public void incomeListAndTheDetailsOfOneIncome() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PersonalIncomeListActivity list = Robolectric.buildActivity(PersonalIncomeListActivity.class,
                new Intent().putExtra("partnerId", "pt1001")).setup().get();
        StartTestSupport.await(() -> list.viewModel.mAdapter.getData().size() == 3);
        assertEquals("268.00", list.headLyBinding.personalInviteIncomeTopItemMoney.getText().toString());
        assertEquals("68.00", list.headLyBinding.personalInviteIncomeTopItemArrivalMoney.getText().toString());
        IPersonalIncomeBean paid = list.viewModel.mAdapter.getItem(0);
        assertEquals("200.00", paid.getMoney());
        IPersonalIncomeBean voided = list.viewModel.mAdapter.getItem(2);
        assertEquals("-30.00", voided.getMoney());
        assertEquals("用户取消支付", voided.getStatusText());
        // the second tab: commissions from outside partners, asked with the partner id the totals came with
        StartTestSupport.tap(list.headLyBinding.mInviteIncomeRadBtn2);
        StartTestSupport.await(() -> list.viewModel.mAdapter.getData().size() == 1);
        assertEquals("外部合作分佣", list.viewModel.mAdapter.getItem(0).getImCommeType());
        assertEquals("已完成", list.viewModel.mAdapter.getItem(0).getStatusText());

        PersonalIncomeDetailsActivity details = Robolectric.buildActivity(PersonalIncomeDetailsActivity.class,
                new Intent().putExtra(PersonalInviteConstants.PERSONAL_INVITE_INCOME_MONEY_KEY, new Gson().toJson(paid)))
                .setup().get();
        assertEquals("+200.00", details.viewDataBinding.acInviteIncomeDetailsMoneyTv.getText().toString());
        StartTestSupport.await(() -> details.viewDataBinding.acPersonalIncomeDetailOrderCustomNameTv.length() > 0);
        assertEquals("刘女士/138****0002", details.viewDataBinding.acPersonalIncomeDetailOrderCustomNameTv.getText().toString());
        assertEquals("王规划/139****0001", details.viewDataBinding.acPersonalIncomeDetailOrderPlanNameTv.getText().toString());
    }

    /** The details page opened by its route without an income: it says so and closes, it does not crash. */
    @Test
    public void incomeDetailsWithoutAnIncomeCloses() throws Exception {
        MineTestSupport.start();
        MineTestSupport.signIn("1001");
        PersonalIncomeDetailsActivity details = MineTestSupport.open("/my/android/inviteIncomeDetails", PersonalIncomeDetailsActivity.class);
        assertTrue(details.isFinishing());
        assertEquals("数据获取失败", StartTestSupport.toast());
    }
}
