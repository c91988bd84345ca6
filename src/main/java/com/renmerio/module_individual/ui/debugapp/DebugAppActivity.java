/*
 * Debug screen for developer settings: the tracking debug code, the performance monitor switch,
 * and the current user's entry in a server-side whitelist. On load it reads mpaas.properties from
 * assets, parses AppId and WorkspaceId, and requests the whitelist record. The result is stored in
 * mWhiteInfo, which the whitelist button needs before it can add the user. Other buttons clear
 * mini-app caches in the background, open the mini-app info list, launch a mini-app, or toggle the
 * monitor, asking for floating-window permission first when it is missing.
 */
package com.renmerio.module_individual.ui.debugapp;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.MineActivityDebugAppBinding;
import com.renmerio.module_individual.ui.bean.WhiteInfo;
import com.renmerio.module_individual.ui.bean.WhiteInfoBean;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.dggdokit.HDMonitor1;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dialog.DggAlertDialog;

public class DebugAppActivity extends DggComBaseActivity<MineActivityDebugAppBinding, MvvmBaseViewModel> {
    /**
     * Keys looked up in the parsed properties. getProperties makes sure both are present in the
     * map.
     */
    public static final String AppId = "AppId";
    public static final String WorkspaceId = "WorkspaceId";

    //默认为true
    private boolean isFirst = true;
    private AlertDialog.Builder builder;
    private DggAlertDialog btnDialog;
    /**
     * Set only by a successful whitelist fetch. setSystemWhiteInfo refuses to run while it is
     * null.
     */
    WhiteInfo mWhiteInfo;

    @Override
    protected void initView() {
        //初始化参数
        viewDataBinding.analysisCode.setText(CpsAnalysis.getDebuggingCodeSp());
        // The switch shows the monitor's live state. The debugDokit listener keeps it in step on
        // each toggle.
        viewDataBinding.switchPerformance.setChecked(HDMonitor1.getInstance().isMonitoring());
    }

    @Override
    protected void initData() {
        getSystemWhiteInfo();
    }

