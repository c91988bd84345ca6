/*
 * Robolectric tests of the order contract screens, run against the local backend with user 1001
 * signed in. They cover applying for a contract from a template once its required fields pass
 * validation, and signing a contract through its HTTP link and then previewing it. They also check
 * that cancelling the multiple-choice dialog leaves a field unchanged, and that the signing notice
 * is gone after recreation and appears again on the next tap. open builds a screen, keeps its
 * first fragment in the page field, and returns that fragment's view model. Load results are read
 * with join(loading, data, error), which picks one of three functions according to the state.
 */
package com.dalmevia.module_order_v2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.ContractListItem;
import com.dalmevia.module_order_v2.ui.dialog.CheckBoxBottomDialog;
import com.dalmevia.module_order_v2.ui.dialog.ContractSignWarmDialog;
import com.dalmevia.module_order_v2.viewmodel.ApplyContractViewModel;
import com.dalmevia.module_order_v2.viewmodel.ContractListViewModel;
import com.dalmevia.module_order_v2.viewmodel.ContractPreviewViewModel;
import com.dalmevia.module_order_v2.viewmodel.InputContract;
import com.dalmevia.module_order_v2.viewmodel.basics.ListData;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.LocalBackend;
import backend.Query;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    /**
     * Starts the backend once for the class, before any screen is built.
     */
    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /**
     * Signs user 1001 in and registers the order binding mappers before each test.
     */
    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
    }

    /**
     * The fragment of the screen opened last. open and the notice test set it, and signFirst and
     * the tap assertions read it.
     */
    private Fragment page;

    /**
     * Makes the intent explicit for the given screen and runs it to resumed. It treats fragment 0
     * as the page and returns the view model scoped to that page, which is the instance the page
     * itself uses.
     */
    private <T extends ViewModel> T open(Class<? extends FragmentActivity> screen, Intent intent, Class<T> type) {
        FragmentActivity activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        page = activity.getSupportFragmentManager().getFragments().get(0);
        return new ViewModelProvider(page).get(type);
    }

    @Test
    public void aContractIsAppliedForFromItsTemplateOnceTheRequiredFieldsAreFilled() throws Exception {
        ApplyContractViewModel viewModel = open(ApplyContractActivity.class, new Intent().putExtra("orderId", "O1001")
                .putExtra("companyId", "COMP01").putExtra("templateId", "T1001"), ApplyContractViewModel.class);
        // The condition is true once the load has ended in either data or an error, so an error
        // also ends the wait; the next line would then get null.
        StartTestSupport.await(() -> viewModel.getInputListLive().getValue() != null
                && viewModel.getInputListLive().getValue().join(l -> false, d -> true, e -> true));
        // The data holds an array of field lists; list 0 holds the fields this test fills.
        List<InputContract>[] inputs = viewModel.getInputListLive().getValue().join(l -> null, d -> d, e -> null);
        // 甲方名称, 联系人 and 联系电话 of the app, then the template's required 甲方地址 and 开票类型
        assertEquals(5, inputs[0].size());
        assertEquals("张三", inputs[0].get(1).getValue());

        // The first field, 甲方名称, has no valid value yet, so the apply is refused with the name
        // toast and getApplyLive stays null.
        viewModel.applyContract();
        StartTestSupport.await(() -> "请输入正确甲方名称,支持中英文数字,标点符号,1-50位".equals(StartTestSupport.toast()));
        assertNull(viewModel.getApplyLive().getValue());

        // Fills the name and the address at index 3, leaving only the invoice type empty.
        inputs[0].get(0).setValue("成都示例科技有限公司");
        inputs[0].get(3).setValue("成都市武侯区");
        viewModel.applyContract();
        StartTestSupport.await(() -> "请输入开票类型".equals(StartTestSupport.toast()));
        assertNull(viewModel.getApplyLive().getValue());

        // Choosing option index 1 sets the field's value to the text of that option, "专用发票".
        viewModel.onValueChange(inputs[0].get(4), new ArrayList<>(Collections.singletonList(1)));
        assertEquals("专用发票", inputs[0].get(4).getValue());
        // This time the apply goes through the page's own button.
        StartTestSupport.tap(page.getView().findViewById(R.id.btnSignNow));
        StartTestSupport.await(() -> Boolean.TRUE.equals(viewModel.getApplyLive().getValue()));
        // Once applied, the stored contract of O1001 carries status STRUTS_QSZ.
        assertEquals("STRUTS_QSZ", Query.text(Query.find(Store.list("order_contracts"), "orderId", "O1001"), "contractStatus"));
    }

    @Test
    public void aContractWaitingForSigningIsSignedThroughItsLinkAndPreviewed() throws Exception {
        // The contract list is loaded for customer order C1002.
        ContractListViewModel list = open(OrderContractListActivity.class, new Intent().putExtra("cusOrderId", "C1002"),
                ContractListViewModel.class);
        StartTestSupport.await(() -> list.getListLiveData().getValue() != null
                && list.getListLiveData().getValue().join(l -> false, d -> true, e -> true));
        ListData<ContractListItem> contracts = list.getListLiveData().getValue().join(l -> null, d -> d, e -> null);
        ContractListItem contract = contracts.getData().get(0);
        // The data set's first contract of C1002 is waiting for signing.
        assertTrue(contract.isSigning());

        RecyclerView rows = page.getView().findViewById(R.id.recycler_view);
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Tapping the row's open/sign button makes the view model fetch a signing link into
        // getSignContract.
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contract_open_or_play));
        StartTestSupport.await(() -> list.getSignContract().getValue() != null);
        // the signing page is the signing service's: opening it signs nothing, its confirm (the page's form) signs
        String page;
        // The link is fetched as a plain GET, and try-with-resources closes the stream.
        try (InputStream in = new URL(list.getSignContract().getValue()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The status is read again after the fetch and is still STRUTS_QSZ.
        assertEquals("STRUTS_QSZ", Query.text(Query.find(Store.list("order_contracts"), "contractId", contract.getContractId()), "contractStatus"));
        assertTrue(page.contains("<form method=\"post\" action=\"/order/contract/sign\">"));
        // Resolving an absolute path against the link keeps its host and port and replaces only
        // the path, so the post goes to the same server.
        HttpURLConnection confirm = (HttpURLConnection) new URL(new URL(list.getSignContract().getValue()), "/order/contract/sign").openConnection();
        // With doOutput set, HttpURLConnection sends a POST once its output stream is written.
        confirm.setDoOutput(true);
        confirm.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        confirm.getOutputStream().write(("contractId=" + contract.getContractId()).getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the server's reply.
        assertEquals(200, confirm.getResponseCode());
        // The list only shows the new state after a reload, which the await then polls for.
        list.refresh();
        StartTestSupport.await(() -> list.getListLiveData().getValue().join(l -> false,
                d -> d.getData().get(0).isSigned(), e -> false));

        // The preview screen needs both the contract id and the contract number.
        ContractPreviewViewModel preview = open(ContractPreviewActivity.class, new Intent()
                .putExtra("contractId", contract.getContractId()).putExtra("contractNo", contract.getContractNo()), ContractPreviewViewModel.class);
        StartTestSupport.await(() -> preview.getAddressLive().getValue() != null);
        // The preview address ends with the server's preview path for this contract's id.
        assertTrue(preview.getAddressLive().getValue().endsWith("/order/contract/preview?contractId=" + contract.getContractId()));
    }

    @Test
    public void rowsToggledInTheMultipleChoiceAndCancelledLeaveTheFieldAsItWas() throws Exception {
        ApplyContractViewModel viewModel = open(ApplyContractActivity.class, new Intent().putExtra("orderId", "O1001")
                .putExtra("companyId", "COMP01").putExtra("templateId", "T1001"), ApplyContractViewModel.class);
        StartTestSupport.await(() -> viewModel.getInputListLive().getValue() != null
                && viewModel.getInputListLive().getValue().join(l -> false, d -> true, e -> true));
        // a multiple-choice field of a template, with its first row chosen before
        InputContract services = new InputContract("P9", "服务内容", "请选择服务内容", "checkbox", false, 80, null);
        services.setCheckList(Arrays.asList("工商注册", "代理记账", "商标注册"));
        // The selection is wrapped in an ArrayList so the field holds a modifiable list rather
        // than the fixed singleton.
        services.setSelected(new ArrayList<>(Collections.singletonList(0)));

        // The dialog is added to the page's child fragment manager and found there under the tag
        // "check_choice".
        CheckBoxBottomDialog.Companion.show(services, page.getChildFragmentManager());
        CheckBoxBottomDialog dialog = (CheckBoxBottomDialog) page.getChildFragmentManager().findFragmentByTag("check_choice");
        RecyclerView rows = dialog.getBinding().recyclerView;
        // Waits until the third row is bound before any row is tapped.
        StartTestSupport.await(() -> rows.findViewHolderForAdapterPosition(2) != null);
        // Toggles row 0 off and row 2 on, then cancels; none of these changes may reach the field.
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(2).itemView);
        StartTestSupport.tap(dialog.getBinding().tvNegative);

        // Both the selection and the shown value are still those from before the dialog opened.
        assertEquals(Collections.singletonList(0), services.getSelected());
        assertEquals("工商注册", services.getValue());
    }

    @Test
    public void theSigningNoticeShownWhenTheScreenIsRecreatedClosesAndIsAskedAgain() throws Exception {
        // a contract of its own waiting for signing, copied from the data set's
        if (Query.find(Store.list("order_contracts"), "contractId", "K-TURN-1") == null) {
            // The copy is deep so that changing it leaves the K1002 record untouched. The
            // existence check above keeps a later run in the same store from adding a duplicate.
            JsonObject contract = Query.find(Store.list("order_contracts"), "contractId", "K1002").deepCopy();
            contract.addProperty("contractId", "K-TURN-1");
            contract.addProperty("cusOrderId", "C-SIGN-TURN");
            contract.addProperty("contractStatus", "STRUTS_QSZ");
            contract.addProperty("status", "ORDER_CONTRACT_STATUS_DQS");
            // Adding the record to the store's list is what makes the backend serve it for
            // C-SIGN-TURN.
            Store.list("order_contracts").add(contract);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderContractListActivity.class).putExtra("cusOrderId", "C-SIGN-TURN");
        // The controller is kept so the same screen can be recreated below.
        ActivityController<OrderContractListActivity> screen = Robolectric.buildActivity(OrderContractListActivity.class, intent).setup();
        page = screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        signFirst();
        // The notice is shown as a child of the page under the tag "contract_sign_warm".
        StartTestSupport.await(() -> page.getChildFragmentManager().findFragmentByTag("contract_sign_warm") instanceof ContractSignWarmDialog);

        // recreate builds a new activity and fragment, so page is taken again from
        // fragment_content. The notice shown before is not restored there.
        page = screen.recreate().get().getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertNull(page.getChildFragmentManager().findFragmentByTag("contract_sign_warm"));
        // A second tap on the recreated page has to show the notice again.
        signFirst();
        StartTestSupport.await(() -> page.getChildFragmentManager().findFragmentByTag("contract_sign_warm") instanceof ContractSignWarmDialog);
    }

    /** Taps the signing of the first contract the page lists. */
    private void signFirst() throws InterruptedException {
        // After recreation the view or its first row may not exist yet, so both are awaited before
        // the tap.
        StartTestSupport.await(() -> page.getView() != null && ((RecyclerView) page.getView().findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0) != null);
        RecyclerView rows = page.getView().findViewById(R.id.recycler_view);
        StartTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_contract_open_or_play));
    }
}
