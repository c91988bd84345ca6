package com.altenex.coshelper;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.RandomAccessFile;

import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class CosHelperTest {
    @Test
    public void cancellingADownloadStopsThatDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CosHelper.getInstance().cosInit(app, CosConfig.Build()
                .setHostname(LocalBackend.start())
                .setBucketName("crisps-test")
                .setRegion("ap-chengdu")
                .setSysCode("crisps-app")
                .setSecret("crisps-app-test-secret"));
        // a 16 MB object in the bucket
        File object = new File(app.getFilesDir(), "cos/crisps-test/video/intro.mp4");
        object.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(object, "rw")) {
            out.setLength(16 * 1024 * 1024);
        }

        final String[] outcome = {null};
        CosHelper.getInstance().transferDownloadFile("video/intro.mp4", new CosCallback() {
            @Override
            public void onSuccess(CosResult cosResult) {
                outcome[0] = "downloaded";
            }

            @Override
            public void onProgress(long progress, long max) {
            }

            @Override
            public void onFailed(int code, String message) {
                outcome[0] = code + " " + message;
            }
        });
        CosHelper.getInstance().transferDownloadCancel("video/intro.mp4");

        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNull(outcome[0]);
    }
}
