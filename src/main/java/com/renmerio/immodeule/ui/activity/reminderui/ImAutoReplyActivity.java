/*
 * Shows the auto reply setting, which is an on/off flag, a reply text and a reply time in minutes,
 * and lets the user edit and save it. The AutoReplyMsg passed as the "autoReply" extra fills the
 * read-only view. The title bar's right text doubles as the mode flag: tapping "编辑" enters edit
 * mode and tapping "保存" saves. A save sends the edited values through DggIMHttp, copies them into
 * autoReplyMsg and calls refreshUI, which redraws from that object and locks the controls again,
 * while the +/- handlers keep the minutes between 1 and 30.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.bean.AutoReplyMsg;
import com.renmerio.im.basesdk.http.DggIMHttp;
import com.renmerio.im.basesdk.http.ImBaseObserver;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAutoReplyBinding;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class ImAutoReplyActivity extends ImBaseActivity<ImActivityAutoReplyBinding, BaseViewModel> {

    /**
     * Null when the extra is absent; the first successful save creates it, and from then on it
     * holds the last saved values.
     */
    AutoReplyMsg autoReplyMsg;
    private CpsLoadingDialog cpsLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_auto_reply;
    }

    @Override
    protected void initView() {
        autoReplyMsg = (AutoReplyMsg) getIntent().getSerializableExtra("autoReply");
        initTitleBar();
        initDatas();
        cpsLoadingDialog = new CpsLoadingDialog(this);

        // The counter shows the trimmed length, so leading and trailing spaces are not counted: "
        // hi " shows 2.
        binding.etReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String trim = editable.toString().trim();
                binding.tvLen
                        .setText(trim.length() + "");

            }
        });

    }


    /**
     * Does nothing when autoReplyMsg is null, leaving the views as inflated. The switch is checked
     * only for flag 1; at 1 minute the minus button is greyed, otherwise it gets the normal
     * colour, and at 30 the plus button is greyed.
     */
    private void initDatas() {
        if (autoReplyMsg != null) {
            binding.switchAutoReply.setChecked(autoReplyMsg.getSwitchFlag() == 1);
            binding.tvReplyContent.setText(autoReplyMsg.getReplyContent());
            binding.tvReplyMin.setText(autoReplyMsg.getReplyTime() + "");
            if (autoReplyMsg.getReplyTime() == 1) {
                binding.ibSub.setTextColor(ContextCompat.getColor(this, R.color.cp_im_color_ddd));
            } else {
                binding.ibSub.setTextColor(ContextCompat.getColor(this, R.color.globalT2));
            }
            if (autoReplyMsg.getReplyTime() == 30) {
                binding.ibAdd.setTextColor(ContextCompat.getColor(this, R.color.cp_im_color_ddd));
            }
        }
    }

    public static void main(String[] args) {
        System.out.println(String.format("%d分钟", 1));
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("自动回复设置");
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        binding.dggTitleBar.bind.tvRight.setText("编辑");
        // The button text is the only record of the mode, so the branch below keys on it.
        binding.dggTitleBar.bind.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each return path below calls onClickEventExit to pair this enter call.
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                if (NoDoubleClickUtils.isDoubleClick()) {
                    QAPMActionInstrumentation.onClickEventExit();
                    return;
                }
                // Entering edit mode copies the shown reply text into the editor, darkens the
                // minute text and shows the +/- buttons.
                if ("编辑".equals(binding.dggTitleBar.bind.tvRight.getText().toString())) {
                    binding.dggTitleBar.bind.tvRight.setText("保存");
                    binding.switchAutoReply.setEnabled(true);
                    binding.etReplyContent
                            .setText(binding.tvReplyContent.getText().toString());
                    binding.scrollReplyContent.setVisibility(View.GONE);
                    binding.linReplyEdit.setVisibility(View.VISIBLE);
                    binding.tvReplyMin.setTextColor(ContextCompat.getColor(ImAutoReplyActivity.this, R.color.cp_im_color_222));
                    binding.tvReplyMinUnit.setTextColor(ContextCompat.getColor(ImAutoReplyActivity.this, R.color.cp_im_color_222));
                    binding.ibAdd.setVisibility(View.VISIBLE);
                    binding.ibSub.setVisibility(View.VISIBLE);
                } else {
                    // Blank or whitespace-only content is rejected before any request, and the
                    // screen stays in edit mode.
                    if (binding.etReplyContent.getText().toString().trim().length() == 0) {
                        CpsToast.warning(ImAutoReplyActivity.this, "自动回复内容不可为空!").show();
                        QAPMActionInstrumentation.onClickEventExit();
                        return;
                    }
                    // The trimmed text is sent, the minutes are parsed from tvReplyMin, so that
                    // view must hold an integer, and the switch maps to 1 or 0.
                    cpsLoadingDialog.show();
                    //保存
                    DggIMHttp.setAutoReply(binding.etReplyContent.getText().toString().trim(),
                            Integer.parseInt(binding.tvReplyMin.getText().toString()),
                            binding.switchAutoReply.isChecked() ? 1 : 0
                    ).subscribe(new ImBaseObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            cpsLoadingDialog.dismiss();
                            CpsToastUtils.showNormal("修改成功");
                            if (autoReplyMsg == null) {
                                autoReplyMsg = new AutoReplyMsg();
                            }
                            // The local object is filled from the controls, not from the response,
                            // and refreshUI then redraws from it.
                            autoReplyMsg.setSwitchFlag(binding.switchAutoReply.isChecked() ? 1 : 0);
                            autoReplyMsg.setReplyContent(binding.etReplyContent.getText().toString().trim());
                            autoReplyMsg.setReplyTime(Integer.parseInt(binding.tvReplyMin.getText().toString()));
                            refreshUI();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // On failure the screen stays in edit mode with the user's input
                            // intact.
                            cpsLoadingDialog.dismiss();
                            CpsToastUtils.showError(errorMsg);
                        }
                    });
                }
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns to view mode: initDatas redraws from autoReplyMsg, then the switch is locked and the
     * editor and +/- buttons are hidden.
     */
    private void refreshUI() {
        initDatas();
        binding.switchAutoReply.setEnabled(false);
        binding.dggTitleBar.bind.tvRight.setText("编辑");
        binding.scrollReplyContent.setVisibility(View.VISIBLE);
        binding.linReplyEdit.setVisibility(View.GONE);
        binding.tvReplyMin.setTextColor(ContextCompat.getColor(ImAutoReplyActivity.this, R.color.cp_im_color_999));
        binding.tvReplyMinUnit.setTextColor(ContextCompat.getColor(ImAutoReplyActivity.this, R.color.cp_im_color_999));
        binding.ibAdd.setVisibility(View.GONE);
        binding.ibSub.setVisibility(View.GONE);
    }

    /**
     * Adds one minute, capped at 30: 12 becomes 13, 29 becomes 30 and greys the plus button, and
     * 30 stays 30.
     */
    public void onAddClick(View view) {
        int i = Integer.parseInt(binding.tvReplyMin.getText().toString());
        if (i + 1 >= 30) {
            binding.tvReplyMin.setText("30");
            binding.ibAdd.setTextColor(ContextCompat.getColor(this, R.color.cp_im_color_ddd));
        } else {
            binding.tvReplyMin.setText((i + 1) + "");
        }
        // Any step up leaves room to go down, so the minus button gets its normal colour back.
        binding.ibSub.setTextColor(ContextCompat.getColor(this, R.color.globalT2));
    }

    /**
     * Subtracts one minute, floored at 1: 10 becomes 9, 2 becomes 1 and greys the minus button,
     * and 1 stays 1.
     */
    public void onSubClick(View view) {
        int i = Integer.parseInt(binding.tvReplyMin.getText().toString());
        if (i - 1 <= 1) {
            binding.tvReplyMin.setText("1");
            binding.ibSub.setTextColor(this.getResources().getColor(R.color.cp_im_color_ddd));
        } else {
            binding.tvReplyMin.setText((i - 1) + "");
        }
        // Any step down leaves room to go up, so the plus button gets its normal colour back.
        binding.ibAdd.setTextColor(this.getResources().getColor(R.color.globalT2));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // In this and the other lifecycle overrides the QAPM begin or start call comes before
        // super and the end call after it.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
        // Only reports the stop, before super, with no matching end call.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