    /**
     * 获取系统白名单
     */
    private void getSystemWhiteInfo() {
        // An empty or missing asset stops here with an error toast, because appId and relationId
        // come only from this file.
        String assetsByName = ResourcesHelper.getAssetsByName("mpaas.properties");
        if (TextUtils.isEmpty(assetsByName)) {
            cpsErrorToast("未读取到mpaas.properties，请检测mpaas 工作空间或者mpaas编译插件，或mpaas 技术方案的变更");
            return;
        }

        Map<String, String> map = new HashMap<>(8);
        getProperties(assetsByName, map);
        LogUtils.e(assetsByName);
        HashMap<String, String> params = new HashMap<>(4);
        // map.get never yields null here, because getProperties fills absent keys with an empty
        // string.
        params.put("appId", map.get(AppId));
        params.put("relationId", map.get(WorkspaceId));
        // Results arrive as three separate callbacks: success, a server-reported failure, or a
        // transport error. Both failure paths show an error toast carrying the debug prefix.
        PersonApiHelper.getSystemWhiteInfo().getSystemWhiteInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<WhiteInfo>() {

                               @Override
                               protected void onSuccess(BaseData<WhiteInfo> data) {
                                   // Kept for setSystemWhiteInfo, which reuses the record's id,
                                   // program and workspace values.
                                   mWhiteInfo = data.getData();
                                   viewDataBinding.whiteCode.setText(mWhiteInfo.getName());
                               }

                               @Override
                               public void onFail(BaseData<WhiteInfo> data) {
                                   CpsToastUtils.showError("调试-" + (data.getMessage()));
                               }
                           }
                        , new BaseErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                CpsToastUtils.showError("调试-" + msg);
                            }
                        }
                ).isDisposed();
    }

    /**
     * Parses simple key=value lines into map. Each line is split on '=', and only lines with
     * exactly two parts are kept. So AppId=abc becomes AppId to abc, while a=b=c, a blank line, or
     * a line without '=' is dropped. A key seen twice keeps its last value.
     */
    private void getProperties(String propertiesString, Map<String, String> map) {
        String[] split = propertiesString.split("\n");
        for (String li :
                split) {
            LogUtils.e(li);
            String[] split1 = li.split("=");
            if (split1.length == 2) {
                map.put(split1[0], split1[1]);
            }
        }
        // Missing keys get an empty value, so callers can read them without null checks.
        if (!map.containsKey(AppId)) {
            map.put(AppId, "");
        }
        if (!map.containsKey(WorkspaceId)) {
            map.put(WorkspaceId, "");
        }
        LogUtils.e(new Gson().toJson(map));

    }

    private void setSystemWhiteInfo() {
        // Requires a prior successful getSystemWhiteInfo. Otherwise it warns and sends nothing.
        if (mWhiteInfo == null) {
            CpsToastUtils.showWarning("调试X-未获取系统白名单ID");
            return;
        }
        HashMap<String, String> params = new HashMap<>(8);
        params.put("id", mWhiteInfo.getId());
        params.put("programId", mWhiteInfo.getProgramId());
        params.put("workspaceId", mWhiteInfo.getWorkspaceId());
        // keyIds is the logged-in user's number, so the request adds the current user to the
        // fetched whitelist record.
        params.put("keyIds", CpsUserHelper.getUserInfoJson().getNo());
        PersonApiHelper.setSystemWhiteInfo().setSystemWhiteInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<WhiteInfoBean>() {

                               @Override
                               protected void onSuccess(BaseData<WhiteInfoBean> data) {
                                   // A call can succeed overall yet still report failed entries.
                                   // Any failNum of one or more is shown as a failure.
                                   if (data.getData().getFailNum() >= 1) {
                                       CpsToastUtils.showError("调试-添加白名单内容失败");
                                   } else {
                                       CpsToastUtils.showSuccess("调试-添加白名单内容成功");
                                   }
                               }

                               @Override
                               public void onFail(BaseData<WhiteInfoBean> data) {
                                   CpsToastUtils.showError("调试-" + (data.getMessage()));
                               }
                           }
                        , new BaseErrorConsumer() {
                            @Override
                            public void onError(int code, String msg) {
                                CpsToastUtils.showError("调试-" + msg);
                            }
                        }
                ).isDisposed();
    }


    @Override
    protected void initListener() {


        viewDataBinding.debugUserid.setOnClickListener(view -> {
            setSystemWhiteInfo();
        });

        //清除小程序缓存
        viewDataBinding.deleteMinApps.setOnClickListener(view -> {
            // The cache is cleared only after the user confirms. The dialog is dismissed first,
            // and the work then runs in ClearTask off the main thread.
            WarmDialog.init(this, "提示", "确定清除缓存吗？", (warmDialog) -> {
                warmDialog.dismiss();
                ClearTask task = new ClearTask();
                task.execute();

            }).show();
        });
        viewDataBinding.queryMinApps.setOnClickListener(
                view ->
                        DGGRouter.getInstance().build("/mine/mpaasappinfo").navigation()
        );

        //跳转H5
        viewDataBinding.redirectMinAppH5.setOnClickListener(
                view ->
                        ChipsProviderFactory.getMpaasProvider().startApp("00000001", new HashMap<>(2), "")
        );
        //跳转小程序
        viewDataBinding.redirectMinAppTiny.setOnClickListener(
                view ->
                        ChipsProviderFactory.getMpaasProvider().startApp("00000001", new HashMap<>(2), "")
        );
        //设置调试code
        viewDataBinding.debugAnalysis.setOnClickListener(view -> {
            // A new builder and EditText are made on each press, on the top activity, so no
            // earlier input carries over.
            builder = new AlertDialog.Builder(ActivityUtils.getTopActivity());
            builder.setTitle("请输入埋点调试code");
            final EditText editText = new EditText(ActivityUtils.getTopActivity());
            builder.setView(editText);
            builder.setPositiveButton("确认", (dialog, which) -> {
                // The trimmed input is saved, then read back and compared. The label is updated
                // only when the stored value matches; otherwise a failure toast is shown.
                CpsAnalysis.setDebuggingCodeSp(editText.getText().toString().trim());
                if (editText.getText().toString().trim().equals(CpsAnalysis.getDebuggingCodeSp())) {
                    CpsToastUtils.showSuccess("调试-设置埋点code成功");
                    viewDataBinding.analysisCode.setText(editText.getText().toString().trim());
                } else {
                    CpsToastUtils.showError("调试-设置埋点code失败");
                }
            });
            builder.setNegativeButton("取消", (dialog, which) -> {

            });
            builder.show();
        });

        viewDataBinding.debugDokit.setOnClickListener(view -> {
            // Toggles the monitor. A running monitor is stopped. Otherwise the monitor starts only
            // when floating-window permission is granted, and the switch is set only on the branch
            // that actually changes the state.
            if (HDMonitor1.getInstance().isMonitoring()) {
                HDMonitor1.getInstance().stopMonitor();
                //关闭
                viewDataBinding.switchPerformance.setChecked(false);
            } else {
                //开启
                boolean checkPermission = PermissionUtils.checkPermission(getApplicationContext());
                if (!checkPermission) {
                    // Without permission the monitor is not started and the switch stays off. The
                    // user must grant the permission and tap again.
                    showDialog();
                } else {
                    HDMonitor1.getInstance().start(this);
                    viewDataBinding.switchPerformance.setChecked(true);
                }
            }
        });
    }

    /**
     * 异步清除原有缓存
     */
    private class ClearTask extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            // Both provider calls run on the background thread. The result is always true, and no
            // progress is published.
            ChipsProviderFactory.getMpaasProvider().clearAllMpaasCache();
            ChipsProviderFactory.getMpaasProvider().deleteDir();
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // onPostExecute runs on the main thread, so the toast can be shown here.
            CpsToast.normal(getBaseContext(), "清除缓存成功").show();
        }
    }

    /**
     * Built once by showDialog. Its buttons dismiss btnDialog, which showDialog assigns before the
     * dialog can be shown.
     */
    private DggAlertDialog createDialog() {
        return new DggAlertDialog.Builder(this)
                .setWidth(DensityUtils.dip2px(this, 270f))
                .setTitle("需开启浮窗权限")
                .setMessage("你的手机没有授权获得浮窗权限，提醒功能无法正常使用")
                .setPositiveText("去设置")
                .setNegativeText("取消")
                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                    @Override
                    public void onPositive() {
                        // Opens the permission request. The result callback does nothing, so the
                        // monitor does not start by itself after permission is granted.
                        PermissionUtils.requestPermission(DebugAppActivity.this, new OnPermissionResult() {
                            @Override
                            public void permissionResult(boolean isOpen) {
                                //权限状态回调
                            }
                        });
                        // The dismiss is skipped while the activity is finishing.
                        if (!DebugAppActivity.this.isFinishing()) {
                            btnDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNegative() {
                        if (!DebugAppActivity.this.isFinishing()) {
                            btnDialog.dismiss();
                        }
                    }
                }).build();
    }

    private void showDialog() {
        // Created lazily on the first tap and reused on later taps.
        if (btnDialog == null) {
            btnDialog = createDialog();
        }

        // Does not show a dialog that is already on screen, or one whose activity is finishing.
        if (!btnDialog.isShowing() && !DebugAppActivity.this.isFinishing()) {
            btnDialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_debug_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin hooks run before the super call and end hooks after it, so each measured span
        // covers the base class work. onStop sends only the stop notice.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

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
