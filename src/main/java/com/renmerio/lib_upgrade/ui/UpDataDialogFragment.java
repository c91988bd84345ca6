/*
 * Shows an app-update dialog, asks for storage permission, starts a download service and switches
 * its panels as progress, failure and success events arrive on three LiveEventBus channels. The
 * caller sets it up through chained setters before it is shown, and initView applies title,
 * content and the forced flag once. The downType string carries the state: "normal" at first,
 * "DING" once a download starts, "FAL" after a failure event and "SUC" after success.
 * onDownLoadClick branches on that state. The cancel button and the close icon both notify the
 * listener, cancel the download at the stored address and dismiss.
 */
package com.renmerio.lib_upgrade.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.renmerio.cpsui.base.window.BaseDialogTFragment;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.utils.ScreenUtil;
import com.renmerio.lib_upgrade.R;
import com.renmerio.lib_upgrade.databinding.UpgradeLayoutMainBinding;
import com.renmerio.lib_upgrade.utils.DownloadApkUtil;
import com.renmerio.lib_upgrade.utils.PermissionManager;
import com.renmerio.lib_upgrade.utils.UpDataService;
import com.renmerio.lib_upgrade.utils.UpDataUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;

import net.altenex.dggutil.ScreenUtils;
import net.altenex.dialog.DggAlertDialog;

