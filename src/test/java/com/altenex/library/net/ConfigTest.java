package com.altenex.library.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.altenex.library.utils.SSLSocketClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;

/** The certificate modes of the client that Config builds. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void trustAllModeChecksCertificatesAndHostNamesLikeTheSystem() {
        OkHttpClient client = new Config.Builder().setBaseUrl("https://example.com/")
                .setVerifyModel(Config.TRUST_ALL).build().getClient();
        OkHttpClient system = new Config.Builder().setBaseUrl("https://example.com/").build().getClient();

        // the host name is checked as OkHttp checks it by default
        assertSame(system.hostnameVerifier(), client.hostnameVerifier());
        // certificates are checked against the system's trusted issuers
        assertTrue(client.x509TrustManager().getAcceptedIssuers().length > 0);
        assertArrayEquals(SSLSocketClient.getX509TrustManager().getAcceptedIssuers(),
                client.x509TrustManager().getAcceptedIssuers());
    }
}
