/*
 * Registers a local backend handler that answers the home products page endpoint with a 500 and a
 * message. It then asks HomeCommodityRequest for a page with a JSON body of limit, start and
 * formatId. The test waits until the callback's onFailure has recorded a message, and expects
 * exactly the server's text.
 */
package com.renmerio.home.ui.fragment.network;

import static org.junit.Assert.assertEquals;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.home.ui.fragment.entity.HomeCommodityEntity;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_v2_home.HomeTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.LocalBackend;
import backend.Reply;

/**
 * The product pages of a home format (nk/home/v1/home_trade_products_page.do), as HomeCommodityFragment pages them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCommodityRequestTest {

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.start();
    }

    @Test
    public void aPageTheServerRefusesIsReportedAsAFailure() throws Exception {
        LocalBackend.on("/crisps-c-middle-service-api/nk/home/v1/home_trade_products_page.do",
                request -> Reply.fail(500, "商品加载失败"));
        // A one-element array lets the anonymous callback store the message while the local stays
        // effectively final.
        String[] failure = {null};
        new HomeCommodityRequest().getHomeCommodityData("{\"limit\":\"15\",\"start\":1,\"formatId\":\"a\"}",
                new CallBack<List<HomeCommodityEntity>>() {
                    @Override
                    public void onSuccess(List<HomeCommodityEntity> data) {
                    }

                    @Override
                    public void onFailure(String message) {
                        failure[0] = message;
                    }
                });

        // The callback arrives asynchronously, so the test polls until a message is set before
        // asserting.
        StartTestSupport.await(() -> failure[0] != null);
        assertEquals("商品加载失败", failure[0]);
    }
}
