package com.renmerio.lib_pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.renmerio.cpsui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CpsPayManagerTest {

    /** Records what the pay client reports, one line per callback. */
    private static class Recorder implements CpsPayCallBack {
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

    @Test
    public void alipayThroughThePayHostReportsTheOrderAsNotPaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();

        CpsPayManager.aliPayZj(activity, "order=1001", recorder);

        assertEquals(1, recorder.calls.size());
        assertEquals("fail alipay 6001 未支付", recorder.calls.get(0));
    }

    @Test
    public void wechatPayWithoutWechatWarnsAndFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        HashMap<String, Object> data = new HashMap<>();
        data.put("orderNo", "1001");

        CpsPayManager.wechatPay(activity, data, recorder);

        assertEquals(1, recorder.calls.size());
        assertEquals("fail  -1 未安装微信", recorder.calls.get(0));
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("未安装微信", toastText.getText().toString());
    }
}
