/*
 * Shows a forced-upgrade screen. On creation it requests the newest version record and compares
 * its ordinal with the installed versionName, then shows either the current version or an update
 * button. Tapping update asks for storage permissions, then starts the update service with the
 * download address and version. The service's progress, success and failure come back through the
 * LiveEventBus keys REFRESH_PROGRESS, REFRESH_SUC and REFRESH_FAIL, which switch the page between
 * the progress ring and the button while downType records the phase. The close button and
 * onDestroy cancel the download for the stored address, and the lifecycle overrides report to QAPM
 * tracing.
 */
package com.renmerio.lib_upgrade.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_upgrade.R;
import com.renmerio.lib_upgrade.databinding.UpgradeLayoutForcedBinding;
import com.renmerio.lib_upgrade.utils.CompareUtils;
import com.renmerio.lib_upgrade.utils.CpsBaseConsumer;
import com.renmerio.lib_upgrade.utils.DownloadApkUtil;
import com.renmerio.lib_upgrade.utils.PermissionManager;
import com.renmerio.lib_upgrade.utils.UpDataService;
import com.renmerio.lib_upgrade.utils.UpDataUtils;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;
import net.altenex.dggutil.ToastUtils;
import net.altenex.dialog.DggAlertDialog;

/**
 * description:强制更新页面
 */
