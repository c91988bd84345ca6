/*
 * Shows a report dialog that can display a phone number and an email address and offers cancel and
 * confirm buttons. Callers chain setPhone, setEmail and setOnReportCallBack before the dialog is
 * shown, since initData reads those fields when it builds the views. Cancel dismisses the dialog
 * itself. Confirm only hands the fragment to the callback, so the callback decides whether and
 * when to dismiss it.
 */
package com.renmerio.module_individual.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.module_individual.R;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class ReportDialogFragment extends BaseDialogFragment {
    private OnReportCallBack onReportCallBack;
    private String phone;
    private String email;

    /**
     * Returns this so the setters can be chained while configuring the dialog.
     */
    public ReportDialogFragment setOnReportCallBack(OnReportCallBack onReportCallBack) {
        this.onReportCallBack = onReportCallBack;
        return this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.my_layout_dialog_report;
    }

    @Override
    public void initData() {
        super.initData();
        TextView tvcancel = mRootView.findViewById(R.id.tv_cancel);
        TextView tvphone = mRootView.findViewById(R.id.tv_ext1);
        TextView tvemail = mRootView.findViewById(R.id.tv_ext2);

        // Null or empty values leave the text that the layout already holds in place.
        if (!TextUtils.isEmpty(phone)) {
            tvphone.setText(phone);
        }
        if (!TextUtils.isEmpty(email)) {
            tvemail.setText(email);
        }

        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler is wrapped in the instrumentation enter and exit calls and
                // reports the click to the tracker before its own work.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Allowing state loss lets the dialog close even if the host's state has already
                // been saved.
                dismissAllowingStateLoss();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        TextView tvsure = mRootView.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                // Without a callback the confirm button does nothing, and the dialog stays open.
                if (onReportCallBack != null) {
                    onReportCallBack.onSure(ReportDialogFragment.this);
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    public ReportDialogFragment setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ReportDialogFragment setEmail(String email) {
        this.email = email;
        return this;
    }

    public interface OnReportCallBack {
        void onSure(ReportDialogFragment fragment);
    }
}
