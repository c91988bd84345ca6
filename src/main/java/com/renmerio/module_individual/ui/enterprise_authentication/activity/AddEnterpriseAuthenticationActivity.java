/*
 * Lets the user enter or edit an enterprise authentication: enterprise name, legal person name,
 * business licence number and a licence photo. An optional dataJson extra is parsed into mBean in
 * initView, and initData uses that mBean to prefill the fields and show the existing licence
 * image. A photo picked through PictureSelector comes back in onActivityResult and is shown by
 * loadChooseImg, which sizes the view with getImgScaleSize. The next button is enabled only by
 * checkNextBtnStatus. startNext submits through the view model, whose mCommitResult and
 * finishActivity LiveData drive the result dialog and closing the screen.
 */
package com.renmerio.module_individual.ui.enterprise_authentication.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Size;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renmerio.cpsui.dialog.WarmDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.GlideEngine;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.routerbase.ImServiceHelper;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.AfterTextWatcher;
import com.renmerio.lib_common.widget.CommonOneBtnDialog;
import com.renmerio.lib_share.utils.ImageUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityAddEnterpriseAuthenticationBinding;
import com.renmerio.module_individual.ui.bean.EnterpriseAuthenticationBean;
import com.renmerio.module_individual.ui.enterprise_authentication.model.AddEnterpriseAuthenticationViewModel;
import com.renmerio.module_individual.ui.enterprise_authentication.util.TextInputUtil;
import com.renmerio.module_individual.ui.uitls.PermissionManager;
import com.google.gson.Gson;
import com.leeiidesu.permission.callback.OnPermissionResultListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.SizeUtils;

public class AddEnterpriseAuthenticationActivity extends DggComBaseActivity<ActivityAddEnterpriseAuthenticationBinding, AddEnterpriseAuthenticationViewModel> {
    /**
     * Left empty when no extra is passed; a non-empty value is parsed into mBean and the screen
     * switches to editing that record.
     */
    @Autowired
    String dataJson = "";
    /**
     * 给传递过来的营业执照图片使用
     */
    EnterpriseAuthenticationBean mBean;

