/*
 * Checks the gateway headers that AttestationUtils builds from a map holding a system code, a
 * secret and a client header. For a JSON POST body, the secret is left out of the result, and sign
 * equals DggGatewaySignHelper.createSign2 over the body, the code, the secret and the time and
 * nonce the result carries. For a GET, the secret is dropped as well while sysCode is kept.
 */
package com.altenex.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import net.altenex.dggrouter.DggGatewaySignHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The gateway headers that HeaderInterceptor sends. */
@RunWith(RobolectricTestRunner.class)
public class AttestationUtilsTest {

    @Test
    public void theSecretSignsTheRequestButIsNotAmongTheHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("sysCode", "crisps-app");
        headers.put("sysSecret", "crisps-app-test-secret");
        headers.put("X-Req-Client", "ANDROID");

        Map<String, String> post = AttestationUtils.doPostJsonByGateway(headers, "{\"page\":1}");
        assertFalse(post.containsKey("sysSecret"));
        assertEquals("ANDROID", post.get("X-Req-Client"));
        assertEquals(DggGatewaySignHelper.createSign2("{\"page\":1}", "crisps-app", "crisps-app-test-secret",
                Long.parseLong(post.get("time")), post.get("nonce")), post.get("sign"));

        Map<String, String> get = AttestationUtils.doGetByGateway("http://127.0.0.1/list.do?page=1", headers);
        assertFalse(get.containsKey("sysSecret"));
        assertEquals("crisps-app", get.get("sysCode"));
    }
}