public class ForcedUpgradeActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any request or listener runs, so every callback can use it.
     */
    private UpgradeLayoutForcedBinding binding;
    /**
     * Null until setData accepts a newer version, so tapping the button before that starts
     * nothing.
     */
    private String downloadAddress; // 下载地址
    /**
     * The ordinal with a "v" prefix, for example "v2.3.1" from "2.3.1", passed to the update
     * service.
     */
    private String version;
    private DggAlertDialog btnDialog;
    /**
     * Moves between "normal", "DING" (downloading), "SUC" and "FAL" as the button and bus events
     * change the phase.
     */
    private String downType = "normal";
    /**
     * Kept so onDestroy can drop a version request that has not finished.
     */
    private Disposable versionDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upgrade_layout_forced);
        // The app code must be set before this screen opens. The QAPM create trace is closed
        // before the throw so the trace is not left open.
        if (UpgradeConfig.APP_CODE == null || "".equals(UpgradeConfig.APP_CODE)) {
            IllegalArgumentException e = new IllegalArgumentException("请先初始化更新配置");
            QAPMAppInstrumentation.activityCreateEndIns();
            throw e;
        }

        // The request is asynchronous; its result reaches setData after the listeners below are
        // attached.
        getAppVersion();

        binding.upgradeIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                // Stops a running transfer before leaving, since finishing alone would leave it
                // running.
                cancelDownload();
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        binding.upgradeTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Ignores a rapid second tap so the permission request and download are not
                // started twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                upDateLoading();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        // Observing with this activity as owner ties each observer to the page's lifecycle. On
        // success the button's listener is replaced, so later taps install the file at path
        // instead of downloading again.
        LiveEventBus.get("REFRESH_SUC", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                downType = "SUC";
                binding.progressCircular.setVisibility(View.GONE);
                binding.upgradeTvSure.setText("点击安装");
                binding.upgradeTvSure.setVisibility(View.VISIBLE);
                binding.upgradeTvSure.setOnClickListener((v)->{
                    UpDataUtils.initApk(ForcedUpgradeActivity.this, path);
                });
            }
        });

        // On failure the ring is reset to 0 and hidden, and the button reads "retry". Its listener
        // is still the download one, so a tap runs the permission check and download again.
        LiveEventBus.get("REFRESH_FAIL", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                downType="FAL";
                binding.progressCircular.setTextShow(false);
                binding.progressCircular.setProgress(0.0);
                binding.progressCircular.setVisibility(View.GONE);
                binding.upgradeTvSure.setVisibility(View.VISIBLE);
                binding.upgradeTvSure.setText("重新下载");
            }
        });

        // Each progress value shows the ring and hides the button. The percentage text appears
        // only above 15, so 10 hides it and 16 shows it.
        LiveEventBus.get("REFRESH_PROGRESS", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (!downType.equals("DING")){
                    downType = "DING";
                }
                binding.progressCircular.setVisibility(View.VISIBLE);
                binding.progressCircular.setTextShow(integer > 15 ? true : false);
                binding.progressCircular.setProgress(integer);
                binding.upgradeTvSure.setVisibility(View.GONE);
            }
        });
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 获取最新版本APP
     */
    public void getAppVersion() {
        // Request parameters: the configured app code, the platform "android" and the market
        // "all".
        HashMap<String, String> map = new HashMap<>();
        map.put("appcode", UpgradeConfig.APP_CODE);
        map.put("editionsItem", "android");
        map.put("marketCode", "all");
        versionDisposable = RxHttpUtils.createApi(UpgradeApi.class.getSimpleName(), UpgradeConfig.BASE_URL, UpgradeApi.class)
                .getAppVersion(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<AppVersionBean>() {
                    @Override
                    protected void onSuccess(BaseData<AppVersionBean> data) {
                        // Success passes the record and the server message; both failure paths
                        // pass a null record with their message, so setData alone decides what to
                        // show.
                        ForcedUpgradeActivity.this.setData(data.getData(), data.getMessage());
                    }

                    @Override
                    public void onFail(BaseData<AppVersionBean> data) {
                        ForcedUpgradeActivity.this.setData(null, data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        ForcedUpgradeActivity.this.setData(null, msg);
                    }
                });
    }

    /**
     * A null record with the exact message "当前版本为最新版" shows the default view; any other null
     * result shows a toast and closes the page. A non-null record shows the update only when its
     * ordinal is non-null and compareVersion against the local versionName returns exactly 1. Any
     * other return keeps the default view.
     */
    private void setData(AppVersionBean bean, String message) {
        // The loading spinner is hidden first, whichever branch follows.
        binding.upgradeProgressBar.setVisibility(View.GONE);
        if (bean == null) {
            if ("当前版本为最新版".equals(message)) {
                setDefault();
            } else {
                ToastUtils.showShort("未获取到版本信息");
                finish();
            }
        } else {
            if (bean.getEditionOrdinal() == null) {
                setDefault();
                return;
            } else {
                if (CompareUtils.compareVersion(bean.getEditionOrdinal(), getLocalVersionName(this)) != 1) {
                    setDefault();
                    return;
                }
            }
            binding.upgradeTvApp.setVisibility(View.VISIBLE);
            // The download address is stored only on this path, so the update flow can start only
            // after a newer version is accepted.
            downloadAddress = bean.getDownloadAddress();
            version = "v" + bean.getEditionOrdinal();
            // Corner radius of 16 pixels after a center crop. Disk and memory caching are off, so
            // the icon loads fresh each time.
            RoundedCorners roundedCorners = new RoundedCorners(16);
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(this).load(Integer.valueOf(UpgradeConfig.appIcon)).apply(options).into(binding.upgradeIvAppLogo);
            binding.upgradeTvAppInfo.setText(UpgradeConfig.appName + " " + version);
            binding.upgradeTvTitle.setText("当前版本过低,请更新" + UpgradeConfig.appName + "");
            // The record's description text becomes the update notes.
            binding.upgradeTvNotices.setText(bean.getDes());
            binding.upgradeTvSure.setText("更新" + UpgradeConfig.appName);
            binding.upgradeTvSure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the confirm button as the layout defines it and does not set a download address.
     */
    private void setDefault() {
        binding.upgradeTvTitle.setText("当前版本为最新版本");
        RoundedCorners roundedCorners = new RoundedCorners(16);
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).load(Integer.valueOf(UpgradeConfig.appIcon)).apply(options).into(binding.upgradeIvAppLogo);
        binding.upgradeTvAppInfo.setText(UpgradeConfig.appName + " v" + getLocalVersionName(this));
        binding.upgradeTvAppInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 获取当前APP版本号
     */
    public String getLocalVersionName(Context ctx) {
        // Stays empty if the package lookup fails, and that empty string then goes into the
        // version comparison.
        String localVersion = "";
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    /**
     * 升级
     */
    private void upDateLoading() {
        // Asks for both read and write storage. Granting starts the download; a denial shows a
        // dialog pointing to settings.
        PermissionManager.requestPermission(this, new OnPermissionResultListener() {
            @Override
            public void onGranted() {
                downLoad();
            }

            @Override
            public void onFailed(ArrayList<String> deniedPermission) {
                // Stored in a field so both dialog buttons can dismiss it.
                btnDialog = new DggAlertDialog.Builder(ForcedUpgradeActivity.this)
                        .setMessage("您未授权打开储存空间权限，请在设置中打开,以免影响您的体验！")
                        .setPositiveText("去开启")
                        .setNegativeText("取消")
                        .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                            @Override
                            public void onPositive() {
                                //去开启
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                btnDialog.dismiss();
                            }

                            @Override
                            public void onNegative() {
                                //取消
                                btnDialog.dismiss();
                            }
                        }).build();
                btnDialog.show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downLoad() {
        // Without an address from a newer version there is nothing to fetch.
        if (downloadAddress == null) return;
        // The phase is set before the service reports its first progress value.
        downType = "DING";
        UpDataService.startUpdateService(this, downloadAddress, version);
    }

    private void cancelDownload() {
        // Cancels by the current address, the same key the download was started with.
        DownloadApkUtil.getInstance().cancel(downloadAddress);
    }

    @Override
    protected void onDestroy() {
        // Cancels the transfer for this address and drops a version request still in flight when
        // the page goes away, whether it closes through the close button or any other way.
        cancelDownload();
        versionDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This override and the lifecycle overrides below only report the event to QAPM and pass
        // it on to the superclass unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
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
