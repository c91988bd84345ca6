/*
 * Checks that LoginHeaderInterceptor signs login requests with the system secret but leaves the
 * secret out of the headers. Each request passes through an OkHttp client whose second interceptor
 * records the request and answers 200 with an empty JSON body, so nothing goes over the network.
 * The expected sign is recomputed from the request's own time and nonce headers, the system code
 * and secret, and the body. setUp saves the shared head map and tearDown restores it, because one
 * case replaces it.
 */
package com.renmerio.login.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.altenex.net.util.SignHelper;
import com.renmerio.login.LoginTestSupport;
import com.renmerio.login.common.GlobalConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The gateway headers the login library puts on its requests. */
@RunWith(RobolectricTestRunner.class)
public class LoginHeaderInterceptorTest {

    /**
     * The head map held in GlobalConfiguration when the test starts, put back after each test.
     */
    private Map<String, String> shared;

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.start();
        shared = GlobalConfiguration.headMap;
    }

    @After
    public void tearDown() {
        GlobalConfiguration.headMap = shared;
    }

    /** The request as it leaves the interceptor. */
    static Request sent(Interceptor interceptor, Request request) throws IOException {
        Request[] seen = new Request[1];
        // Interceptors run in the order they were added, so the recorder sees the request after
        // the interceptor under test has set its headers, and its canned answer ends the chain
        // there.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(chain -> {
            seen[0] = chain.request();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        // Closing releases the response; only the recorded request is of interest.
        client.newCall(request).execute().close();
        return seen[0];
    }

    private static Request post(String body) {
        return new Request.Builder().url("http://127.0.0.1/login/nk/login.do")
                .post(RequestBody.create(body, MediaType.get("application/json;charset=utf-8"))).build();
    }

    private static void assertSignedWithoutTheSecret(Request request, String body) {
        assertNull(request.header("sysSecret"));
        // Long.parseLong throws if the time header is missing or not a number, so this check also
        // requires a numeric time header.
        assertEquals(SignHelper.createSign(Long.parseLong(request.header("time")), request.header("nonce"),
                GlobalConfiguration.sysCode, GlobalConfiguration.sysSecret, body), request.header("sign"));
    }

    @Test
    public void theSecretSignsTheRequestButIsNotSent() throws Exception {
        String body = "{\"phone\":\"13800000001\"}";
        // the app's shared head map (ComRxHttpUtils.getHeadMap, set at login start)
        assertSignedWithoutTheSecret(sent(new LoginHeaderInterceptor(), post(body)), body);

        // without a shared head map the interceptor builds its own
        GlobalConfiguration.headMap = new HashMap<>();
        assertSignedWithoutTheSecret(sent(new LoginHeaderInterceptor(), post(body)), body);
    }
}
