/*
 * Plays one video from a URL in a player view, with an optional long-press menu that can save the
 * video to the device gallery. ARouter injection fills url and imageUri from the intent before
 * initData reads them, and an empty url closes the screen at once. Lifecycle callbacks pass pause,
 * resume and release on to the player view, and skip pausing and resetting while the player is in
 * floating mode; on resume they restore the hidden system bars in fullscreen. Saving downloads the
 * file, copies it into the system image folder and registers it with MediaStore and a scan
 * broadcast. Every download callback is moved onto the main thread through a single Handler.
 */
package com.renmerio.immodeule.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.DownloadProgress;
import com.renmerio.im.basesdk.utils.FileUtil;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.ImActivityTxCloudvideoBinding;
import com.renmerio.immodeule.ui.fragment.ImImageForwardingFragment;
import com.renmerio.immodeule.util.AttachmentStore;
import com.renmerio.immodeule.util.DownLoadHelper;
import com.renmerio.immodeule.util.StorageUtil;
import com.renmerio.superplayer.SuperPlayerDef;
import com.renmerio.superplayer.SuperPlayerView;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.NetworkUtils;

public class ImVideoPlayerActivity extends AppCompatActivity implements SuperPlayerView.OnSuperPlayerViewCallback {

    /**
     * Package-private, not private, so the ARouter injector can assign it from the "url" extra. It
     * stays null if the extra is missing, which makes initData finish the activity.
     */
    String url;

    /**
     * Cover image handed to the player before playback; it is filled from the "imageUri" extra the
     * same way as url.
     */
    String imageUri;

    /**
     * Read from the "dggimmessage" extra and given to the forwarding fragment on a long press.
     */
    private IMMessage dggIMMessage;
    /**
     * Both flags come from intent extras in initData and default to false. canLongClick gates the
     * long-press menu, and localFile makes saving skip the download.
     */
    private boolean canLongClick = false;
    private boolean localFile = false;
    private ImImageForwardingFragment imageForwardingFragment;
    private ImActivityTxCloudvideoBinding bind;
    private ImageView mImageBack;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from the
     * download callbacks run on the UI thread, where the dialog and toasts are used.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Injection must come before initData, which reads url and imageUri. setContentView must
        // also come first because initData uses bind.
        ARouter.getInstance().inject(this);
        bind = DataBindingUtil.setContentView(this, getLayoutId());
        initData();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    protected int getLayoutId() {
        return R.layout.im_activity_tx_cloudvideo;
    }

