/*
 * Collects a company name, an 18-character code and one cropped photo for a partner application,
 * then passes the name and code to PersonalInviteApplyInfoCommitViewModel. The injected mInfo is
 * posted to the view model's mApplyInfo in initData. A picked image path is kept in
 * viewModel.mChoosePath, and the delete icon's visibility acts as the screen's "has image" flag.
 * The view model reports back through LiveData: mCommitSuccess broadcasts an event and closes the
 * screen, mImgUploadFail shows a retry panel, and a non-empty mChoosePhotoUploadSuccessPath hides
 * that panel. Each lifecycle override wraps its super call in QAPM instrumentation calls.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteApplyPartnerLayoutBinding;
import com.renmerio.module_individual.ui.bean.InviteApplyPartnerInfoBean;
import com.renmerio.module_individual.ui.invite.dialog.InviteImagePreviewDialog;
import com.renmerio.module_individual.ui.invite.util.TextNameInputFilter;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteApplyInfoCommitViewModel;
import com.renmerio.module_individual.ui.uitls.PermissionManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.SizeUtils;

/**
 * 基层伙伴申请
 */
public class InviteApplyPartnerActivity extends DggComBaseActivity<ActivityPersonalInviteApplyPartnerLayoutBinding, PersonalInviteApplyInfoCommitViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_apply_partner_layout;
    }

    /**
     * Package-private so the injector can assign it directly. It is null when the Intent has no
     * "mInfo" extra, and that null is then posted unchanged in initData.
     */
    InviteApplyPartnerInfoBean.PartnerBasicInfoVOList mInfo;

    /**
     * After a successful commit an empty string is posted under this key. Only the arrival of the
     * event carries meaning, not its value.
     */
    public static final String INVITE_APPLY_SUCCESS_KEY = "INVITE_APPLY_SUCCESS_KEY";

    /**
     * The title's left area finishes the screen. The name field gets the filters returned for a
     * limit of 50, and commit separately requires at least 5 trimmed characters.
     */
    @Override
    protected void initView() {
        //1.返回
        viewDataBinding.mAcInviteApplyPartnerTitle
                .bind
                .flLeft
                .setOnClickListener(v -> InviteApplyPartnerActivity.this.finish());
        //2.公司名称限制设置
        viewDataBinding.acPersonalInviteApplyNameEv.setFilters(TextNameInputFilter.getInputNameEmojiFilter(50));
    }

    /**
     * postValue hands mInfo over asynchronously, so observers of mApplyInfo receive it on the main
     * thread after this method returns.
     */
    @Override
    protected void initData() {
        //1.展示公司信息
        viewModel.mApplyInfo.postValue(mInfo);
    }

    @Override
    protected void initListener() {

        // A tap on the image area either picks a photo or previews the current one. choosePath is
        // read before the branch, but only the preview branch uses it.
        viewDataBinding.acPersonalInviteApplyChooseImgLy.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                //1.若没有图片，则提示选图
                String choosePath = viewModel.mChoosePath;
                // The delete icon is shown in onActivityResult and hidden in delChooseImg, so GONE
                // here means no image is held and the picker opens.
                if (viewDataBinding.acPersonalInviteApplyDel.getVisibility() == View.GONE) {
                    chooseWorkPhoto();
                } else {
                    //2.有图片则预览
                    showPreviewImg(choosePath);
                }
            }
        });

        //1.提交成功
        viewModel.mCommitSuccess.observe(this, entity -> commitSuccess());
        //2.图片上传失败
        viewModel.mImgUploadFail.observe(InviteApplyPartnerActivity.this, aBoolean -> showImgUploadFailUi());
        //3.图片上传成功需要隐藏失败
        viewModel.mChoosePhotoUploadSuccessPath.observe(this, imgPath -> {
            // delChooseImg posts an empty value. This check lets that value through without
            // touching the panel, because delChooseImg hides the panel itself.
            if (!TextUtils.isEmpty(imgPath)) {
                viewDataBinding.acPersonalInviteUploadFailLY.setVisibility(View.GONE);
            }
        });
        //4.删除选中的图片
        viewDataBinding.acPersonalInviteApplyDel.setOnClickListener(v -> delChooseImg());
        //5.提交
        viewDataBinding.acPersonalInviteApplyCommitBtn.setOnClickListener(v -> commit());

    }

    /**
     * Created on the first preview and reused afterwards, so later previews reload the same dialog
     * instead of stacking new ones.
     */
    private InviteImagePreviewDialog inviteImagePreviewDialog;

    private void showPreviewImg(String previewImgPath) {
        if (inviteImagePreviewDialog == null) {
            inviteImagePreviewDialog = new InviteImagePreviewDialog(this);
        }
        // The path is loaded before the visibility check so that a dialog that is already showing
        // switches to the new image.
        inviteImagePreviewDialog.loadPath(previewImgPath);
        if (!inviteImagePreviewDialog.isShowing()) {
            inviteImagePreviewDialog.show();
        }
    }

    private void commitSuccess() {
        LiveEventBus.get(INVITE_APPLY_SUCCESS_KEY).post("");
        finish();
    }

    /**
     * Each failure installs a new retry listener that replaces the previous one. Retry hides the
     * panel before asking the view model to upload again, so a second failure shows the panel
     * again through this method.
     */
    private void showImgUploadFailUi() {
        CpsToastUtils.showError("图片上传失败");

        viewDataBinding.acPersonalInviteUploadFailLY.setVisibility(View.VISIBLE);

        viewDataBinding.acPersonalInviteUploadFailBtn.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                viewDataBinding.acPersonalInviteUploadFailLY.setVisibility(View.GONE);
                viewModel.uploadImgAgain();
            }
        });
    }

    /**
     * Both mChoosePath and the uploaded path are cleared, so commit rejects the form until a new
     * photo is picked.
     */
    private void delChooseImg() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        viewModel.mChoosePath = "";
        viewModel.mChoosePhotoUploadSuccessPath.postValue("");

        viewDataBinding.acPersonalInviteUploadFailLY.setVisibility(View.GONE);
        viewDataBinding.acPersonalInviteApplyDel.setVisibility(View.GONE);
        viewDataBinding.acPersonalInviteApplyImg.setImageResource(R.drawable.icon_enterprise_add_work_photo);
        // The picked photo was drawn as the background in onResourceReady, so the background is
        // cleared here as well as restoring the placeholder icon.
        viewDataBinding.acPersonalInviteApplyImg.setBackgroundResource(0);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name non-empty, name
     * at least 5 characters, code non-empty, code exactly 18 characters, photo chosen. Example:
     * name "AB Co" (5) passes, but a 17-character code stops at the enterprise_add_number_all_hint
     * toast.
     */
    private void commit() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        String name = viewDataBinding.acPersonalInviteApplyNameEv.getText().toString().trim();
        String codeStr = viewDataBinding.acPersonalInviteApplyCodeEv.getText().toString().trim();
        String chooseImg = viewModel.mChoosePath;

        if (TextUtils.isEmpty(name)) {
            CpsToastUtils.showNormal(R.string.personal_invite_apply_partner_company_name_hint);
            return;
        }
        // length() counts UTF-16 units after trimming, so a surrogate pair such as an emoji counts
        // as 2.
        if (name.length() < 5) {
            CpsToastUtils.showNormal(R.string.personal_invite_apply_partner_company_name_5_hint);
            return;
        }
        if (TextUtils.isEmpty(codeStr)) {
            CpsToastUtils.showNormal(R.string.enterprise_add_number_label_name_hint);
            return;
        }
        if (codeStr.length() != 18) {
            CpsToastUtils.showNormal(R.string.enterprise_add_number_all_hint);
            return;
        }
        // Only the locally picked path is checked here, not whether its upload succeeded.
        if (TextUtils.isEmpty(chooseImg)) {
            CpsToastUtils.showNormal(R.string.personal_invite_apply_choose_photo_hint);
            return;
        }

        // Only the name and code are passed. The photo is represented by the view model's own
        // fields, which were set when the image was picked.
        viewModel.commit(name, codeStr);
    }

    /**
     * Storage read/write and camera permissions are requested together. On grant, the gallery
     * opens for a single image with free-style cropping (frame shown, grid hidden) and
     * compression, and the result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void chooseWorkPhoto() {
        PermissionManager.requestPermission(InviteApplyPartnerActivity.this, new OnPermissionResultListener() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(InviteApplyPartnerActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .isEnableCrop(true)
                                .showCropFrame(true)
                                .showCropGrid(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isDragFrame(true)
                                .freeStyleCropEnabled(true)
                                .isCompress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onFailed(ArrayList<String> noAuthorizationList) {
                        // This dialog opens on any denial. Its confirm action opens this app's
                        // system details page so the user can grant the permissions.
                        WarmDialog.init(InviteApplyPartnerActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验",
                                        dialog -> {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            // A "package" URI built from this app's package name
                                            // points the settings screen at this app.
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }).show();
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves the current image and state
        // unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // maxSelectNum(1) gives at most one item. An empty list would make get(0) throw
            // IndexOutOfBoundsException.
            LocalMedia localMedia = localMedias.get(0);
            // Cropping is enabled, so the cropped file's path is used. That path is the one
            // stored, previewed and checked on commit.
            String path = localMedia.getCutPath();

            int size = SizeUtils.dp2px(80);

            // The path is stored before the Glide load finishes, so commit accepts the form even
            // while the thumbnail is still loading.
            viewModel.mChoosePath = path;
            viewDataBinding.acPersonalInviteApplyDel.setVisibility(View.VISIBLE);

            // Applies a single transformation that rounds the corners by 5dp.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(
                    new RoundedCorners(SizeUtils.dp2px(5))));

            // A fixed size-by-size target makes Glide decode the image as an 80dp square.
            Glide.with(this)
                    .load(path)
                    .apply(requestOptions)
                    .into(new CustomTarget<Drawable>(size, size) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The placeholder icon is cleared first so it does not draw on top of
                            // the photo set as the background.
                            viewDataBinding.acPersonalInviteApplyImg.setImageResource(0);
                            viewDataBinding.acPersonalInviteApplyImg.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to QAPM before normal handling, and the result of super is
        // returned unchanged.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    protected boolean isHideKeyBord() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end marker follows it, so the work done
        // inside super falls within the measured span.
        QAPMTraceEngine.startTracing( getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override

    protected void onStart() {
        // onStart, onResume and onRestart follow the same pattern: a begin marker, then super,
        // then an end marker.
        QAPMApplicationStateMonitor.getInstance().activityStarted( getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override

    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns( getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before super, and no end marker follows.
        QAPMApplicationStateMonitor.getInstance().activityStopped( getClass().getName());
        super.onStop();
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns( getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
}
