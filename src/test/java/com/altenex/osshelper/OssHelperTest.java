/*
 * Uploads a small file through OssHelper to the local backend, which serves both the temporary
 * keys and the bucket. ossInit receives the backend host as both the end point and the server
 * callback URL. sysUpload reports through a callback that fills one-element arrays, which are
 * polled while the main looper is idled. The test then fetches the file from the returned URL and
 * checks its bytes, its size, the key's suffix and the URL's host.
 */
package com.altenex.osshelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class OssHelperTest {
    private static final String BUCKET = "crisps-test";

    /** The storage service: temporary keys (sts) and the bucket itself, both at the local backend (StorageArea). */
    private static String backendWithStorage() {
        // Returns the host the local backend serves on, and that host is used for both the keys
        // and the bucket.
        return LocalBackend.start();
    }

    @Test
    public void imageIsPutIntoTheBucketAtTheLocalEndpoint() throws Exception {
        String host = backendWithStorage();
        Application app = RuntimeEnvironment.getApplication();
        OssHelper.getInstance().ossInit(app, OssConfig.Build()
                .setBucketName(BUCKET)
                .setEndPoint(host)
                .setServerCallbackUrl(host)
                .setSecret("crisps-app-test-secret")
                .setSysCode("crisps-app")
                .setExt(""), false);
        // ISO-8859-1 maps each character to one byte, so the nine characters give nine bytes and
        // the expected file size is 9.
        byte[] bytes = "png-bytes".getBytes(StandardCharsets.ISO_8859_1);
        File image = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(bytes);
        }

        final OssResult[] result = {null};
        final String[] error = {null};
        OssHelper.getInstance().sysUpload(image.getPath(), new OssCallback() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(OssResult ossResult) {
                result[0] = ossResult;
            }

            @Override
            public void onFailed(int code, String messge) {
                error[0] = code + " " + messge;
            }
        });
        // Waits up to ten seconds, sleeping 20 ms and then idling the main looper in each round so
        // the callback gets delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertNull(error[0]);
        String key = result[0].getFileKey();
        // The generated key keeps the extension of the local file, and the key itself is the
        // assertion message.
        assertTrue(key, key.endsWith(".png"));
        // Opening the returned URL fetches the object from the backend, so the check covers the
        // bytes as stored and not just as sent.
        try (InputStream stored = new URL(result[0].getFileUrl()).openStream()) {
            assertArrayEquals(bytes, stored.readAllBytes());
        }
        assertEquals(bytes.length, result[0].getFileSize());
        // The file URL has to point at the end point given to ossInit.
        assertTrue(result[0].getFileUrl(), result[0].getFileUrl().startsWith(host));
    }
}