    //判断当前成功弹窗是否需要销毁页面
    boolean needFinish = false;
    /**
     * Built on first use and reused afterwards, so later results only update its text, button and
     * cancel flags.
     */
    private CommonOneBtnDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_enterprise_authentication;
    }

    @Override
    protected void initView() {
        try {
            // If parsing throws, the exception is only printed and mBean stays null, so the screen
            // behaves as a new entry.
            if (!TextUtils.isEmpty(dataJson)) {
                mBean = new Gson().fromJson(dataJson, EnterpriseAuthenticationBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button starts disabled; only checkNextBtnStatus turns it on.
        viewDataBinding.acEnterpriseNextBtn.setClickable(false);
        viewDataBinding.acEnterpriseNextBtn.setEnabled(false);
    }

    @Override
    protected void initData() {
        // initData relies on mBean having been parsed in initView; with no bean the fields stay
        // blank and the button keeps its disabled state.
        if (mBean != null) {
            viewDataBinding.acAddEnterpriseNameEv.setText(mBean.getName());
            viewDataBinding.acAddEnterprisePeopleNameEv.setText(mBean.getLegalPersonName());
            viewDataBinding.acAddEnterpriseNumberEv.setText(mBean.getBusinessLicenseNo());

            //说明之前选过图片，并且有地址，进行预览即可
            if (!TextUtils.isEmpty(mBean.businessLicenseImg)) {
                // The check uses businessLicenseImg, but the preview is loaded from
                // businessLicenseImgUrl.
                loadChangeImg();
            }
            checkNextBtnStatus();
        }
    }

    @Override
    protected void initListener() {
        //联系客服
        viewDataBinding.acEnterpriseCallCustomerBtn.setOnClickListener(view -> callCustomer());
        //开始下一步
        viewDataBinding.acEnterpriseNextBtn.setOnClickListener(view -> startNext());
        //检查下一步按钮状态
        AfterTextWatcher checkNextBtn = editable -> checkNextBtnStatus();
        // The same watcher serves all three fields, so any edit re-evaluates the button.
        viewDataBinding.acAddEnterpriseNameEv.addTextChangedListener(checkNextBtn);
        viewDataBinding.acAddEnterprisePeopleNameEv.addTextChangedListener(checkNextBtn);
        viewDataBinding.acAddEnterpriseNumberEv.addTextChangedListener(checkNextBtn);

        //选择工作照片
        viewDataBinding.acEnterpriseChooseWorkPhotoLy.setOnClickListener(view -> chooseWorkPhoto());
        //删除照片
        viewDataBinding.acEnterpriseDelWorkPhoto.setOnClickListener(view -> {
            // Both the new path and the bean's existing image are cleared, so checkNextBtnStatus
            // disables the button and chooseWorkPhoto allows a new pick.
            viewModel.mPhotoChoosePath = "";
            viewDataBinding.acEnterpriseDelWorkPhoto.setVisibility(View.GONE);
            if (mBean != null) {
                mBean.businessLicenseImg = "";
            }
            // Shrinks the view back to the 45dp placeholder size before the add icon is restored.
            resetImgWH();
            viewDataBinding.acEnterpriseWorkPhoto.setImageResource(R.drawable.icon_enterprise_add_work_photo);
            viewDataBinding.acEnterpriseWorkPhoto.setBackgroundResource(0);

            checkNextBtnStatus();
        });

        viewModel.mCommitResult.observe(this, message -> {
            //根据message是否数字判断提交是否成功
            boolean needFinish = TextUtils.isDigitsOnly(message);
            showAuthenticationSuccessDialog(message, needFinish);
        });

        viewModel.finishActivity.observe(this, message -> {
            finish();
        });
    }

    /**
     * 加载已有的营业执照图片
     */
    private void loadChangeImg() {
        // The URL is replaced by the path GlideKtUtil returns for compression level 40, and that
        // path is what Glide loads.
        viewDataBinding.acEnterpriseWorkPhoto.setImageResource(0);
        mBean.businessLicenseImgUrl = GlideKtUtil.INSTANCE.setCompress(40)
                .getImagePath(mBean.businessLicenseImgUrl, this);
        Glide.with(this)
                .load(mBean.businessLicenseImgUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.acEnterpriseWorkPhoto.getLayoutParams();


                        // Drawables may report a non-positive intrinsic size, which
                        // getImgScaleSize cannot divide by, so a fixed 150dp by 200sp box is used
                        // instead.
                        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                            Size imgScaleSize = getImgScaleSize(intrinsicWidth, intrinsicHeight);
                            int dpWidth = imgScaleSize.getWidth();
                            int dpHeight = imgScaleSize.getHeight();
                            layoutParams.width = dpWidth;
                            layoutParams.height = dpHeight;
                        } else {
                            //默认
                            int dp150 = SizeUtils.dp2px(150);
                            int dp200 = SizeUtils.sp2px(200);
                            layoutParams.width = dp150;
                            layoutParams.height = dp200;
                        }

                        viewDataBinding.acEnterpriseWorkPhoto.setLayoutParams(layoutParams);

                        viewDataBinding.acEnterpriseWorkPhoto.setImageResource(0);
                        // The image is set as the background and the source is cleared, so it
                        // stretches to the computed layout size.
                        viewDataBinding.acEnterpriseWorkPhoto.setBackground(resource);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // The delete control is shown even before the image finishes loading.
        viewDataBinding.acEnterpriseDelWorkPhoto.setVisibility(View.VISIBLE);
    }

    //检查下一步按钮是否可以点击
    private void checkNextBtnStatus() {
        //有名称，有姓名，又证件号，有照片，才能点击开始下一步
        String charSequence = viewDataBinding.acAddEnterpriseNameEv.getText().toString();
        String peopleName = viewDataBinding.acAddEnterprisePeopleNameEv.getText().toString();
        String number = viewDataBinding.acAddEnterpriseNumberEv.getText().toString();

        // Spaces are stripped from the two name fields only, so a name of only spaces counts as
        // empty while the number field is taken as typed.
        if(!TextUtils.isEmpty(charSequence)){
            charSequence = charSequence.replaceAll(" ","");
        }

        if(!TextUtils.isEmpty(peopleName)){
            peopleName = peopleName.replaceAll(" ","");
        }


        // Despite its name, clickAble is true when something is missing, and the button is then
        // disabled; for example, a filled form with no photo path gives true.
        boolean clickAble = TextUtils.isEmpty(charSequence)
                || TextUtils.isEmpty(peopleName)
                || TextUtils.isEmpty(number)
                || TextUtils.isEmpty(viewModel.mPhotoChoosePath);

        //修改已有认证信息时
        if (mBean != null) {
            //之前的证件照片还在时，按钮仍可点击
            if (clickAble && !TextUtils.isEmpty(mBean.businessLicenseImg)) {
                // When editing, an existing licence image stands in for a newly picked photo.
                clickAble = false;
            }
        }

        // Both flags get the negated value, so the button is enabled only when nothing is missing.
        viewDataBinding.acEnterpriseNextBtn.setClickable(!clickAble);
        viewDataBinding.acEnterpriseNextBtn.setEnabled(!clickAble);
    }

    private void chooseWorkPhoto() {
        //不能二次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        //如果之中有选择过数据，禁止点击选择
        if (!TextUtils.isEmpty(viewModel.mPhotoChoosePath)) {
            return;
        }
        // A photo already shown, whether newly picked or the existing one, must be deleted before
        // another can be chosen.
        if (mBean != null && !TextUtils.isEmpty(mBean.businessLicenseImg)) {
            return;
        }

        // The gallery opens only after storage and camera permissions are all granted.
        PermissionManager.requestPermission(this, new OnPermissionResultListener() {
            @Override
            public void onGranted() {
                // One image is allowed and compression is on, which is why onActivityResult reads
                // the first item's compressed path.
                PictureSelector
                        .create(AddEnterpriseAuthenticationActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)//最大图片选择数量
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)//是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }

            @Override
            public void onFailed(ArrayList<String> deniedPermissions) {
                // On denial, the dialog's button opens this app's system settings page so the user
                // can grant the permissions there.
                WarmDialog.init(AddEnterpriseAuthenticationActivity.this, "您未授权相机权限，请在设置中打开,以免影响您的体验", dialog -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                }).show();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }

    private void callCustomer() {
        ImServiceHelper.chatImServiceByV("STAFF_SET_UP");
    }

    private void startNext() {
        //不能二次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        // Emptiness is not rechecked here; the button only becomes enabled once checkNextBtnStatus
        // finds all fields and a photo.
        String name = viewDataBinding.acAddEnterpriseNameEv.getText().toString();
        String peopleName = viewDataBinding.acAddEnterprisePeopleNameEv.getText().toString();
        String number = viewDataBinding.acAddEnterpriseNumberEv.getText().toString();

        //直行之前做检查是否允许
        if (TextInputUtil.containsEmojiAndCharacter(name)) {
            CpsToastUtils.showWarning("企业名称含有非法字符，请删除后提交");
            return;
        }
        //名字含有表情
        if (TextInputUtil.containsEmojiAndCharacter(peopleName)) {
            CpsToastUtils.showWarning("法人名字含有非法字符，请删除后提交");
            return;
        }
        // A fresh bean is sent rather than mBean; copying mBean's id ties the submission to the
        // record being edited.
        EnterpriseAuthenticationBean bean = new EnterpriseAuthenticationBean();
        bean.name = name;
        bean.legalPersonName = peopleName;
        bean.businessLicenseNo = number;
        if (mBean != null) {
            bean.id = mBean.id;
        }


        //新选了证件图片时连同图片提交，否则沿用原有图片
        if (!TextUtils.isEmpty(viewModel.mPhotoChoosePath)) {
            // A newly picked photo goes through commitInfo together with the form.
            viewModel.commitInfo(bean);
        } else {
            // Without a new path, the button state allows this branch only when mBean holds an
            // existing image, which is reused.
            bean.businessLicenseImg = mBean.businessLicenseImg;
            viewModel.commitData(bean);
        }

    }


    //展示提交成功弹窗
    private void showAuthenticationSuccessDialog(String result, boolean needFinish) {
        // The field is stored because the reused dialog's callback reads this.needFinish, not the
        // value captured when the dialog was first built.
        this.needFinish = needFinish;
        if (mDialog == null) {
            mDialog = new CommonOneBtnDialog(this, () -> {
                if (this.needFinish) {
                    finish();
                }
            });
        }
        // On success the dialog cannot be dismissed by back or outside touch, so the confirm
        // button, which finishes the screen, is the only way out.
        mDialog.setCancelable(!needFinish);
        mDialog.setCanceledOnTouchOutside(!needFinish);

        // An empty result falls back to the default success title; otherwise the server message is
        // shown as is.
        String content = TextUtils.isEmpty(result) ? getString(R.string.personal_enterprise_authentication_success_title) : result;
        mDialog.setTitleText(content);

        String btnText = needFinish ? getString(R.string.personal_enterprise_authentication_success_dialog_confirm_btn_text)
                : getString(R.string.personal_enterprise_authentication_fail_dialog_confirm_btn_text);
        mDialog.setConfirmBtnText(btnText);
        mDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first item is read because the picker was limited to one selection.
                LocalMedia media = selectList.get(0);
                String path = media.getCompressPath();
                loadChooseImg(path);
            }
        }
    }

    //加载选择的图片
    private void loadChooseImg(String path) {
        // The picker result can arrive after the activity is destroyed, and Glide rejects a
        // destroyed activity, so the work is skipped.
        if (isDestroyed()) {
            return;
        }

        // With no usable path, no view state changes; the button check only reasserts the current
        // state.
        if (TextUtils.isEmpty(path)) {
            CpsToastUtils.showWarning("图片地址获取失败");
            checkNextBtnStatus();
            return;
        }

        //按图片宽高比计算显示尺寸
        int[] widthHeight = ImageUtil.getWidthHeight(path);
        // The view is resized from the file's own dimensions before Glide loads it, so the layout
        // does not jump when the image arrives.
        int imgWidth = widthHeight[0];
        int imgHeight = widthHeight[1];

        Size imgScaleSize = getImgScaleSize(imgWidth, imgHeight);
        int dpWidth = imgScaleSize.getWidth();
        int dpHeight = imgScaleSize.getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.acEnterpriseWorkPhoto.getLayoutParams();
        layoutParams.width = dpWidth;
        layoutParams.height = dpHeight;
        viewDataBinding.acEnterpriseWorkPhoto.setLayoutParams(layoutParams);

        // The path is recorded before the final button check so that the check sees the new photo.
        viewModel.mPhotoChoosePath = path;

        viewDataBinding.acEnterpriseWorkPhoto.setImageResource(0);
        Glide.with(this)
                .load(path)
                .into(new CustomTarget<Drawable>(dpWidth, dpHeight) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        viewDataBinding.acEnterpriseWorkPhoto.setImageResource(0);
                        viewDataBinding.acEnterpriseWorkPhoto.setBackground(resource);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        viewDataBinding.acEnterpriseDelWorkPhoto.setVisibility(View.VISIBLE);

        checkNextBtnStatus();
    }

    /**
     * 根据图片的宽高进行等比计算
     */
    private Size getImgScaleSize(int imgWidth, int imgHeight) {
        //最大宽度和高度
        int maxWidth = SizeUtils.dp2px(150);
        // Height is limited to 200sp, while width is limited to 150dp.
        int maxHeight = SizeUtils.sp2px(200);
        // The width-to-height ratio is rounded to two decimals; for example, 300x400 gives 0.75
        // and 800x400 gives 2.00.
        BigDecimal decimal = new BigDecimal((float) imgWidth / imgHeight);
        double scale = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // A very tall image can round to 0.00, for example 1x500, which would make the portrait
        // branch divide by zero, so 0.75 is used instead.
        if (scale == 0) {
            scale = 0.75f;
        }

        int widthUI;
        int heightUI;
        // Portrait images take the full width and derive the height: with scale 0.75 and maxWidth
        // 450px, the height is 600px.
        if (imgHeight > imgWidth) {
            widthUI = maxWidth;
            heightUI = (int) (maxWidth / scale);
        } else {
            // Landscape and square images take the full height and derive the width: with scale
            // 2.00 and maxHeight 600px, the width is 1200px, which can exceed maxWidth.
            widthUI = (int) (maxHeight * scale);
            heightUI = maxHeight;
        }

        return new Size(widthUI, heightUI);
    }

    /**
     * 重置图片视图的宽高
     */
    private void resetImgWH() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewDataBinding.acEnterpriseWorkPhoto.getLayoutParams();
        // 45dp is the size of the add-photo placeholder icon.
        int dp45 = SizeUtils.dp2px(45);
        layoutParams.width = dp45;
        layoutParams.height = dp45;
        viewDataBinding.acEnterpriseWorkPhoto.setLayoutParams(layoutParams);
    }

    /**
     * These lifecycle overrides only report start and end points to Tencent QAPM around the
     * superclass calls and do not change the screen's behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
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
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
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
