/*
 * Shows an editable list of auto-reply settings passed in through the intent extra "autoReply",
 * filling in a default entry for setting types 0 to 2 when the list lacks one. The list is sorted
 * and handed, with a shared loading dialog, to ReplySettingAdapter, which renders it in a vertical
 * RecyclerView. The lifecycle and key overrides wrap each super call with QAPM tracing calls.
 */
package com.renmerio.immodeule.ui.activity.reminderui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.im.basesdk.bean.AutoReplyMsg;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAutoReplySettingBinding;
import com.renmerio.immodeule.ui.adapter.ReplySettingAdapter;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImAutoReplySettingActivity extends ImBaseActivity<ImActivityAutoReplySettingBinding, BaseViewModel> {

    List<AutoReplyMsg> autoReplyMsgList;
    private ReplySettingAdapter adapter;
    private CpsLoadingDialog cpsLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_auto_reply_setting;
    }


    @Override
    protected void initView() {
        // This is an unchecked cast; the result is null when the extra is absent, which the check
        // below replaces with an empty list.
        autoReplyMsgList = (List<AutoReplyMsg>) getIntent().getSerializableExtra("autoReply");
        initTitleBar();
        // The dialog is created before the adapter because the adapter receives it at
        // construction.
        cpsLoadingDialog = new CpsLoadingDialog(this);
        if (null == autoReplyMsgList)
            autoReplyMsgList = new ArrayList<>();

        // Add a default entry for each of the three setting types that is not present yet
        for (int i = 0; i < 3; i++) {
            AutoReplyMsg autoReplyMsg = new AutoReplyMsg();
            // Each default uses reply time 30 and a fixed reply text, and differs only in its
            // setting type.
            autoReplyMsg.setReplyUtil(0);
            autoReplyMsg.setReplyTime(30);
            autoReplyMsg.setSettingType(i);
            autoReplyMsg.setReplyContent("您好，我现在有事在忙，稍后回复您。给您带来了不便非常抱歉！");
            // The check uses AutoReplyMsg's equals, so a matching entry from the intent keeps its
            // values and the default is dropped.
            if (!autoReplyMsgList.contains(autoReplyMsg))
                autoReplyMsgList.add(autoReplyMsg);
        }
        // This relies on AutoReplyMsg's own compareTo, so the row order is whatever that ordering
        // defines.
        Collections.sort(autoReplyMsgList);
        adapter = new ReplySettingAdapter(R.layout.reply_setting_item, autoReplyMsgList, cpsLoadingDialog);
        binding.rvReplySetting.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvReplySetting.setAdapter(adapter);
    }

    private void initTitleBar() {
        binding.dggTitleBar.bind.tvTitleBarName.setText("自动回复设置");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the traced span includes the base class's
        // creation work.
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
        // The state monitor is told of the start before super.onStart runs, matching the stop
        // notification order below.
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