public class UpDataDialogFragment extends BaseDialogTFragment {
    private String title;
    private String version;
    /**
     * When true, the cancel and close controls are hidden, the back key is consumed, and the
     * button row stays hidden while downloading.
     */
    private boolean isForceUpData = false;
    private OnCloseListener onCloseListener;
    private UpgradeLayoutMainBinding binding;
    /**
     * Only onDownLoadClick reads "normal", "FAL" and "DING"; the progress observer compares
     * against "DING" so it rebuilds the downloading layout once per run.
     */
    private String downType = "normal";
    /**
     * Kept in a field so that its own click callbacks can dismiss it.
     */
    private DggAlertDialog btnDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);

        // Observers are bound to this fragment's lifecycle and dereference binding, so binding
        // must already be set by initView when an event arrives.
        LiveEventBus.get("REFRESH_SUC", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                downType = "SUC";
                binding.llContent.setVisibility(View.GONE);
                binding.llDown.setVisibility(View.VISIBLE);
                binding.tvCancel.setText("取消安装");
                binding.tvSure.setText("点击安装");
                binding.llAllBtn.setVisibility(View.VISIBLE);
                // Replaces the listener set in initView, so after success the sure button hands
                // the event's string to UpDataUtils.initApk instead of going through
                // onDownLoadClick.
                binding.tvSure.setOnClickListener(view -> UpDataUtils.initApk(getContext(), s));
            }
        });
        LiveEventBus.get("REFRESH_FAIL", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Setting "FAL" makes the next sure tap take the retry branch; the progress ring
                // is reset to 0 with its text hidden, and the content panel returns.
                downType = "FAL";
                binding.progressCircular.setTextShow(false);
                binding.progressCircular.setProgress(0);
                binding.tvSure.setText("重新下载");
                binding.tvCancel.setText("取消下载");
                binding.llContent.setVisibility(View.VISIBLE);
                binding.llDown.setVisibility(View.GONE);
                binding.llAllBtn.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);

            }
        });
        LiveEventBus.get("REFRESH_PROGRESS", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // The layout switch runs only on the first progress event after another state;
                // later events only move the ring.
                if (!downType.equals("DING")) {
                    downType = "DING";
                    binding.llContent.setVisibility(View.GONE);
                    binding.llDown.setVisibility(View.VISIBLE);
                    binding.tvSure.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                    binding.tvSure.setText("后台下载");
                    binding.tvCancel.setText("取消下载");
                    binding.llAllBtn.setVisibility(isForceUpData ? View.GONE : View.VISIBLE);
                }
                // Ring text shows only above 15: a value of 15 hides it, 16 shows it.
                binding.progressCircular.setTextShow(i > 15);
                binding.progressCircular.setProgress(i);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.upgrade_layout_main;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width fills the screen and height is the screen height minus the status bar, e.g. 2340 -
        // 80 = 2260 px.
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight(getContext());
        mWindow.setAttributes(params);
        mWindow.setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Must run before any bus event is handled, because every observer writes through binding.
        binding = DataBindingUtil.bind(view);
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llDown.setVisibility(View.GONE);
        // Notifies the listener first, then cancels the download for this address;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has
        // been saved.
        binding.tvCancel.setOnClickListener(v -> {
            if (onCloseListener != null) onCloseListener.onCloseClick(this);
            DownloadApkUtil.getInstance().cancel(downloadAddress);
            dismissAllowingStateLoss();
        });
        binding.tvSure.setOnClickListener(v -> {
            onDownLoadClick();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (onCloseListener != null) onCloseListener.onCloseClick(this);
            DownloadApkUtil.getInstance().cancel(downloadAddress);
            dismissAllowingStateLoss();
        });
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        // Forced mode removes every way to close from the start; optional mode shows both cancel
        // controls.
        if (isForceUpData) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.GONE);
            binding.tvSure.setText("立即体验");
        } else {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.ivClose.setVisibility(View.VISIBLE);
            binding.tvSure.setText("抢先体验");
        }
        // Lets long release notes scroll inside the text view.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Returning true consumes the back key, so a forced update can't be closed with back.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            //拦截返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return isForceUpData;
            }
            return false;
        });
    }

    /**
     * 下载点击
     * normal BTN 初始
     * FAL BTN 失败
     * DING BTN 下载中
     * SUC BTN 成功
     */
    private void onDownLoadClick() {
        // Taps that come too soon after the last one are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // downType stays "normal" here until permission is granted and downLoad sets "DING", so if
        // permission is refused, another tap runs this branch again.
        if (downType.equals("normal")) {//更新按钮状态
            binding.llContent.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.GONE);
            binding.llDown.setVisibility(View.VISIBLE);
            binding.tvSure.setText("后台下载");
            binding.tvCancel.setText("取消下载");
            binding.llAllBtn.setVisibility(isForceUpData ? View.GONE : View.VISIBLE);
            upDateLoading();
        } else if (downType.equals("FAL")) {//重新下载
            binding.llContent.setVisibility(View.GONE);
            binding.ivClose.setVisibility(View.GONE);
            binding.llDown.setVisibility(View.VISIBLE);
            downType = "DING";
            binding.llContent.setVisibility(View.GONE);
            binding.llDown.setVisibility(View.VISIBLE);
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvSure.setText("后台下载");
            binding.tvCancel.setText("取消下载");
            binding.llAllBtn.setVisibility(isForceUpData ? View.GONE : View.VISIBLE);
            upDateLoading();
        } else if (downType.equals("DING")) {//后台下载
            dismissAllowingStateLoss();
        }
    }

    private void upDateLoading() {
        // Asks for read and write external storage; on grant the download starts, and on refusal
        // an alert offers to open the settings page.
        PermissionManager.requestPermission(getActivity(), new OnPermissionResultListener() {
            @Override
            public void onGranted() {
                downLoad();//权限通过
            }

            @Override
            public void onFailed(ArrayList<String> list) {
                String message = "您未授权打开储存空间权限，请在设置中打开,以免影响您的体验！";
                btnDialog = new DggAlertDialog.Builder(getContext())
                        .setMessage(message)
                        .setPositiveText("去开启")
                        .setNegativeText("取消")
                        .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                            @Override
                            public void onPositive() {// 确定->开启权限
                                //跳转到应用信息
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Targets this app's own details page by building a "package" URI
                                // from its package name.
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                startActivity(intent);
                                btnDialog.dismiss();
                            }

                            @Override
                            public void onNegative() {
                                btnDialog.dismiss();
                            }
                        }).build();
                btnDialog.show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void downLoad() {
        // From here a sure tap takes the background branch.
        downType = "DING";
        UpDataService.startUpdateService(getActivity(), downloadAddress, version);
    }

    /**
     * Called from both the cancel and the close paths, before the download is cancelled and the
     * dialog dismissed.
     */
    public interface OnCloseListener {
        void onCloseClick(UpDataDialogFragment dialog);
    }

    /**
     * Setters return this for chaining; title, content and the forced flag must be set before the
     * view is created, because initView reads them once.
     */
    public UpDataDialogFragment setVersion(String version) {
        this.version = version;
        return this;
    }

    public UpDataDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpDataDialogFragment isForceUpData(boolean isForceUpData) {
        this.isForceUpData = isForceUpData;
        return this;
    }

    /**
     * Package-private; set through setContent and shown in initView only when it is not empty.
     */
    String content;
    private String downloadAddress;

    public UpDataDialogFragment setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
        return this;
    }

    public UpDataDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }


    /**
     * The same address is passed to the update service and to the cancel calls.
     */
    public UpDataDialogFragment setDownloadUrl(String downloadAddress) {
        this.downloadAddress = downloadAddress;
        return this;
    }
}
