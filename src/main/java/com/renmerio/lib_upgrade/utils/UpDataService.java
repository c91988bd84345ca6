/*
 * An IntentService that downloads an update APK through DownloadApkUtil, shows progress in
 * notification id 1, and posts progress, success and failure on LiveEventBus keys. When the
 * observer completes with a save path, it launches the installer through UpDataUtils.initApk.
 * upload only subscribes and returns, so onHandleIntent finishes before the download does, and
 * later work happens in the callbacks. The service registers for network changes. isNeedReload
 * keeps the URL until 100% or completion, so onConnected can restart handleUpdate with the stored
 * URL and version once connectivity returns.
 */
package com.renmerio.lib_upgrade.utils;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.renmerio.lib_upgrade.ui.UpgradeConfig;
import com.altenex.library.RxHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import net.altenex.dggutil.NetworkUtils;

public class UpDataService extends IntentService implements NetworkUtils.OnNetworkStatusChangedListener {
    private static final String ACTION_DOWNLOAD = "intentservice.action.download";
    private static final String DOWNLOAD_URL = "downloadUrl";
    private static final String DOWNLOAD_VERSION = "appVersion";
    /**
     * Created in onHandleIntent and used later by the download callbacks.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * Starts at -1 so the first emitted percentage, even 0, counts as a change.
     */
    private int lastProgress = -1;

    /**
     * Holds the pending URL while a retry after reconnection is still needed; null means no retry.
     */
    private String isNeedReload;

    private String savePath, version;


    /**
     * 启动服务
     */
    public static void startUpdateService(Context context, String downloadUrl, String version) {
        Intent action = new Intent(context, UpDataService.class);
        action.setAction(ACTION_DOWNLOAD);
        action.putExtra(DOWNLOAD_URL, downloadUrl);
        action.putExtra(DOWNLOAD_VERSION, version);
        // The action and both extras are read back in onHandleIntent.
        context.startService(action);
    }

    public UpDataService() {
        super("MyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;

        // Registered before the action check, and unregistered only in the observer's onComplete.
        NetworkUtils.registerNetworkStatusChangedListener(this);

        if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            notificationManager = (NotificationManager) RxHttpUtils.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // Android O and later require a channel before posting. The "default" id here must
            // match the builder's channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("default",
                        "默认通知", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(RxHttpUtils.getContext(), "default")
                    .setContentTitle("开始下载").setContentText("版本更新")
                    .setWhen(System.currentTimeMillis()).setAutoCancel(false)
                    .setSound(null)
                    .setSmallIcon(UpgradeConfig.appIcon);
            // Later progress updates to the same notification stay silent.
            builder.setOnlyAlertOnce(true);
            notificationManager.notify(1, builder.build());

            handleUpdate(intent.getStringExtra(DOWNLOAD_URL), intent.getStringExtra(DOWNLOAD_VERSION));
        }
    }

    private void handleUpdate(String downloadUrl, String version) {
        isNeedReload = downloadUrl;
        this.version = version;
        // If the URL is still registered as in progress, this call is ignored, so a reconnect
        // retry only starts once the earlier Call has been removed.
        DownloadApkUtil.getInstance().upload(downloadUrl, version, new DownloadApkUtil.OnNotificationChangListener() {
            @Override
            public void onLoading(int progress) {
                //更新进度条
                builder.setContentInfo(progress + "%")
                        .setProgress(100, progress, false);
                builder.setContentText(progress + "%");
                builder.setContentTitle("下载中");
                // At 100% the retry flag is cleared. The notification is posted once with the
                // success text and then cancelled straight away.
                if(progress == 100){
                    isNeedReload = null;
                    builder.setContentText("下载成功");
                }
                notificationManager.notify(1, builder.build());
                if (progress == 100) {
                    notificationManager.cancel(1);
                }
            }

            @Override
            public void onSuccess() {
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }
            }

            @Override
            public void onError() {
                // Only the title changes; the last progress bar stays visible.
                builder.setContentTitle("下载失败");
                notificationManager.notify(1, builder.build());
            }
        }, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo downloadInfo) {
                super.onNext(downloadInfo);
                // By this point the progress field holds a percentage, not bytes.
                int progress = (int) downloadInfo.getProgress();
                // Many chunks map to the same percentage, so only changes are posted on the bus.
                if (lastProgress != progress) {
                    lastProgress = progress;
                    //发送eventBus 进度
                    LiveEventBus.get("REFRESH_PROGRESS").post(progress);
                    if (progress == 100) {
                        isNeedReload = null;
                        // The save path is captured only when 100% is seen. This also covers a
                        // partial file that was already complete, whose single initial event is
                        // 100.
                        savePath = downloadInfo.getSavePath();
                    }
                }
            }

            @Override
            public void onComplete() {
                // onComplete also fires for a skipped duplicate. In that case savePath is unset
                // and no installer is launched.
                isNeedReload = null;
                if (savePath != null) {
                    LiveEventBus.get("REFRESH_SUC").post(savePath);
                    UpDataUtils.initApk(UpDataService.this, savePath);

                }
                // onError does not unregister. The listener stays active, so a later reconnect can
                // retry while isNeedReload is set.
                NetworkUtils.unregisterNetworkStatusChangedListener(UpDataService.this);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LiveEventBus.get("REFRESH_FAIL").post("跟新失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("TAG","断网重试onDestroy()");
        System.out.println("onDestory____MyIntentService");
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // Retries with the same URL and version that were stored when handleUpdate last ran.
        if (isNeedReload !=null){
            Log.i("TAG","断网重试");
            handleUpdate(isNeedReload, version);

        }
    }

    @Override
    public void onDisconnected() {

    }
}
