package com.renmerio.module_order.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dalmevia.module_order_v2.OrderTestSupport;
import com.google.gson.JsonObject;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.module_order.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Query;
import backend.Store;

/**
 * The contract form of an order (/cpsc/order/improveContractInformation with an orderId): party A's data applies
 * for the order's contract.
 */
@RunWith(RobolectricTestRunner.class)
public class ImproveContractInformationActivityTest {

    @Before
    public void setUp() throws Exception {
        OrderTestSupport.start();
        // an order of its own, copied from the user's order to pay
        if (Query.find(Store.list("orders"), "orderId", "O-FORM-1") == null) {
            JsonObject order = Query.find(Store.list("orders"), "orderId", "O1001").deepCopy();
            order.addProperty("orderId", "O-FORM-1");
            order.addProperty("id", "O-FORM-1");
            // in a customer order of its own, so that O1001's order is left as it was
            order.addProperty("cusOrderId", "C-FORM-1");
            order.addProperty("cusOrderNo", "CO-FORM-1");
            Store.list("orders").add(order);
        }
    }

    @Test
    public void theFilledFormAppliesForTheOrdersContract() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImproveContractInformationActivity.class)
                .putExtra("orderId", "O-FORM-1");
        ImproveContractInformationActivity form = Robolectric.buildActivity(ImproveContractInformationActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.partyANameEdit)).setText("成都薯片科技");
        ((EditText) form.findViewById(R.id.contactPersonEdit)).setText("王五");
        ((EditText) form.findViewById(R.id.contactPhoneEdit)).setText("138 0000 0001");
        StartTestSupport.tap(form.findViewById(R.id.btnSignNow));

        StartTestSupport.await(() -> Query.find(Store.list("order_contracts"), "orderId", "O-FORM-1") != null);
        assertEquals("成都薯片科技", Query.text(Query.find(Store.list("order_contracts"), "orderId", "O-FORM-1"), "partyA"));
        StartTestSupport.await(form::isFinishing);
        assertTrue(form.isFinishing());
    }
}
