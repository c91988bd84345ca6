package com.renmerio.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.routerbase.VideoPublishInterceptor;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.google.gson.JsonArray;
import com.renmerio.videorecording.callback.UploadCallBack;
import com.renmerio.videorecording.entity.VideoPublishEntity;
import com.renmerio.videorecording.fragment.CameraxVideoFragment;
import com.renmerio.videorecording.page.VideoRecordingActivity;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.type.PublishType;
import com.renmerio.videorecording.viewModel.VideoPublishRxjavaPacking;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.tencent.mmkv.MMKV;

import net.altenex.dggutil.DGGUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordingTest {

    private Application app;

    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DGGUtils.init(app);
        RecordingViewModelFactory.getInstance().clear();
    }

    /** A signed-in user opens the recording home: the gate configures the module, the camera screen loads the limits. */
    @Test
    public void signedInUserOpensTheCameraWithTheServersLimits() throws Exception {
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("1001", RecordingViewModelFactory.getInstance().getConfigViewModel().userEntity.getAuthorId());

        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof CameraxVideoFragment);

        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.configComplete.getValue()));
        // VIDEO_DURATION_SETTINGS of the data dictionary: 3 to 60 seconds, up to 200 MB
        assertEquals(3000, publish.VIDEO_MIN_CUT_DURATION);
        assertEquals(60000, publish.VIDEO_MAX_CUT_DURATION);
        assertEquals(200, publish.MAX_VIDEO_SIZE);
        assertNotNull(controller.get().findViewById(R.id.camera2Preview));
    }

    /** Publishing sends the video, the compressed cover and the description through COS, in that order. */
    @Test
    public void publishUploadsVideoCoverAndDescriptionThroughCos() throws Exception {
        openGate();
        File video = new File(app.getCacheDir(), "recorded.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        File cover = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        VideoPublishEntity entity = new VideoPublishEntity();
        entity.setVideoUrl(video.getPath());
        entity.setImage(cover.getPath());
        entity.title = "三分钟看懂公司注册";
        int uploadsBefore = Store.object("recording").getAsJsonArray("uploads").size();

        List<Integer> stages = new ArrayList<>();
        boolean[] done = new boolean[2];
        VideoPublishRxjavaPacking packing = new VideoPublishRxjavaPacking(entity);
        packing.setUploadCallBack(new UploadCallBack() {
            @Override
            public void onProgress(int type, int progress) {
                stages.add(type);
            }

            @Override
            public void onComplete() {
                done[0] = true;
            }

            @Override
            public void onUploadFail(int code, int type, String message) {
                done[1] = true;
                throw new AssertionError(type + " " + message);
            }
        });
        packing.apply();
        StartTestSupport.await(() -> done[0] || done[1]);

        assertTrue(done[0]);
        assertEquals(PublishType.publish_json, (int) stages.get(stages.size() - 1));
        assertTrue(stages.contains(PublishType.publish_video));
        assertFalse(entity.getVideoUrl().startsWith(File.separator));
        JsonArray uploads = Store.object("recording").getAsJsonArray("uploads");
        assertEquals(uploadsBefore + 3, uploads.size());
        assertTrue(uploads.get(uploads.size() - 1).getAsJsonObject().get("fileName").getAsString().endsWith(".json"));
    }

    private void openGate() {
        String token = Store.newSession("1001");
        CpsUserHelper.saveUser("{\"userId\":\"1001\",\"token\":\"" + token + "\",\"userType\":\"1\"}");
        Postcard postcard = ARouter.getInstance().build(RecordingConstant.page_home);
        boolean[] continued = new boolean[1];
        new VideoPublishInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                continued[0] = true;
            }

            @Override
            public void onInterrupt(Throwable exception) {
                throw new AssertionError(exception);
            }
        });
        assertTrue(continued[0]);
    }
}
