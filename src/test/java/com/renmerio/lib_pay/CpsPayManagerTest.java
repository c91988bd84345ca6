/*
 * Covers payment: a full Alipay flow from PaymentDetailsActivity through the cashier mini-app to
 * the result fragment, and two CpsPayManager WeChat entry points on a device without WeChat.
 * Recorder turns each CpsPayCallBack call into a line, so both the count and the text can be
 * asserted. Page stands in for the mini-app's bridge context: it supplies the activity and keeps
 * every result sent back. stateName reads the state text of the first row of the result fragment's
 * list.
 */
package com.renmerio.lib_pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.nebulacore.ui.H5Activity;
import com.dalmevia.module_order_v2.OrderTestSupport;
import com.dalmevia.module_order_v2.databinding.FragmentPaymentDetailsBinding;
import com.dalmevia.module_order_v2.ui.activity.PaymentDetailsActivity;
import com.dalmevia.mpaas.utils.CpsMPaasInitHelper;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.cpsui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CpsPayManagerTest {

    /** Records what the pay client reports, one line per callback. */
    private static class Recorder implements CpsPayCallBack {
        /**
         * One entry per callback, in the order they arrived.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void paySuccess(String payType) {
            calls.add("success " + payType);
        }

        @Override
        public void payFail(String payType, int code, String msg) {
            calls.add("fail " + payType + " " + code + " " + msg);
        }
    }

    /** The cashier mini-app's page: what it receives back for its calls. */
    private static class Page implements H5BridgeContext {
        /**
         * Every result sent back to the page, in order. Tests read the first one.
         */
        final List<JSONObject> results = new ArrayList<>();
        final Activity activity;

        Page(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public boolean sendBridgeResult(JSONObject result) {
            // Keeps the result and reports it delivered.
            results.add(result);
            return true;
        }
    }

    /**
     * Returns null when the list has no rows yet or the row has no state text, so a polling wait
     * keeps trying instead of throwing.
     */
    private static String stateName(Fragment result) {
        RecyclerView list = result.getView().findViewById(com.dalmevia.module_order_v2.R.id.recycler_view);
        TextView name = list.getChildCount() == 0 ? null
                : list.getChildAt(0).findViewById(com.dalmevia.module_order_v2.R.id.tv_state_name);
        return name == null ? null : name.getText().toString();
    }

    /**
     * A due batch paid by Alipay in the cashier mini-app: the pay host answers the payment unpaid, the cashier page
     * reports the payment failed, and the payment screen shows 支付失败.
     */
    @Test
    public void anUnpaidAlipayPaymentShowsThePaymentFailed() throws Exception {
        OrderTestSupport.start();
        CpsMPaasInitHelper.getInstance();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class)
                .putExtra("cusOrderId", "C1002").putExtra("cusOrderNo", "CO202406020001");
        PaymentDetailsActivity payment = Robolectric.buildActivity(PaymentDetailsActivity.class, intent).setup().get();
        // The fragment keeps its binding in a private field named "binding", read by reflection.
        FragmentPaymentDetailsBinding screen = ReflectionHelpers.getField(
                payment.getSupportFragmentManager().getFragments().get(0), "binding");
        // the due batch is chosen: the total is its amount
        StartTestSupport.await(() -> "600.00".contentEquals(screen.tvAmount.getText()));
        StartTestSupport.tap(screen.btnSubmit);

        // Submitting starts the cashier mini-app. Its intent is taken from Robolectric's record
        // and built below.
        Intent cashier = StartTestSupport.nextStartedActivity(RuntimeEnvironment.getApplication());
        H5Activity miniApp = Robolectric.buildActivity(H5Activity.class, cashier).setup().get();
        Page page = new Page(miniApp);
        // The page asks to pay by Alipay with payMainId=PS1. The answer arrives through
        // Page.sendBridgeResult.
        miniApp.sendEvent("dgg_pay", JSON.parseObject("{\"payType\":\"aliPay\",\"payParam\":\"payMainId=PS1\"}"), page);
        // The first result sent back to the page must carry code 201.
        assertEquals(201, (int) page.results.get(0).getInteger("code"));
        HashMap<String, Object> report = new HashMap<>();
        report.put("payResult", "fail");
        // The page then reports the payment result as "fail".
        miniApp.sendEvent("sp_payResult", new JSONObject(report), page);

        // Checks both that the result fragment exists under the tag "pay_result" and that its
        // first row shows 支付失败, polling until both hold.
        StartTestSupport.await(() -> payment.getSupportFragmentManager().findFragmentByTag("pay_result") != null
                && "支付失败".equals(stateName(payment.getSupportFragmentManager().findFragmentByTag("pay_result"))));
    }

    @Test
    public void wechatPayWithoutWechatWarnsAndFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        HashMap<String, Object> data = new HashMap<>();
        data.put("orderNo", "1001");

        // WeChat is not installed under Robolectric, so this must fail instead of opening WeChat.
        CpsPayManager.wechatPay(activity, data, recorder);

        // Exactly one callback, and it is a failure: paySuccess is never called.
        assertEquals(1, recorder.calls.size());
        assertEquals("fail wechatpay -1 未安装微信", recorder.calls.get(0));
        // The toast uses a custom view, so the text is read from its toast_text view, not from the
        // toast itself.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("未安装微信", toastText.getText().toString());
    }

    /** Paying through the WeChat mini-program without WeChat: the caller is told the payment failed. */
    @Test
    public void wechatMiniProgramPayWithoutWechatFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        HashMap<String, Object> data = new HashMap<>();
        data.put("orderNo", "1001");

        CpsPayManager.wechatAppPay(activity, data, recorder, false);

        // Comparing the list's string form checks the text and that there is exactly one entry.
        assertEquals("[fail wechatpay -1 未安装微信]", recorder.calls.toString());
    }
}
