/*
 * Runs the video recording module end to end under Robolectric against the local backend. The
 * tests cover the camera screen and its limits, opening the camera and focusing it, uploading a
 * publish, clipping, a gallery video, the publish form and classify sheets, and replaying. Each
 * test first passes VideoPublishInterceptor through openGate, which signs user 1001 in and lets
 * the interceptor load the module's config. View models come from the RecordingViewModelFactory
 * singleton, cleared in setUp, so the activity, its fragments and the test share one
 * VideoPublishViewModel. Two shadows supply device behaviour: one returns a persistent input
 * surface from MediaCodec, the other records each single capture request.
 */
package com.renmerio.videorecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import java.time.Duration;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import com.renmerio.videorecording.widget.MyCamera2ControlView;
import android.view.ViewConfiguration;
import android.view.MotionEvent;
import android.os.SystemClock;
import android.os.Looper;
import android.os.Handler;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraAccessException;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.HandlerThread;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.lib_common.routerbase.VideoPublishInterceptor;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.mpaas.aar.demo.custom.widget.slider.RangeSlider;
import com.mpaas.aar.demo.custom.widget.slider.VideoCutView;
import com.renmerio.videorecording.callback.UploadCallBack;
import com.renmerio.videorecording.entity.VideoPublishEntity;
import com.renmerio.videorecording.dialog.VideoPublishClassifyDialog;
import com.renmerio.videorecording.dialog.VideoPublishMerchantClassifyDialog;
import com.renmerio.videorecording.entity.MerchantClassifyEntity;
import com.renmerio.videorecording.fragment.CameraxVideoFragment;
import com.renmerio.videorecording.sandbox.entity.LocalVideoEntity;
import com.renmerio.videorecording.page.VideoRecordingActivity;
import com.renmerio.videorecording.viewModel.RecordingViewModelFactory;
import com.renmerio.videorecording.type.PublishType;
import com.renmerio.videorecording.widget.RecordingTitleBar;
import com.renmerio.videorecording.viewModel.VideoPublishRxjavaPacking;
import com.renmerio.videorecording.viewModel.VideoPublishViewModel;
import com.renmerio.videorecording.utils.VideoUtil;
import com.renmerio.videorecording.widget.RecordingTitleBar;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import altaRel.recording.Camera2Preview;
import backend.LocalBackend;
import backend.Store;
import com.renmerio.cpscustomer.StartTestSupport;
import txVideo.face.ITXVodPlayObserver;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordingTest {

    private Application app;

    /**
     * The backend starts once per class. Each test then opens its own session in openGate.
     */
    @BeforeClass
    public static void startBackend() {
        LocalBackend.start();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // MMKV and DGGUtils are initialised on each test's new application before any module code
        // reads them.
        MMKV.initialize(app);
        DGGUtils.init(app);
        // The factory is a singleton that outlives each test. Without clear, a test would see the
        // view models and LiveData left by the previous one.
        RecordingViewModelFactory.getInstance().clear();
        // a new process: the camera screen's first open asks for the permissions and the limits again
        RecordingViewModelFactory.getInstance().getConfigViewModel().setFirstOpen(true);
    }

    /** A signed-in user opens the recording home: the gate configures the module, the camera screen loads the limits. */
    @Test
    public void signedInUserOpensTheCameraWithTheServersLimits() throws Exception {
        // openGate runs before the permissions are granted and asserts that the interceptor
        // continued. After it, userEntity holds author id 1001.
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals("1001", RecordingViewModelFactory.getInstance().getConfigViewModel().userEntity.getAuthorId());

        // setup drives the activity through create, start and resume, so the nav host has already
        // shown its primary destination, the camera fragment.
        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof CameraxVideoFragment);

        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        // configComplete turns true once the dictionary limits have loaded. The limit fields are
        // read only after that point.
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.configComplete.getValue()));
        // VIDEO_DURATION_SETTINGS of the data dictionary: 3 to 60 seconds, up to 200 MB
        assertEquals(3000, publish.VIDEO_MIN_CUT_DURATION);
        assertEquals(60000, publish.VIDEO_MAX_CUT_DURATION);
        assertEquals(200, publish.MAX_VIDEO_SIZE);
        assertNotNull(controller.get().findViewById(R.id.camera2Preview));
    }

    /** With the camera permission granted, the screen opens the device's back camera once the preview surface exists. */
    @Test
    @Config(shadows = PersistentSurfaceShadow.class)
    public void cameraScreenOpensTheBackCameraOnTheSurface() throws Exception {
        // Registers one camera with id 0, facing back, that offers a single 1920 by 1080 output
        // size. The preview is expected to open exactly this id.
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(back);
        characteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1920, 1080)).build());
        Shadows.shadowOf(cameraManager).addCamera("0", back);
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        Camera2Preview preview = controller.get().findViewById(R.id.camera2Preview);
        // The preview adds its SurfaceView child asynchronously, and the wait makes sure the child
        // exists before its shadow is read.
        StartTestSupport.await(() -> preview.getChildCount() > 0);
        // the device hands the preview its surface
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        // Robolectric creates no surface on its own. Calling surfaceCreated on each registered
        // callback is what triggers opening the camera.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The private camera field is polled because the device opens asynchronously on the
        // preview's camera thread.
        StartTestSupport.await(() -> ReflectionHelpers.getField(preview, "camera") != null);
        CameraDevice camera = ReflectionHelpers.getField(preview, "camera");
        assertEquals("0", camera.getId());
        // the camera's thread is done with the device it opened before the screen stops
        HandlerThread cameraThread = ReflectionHelpers.getField(preview, "cameraThread");
        // Waiting for the camera thread's looper to go idle keeps its pending work from
        // overlapping the lifecycle calls below.
        StartTestSupport.await(() -> Shadows.shadowOf(cameraThread.getLooper()).isIdle());

        // back from the background: the stop closed the camera, the new surface opens it again
        controller.pause().stop().restart().start().resume();
        // The same holder is reused, and calling surfaceCreated again acts as the new surface
        // after the restart.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // A different CameraDevice instance shows that the camera was reopened rather than kept
        // from before the stop.
        StartTestSupport.await(() -> ReflectionHelpers.getField(preview, "camera") != camera);
        // The activity is taken to destroyed at the end, as in the other camera tests.
        controller.pause().stop().destroy();
    }

    /** A tap on the live preview sends the camera one request that starts the focus scan on the tapped region. */
    @Test
    @Config(shadows = {PersistentSurfaceShadow.class, RequestKeepingSessionShadow.class})
    public void aTapOnThePreviewStartsAFocusScan() throws Exception {
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(back);
        characteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        characteristics.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1920, 1080)).build());
        // The same single back camera, id 0 at 1920 by 1080, as in the test above.
        Shadows.shadowOf(cameraManager).addCamera("0", back);
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        Camera2Preview preview = controller.get().findViewById(R.id.camera2Preview);
        StartTestSupport.await(() -> preview.getChildCount() > 0);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) preview.getChildAt(0)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // MyCamera2ControlView is the preview's grandparent. Its private init flag is polled until
        // it turns true before any touch is sent.
        MyCamera2ControlView control = (MyCamera2ControlView) preview.getParent().getParent();
        StartTestSupport.await(() -> ReflectionHelpers.getField(control, "init"));
        // Clears the requests sent while the preview was starting, so only the tap's request is
        // counted.
        RequestKeepingSessionShadow.captures.clear();

        // A down and an up at (300, 400), 50 ms apart, form a single tap.
        long down = SystemClock.uptimeMillis();
        control.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 300, 400, 0));
        control.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 300, 400, 0));
        // Advancing the main looper 50 ms past the double-tap timeout lets the gesture detector
        // confirm a single tap instead of waiting for a second one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));

        assertEquals(1, RequestKeepingSessionShadow.captures.size());
        CaptureRequest focus = RequestKeepingSessionShadow.captures.get(0);
        // The one request carries auto-focus mode with the start trigger.
        assertEquals(CameraMetadata.CONTROL_AF_MODE_AUTO, (int) focus.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(CameraMetadata.CONTROL_AF_TRIGGER_START, (int) focus.get(CaptureRequest.CONTROL_AF_TRIGGER));
        controller.pause().stop().destroy();
    }

    /** Publishing sends the video, the compressed cover and the description through COS, in that order. */
    @Test
    public void publishUploadsVideoCoverAndDescriptionThroughCos() throws Exception {
        openGate();
        // The video is a 4096-byte file of zeros, and the cover is a 90 by 160 PNG. Both live in
        // the cache dir.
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
        // Counts the uploads already in the store, because other tests add to the same array.
        int uploadsBefore = Store.object("recording").getAsJsonArray("uploads").size();

        List<Integer> stages = new ArrayList<>();
        // done[0] marks completion and done[1] marks failure, and the wait ends on either one.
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
                // done[1] is set before the throw, so the wait still ends if the thrown error does
                // not reach the test thread.
                done[1] = true;
                throw new AssertionError(type + " " + message);
            }
        });
        packing.apply();
        StartTestSupport.await(() -> done[0] || done[1]);

        assertTrue(done[0]);
        // The last progress stage reported is the JSON description, and the video stage appeared
        // earlier.
        assertEquals(PublishType.publish_json, (int) stages.get(stages.size() - 1));
        assertTrue(stages.contains(PublishType.publish_video));
        // After the upload, the entity's video URL no longer begins with the local path's
        // separator.
        assertFalse(entity.getVideoUrl().startsWith(File.separator));
        JsonArray uploads = Store.object("recording").getAsJsonArray("uploads");
        // Exactly three new uploads arrived, the video, the cover and the description, and the
        // last one is a .json file.
        assertEquals(uploadsBefore + 3, uploads.size());
        assertTrue(uploads.get(uploads.size() - 1).getAsJsonObject().get("fileName").getAsString().endsWith(".json"));
    }

    /** A recorded 8-second video cut to seconds 1 to 4 on the clipping screen: the cut file is written and previewed. */
    @Test
    public void clippingWritesTheCutRangeAndPreviewsIt() throws Exception {
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what the device's extractor and retriever find in the recording and (below) in the cut
        String source = new File(app.getCacheDir(), "recorded-8s.mp4").getPath();
        // The extractor shadow reports one AVC 540 by 960 track for the source path. The retriever
        // shadow reports one frame at time 1 and a duration of 8000 ms.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 540, 960), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(source, 1, Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");

        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.configComplete.getValue()));
        ((CameraxVideoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .onComplete(Uri.fromFile(new File(source)));
        // The fragment's onComplete is called with the file URI, as when a recording finishes, and
        // it moves navigation to the preview. From there, tv_to_clipping opens the clipping
        // screen.
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoPreview);
        StartTestSupport.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.tv_to_clipping));
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoClipping);

        View clipping = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((VideoCutView) clipping.findViewById(R.id.VideoCut)).onKeyUp(RangeSlider.TYPE_LEFT, 1, 4);
        // the cut is named after the time of the tap (within the next minute) and may be written during the tap
        String clips = VideoUtil.getTrimmedVideoDir(app, RecordingConstant.clippingDirectory);
        // Registers a 3000 ms duration for every millisecond-stamped name over the next 60
        // seconds, which is 60,001 paths, because the exact name is unknown in advance. The 3000
        // ms matches the cut from second 1 to second 4.
        for (long time = System.currentTimeMillis(), end = time + 60_000; time <= end; time++) {
            ShadowMediaMetadataRetriever.addMetadata(clips + File.separator + "trimmedVideo_" + time + ".mp4",
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        }
        // The title bar's right action confirms the cut and returns navigation to the preview.
        StartTestSupport.tap(((RecordingTitleBar) clipping.findViewById(R.id.titleBar)).getTvRight());
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoPreview);

        String cut = publish.localVideoEntity.getValue().getVideoPath();
        // The cut path lies in the clipping directory and the file is non-empty. The duration read
        // back is the registered 3000 ms.
        assertTrue(cut.startsWith(clips) && new File(cut).length() > 0);
        assertEquals(3000, publish.localVideoEntity.getValue().getDuration());
    }

    /** A gallery video whose first frame cannot be decoded, confirmed, opens on the clipping screen with its length. */
    @Test
    public void aGalleryVideoWithoutADecodableFrameOpensForClipping() throws Exception {
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // No extractor track, frame or duration is registered for this path, so nothing can be
        // decoded from it.
        String source = new File(app.getCacheDir(), "gallery-no-frame.mp4").getPath();
        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.configComplete.getValue()));
        // the 8-second video picked in the gallery, confirmed on its confirmation screen
        LocalVideoEntity picked = new LocalVideoEntity();
        picked.setVideoPath(source);
        picked.setData(source);
        // The 8000 ms set here is the length the clipping screen is expected to show, as text
        // containing 08.
        picked.setDuration(8000);
        // confirming opens the confirmation screen for this one video. Its title bar's right
        // action leads to clipping.
        RecordingTitleBar title = confirming(host, picked).findViewById(R.id.recordingTitle);
        StartTestSupport.tap(title.getTvRight());
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoClipping);

        View clipping = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertTrue(((TextView) clipping.findViewById(R.id.tv_videoDuration)).getText().toString().contains("08"));
        controller.pause().stop().destroy();
    }

    /**
     * The publish form of a recorded video: the user picks its classify in the classify sheet and types a title, and
     * the publish button takes the video to its upload.
     */
    @Test
    public void theFormTakesAClassifyAndATitleAndPublishes() throws Exception {
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String source = new File(app.getCacheDir(), "recorded-form.mp4").getPath();
        // The same 540 by 960 track, frame and 8000 ms duration are registered for this source as
        // in the clipping test.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 540, 960), new byte[2048]);
        ShadowMediaMetadataRetriever.addFrame(source, 1, Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.configComplete.getValue()));
        ((CameraxVideoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .onComplete(Uri.fromFile(new File(source)));
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoPreview);
        // From the preview, tv_to_next leads to the publish form instead of clipping.
        StartTestSupport.tap(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.tv_to_next));
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoPublish);

        Fragment form = host.getChildFragmentManager().getPrimaryNavigationFragment();
        StartTestSupport.tap(form.requireView().findViewById(R.id.linearClassify));
        // The classify sheet is found among the form's child fragments by its class name, which is
        // its tag.
        DialogFragment sheet = (DialogFragment) form.getChildFragmentManager().findFragmentByTag(VideoPublishClassifyDialog.class.getName());
        RecyclerView classifies = sheet.requireDialog().findViewById(R.id.recycler_right);
        StartTestSupport.await(() -> classifies.getChildCount() > 0);
        // The first classify row is tapped and tv_select confirms it. The form's text must then
        // equal the name of the classify the view model selected.
        StartTestSupport.tap(classifies.getChildAt(0));
        StartTestSupport.tap(sheet.requireDialog().findViewById(R.id.tv_select));
        TextView classify = form.requireView().findViewById(R.id.tvBtnClassify);
        assertEquals(publish.classifySelect.getValue().getName(), classify.getText().toString());

        ((EditText) form.requireView().findViewById(R.id.editVideoTitle)).setText("三分钟看懂公司注册");
        // With a classify and a title filled in, shadowBtn moves navigation to the publish preview
        // destination.
        StartTestSupport.tap(form.requireView().findViewById(R.id.shadowBtn));
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoPublishPreview);
        controller.pause().stop().destroy();
    }

    /** A merchant who confirmed 代理记账 before opens the merchant classify sheet again and takes the first row, 公司注册. */
    @Test
    public void merchantClassifySheetTakesTheFirstRowAfterAnEarlierChoice() throws Exception {
        openGate();
        // A merchant id on the user, plus ct_2 preset as the earlier choice, set up the sheet's
        // second opening.
        RecordingViewModelFactory.getInstance().getConfigViewModel().userEntity.setMchId("mch_301");
        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        publish.merchantClassify.setValue(new Gson().fromJson("{\"id\":\"ct_2\",\"contentTypeName\":\"代理记账\"}", MerchantClassifyEntity.class));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoPublishMerchantClassifyDialog sheet = new VideoPublishMerchantClassifyDialog();
        sheet.show(activity.getSupportFragmentManager(), "merchantClassify");
        // Runs the pending show transaction at once, so the dialog exists before requireDialog is
        // called.
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView rows = sheet.requireDialog().findViewById(R.id.recycler_right);
        // Waits for both rows to be laid out. The first one is expected to carry id ct_1.
        StartTestSupport.await(() -> rows.getChildCount() == 2);
        StartTestSupport.tap(rows.getChildAt(0));
        StartTestSupport.tap(sheet.requireDialog().findViewById(R.id.tv_select));
        assertEquals("ct_1", publish.merchantClassify.getValue().getId());
    }

    /** A local video on the confirmation screen played to its end: one tap on play plays it again. */
    @Test
    public void aLocalVideoPlayedToItsEndPlaysAgainOnOneTap() throws Exception {
        openGate();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<VideoRecordingActivity> controller = Robolectric.buildActivity(VideoRecordingActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.my_nav_host_fragment);
        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        StartTestSupport.await(() -> Boolean.TRUE.equals(publish.configComplete.getValue()));
        LocalVideoEntity local = new LocalVideoEntity();
        local.setVideoPath(new File(app.getCacheDir(), "local-8s.mp4").getPath());
        local.setDuration(8000);

        View screen = confirming(host, local);
        // Reads the player view's private playObserver so the test can report playback events
        // itself.
        ITXVodPlayObserver player = ReflectionHelpers.getField(screen.findViewById(R.id.viewpagerPlayer), "playObserver");
        // what the player reports: the first frame, then the end of the video
        player.onFirstPlay();
        player.onPlayEnd();
        // Tapping vShowControl reveals the controls before the centre play button is tapped.
        StartTestSupport.tap(screen.findViewById(R.id.vShowControl));
        ImageView play = screen.findViewById(R.id.player_center_pause);
        StartTestSupport.tap(play);
        // playing again: the button offers to pause
        assertEquals(R.drawable.ic_video_to_pause, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        controller.pause().stop().destroy();
    }

    /** The confirmation screen of the one video picked in the gallery. */
    private View confirming(NavHostFragment host, LocalVideoEntity picked) throws Exception {
        // Sets the single picked video and index 0 on the shared view model before navigating, so
        // the confirmation screen reads them when it is built. Returns that screen's root view.
        VideoPublishViewModel publish = RecordingViewModelFactory.getInstance().getVideoPublishViewModel();
        publish.showLocalVideos.setValue(Collections.singletonList(picked));
        publish.localIndex.setValue(0);
        host.getNavController().navigate(R.id.fr_id_videoConfirmation);
        StartTestSupport.await(() -> host.getNavController().getCurrentDestination().getId() == R.id.fr_id_videoConfirmation);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private void openGate() {
        // Opens a fresh backend session for 1001 and saves it as the signed-in user before the
        // interceptor runs.
        String token = Store.newSession("1001");
        CpsUserHelper.saveUser("{\"userId\":\"1001\",\"token\":\"" + token + "\",\"userType\":\"1\"}");
        Postcard postcard = ARouter.getInstance().build(RecordingConstant.page_home);
        boolean[] continued = new boolean[1];
        // The interceptor is called directly rather than through navigation. onContinue must run
        // before process returns, because the assertion after it reads the flag straight away.
        new VideoPublishInterceptor().process(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard p) {
                continued[0] = true;
            }

            @Override
            public void onInterrupt(Throwable exception) {
                // Any interruption fails the test and carries its cause.
                throw new AssertionError(exception);
            }
        });
        assertTrue(continued[0]);
    }

    /** The recorder's input surface as a device makes it (Robolectric's native answer is null). */
    @Implements(MediaCodec.class)
    public static class PersistentSurfaceShadow extends ShadowMediaCodec {
        /**
         * Replaces the native factory by building the hidden PersistentSurface class through its
         * no-argument constructor via reflection.
         */
        @Implementation
        protected static Object native_createPersistentInputSurface() throws ReflectiveOperationException {
            Constructor<?> constructor = Class.forName("android.media.MediaCodec$PersistentSurface").getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
    }

    /** Keeps the single requests the app sends to the capture session. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class RequestKeepingSessionShadow extends ShadowCameraCaptureSessionImpl {
        /**
         * Static and synchronized, because capture may run on the camera thread while the test
         * thread reads the list. Each test that uses it clears it before the action it checks.
         */
        static final List<CaptureRequest> captures = Collections.synchronizedList(new ArrayList<>());

        @Override
        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
                throws CameraAccessException {
            // Records the request first, then hands it to the base shadow so the session still
            // handles it.
            captures.add(request);
            return super.capture(request, callback, handler);
        }
    }
}
