/*
 * Bottom-sheet dialog that collects an email address and, once the user has ticked the agreement
 * box and entered a valid address, passes it to the view model's downloadFile and closes. The view
 * model must be supplied through setViewModel before the confirm button is tapped. getRootView
 * inflates the data binding, and onViewCreated wires every listener afterwards. The agreement
 * checkbox, its label and the confirm button share one selection state, which changeCheckStyle
 * flips and mirrors into the button's enabled state and colour.
 */
package com.dalmevia.mpaas.business;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renmerio.base.dialog.BottomDialogFragment;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.bean.PrivacyAgreementEntity;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.widget.listener.PrivacyAgreementTouchListener;
import com.renmerio.lib_common.widget.listener.TextViewClickableSpan;
import com.dalmevia.mpaas.R;
import com.dalmevia.mpaas.databinding.DialogDownLoadInputEmailBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

import net.altenex.dggutil.RegexUtils;

public class DownLoadDialog extends BottomDialogFragment {
    /**
     * Read only by the confirm handler; null until setViewModel is called.
     */
    DocViewModel viewModel;
    private DialogDownLoadInputEmailBinding binding;
    @Deprecated
    String agreementCode = "protocol100057";

    public void setViewModel(DocViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because onViewCreated and the style helpers reach all views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_down_load_input_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //点击蒙层取消
        binding.relativeBody.setOnClickListener(v -> {
            dismiss();
        });
        //点击蒙层内容拦截事件
        binding.linearBody.setOnClickListener(v -> {
        });
        // Pre-selecting and then toggling leaves the box unticked: true becomes false, so confirm
        // starts disabled with the pale text colour.
        binding.imageCheck.setSelected(true);
        changeCheckStyle();

        binding.linearAgreement.setOnClickListener(v -> {
            changeCheckStyle();
        });
        setAgreementStyle();
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Confirm stays disabled until the agreement is ticked, so this handler only runs after
        // consent.
        binding.btnConfirm.setOnClickListener(v -> {
            Editable editable = binding.etEmail.getText();
            // On an invalid address the dialog stays open after the toast, so the user can correct
            // the text.
            if (!RegexUtils.isEmail(editable)) {
                CpsToastUtils.showError("请输入邮箱");
                return;
            }
            viewModel.downloadFile(editable.toString());
            dismiss();
        });
    }

    /**
     * Flips the checkbox selection and then derives the icon, the confirm button's enabled flag
     * and its text colour from the new state, keeping all three in step.
     */
    private void changeCheckStyle() {
        binding.imageCheck.setSelected(!binding.imageCheck.isSelected());
        if (binding.imageCheck.isSelected()) {
            binding.imageCheck.setImageResource(R.drawable.ic_coupon_item_check);
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_4974f5));
        } else {
            binding.imageCheck.setImageResource(R.drawable.ic_coupon_item_no_check);
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(Color.parseColor("#B6C7FC"));
        }
    }

    //设置协议文字样式，包括颜色，点击事件
    private void setAgreementStyle() {
        // The colour span and the click span both cover offset 8 to the end, so the formatted text
        // must be at least 8 characters long or setSpan throws.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.agreement_format_1), getString(R.string.chips_agreement_transaction_name)));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.main_color)), 8, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The entity is handed to TextViewClickableSpan; its second argument is empty here.
        PrivacyAgreementEntity entity = new PrivacyAgreementEntity(String.format(getString(R.string.agreement_format_book), getString(R.string.chips_agreement_transaction_name)),
                "");
        spannableString.setSpan(new TextViewClickableSpan(entity) {
            @Override
            public void onClick(View widget) {
                QAPMActionInstrumentation.onClickEventEnter(widget, this);
                // The page URL is built from the format resource, the base URL and the disclaimer
                // agreement code, then opened in a web view titled with the agreement name.
                String agreementUrl = String.format(getString(R.string.wap_agreement_url_format), CpsConstant.getBaseUrl(), ResourcesHelper.getString(R.string.download_data_disclaimer_agreement_code));
                ARouterManager.nvToWeb(agreementUrl, getString(R.string.chips_agreement_transaction_name));
                QAPMActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turning off the underline leaves only the colour span to mark the link.
                ds.setUnderlineText(false);
            }
        }, 8, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Touching the label also toggles the checkbox through the same changeCheckStyle path as
        // the agreement row.
        binding.tvUserAgreement.setOnTouchListener((PrivacyAgreementTouchListener) view -> changeCheckStyle());
        binding.tvUserAgreement.setText(spannableString);
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
