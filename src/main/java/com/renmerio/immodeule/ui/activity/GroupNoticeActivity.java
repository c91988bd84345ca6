/*
 * Shows and edits a group's notice, taking the group record from the intent extra "recentContact"
 * and finishing at once if it is missing. When a notice already exists, the screen opens read-only
 * with its author, date and avatar, and the right title button reads 编辑 (edit); when none exists,
 * it opens the editor after a 200 ms timer. In editing mode the same button reads 发布 (publish) and
 * is enabled only while the typed text differs from the stored notice. It leads through a
 * confirmation dialog to changeGroupNotice, which submits through the IM service and finishes on
 * success. The back icon compares the typed text with the stored notice to choose between
 * finishing and asking whether to leave the edit.
 */
package com.renmerio.immodeule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.SdkUtils;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityGroupNoticeBinding;
import com.renmerio.immodeule.util.TextWatcherListener;
import com.renmerio.imuikit.utils.DataUtils;
import com.renmerio.imuikit.utils.IMHeaderGlideUtil;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.KeyboardUtils;
import net.altenex.dialog.DggAlertDialog;

public class GroupNoticeActivity extends ImBaseActivity<ImActivityGroupNoticeBinding, BaseViewModel> {

    /**
     * Group record read once from the intent and dereferenced by most handlers below; initTitleBar
     * finishes when it is null, and initView still goes on to call initListener afterwards.
     */
    private RecentContact recentContact;
    /**
     * Most recent confirmation dialog, kept in a field so its click callbacks can dismiss it; each
     * showStatusDialog call replaces it.
     */
    private DggAlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_group_notice;
    }

    @Override
    protected void initView() {
        // The record has to be read first, because the title bar and listeners use it.
        initData();
        initTitleBar();
        initListener();
    }

    private void initData() {
        recentContact = getIntent().getParcelableExtra("recentContact");
    }

    private void initTitleBar() {
        if (recentContact == null) {
            finish();
            return;
        }
        binding.dggTitleBar.bind.tvTitleBarName.setText("群公告");
        binding.dggTitleBar.bind.ivLeft.setOnClickListener(v -> {
            // Ignores a second tap that comes too soon after the first.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            //隐藏键盘
            KeyBroadManager.hideKeyboard(binding.etNotice);
            String edit = binding.etNotice.getText().toString();
            //如果原公告和新公告都为空，直接退出，否则提示
            if (TextUtils.isEmpty(edit) && TextUtils.isEmpty(recentContact.getGroupNotice())) {
                finish();
            } else {
                // The visibility check matters because in read-only mode the hidden editor is also
                // empty: with a stored notice none of the branches match, and the final else
                // finishes without asking.
                if (binding.etNotice.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit) && !TextUtils.isEmpty(recentContact.getGroupNotice())) {
                    showStatusDialog(2);
                } else if (!TextUtils.isEmpty(edit) && TextUtils.isEmpty(recentContact.getGroupNotice())) {
                    showStatusDialog(2);
                } else if (!TextUtils.isEmpty(edit) && !TextUtils.isEmpty(recentContact.getGroupNotice()) && TextUtils.equals(edit, recentContact.getGroupNotice())) {
                    finish();
                } else if (!TextUtils.isEmpty(edit) && !TextUtils.isEmpty(recentContact.getGroupNotice()) && !TextUtils.equals(edit, recentContact.getGroupNotice())) {
                    showStatusDialog(2);
                } else {
                    finish();
                }
            }
        });
        //如果原本有公告，显示原公告，点击“编辑”，进入编辑状态；如果原本没有公告，默认是编辑框，点击左上角图标，提示是否清除新公告
        if (!TextUtils.isEmpty(recentContact.getGroupNotice())) {
            //顶部布局显示
            setEdit(false);
            // The click handler below tells the two modes apart by this exact button text.
            binding.dggTitleBar.bind.tvRight.setText("编辑");
            //群公告
            binding.tvNotice.setText(SdkUtils.ToDBC(recentContact.getGroupNotice()));
            //发公告的人
            binding.tvName.setText(recentContact.getNoticeUpdateName());
            //发布时间
            binding.tvTime.setText(DataUtils.millisecondToTimeStr(Long.parseLong(recentContact.getNoticeUpdateTimestamp()), "yyyy/MM/dd"));
            //头像
            IMHeaderGlideUtil.loadSessionP2PIcon(this, recentContact.getNoticeUpdateIcon(), recentContact.getNoticeUpdateName(), binding.imgHeader, "MERCHANT_B");

        } else {
            // Shows 发布, disabled and grey, until the text differs from the empty stored notice.
            setButtonStyle(false);
            // The editor opens after 200 ms rather than at once; setEdit(true) also focuses it and
            // shows the soft keyboard.
            RxUtils.timer(200, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                @Override
                public void onRxComplete() {
                    //默认可以编辑
                    setEdit(true);
                }
            });
        }
        binding.dggTitleBar.bind.tvRight.setVisibility(View.VISIBLE);
        binding.dggTitleBar.bind.tvRight.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // In 编辑 mode the tap switches to editing, pre-filling the editor from tvNotice, and
            // resets the button to a disabled 发布 until the text changes.
            if ("编辑".equals(binding.dggTitleBar.bind.tvRight.getText().toString())) {
                setEdit(true);
                setButtonStyle(false);
            } else {
                // Text made only of spaces or line breaks is rejected: "  \n" has length 3 but
                // trims to 0. Real text asks to publish (status 0), an empty editor over a stored
                // notice asks to clear it (status 1), and empty with nothing stored only shows a
                // toast.
                if (binding.etNotice.getText().toString().length() > 0) {
                    if (binding.etNotice.getText().toString().trim().length() == 0) {
                        CpsToastUtils.showNormal("群公告不能全为空格或者换行符");
                        return;
                    }
                    //请求提交公告
                    showStatusDialog(0);
                }else if (!TextUtils.isEmpty(recentContact.getGroupNotice())) {
                    showStatusDialog(1);
                } else {
                    CpsToastUtils.showNormal("请输入群公告");
                    return;
                }
                // Reached only after a dialog was shown; the toast paths return earlier and leave
                // the keyboard open.
                KeyBroadManager.hideKeyboard(binding.etNotice);
            }
        });
        binding.dggTitleBar.bind.topBar.setVisibility(View.GONE);
    }

    private void initListener() {
        //按键时将输入内容转为半角
        binding.etNotice.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter and delete pass through unchanged. Any other key rewrites the whole text
                // through SdkUtils.ToDBC and appends it, which moves the cursor to the end.
                // Returning false lets the key event reach the editor as usual.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DEL) {

                } else {
                    final String content = binding.etNotice.getText().toString();
                    binding.etNotice.setText("");
                    binding.etNotice.append(SdkUtils.ToDBC(content));
                }
                return false;
            }
        });
        binding.etNotice.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String notice = s.toString();
                // Enabled only when the text differs from the stored notice. With "abc" stored,
                // typing "abcd" enables it and deleting back to "abc" disables it. An empty editor
                // over a non-empty notice enables it, which allows clearing.
                if (TextUtils.isEmpty(notice) && TextUtils.isEmpty(recentContact.getGroupNotice())) {
                    setButtonStyle(false);
                } else if (TextUtils.equals(recentContact.getGroupNotice(), notice)) {
                    setButtonStyle(false);
                } else {
                    setButtonStyle(true);
                }
            }
        });
    }

    /**
     * Always relabels the right button as 发布; true gives the dark color and enables it, false
     * gives light grey and disables it.
     */
    private void setButtonStyle(boolean status) {
        binding.dggTitleBar.bind.tvRight.setText("发布");
        if (status) {
            binding.dggTitleBar.bind.tvRight.setTextColor(ContextCompat.getColor(GroupNoticeActivity.this, R.color.color_1a1a1a));
        } else {
            binding.dggTitleBar.bind.tvRight.setTextColor(ContextCompat.getColor(GroupNoticeActivity.this, R.color.color_cccccc));
        }
        binding.dggTitleBar.bind.tvRight.setEnabled(status);
    }

    /**
     * true hides the header block and the static text, shows the editor with the displayed notice
     * copied in and the cursor at its end, then focuses it and opens the keyboard; false only
     * swaps visibility back.
     */
    private void setEdit(boolean status) {
        binding.clTopview.setVisibility(status ? View.GONE : View.VISIBLE);
        binding.tvNotice.setVisibility(status ? View.GONE : View.VISIBLE);
        binding.etNotice.setVisibility(status ? View.VISIBLE : View.GONE);
        if (status) {
            if (!TextUtils.isEmpty(binding.tvNotice.getText().toString())) {
                binding.etNotice.setText(SdkUtils.ToDBC(binding.tvNotice.getText().toString()));
                binding.etNotice.setSelection(binding.tvNotice.getText().toString().length());
            }
            binding.etNotice.findFocus();
            binding.etNotice.requestFocus();
            KeyboardUtils.showSoftInput(binding.etNotice);
        }
    }

    /**
     * Uses the same status codes as showStatusDialog but acts without asking: 0 submits the
     * trimmed editor text, 1 submits an empty notice, 2 finishes.
     */
    private void showStatusDialog1(int status) {
        if (status == 0) {
            changeGroupNotice(recentContact.getGroupId(), binding.etNotice.getText().toString().trim());
        } else if (status == 1) {
            changeGroupNotice(recentContact.getGroupId(), "");
        } else if (status == 2) {
            finish();
        }
    }

    /**
     * Status 0 confirms publishing, 1 confirms clearing, and any other value asks about leaving.
     * For 0 and 1 the positive button calls changeGroupNotice with the trimmed text or an empty
     * string. For leaving, positive (继续编辑, keep editing) only closes the dialog and negative (退出)
     * finishes.
     */
    private void showStatusDialog(int status) {
        String str = null;
        String positive = null;
        String nagitive = null;
        if (status == 0) {
            str = "该公告会通知全部群成员，是否发布？";
            positive = "发布";
            nagitive = "取消";
        } else if (status == 1) {
            str = "确定清空群公告？";
            positive = "清空";
            nagitive = "取消";
        } else {
            str = "退出本次编辑？";
            positive = "继续编辑";
            nagitive = "退出";
        }
        dialog = new DggAlertDialog.Builder(this)
                .setWidth(DensityUtil.dip2px(this,270))
                .setMessage(str)
                .setPositiveText(positive)
                .setNegativeText(nagitive)
                .setClickListener(new DggAlertDialog.DggAlertDialogClickListener() {
                    @Override
                    public void onPositive() {
                        dialog.dismiss();
                        // The trim happens here, so leading and trailing whitespace is never sent.
                        if (status == 0) {
                            changeGroupNotice(recentContact.getGroupId(), binding.etNotice.getText().toString().trim());
                        } else if (status == 1) {
                            changeGroupNotice(recentContact.getGroupId(), "");
                        }
                    }

                    @Override
                    public void onNegative() {
                        dialog.dismiss();
                        if (status == 2) {
                            finish();
                        }
                    }
                })
                .build();
        dialog.show();
    }

    private void changeGroupNotice(String groupId, String noticeString) {
        // Shown while the request runs and dismissed in both callbacks; on error the screen stays
        // open with the editor content intact for another try.
        CpsLoadingDialog cpsLoadingDialog = new CpsLoadingDialog(this);
        cpsLoadingDialog.show("正在提交", false);
        ChipsIM.getService().updateGroupNotice(groupId, noticeString, new RequestCallback<String>() {
            @Override
            public void onSuccess(String s) {
                cpsLoadingDialog.dismiss();
                CpsToastUtils.showNormal("修改成功");
                finish();
            }

            @Override
            public void onError(int code, String error) {
                // "" + error turns a null message into the text "null".
                CpsToastUtils.showNormal("" + error);
                cpsLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the superclass creation work falls inside
        // the trace.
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
        // Begin and end hooks bracket the superclass call so only its time is measured.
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
        // Stop is reported before the superclass call; no end hook follows.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
