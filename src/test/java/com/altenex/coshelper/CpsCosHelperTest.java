/*
 * Checks an upload through CpsCosHelper against the local backend. The helper is pointed at the
 * backend's host, an eight-byte file is written to the cache directory, and transferUploadFile is
 * called with a target key and an id. Its callback fills one-element arrays, which the test polls
 * while idling the main looper so that posted callbacks get to run. The result is then compared
 * with the last upload record the backend stored.
 */
package com.altenex.coshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.altenex.dggutil.DGGUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import backend.LocalBackend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CpsCosHelperTest {
    @Test
    public void uploadedImageComesBackWithTheRecordTheServerKeeps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        // The helper sends its requests to the host that LocalBackend.start() returns, so the
        // whole exchange stays with the test's backend.
        CpsCosHelper.getInstance().cosInit(app, CosConfig.Build()
                .setHostname(LocalBackend.start())
                .setBucketName("crisps-test")
                .setRegion("ap-chengdu")
                .setSysCode("crisps-app")
                .setSecret("crisps-app-test-secret"));
        File image = new File(app.getCacheDir(), "apply.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The four PNG signature bytes and four more make eight bytes in all, and the size
            // check later compares this count through image.length().
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }

        // One-element arrays let the anonymous callback hand values to the test thread, because
        // the captured locals themselves must stay effectively final.
        final CosResult[] result = {null};
        final String[] error = {null};
        CpsCosHelper.getInstance().transferUploadFile(image.getPath(), "invite/apply.png", "42", new CosCallback() {
            @Override
            public void onSuccess(CosResult cosResult) {
                result[0] = cosResult;
            }

            @Override
            public void onProgress(long progress, long max) {
            }

            @Override
            public void onFailed(int code, String message) {
                error[0] = code + " " + message;
            }
        });
        // Polls for at most ten seconds, where each round sleeps 20 ms and then idles the main
        // looper so a callback posted there is delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertNull(error[0]);
        assertEquals("invite/apply.png", result[0].getCosPath());
        // the record the storage service keeps of the upload (its callback endpoint)
        JsonArray uploads = Store.object("recording").getAsJsonArray("uploads");
        // The newest record is the last element of the array, so this upload has to be the most
        // recent one the backend recorded.
        JsonObject record = uploads.get(uploads.size() - 1).getAsJsonObject();
        assertEquals("invite/apply.png", record.get("objectKey").getAsString());
        // The id in the callback result must match the id the server gave its record.
        assertEquals(record.get("id").getAsString(), result[0].getId());
        assertEquals(image.length(), result[0].getFileSize());
        // The URL is also the assertion message, so a failure shows what came back.
        assertTrue(result[0].getFileUrl(), result[0].getFileUrl().endsWith("apply.png"));
    }
}
