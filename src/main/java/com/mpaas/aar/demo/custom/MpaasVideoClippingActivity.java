/*
 * Screen that lets the user pick a time window of a local video and exports it as a scaled,
 * trimmed MP4. onCreate reads the path, the maximum length and the quality from the launching
 * intent, probes the file for its duration and first frame, starts playback and wires up the range
 * slider. Releasing the slider rewrites startPosition and endPosition in milliseconds. Tapping
 * complete runs Mp4Composer over that window with the frame size scaled by the quality percentage,
 * hands a FilesBean describing the output to the consumer from VideoClippingProviderImp, and
 * closes the screen. The lifecycle overrides only add QAPM timing calls around the base class.
 */
package com.mpaas.aar.demo.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.daasuu.mp4compose.VideoFormatMimeType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.gyf.immersionbar.ImmersionBar;
import com.mpaas.aar.demo.custom.data.FilesBean;
import com.mpaas.aar.demo.custom.databinding.FragmentMpaasVideoClippingBinding;
import com.renmerio.lib_common.utils.CpsLoadingHelper;
import com.renmerio.videorecording.callback.Edit;
import com.mpaas.aar.demo.service.VideoClippingProviderImp;
import com.mpaas.aar.demo.simplePlayer.VideoPlayProgress;
import com.mpaas.common.ui.api.util.DensityUtil;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.altenex.dggutil.LogUtils;

public class MpaasVideoClippingActivity extends AppCompatActivity implements VideoPlayProgress {

    /**
     * Overwritten by getAgreements from the intent extra before anything reads it, so this initial
     * value is not used.
     */
    String videoPath = "/storage/emulated/0/DCIM/ScreenRecorder/Screenrecorder-2022-03-19-15-04-54-683.mp4";
    private FragmentMpaasVideoClippingBinding binding;
    /**
     * Upper bound of the selectable window, in milliseconds; getAgreements replaces it from the
     * intent before onCreate uses it.
     */
    int VIDEO_MAX_CUT_DURATION = 100 * 1000;
    /**
     * Minimum window length in milliseconds; onCreate passes it to the slider as whole seconds,
     * which here is 1 tick.
     */
    int VIDEO_MIN_CUT_DURATION = 1 * 1000;