    protected void initData() {
        setWindowStatusBarColor(this, R.color.color_ff000000);
        dggIMMessage = getIntent().getParcelableExtra("dggimmessage");
        canLongClick = getIntent().getBooleanExtra("canLongClick", false);
        localFile = getIntent().getBooleanExtra("localFile", false);
        mImageBack = this.findViewById(R.id.im_superplayer_iv_back);
        mImageBack.setImageResource(R.drawable.ic_nav_ic_close);
        mImageBack.setOnClickListener(view -> {
            bind.txcloudVideo.resetPlayer();
            finish();
        });
        // TextUtils.isEmpty covers both null and "", so a launch without a usable url closes the
        // screen before the player is touched.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        bind.txcloudVideo.setImgStar(imageUri);
        bind.txcloudVideo.play(url);
        bind.txcloudVideo.setCanFull(false);
        bind.txcloudVideo.setPlayerViewCallback(this);
        // The listener is installed every time, but it does nothing unless the canLongClick extra
        // was true.
        bind.txcloudVideo.setvideoLongClickListener(() -> {
            if (canLongClick) {
                imageForwardingFragment = new ImImageForwardingFragment().setImMessage(dggIMMessage);
                imageForwardingFragment.setOnSaveClickListener(() -> {
                    // A local file takes no download; only the success toast is shown.
                    if (localFile) {
                        CpsToastUtils.showNormal("成功保存到相册");
                    } else {
                        // Without a connection the user gets a toast, and no dialog or download is
                        // started.
                        if (!NetworkUtils.isConnected()) {
                            CpsToastUtils.showNormal("无网络链接，下载失败，请检查网络后重试");
                            return;
                        }
                        downloadByFileUrl(url);
                    }
                });
                imageForwardingFragment.show(getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In FLOAT mode playback keeps running while the activity is hidden; every other mode
        // pauses the player.
        if (bind.txcloudVideo.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            bind.txcloudVideo.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release runs every time; resetPlayer follows only when the player is not floating.
        bind.txcloudVideo.release();
        if (bind.txcloudVideo.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            bind.txcloudVideo.resetPlayer();
        }
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Only a player that has started (PLAYING or PAUSE) is resumed. A floating player coming
        // back to this screen is switched into WINDOW mode.
        if (bind.txcloudVideo.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING || bind.txcloudVideo.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            bind.txcloudVideo.onResume();

            if (bind.txcloudVideo.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                bind.txcloudVideo.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        // The system bars are hidden again on each resume in fullscreen. For example, SDK 16 takes
        // the first branch and hides the navigation and status bars, SDK 21 also adds
        // IMMERSIVE_STICKY, and SDK 11 or lower matches neither branch and changes nothing.
        if (bind.txcloudVideo.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                // The end call is repeated here so the resume trace is also closed on this early
                // return.
                QAPMAppInstrumentation.activityResumeEndIns();
                return;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    /**
     * No action is taken for this player event, nor for the full-screen start and stop events
     * below.
     */
    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onClickFloatCloseBtn() {
        finish();
    }

    @Override
    public void onStartFloatWindowPlay() {
        // Opens the launcher home screen in a new task, which sends this app to the background;
        // onPause then leaves the floating player running.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    /**
     * Downloads fileUrl to the path given by DownLoadHelper while a loading dialog is shown, and
     * dismisses the dialog on both completion and error. On completion the file is copied into the
     * gallery folder, and each callback posts through mHandler before it touches the UI.
     */
    private void downloadByFileUrl(String fileUrl) {
        //弹出下载dialog
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
        cpsLoadingDialog.show("保存文件中", false);
        DggIMHttp.downloadByFileUrl(fileUrl, DownLoadHelper.downloadPath(this, fileUrl), new DownloadProgress() {
            @Override
            public void onProgress(long current, long total, int progress) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onComplete(String path) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cpsLoadingDialog.dismiss();
                        // The target keeps only the name after the last '/'. For example, a path
                        // ending in "/abc.mp4" gives getSystemImagePath() + "abc.mp4", while a
                        // path with no '/' gives index -1 + 1 = 0, so the whole path is appended.
                        final String toPath =
                                StorageUtil.getSystemImagePath() + path.substring(path.lastIndexOf("/") + 1);
                        File imgFile = new File(toPath);
                        long copy = AttachmentStore.copy(path, toPath);
                        // copy reports failure as -1; in that case the downloaded file stays where
                        // it is and only a failure toast is shown.
                        if (copy != -1) {
                            try {
                                ContentValues values = new ContentValues();
                                // The copied file, not the download, is registered with MediaStore
                                // by its absolute path, and the scan broadcast that follows points
                                // at the same file.
                                values.put(MediaStore.Video.Media.DATA, toPath);
                                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        values);
                                Intent mediaScanIntent =
                                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(imgFile);
                                mediaScanIntent.setData(contentUri);
                                sendBroadcast(mediaScanIntent);
                                CpsToastUtils.showNormal("成功保存到相册");
                                // The download is deleted only after the copy, the MediaStore
                                // insert and the scan broadcast all succeed. Any exception is
                                // logged and reported to the user.
                                AttachmentStore.delete(path);
                            } catch (Exception e) {
                                IMLogUtil.d(e.toString());
                                CpsToastUtils.showNormal("保存失败");
                            }
                        } else {
                            CpsToastUtils.showNormal("保存失败");
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cpsLoadingDialog.dismiss();
                        // The error text from the download layer is shown to the user unchanged.
                        CpsToastUtils.showNormal(errorMsg);
                    }
                });
            }
        });
    }

    private String getCacheFile(String fileUrl) {
        String fileNameFromPath = FileUtil.getFileNameFromPath(fileUrl);
        // Resolves to the app's external Movies directory, followed by "/chips_im_video/" and the
        // file name taken from fileUrl.
        return new ContextWrapper(this).getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/chips_im_video/" + fileNameFromPath;
    }

    /**
     * 根据文件路径与名字获取地址
     */
    public String getFilePathForSave(String fileUrl) {
        // Gives the same path as getCacheFile, but first creates any missing parent folders so a
        // writer can open the file directly.
        String cacheFile = getCacheFile(fileUrl);
        File file = new File(cacheFile);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return cacheFile;
    }

    /**
     * 设置下沉式 状态栏
     */
    public void setWindowStatusBarColor(Activity activity, int color) {
        try {
            // The status bar colour can only be set from Lollipop on, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
            // The color argument is a resource id resolved against this activity; any exception is
            // printed and swallowed, which leaves the bar unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing, then passes it on to the default handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        // Reports the start or stop to the app state monitor by class name before the framework
        // callback runs.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }
    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
