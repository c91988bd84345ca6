/*
 * Checks that getProtocolUrl builds the agreement page address on the production base URL under
 * /login/protocol, with the given code in categoryCode and hideHeader set to true.
 */
package com.renmerio.lib_common.routerbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.renmerio.lib_common.CpsConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class ARouterManagerTest {

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Test
    public void protocolUrlNamesTheAgreementAndHidesThePageHeader() {
        String url = ARouterManager.getProtocolUrl("protocol100014");

        assertTrue(url, url.startsWith(CpsConstant.getProBaseUrl() + "/login/protocol?"));
        // Parsing the query reads each parameter by name, so the test does not depend on their
        // order in the string.
        assertEquals("protocol100014", Uri.parse(url).getQueryParameter("categoryCode"));
        assertEquals("true", Uri.parse(url).getQueryParameter("hideHeader"));
    }
}
