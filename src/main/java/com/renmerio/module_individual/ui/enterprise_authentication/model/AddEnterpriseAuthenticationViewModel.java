/*
 * Submits an enterprise authentication record in three chained steps: commitInfo fetches a file
 * id, uploadImg sends the photo at mPhotoChoosePath to OSS under that id, and commitData posts the
 * record's fields. isCommit blocks a second submission while one is in flight and is cleared on
 * each failure path. Results go out through mCommitResult, finishActivity and the
 * "add_enterprise_success" event, and a single loading dialog stays up across the steps.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.enterprise_authentication.request.EnterpriseAuthenticationViewRequest;
import com.altenex.library.bean.BaseData;
import com.altenex.osshelper.OssCallback;
import com.altenex.osshelper.OssHelper;
import com.altenex.osshelper.OssResult;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

/**
 * 描述 添加企业
 */
public class AddEnterpriseAuthenticationViewModel extends MvvmBaseViewModel<IBaseView, EnterpriseAuthenticationViewRequest> {

    /**
     * The dialog is bound to whichever activity is on top when it is shown.
     */
    public CpsLoadingDialog loadingDialog;
    /**
     * Local path of the chosen business-license photo; it must be set before commitInfo, because
     * uploadImg reads it.
     */
    public String mPhotoChoosePath = "";
    /**
     * Success posts an empty string; the non-framework error path in commitData posts the server's
     * message instead.
     */
    public MutableLiveData<String> mCommitResult = new MutableLiveData<>();

    public MutableLiveData<String> finishActivity = new MutableLiveData<>();

    protected boolean isCommit = false;

    public void commitInfo(final EnterpriseAuthenticationBean bean) {
        if (isCommit) {
            Log.d("11","已经处于提交操作");
            return;
        }

        isCommit = true;

        showCommitDialog();

        model.getOssFileId(new ViewModelHttpObserver<String>(this) {
            @Override
            protected void onSuccess(String fileId) {
                // An empty id ends the chain here: the dialog is closed and isCommit is cleared so
                // the user can retry.
                if (TextUtils.isEmpty(fileId)) {
                    dismissDialog();
                    isCommit = false;
                    CpsToastUtils.showNormal("文件上传ID获取失败");
                } else {
                    uploadImg(bean, fileId);
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                dismissDialog();
                isCommit = false;
            }
        });
    }

    private void uploadImg(final EnterpriseAuthenticationBean bean, final String fileId) {
        // Does nothing visible while the dialog from commitInfo is still showing, because
        // showCommitDialog only builds a new one when none is shown.
        showCommitDialog();

        OssHelper.getInstance().sysUploadWithFileId(mPhotoChoosePath, fileId, new OssCallback() {

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(OssResult ossResult) {
                // The record refers to the uploaded photo by its file id.
                bean.businessLicenseImg = fileId;
                commitData(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                CpsToastUtils.showError(msg);
                dismissDialog();
                isCommit = false;
            }
        });
    }


    public void commitData(final EnterpriseAuthenticationBean bean) {
        showCommitDialog();
        final HashMap<String, String> map = new HashMap<>();
        map.put("name", bean.name);
        // A bean without an id counts as new: for id "" the map gets companyId "" and
        // operationType "1"; for id "42" it gets companyId "42" and operationType "2".
        map.put("companyId", TextUtils.isEmpty(bean.id) ? "" : bean.id);
        map.put("legalPersonName", bean.legalPersonName);
        map.put("businessLicenseNo", bean.businessLicenseNo);
        map.put("businessLicenseImg", bean.businessLicenseImg);
        map.put("operationType", (TextUtils.isEmpty(bean.id) ? "1" : "2"));

        model.submitEnterprise(map, new ViewModelHttpObserver<String>(this) {
            @Override
            protected void onSuccess(String baseData) {
                dismissDialog();
                LiveEventBus.get("add_enterprise_success").post("");
                mCommitResult.postValue("");
            }

            @Override
            protected void onErrorByService(BaseData<String> baseData) {
                super.onErrorByService(baseData);
                // Code 10101 notifies listeners, opens the response data as a web page through
                // ARouterManager and asks the screen to close.
                if (baseData.getCode() == 10101) {
                    LiveEventBus.get("add_enterprise_success").post("");

                    ARouterManager.nvToWeb(baseData.getData());
                    finishActivity.postValue("");
                }
            }

            @Override
            public void onError(int i, String s) {
                dismissDialog();
                isCommit = false;

                // 10101 was already handled; -1, -2 and -3 go to the base observer's handling, and
                // any other code is passed on through mCommitResult.
                if (i == 10101) {
                    return;
                }

                if (i == -1 || i == -2 || i == -3) {
                    super.onError(i, s);
                } else {
                    mCommitResult.postValue(s);
                }
            }
        });
    }

    public void showCommitDialog() {
        // Builds a new dialog only when none exists or the last one is closed, so repeated calls
        // across the chain keep one dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new CpsLoadingDialog(ActivityUtils.getTopActivity());
            loadingDialog.show("提交中..",false);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
