/*
 * Shows the user's invitation code as a QR image, or redirects to an adviser web page when the
 * user is already tied to an adviser. initData shows the loading dialog and asks the view model,
 * which checks the bound adviser first. One of three LiveData results then arrives: an invitation
 * entity rendered into the QR image, an adviser id that opens that adviser's detail page, or a
 * signal that opens the adviser list; the last two finish this activity. Failures from
 * loadFailData show an inline error whose retry repeats the same request, and lifecycle overrides
 * report timing to QAPM around the super calls.
 */
package com.renmerio.module_individual.ui.invitationcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityInvitationCodeV2Binding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;

public class InvitationCodeActivity extends DggComBaseActivity<ActivityInvitationCodeV2Binding, InvitationCodeViewModel> {

    /**
     * Created in initView and shown in initData, so initView must run first; every result observer
     * dismisses it if it is still showing.
     */
    private CpsLoadingDialog cpsLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Keeps status bar icons and text light rather than dark.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code_v2;
    }

    @Override
    protected void initView() {
        viewDataBinding.setViewModel(viewModel);

        cpsLoadingDialog = new CpsLoadingDialog(this);


        // Custom background that scales the bg_code image to the page width.
        viewDataBinding.invitationViewRoot.setBackground(new BgDrawable(this));

    }


    @Override
    protected void initData() {
        cpsLoadingDialog.show();
        viewModel.getInvitationCode();
    }

    @Override
    protected void initListener() {
        // Page content stays hidden until a code or an error arrives, so the redirect cases never
        // display it.
        viewDataBinding.invitationViewRoot.setVisibility(View.GONE);
        // Copies the shown code; an empty or whitespace-only text does nothing.
        viewDataBinding.copyInvitationBtn.setOnClickListener(view -> {
            String invitationCode = viewDataBinding.invitationCodeShowTxt.getText().toString().trim();
            if (!TextUtils.isEmpty(invitationCode)) {
                copyInformation(invitationCode);
            }
        });

        viewModel.invitationCodeEntityData.observe(this, entity -> {
            if (cpsLoadingDialog.isShowing()) {
                cpsLoadingDialog.dismiss();
            }

            LogUtils.e("我的邀请码打开次数 =====> " + 1);

            // generateQRCode returns null if encoding fails, which leaves the image view empty.
            viewDataBinding.invitationQrCodeImage.setImageBitmap(generateQRCode(entity.getStringCode()));

            viewDataBinding.invitationViewRoot.setVisibility(View.VISIBLE);

        });


        viewModel.mchUserIdData.observe(this, mchUserId -> {
            if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
                cpsLoadingDialog.dismiss();
            }
            viewDataBinding.invitationViewRoot.setVisibility(View.GONE);
            // Zero enter and exit animations, so the switch to the web page shows no transition.
            overridePendingTransition(0, 0);
            // The adviser id is appended to the base URL as the mchUserId query parameter, and the
            // activity then finishes so back does not return here.
            ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/planner/detail?mchUserId=" + mchUserId, "", true);
            ActivityUtils.finishActivity(this);
        });

        viewModel.plannerList.observe(this, s -> {
            if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
                cpsLoadingDialog.dismiss();
            }
            viewDataBinding.invitationViewRoot.setVisibility(View.GONE);
            overridePendingTransition(0, 0);
            ARouterManager.nvToWeb(CpsConstant.getBaseUrl() + "/planner/list", "", true);
            ActivityUtils.finishActivity(this);
        });

        // Back and close share one listener that just finishes the activity.
        View.OnClickListener onClickListener = view -> {
            finish();
        };

        viewDataBinding.ivBack.setOnClickListener(onClickListener);
        viewDataBinding.ivClose.setOnClickListener(onClickListener);

        viewModel.loadFailData.observe(this, new Observer<BaseFailData>() {
            @Override
            public void onChanged(BaseFailData baseFailData) {
                showErrorView(baseFailData.getMessage());
            }
        });

    }

    /**
     * Shows the error layout with the message inside the now visible root. The retry listener is
     * replaced on each call and reruns the whole check, starting again at the bound-adviser
     * lookup; the double-click guard stops repeated requests.
     */
    private void showErrorView(String msg) {
        if (cpsLoadingDialog != null && cpsLoadingDialog.isShowing()) {
            cpsLoadingDialog.dismiss();
        }
        viewDataBinding.invitationViewRoot.setVisibility(View.VISIBLE);
        viewDataBinding.mAcInviteCodeFailLy.setVisibility(View.VISIBLE);
        ((TextView) viewDataBinding.mAcInviteCodeFailLy.findViewById(R.id.emptyTxt)).setText(msg);
        viewDataBinding.mAcInviteCodeFailLy.findViewById(R.id.emptyLoad).setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                viewDataBinding.mAcInviteCodeFailLy.setVisibility(View.GONE);
                cpsLoadingDialog.show();
                viewModel.getInvitationCode();
            }
        });
    }

    /**
     * 复制信息
     */
    private void copyInformation(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
        cpsToast("复制成功");
    }

    /**
     * Encodes content as a 200×200 pixel QR bitmap with medium error correction, UTF-8 text and a
     * one-module margin; avoidNull turns null content into a string before encoding. On
     * WriterException it prints the trace and returns null. It also makes qrCodeLogo visible
     * whether or not encoding succeeded.
     */
    public Bitmap generateQRCode(String content) {
        Bitmap qrBitmap = null;
        Map<EncodeHintType, Object> hints = new HashMap<>(8);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);

        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();

        try {
            qrBitmap = barcodeEncoder.encodeBitmap(StringUtil.avoidNull(content),
                    BarcodeFormat.QR_CODE, 200, 200, hints);

        } catch (WriterException writerException) {
            writerException.printStackTrace();
        }
        viewDataBinding.qrCodeLogo.setVisibility(View.VISIBLE);

        return qrBitmap;
    }

    /**
     * 热点检测监控
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to QAPM before normal key handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 启动速度监控
     */
    @Override
    protected void onRestart() {
        // Each lifecycle override brackets super with QAPM begin and end calls so the SDK can time
        // that step.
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
