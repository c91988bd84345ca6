/*
 * Runs ChipsSignInterceptor inside a real OkHttp client, followed by a capturing interceptor that
 * records the request and answers with a canned 200, so no network is used. The test then checks
 * that the secret header is absent, that the system code is set, and that the sign header matches
 * one recomputed from the request's own time, nonce and body.
 */
package com.renmerio.lib_common.net.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.altenex.net.util.SignHelper;
import com.renmerio.lib_common.CpsConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The signed headers the app puts on its gateway requests (CpsRetrofitUtils). */
@RunWith(RobolectricTestRunner.class)
public class ChipsSignInterceptorTest {

    @Test
    public void theSecretSignsTheRequestButIsNotSent() throws Exception {
        String body = "{\"page\":1}";
        // A one-element array lets the lambda store the request, because a captured local must be
        // effectively final.
        Request[] seen = new Request[1];
        // Interceptors run in the order they are added, so the capturing one sees the request
        // after signing.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ChipsSignInterceptor()).addInterceptor(chain -> {
            seen[0] = chain.request();
            // Builds the response without calling chain.proceed, which ends the chain before any
            // connection is made.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/crisps-app/nk/list.do")
                .post(RequestBody.create(body, MediaType.get("application/json;charset=utf-8"))).build()).execute().close();

        Request request = seen[0];
        assertNull(request.header("sysSecret"));
        assertEquals("crisps-app", request.header("sysCode"));
        // The time and nonce are read back from the sent headers, so the check holds whatever
        // values the interceptor chose.
        assertEquals(SignHelper.createSign(Long.parseLong(request.header("time")), request.header("nonce"),
                "crisps-app", CpsConstant.getSysSecret(), body), request.header("sign"));
    }
}