    /**
     * Bounds of the selected window in milliseconds: onCreate sets the initial window, the slider
     * listener rewrites it, and trimmerVideo reads it.
     */
    long startPosition = 0;
    long endPosition = 0;
    /**
     * Full video length in milliseconds, as reported by MediaMetadataRetriever.
     */
    private int duration;
    /**
     * Pixel size of the first frame; it stays 0 when no frame could be extracted, and trimmerVideo
     * scales it for the output.
     */
    private int width;
    private int height;
    /**
     * Output size as a percentage of the source frame size; trimmerVideo clamps it to the range 30
     * to 100.
     */
    int videoComposer = 100; //默认质量
    String videoFormatMimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
    boolean mute = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        //status bar
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Must run before the duration probe below, because it sets videoPath and the maximum
        // window that the probe uses.
        getAgreements();
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_mpaas_video_clipping);


        binding.imageBack.setOnClickListener(v -> onBackPressed());

        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The QAPM enter and exit calls bracket the handler. The trim runs only when
                // NoDoubleClickUtils.isDoubleClick returns false.
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    //保存裁剪视频
                    trimmerVideo();
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        //需要转换为秒，1000为单位
        String durationTime = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        duration = Integer.parseInt(durationTime);
        LogUtils.e("视频时长：" + durationTime + "    " + duration);
        startPosition = 0;
        // The initial window starts at 0 and is capped at the maximum. For example, a 150000 ms
        // video with a 60000 ms maximum gives endPosition 60000, while a 40000 ms video keeps all
        // 40000.
        if (duration > VIDEO_MAX_CUT_DURATION) {

            endPosition = VIDEO_MAX_CUT_DURATION;
        } else {
            endPosition = duration;
        }
        changeVideoCutInfo();


        // The frame is taken before release, since the retriever cannot be used after it is
        // released; a failed release is only logged.
        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            Log.e("TAG", "MediaMetadataRetriever release", e);
        }

        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            // Portrait or square frames get 46.5 dp of top and bottom padding on the player view.
            if (bitmap.getWidth() <= bitmap.getHeight()) {
                int dp = DensityUtil.dip2px(this, 46.5f);
                binding.localVideo.setPadding(0, dp, 0, dp);
            }
        }

        // Ends are passed to the player and the slider as whole seconds, so 60000 ms becomes 60
        // and any fraction of a second is dropped.
        binding.localVideo.start(videoPath, this, 0, (int) (endPosition / 1000));
        binding.localVideo.setPlayProgress(this);
        getThumbConfig();
        binding.VideoCut.getRangeSlider().setMinTickCount(VIDEO_MIN_CUT_DURATION / 1000);
        binding.VideoCut.getRangeSlider().setTickCount((int) (endPosition / 1000));
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    private void getAgreements() {
        videoPath = this.getIntent().getStringExtra("videoPath");
        // Defaults are 60 seconds (in ms) and 100 when the extras are absent. Both longs are narrowed to int.
        VIDEO_MAX_CUT_DURATION = (int) this.getIntent().getLongExtra("videoMaxDuration", 60 * 1000);
        videoComposer = (int)this.getIntent().getLongExtra("videoComposer",100);

        LogUtils.e(videoPath);
        LogUtils.e(VIDEO_MAX_CUT_DURATION);
        LogUtils.e(videoComposer);
    }

    /**
     * Both labels are shown in whole seconds through convertSecondsToTime; for example,
     * startPosition 5000 and endPosition 20000 give a cut length of "00:15".
     */
    private void changeVideoCutInfo() {
        binding.tvVideoDuration.setText(String.format(getString(R.string.format_video_duration), convertSecondsToTime(duration / 1000)));
        //结束时间减去超始时间即可
        binding.tvVideoCutLength.setText(String.format(getString(R.string.format_video_cut_length), convertSecondsToTime((endPosition - startPosition) / 1_000)));
    }

    private void getThumbConfig() {
        //设置视频路径视频时间
        binding.VideoCut.setMediaFileInfo(videoPath, duration,VIDEO_MAX_CUT_DURATION);
        //设置裁剪监听
        binding.VideoCut.setCutChangeListener(new Edit.OnCutChangeListener() {
            @Override
            public void onCutChangeKeyDown() {
                // Playback is paused while the user drags a slider handle.
                binding.localVideo.pause();
            }

            @Override
            public void onCutChangeKeyUp(long startRate, long endRate, int type) {
                Log.e("", "onCutChangeKeyUp: " + startRate + "  " + endRate + "    type");
                // The slider reports seconds and they are stored as milliseconds, so startRate 5
                // and endRate 20 become 5000 and 20000, which trimmerVideo later trims to.
                startPosition = startRate * 1000;
                endPosition = endRate * 1000;
                //重新播放并循环剪切区域
                binding.localVideo.ResetStart((int) startRate, (int) endRate);
                binding.VideoCut.getRangeSlider().updateProgress(startRate);
                changeVideoCutInfo();
            }
        });

    }


    private void trimmerVideo() {
        // Playback is paused before the export starts.
        binding.localVideo.pause();
        Log.e("", String.format("视频裁剪：startPosition =%s,endPosition=%s", (startPosition), (endPosition)));
        String path = getTrimmedVideoPath(this, "video", "trimmedVideo_");
        Log.e("TAG", String.format("输入路径：%s,\n 输出路径%s", videoPath, path));
        CpsLoadingHelper.with().showLoading("压缩裁剪中...");


        // Clamps the quality percentage so that 20 becomes 30 and 150 becomes 100.
        if (videoComposer < 30) {
            videoComposer = 30;
        }
        if (videoComposer > 100) {
            videoComposer = 100;
        }
        // Scales the source frame size; a 1080x1920 frame at quality 50 yields a 540x960 output.
        float w = width * (videoComposer / 100f);
        float h = height * (videoComposer / 100f);

        // trim receives startPosition and endPosition exactly as stored, in milliseconds, and the
        // output is encoded as AVC.
        new Mp4Composer(videoPath, path)
                .size((int) w, (int) h)
                .trim(startPosition, endPosition)
                .videoFormatMimeType(VideoFormatMimeType.AVC)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {

                    }

                    @Override
                    public void onCurrentWrittenVideoTime(long timeUs) {

                    }

                    @Override
                    public void onCompleted() {
                        // The result handling is posted to the root view so that dismissing the
                        // loading dialog and navigating run on the UI thread.
                        binding.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                CpsLoadingHelper.with().dismiss();
                                File mVideofile = new File(path);
                                FilesBean bean = new FilesBean();
                                bean.setFileUrl(path);
                                bean.setFileType("video");

                                bean.setFileName(mVideofile.getName());
                                // The file size is recorded as whole kilobytes in a string, so a
                                // 2500-byte file gives "2".
                                bean.setFileSize((mVideofile.length() / 1024) + "");

                                // The bean goes to the consumer held by VideoClippingProviderImp,
                                // resolved through ARouter, before the screen closes.
                                ARouter.getInstance().navigation(VideoClippingProviderImp.class).getVideoClippingConsumer().accept(bean);
                                onBackPressed();
                            }
                        });
                    }

                    @Override
                    public void onCanceled() {
                        // On cancel or failure only the loading indicator is dismissed; no
                        // FilesBean is delivered and the screen stays open.
                        binding.getRoot().post(() -> CpsLoadingHelper.with().dismiss());
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        binding.getRoot().post(() -> CpsLoadingHelper.with().dismiss());
                    }
                }).start();

    }

    /**
     * Zero or negative input gives "00:00". Under one hour the result is mm:ss, so 125 gives
     * "02:05". Otherwise it is hh:mm:ss: 3725 gives minute 62, then hour 1, minute 2 and second 5,
     * so "01:02:05". From 100 hours up the result is fixed at "99:59:59".
     */
    public String convertSecondsToTime(long seconds) {  //参数是秒数 以“时:分:秒”的格式返回
        String timeStr = null;
        int hour = 0;
        int minute;
        int second;
        if (seconds <= 0)
            return "00:00";
        else {
            minute = (int) seconds / 60;  //取整数  一共有多少分钟
            if (minute < 60) { //一共不足60分钟
                second = (int) seconds % 60; //余下的秒
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else { //超过60分钟
                hour = minute / 60;  //超过60分钟 一共有多少小时
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60; //超过60分钟 余下的分钟
                second = (int) (seconds - hour * 3600 - minute * 60);  //余下的秒数
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with one leading zero, so 7 becomes "07"; negative values and values of 10 or
     * more are returned unchanged.
     */
    public String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    @Override
    public void onPlayProgress(long position, long duration) {
        binding.VideoCut.getRangeSlider().updateProgress(duration);
    }


    /**
     * Puts the file in a dirName subfolder, created if missing, of the external cache dir when
     * external storage is mounted and of the internal cache dir otherwise. The name is prefix plus
     * local time to the second plus ".mp4", so two calls within the same second return the same
     * path.
     */
    public String getTrimmedVideoPath(Context context, String dirName, String prefix) {
        String result;
        File parentFile;
        //是否有SD卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            //外部存储可用
            parentFile = context.getExternalCacheDir();
        } else {
            //外部存储不可用
            parentFile = context.getCacheDir();
        }
        //将要保存视频的路径
        parentFile = new File(parentFile + File.separator + dirName);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        String dir = parentFile.getAbsolutePath();
        String FORMAT = "yyyyMMdd_HHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT, Locale.getDefault());
        String str = sdf.format(new Date());
        String fileName = prefix + str + ".mp4";
        result = dir + "/" + fileName;
        return result;
    }

    /**
     * This and the lifecycle overrides below wrap the base call with QAPM instrumentation and add
     * no behaviour of their own.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
