/*
 * Uploads a locally chosen photo to object storage and, when committing, submits a partner
 * application with a company name, credit code and the stored file id. getFileId asks the model
 * for an id. uploadImg then requires at least three colon-separated parts, uploads under a name
 * built from the whole id, and stores the third part in mChoosePhotoUploadSuccessPath. After that
 * it either calls applyInfo or, when only re-uploading, ends with a toast. One loading dialog
 * spans the whole chain: it is shown at the start and dismissed at each end point. mChoosePath
 * must hold the local file before either entry point runs.
 */
package com.renmerio.module_individual.ui.invite.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.InviteApplyPartnerInfoBean;
import com.renmerio.module_individual.ui.invite.request.PersonalInviteRequest;
import com.altenex.coshelper.CosCallback;
import com.altenex.coshelper.CosResult;
import com.altenex.coshelper.CpsCosHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.altenex.dggutil.ActivityUtils;

public class PersonalInviteApplyInfoCommitViewModel extends MvvmBaseViewModel<IBaseView, PersonalInviteRequest> {

    //提交成功
    public MutableLiveData<String> mCommitSuccess = new MutableLiveData<>();
    //图片上传失败
    public MutableLiveData<String> mImgUploadFail = new MutableLiveData<>();
    //本地的照片
    public String mChoosePath = "";
    //上传后的url
    public MutableLiveData<String> mChoosePhotoUploadSuccessPath = new MutableLiveData<>();
    //申请合伙人传递过来的参数
    public MutableLiveData<InviteApplyPartnerInfoBean.PartnerBasicInfoVOList> mApplyInfo = new MutableLiveData<>();

    /**
     * Dialog shared by all steps of one commit or upload chain.
     */
    private CpsLoadingDialog cpsLoadingDialog;
    /**
     * Held weakly so the dialog's activity can be compared without being kept alive.
     */
    private WeakReference<Activity> loadingOwner;

    public void commit(String companyName, String creditCode) {
        // isCommit true makes a successful upload continue into applyInfo.
        getFileId(companyName, creditCode, true);
    }

    private void getFileId(String companyName, String creditCode, boolean isCommit) {
        // Shown once here; every success, empty-id and error branch further down the chain
        // dismisses it.
        showLoading();
        model.getApplyInviteFileId(new ViewModelHttpObserver<String>() {
            @Override
            protected void onSuccess(String entity) {
                // An empty id stops the chain before any upload is attempted.
                if (TextUtils.isEmpty(entity)) {
                    disMissLoading();
                    CpsToastUtils.showNormal("图片FileId获取失败");
                } else {
                    uploadImg(companyName, creditCode, entity, isCommit);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                disMissLoading();
            }
        });
    }

    /**
     * Clears the last uploaded value first so observers see the reset. The blank company fields
     * are unused because isCommit is false.
     */
    public void uploadImgAgain() {
        mChoosePhotoUploadSuccessPath.postValue("");
        getFileId("", "", false);
    }

    public void uploadImg(String companyName, String creditCode, String entity, boolean isCommit) {
        // For an id such as "x:y:z", split[2] is "z", which becomes the stored value, while the
        // full "x:y:z" is used as the upload key and in the file name.
        String[] split = entity.split(":");
        if (split.length < 3) {
            disMissLoading();
            CpsToastUtils.showNormal("图片FileId获取失败");
            return;
        }
        String finalNewFile = split[2];
        String newFileId = entity;
        String filePath = mChoosePath;
        // e.g. id "x:y:z" gives the name "invite_apply_partnerx:y:z.png".
        String name = "invite_apply_partner" + newFileId + ".png";
        CpsCosHelper.getInstance().transferUploadFile(filePath, name, newFileId, new CosCallback() {
            @Override
            public void onSuccess(CosResult cosResult) {
                // setValue updates synchronously, so the getValue on the next branch reads the
                // part just stored.
                mChoosePhotoUploadSuccessPath.setValue(finalNewFile);
                if (isCommit) {
                    applyInfo(companyName, creditCode, mChoosePhotoUploadSuccessPath.getValue());
                } else {
                    disMissLoading();
                    CpsToastUtils.showSuccess("上传成功");
                }
            }

            @Override
            public void onProgress(long progress, long max) {

            }

            @Override
            public void onFailed(int progress, String msg) {
                // Failure is signalled with an empty string. The helper's secret id is cleared and
                // the dialog dismissed.
                mImgUploadFail.postValue("");
                CpsCosHelper.getInstance().clearTmpSecretId();
                disMissLoading();
            }
        });
    }

    //申请合伙人提交接口
    private void applyInfo(String companyName, String creditCode, String imgPath) {
        // fileId carries the third id part stored after upload, not the full id used for the
        // upload.
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("companyName", companyName);
        headMap.put("creditCode", creditCode);
        headMap.put("fileId", imgPath);
        headMap.put("userId", CpsUserHelper.getUserId());
        headMap.put("userPhone", CpsUserHelper.getPhone());

        InviteApplyPartnerInfoBean.PartnerBasicInfoVOList entity = mApplyInfo.getValue();
        // Member type and id are only sent when mApplyInfo was set by the screen.
        if (entity != null) {
            headMap.put("memberUserType", entity.getMemberUserType());
            headMap.put("memberBusinessId", entity.getMemberBusinessId());
        }

        model.commitApplyInfoData(headMap, new ViewModelHttpObserver<String>() {
            @Override
            protected void onSuccess(String entity) {
                disMissLoading();
                CpsToastUtils.showSuccess("提交成功");
                // An empty string is the success signal for the screen.
                mCommitSuccess.postValue("");

            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                disMissLoading();
            }
        });
    }

    /**
     * Created on the activity on top, and created again when that activity changes; later calls
     * reuse it and skip show if it is already visible.
     */
    private void showLoading() {
        // The activity on top at call time becomes the dialog's owner.
        Activity top = ActivityUtils.getTopActivity();
        // Rebuilt when there is no dialog, the owner was collected, or a different activity is now
        // on top.
        if (cpsLoadingDialog == null || loadingOwner == null || loadingOwner.get() != top) {
            cpsLoadingDialog = new CpsLoadingDialog(top);
            loadingOwner = new WeakReference<>(top);
        }
        if (!cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.show("提交中", true);
        }
    }

    private void disMissLoading() {
        // Relies on showLoading having created the dialog earlier in the same chain.
        if (cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
    }
}
