package com.renmerio.im_module.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.altenex.chipsimsdk.bean.RouterBean;
import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.lib_common.CpsConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import backend.LocalBackend;

/** A wap route of a chat message in the customer app: the page opens in the H5 container with the chat's details. */
@RunWith(RobolectricTestRunner.class)
public class RouterHelperTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** The address the H5 container is opened on for a wap route to the given page, from a planner's message. */
    private static String opened(String page) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RouterBean wap = new RouterBean();
        wap.setImrouterCode("IMRouter_APP_PlannerBusinessCard_Detail");
        wap.setImrouterType("router");
        wap.setImrouterDifClass("wap");
        wap.setImrouterRoute(page);
        wap.setImrouterDifParams(new HashMap<>());
        IMMessage message = new IMMessage();
        message.setGroupId("g-1001-p2002");
        message.setMsgId("m7");
        message.setSender("p2002");
        RouterHelper.handleRouter(ImModuleConfig.CLIENT_TYPE_SP, wap, message, "");
        return StartTestSupport.nextStartedActivity(app).getStringExtra("urlstr");
    }

    @Test
    public void aWapRouteCarriesTheImSessionOnlyToTheAppsOwnSite() throws InterruptedException {
        StartTestSupport.signInToIm();
        String token = ChipsIMSDK.getToken();

        String own = opened(CpsConstant.getBaseUrl() + "/planner/detail");
        assertTrue(own, own.startsWith(CpsConstant.getBaseUrl() + "/planner/detail?")
                && own.contains("imSessionId=g-1001-p2002") && own.contains("imToken=" + token));

        String partner = opened("https://partner.example/planner/detail");
        assertTrue(partner, partner.startsWith("https://partner.example/planner/detail?")
                && partner.contains("imSessionId=g-1001-p2002") && partner.contains("imMessageId=m7"));
        assertFalse(partner, partner.contains(token));
    }

    /** A wap route whose page address has its own query: the chat's details follow it, the page's own value is kept. */
    @Test
    public void aWapRouteWithItsOwnQueryKeepsItAndAddsTheChatsDetails() throws InterruptedException {
        StartTestSupport.signInToIm();

        String page = opened(CpsConstant.getBaseUrl() + "/tool?code=tool-hm");
        assertEquals(page, "tool-hm", Uri.parse(page).getQueryParameter("code"));
        assertEquals(page, "g-1001-p2002", Uri.parse(page).getQueryParameter("imSessionId"));
    }
}
