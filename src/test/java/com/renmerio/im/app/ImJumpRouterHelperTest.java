/*
 * The opened helper builds a web route of the common web router code, type router and class wap,
 * for a message from a planner in group g-1001-p2002 with id m7. It passes the route and message
 * to ImJumpRouterHelper.handleRouter and returns the urlstr extra of the activity that starts.
 * After signing into the IM, the test checks that a page under the app's base URL gains
 * imSessionId and imToken after a "?". An outside page gains imSessionId and imMessageId, and the
 * IM token must not appear in it at all.
 */
package com.renmerio.im.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.renmerio.cpscustomer.StartTestSupport;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.imuikit.bean.RouterBean;
import com.renmerio.lib_common.CpsConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import backend.LocalBackend;

/** A web route of a chat message (the IM's route callback): the page opens in the H5 container with the chat's details. */
@RunWith(RobolectricTestRunner.class)
public class ImJumpRouterHelperTest {

    @BeforeClass
    public static void backend() {
        LocalBackend.start();
    }

    /** The address the H5 container is opened on for a web route to the given page, from a planner's message. */
    private static String opened(String page) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RouterBean web = new RouterBean();
        web.setImrouterCode("IMRouter_CommonWebRouterId");
        web.setImrouterType("router");
        web.setImrouterDifClass("wap");
        web.setImrouterRoute(page);
        // Passes an empty parameter map, so only the query values the helper adds appear in the
        // address.
        web.setImrouterDifParams(new HashMap<>());
        IMMessage message = new IMMessage();
        message.setGroupId("g-1001-p2002");
        message.setMsgId("m7");
        message.setSender("p2002");
        ImJumpRouterHelper.handleRouter(web, message);
        // urlstr is the extra from which the H5 container reads the address it opens.
        return StartTestSupport.nextStartedActivity(app).getStringExtra("urlstr");
    }

    @Test
    public void aWebLinkInAChatCarriesTheImSessionOnlyToTheAppsOwnSite() throws InterruptedException {
        // Signing in first gives ChipsIMSDK a token, which the own-site address is expected to
        // carry.
        StartTestSupport.signInToIm();
        String token = ChipsIMSDK.getToken();

        String own = opened(CpsConstant.getBaseUrl() + "/planner/detail");
        assertTrue(own, own.startsWith(CpsConstant.getBaseUrl() + "/planner/detail?")
                && own.contains("imSessionId=g-1001-p2002") && own.contains("imToken=" + token));

        String news = opened("https://news.example/today");
        assertTrue(news, news.startsWith("https://news.example/today?") && news.contains("imSessionId=g-1001-p2002")
                && news.contains("imMessageId=m7"));
        // Checks the whole outside address, not just the imToken parameter, for the token.
        assertFalse(news, news.contains(token));
    }
}
