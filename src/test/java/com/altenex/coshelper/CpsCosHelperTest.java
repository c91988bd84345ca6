package com.altenex.coshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
import backend.Reply;

@RunWith(RobolectricTestRunner.class)
public class CpsCosHelperTest {
    private static final String PLATFORM = "/tac-external-platform-server/";

    /** The storage service's two endpoints: temporary keys, and the record of an uploaded file. */
    private static String backendWithStorage() {
        String host = LocalBackend.start();
        LocalBackend.on(PLATFORM + "yk/sts/tencentcloud", request -> {
            JsonObject credentials = new JsonObject();
            credentials.addProperty("tmpSecretId", "tmp-id");
            credentials.addProperty("tmpSecretKey", "tmp-key");
            credentials.addProperty("token", "tmp-token");
            JsonObject sts = new JsonObject();
            sts.add("credentials", credentials);
            sts.addProperty("expiredTime", System.currentTimeMillis() / 1000 + 1800);
            JsonObject data = new JsonObject();
            data.add("sts", sts);
            data.addProperty("timestamp", System.currentTimeMillis());
            return Reply.ok(data);
        });
        LocalBackend.on(PLATFORM + "nk/callback/tencentcloud", request -> {
            JsonObject file = new JsonObject();
            file.addProperty("id", "file-" + request.param("fileId"));
            file.addProperty("size", Long.parseLong(request.param("size")));
            JsonObject data = new JsonObject();
            data.add("MFile", file);
            return Reply.ok(data);
        });
        return host;
    }

    @Test
    public void uploadedImageComesBackWithTheRecordTheServerKeeps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DGGUtils.init(app);
        CpsCosHelper.getInstance().cosInit(app, CosConfig.Build()
                .setHostname(backendWithStorage())
                .setBucketName("crisps-test")
                .setRegion("ap-chengdu")
                .setSysCode("crisps-app")
                .setSecret("crisps-app-test-secret"));
        File image = new File(app.getCacheDir(), "apply.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }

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
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertNull(error[0]);
        assertEquals("invite/apply.png", result[0].getCosPath());
        assertEquals("file-42", result[0].getId());
        assertEquals(image.length(), result[0].getFileSize());
        assertTrue(result[0].getFileUrl(), result[0].getFileUrl().endsWith("apply.png"));
    }
}
