/*
 * Screen for picking a recent conversation, either to open its chat, forward a message, send a
 * file, or return the chosen contact to the caller. initView reads the mode flags and the message
 * from the intent, and wires the keyword search and the list. When sending is enabled it loads the
 * full list through the view model, and it subscribes the click observer. Tapping a row hands the
 * contact to the IM service, while the observer registered in register() chooses the action from
 * needSend, imMessage, filePath and needDialog, checked in that order. File sends show a loading
 * indicator that the upload listener set in initView dismisses, and onDestroy clears that listener
 * and the observer.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.message.DggIMMessage;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.MessageBuilder;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.utils.FileShareHelper;
import com.renmerio.im.basesdk.utils.ImMessageHelper;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivitySelectConversationBinding;
import com.renmerio.immodeule.ui.adapter.ConversationAdapter;
import com.renmerio.immodeule.ui.fragment.ForwardingFragment;
import com.renmerio.immodeule.ui.fragment.SelectConversationDialogFragment;
import com.renmerio.immodeule.ui.viewmodel.SelectConversationVeiwModel;
import com.renmerio.immodeule.util.CpsLoadingHelper;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.immodeule.util.ShareToRecentcontHelper;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.FileUtil;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.concurrent.TimeUnit;

public class SelectConversationActivity extends ImBaseActivity<ImActivitySelectConversationBinding, SelectConversationVeiwModel> {

    /**
     * Size limit in bytes for group type 5 contacts: 20 × 1024 × 1024 = 20,971,520.
     */
    public static final int MAX_WXFILE_SIZE = 20 * 1024 * 1024;//发送文件 微信小程序20M
    /**
     * General limit of 104,857,600 bytes; sendFile uses it for any contact whose group type is not
     * 5, and also for a null contact.
     */
    public static final int MAX_FILE_SIZE = 100 * 1024 * 1024;//发送文件 100M

    private ConversationAdapter conversationAdapter;
    /**
     * Mirrors the search box through afterTextChanged; the search action reads this field rather
     * than the editor, and an empty value blocks searching.
     */
    private String keyword = "";
    private boolean needSend = true;//判断是否会话需要进行发送消息(默认true)
    private boolean needGroup = true;//判断是否需要群聊(默认true)
    /**
     * When true, a plain pick (no forward message, no file) goes through the confirmation dialog
     * instead of returning the contact at once.
     */
    private boolean needDialog = false;

    /**
     * Written by the generated ARouter injector from the "filePath" extra, so it must stay
     * non-private; a non-empty value switches taps into file-sending mode.
     */
    String filePath;

    String fileName;

    /**
     * Message to forward, read from the "dggIMMessage" extra; when non-null it takes priority over
     * file sending in the click observer.
     */
    private IMMessage imMessage;


    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_select_conversation;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cp_im_color_f8;
    }

    @Override
    protected void initView() {


        binding.setModel(viewModel);

        needSend = getIntent().getBooleanExtra("need_send", true);
        needGroup = getIntent().getBooleanExtra("need_group", true);
        needDialog = getIntent().getBooleanExtra("need_dialog", false);
        imMessage = getIntent().getParcelableExtra("dggIMMessage");

        binding.tvCancel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            finish();
        });

        binding.recyclerViewConversation.setLayoutManager(new LinearLayoutManager(this));
        conversationAdapter = new ConversationAdapter();
        binding.recyclerViewConversation.setAdapter(conversationAdapter);


        // The tap does not branch itself: it sets the contact's group order to 0 and passes the
        // contact to the IM service, while the choice of action lives in the observer subscribed
        // by register().
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            RecentContact recentContact = conversationAdapter.getItem(position);
            recentContact.setGroupOrder(0l);
            ChipsIM.getService().clickUpdateRecentContact(recentContact);
        });

        binding.flClean.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.etKeywordInput.setText("");
            binding.flClean.setVisibility(View.GONE);
        });

        //限制输入字符
        InputFilterUtils.setEditTextInhibitInputSpaChat(binding.etKeywordInput , 20);

        binding.etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed (returns true), even when the
                // keyword is empty and just a toast appears; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(keyword)){
                        viewModel.searchConversation(keyword, needSend, needGroup);
                        CpsAnalysisUtils.searchClick("SPD003065", "商户用户", keyword );
                    }else {
                        CpsToastUtils.showNormal("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newStr = s.toString();
                // Emptying the box hides the clear button and resets keyword to "", so the next
                // search action shows the prompt instead of searching.
                if (newStr.length() > 0) {
                    binding.flClean.setVisibility(View.VISIBLE);
                    if (!newStr.equals(keyword)) {
                        keyword = newStr;
                    }
                } else {
                    binding.flClean.setVisibility(View.GONE);
                    keyword = "";
                }
            }
        });

        binding.etKeywordInput.requestFocus();

        // initData runs before the list observer is attached; LiveData still hands its latest
        // value to the new observer once the activity is active, so an early result is not lost.
        initData();

        viewModel.recentContactList.observe(this, list -> {
            conversationAdapter.setList(list);
        });

        // onDestroy unsubscribes through the same observer field, so both calls must keep using
        // that one instance.
        register();


        // Handles upload results from FileShareHelper: on success it waits 1500 ms before closing
        // the loading indicator, showing the toast and finishing; on failure it closes the
        // indicator at once and leaves the screen open so another conversation can be chosen.
        FileShareHelper.with().setUploadFileListener(success -> {

            if (success){

                RxUtils.timer(1500, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>(){

                    @Override
                    public void onRxComplete() {
                        CpsLoadingHelper.with().dismiss();
                        CpsToastUtils.showNormal("发送成功");
                        finish();
                    }
                });

            }else {
                CpsLoadingHelper.with().dismiss();
                CpsToastUtils.showNormal("发送失败");
            }
        });
        // Paired with viewPageDurationEnd, using the same page code, in onDestroy.
        CpsAnalysisUtils.viewPageDurationStart("SPD003063");
    }


   //会话列表 点击
    private Observer<RecentContact> observer = recentContact -> {
        // Open-only mode routes to the service chat when staff is online and to the normal chat
        // otherwise, passing the group id, then closes this picker.
        if (!needSend){
            if (recentContact.isStaffOnline()){
                ARouter.getInstance().build("/imModule/ChatServiceActivity")
                        .withString("groupId", recentContact.getGroupId())
                        .navigation();
            }else {
                ARouter.getInstance().build("/imModule/ChatImActivity")
                        .withString("groupId", recentContact.getGroupId())
                        .navigation();
            }
            finish();
        } else {
            // Send mode priority: a forwarded message first, then a pending file, then the dialog
            // flag; with none of these set, the contact is returned under "conversation" with
            // RESULT_OK.
            if (imMessage != null) {  //处理转发
                forwardWindow(recentContact);
            }else if(!TextUtils.isEmpty(filePath)){
                selectDialog(recentContact);
            }else if (needDialog){
                selectDialog(recentContact);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("conversation", recentContact);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };

    public void register(){
        ChipsIM.getObserve().observeClickRecentContact(observer,true);
    }

    /**
     * Mirrors register() with false and the same observer instance; called from onDestroy.
     */
    public void unRegister(){
        ChipsIM.getObserve().observeClickRecentContact(observer,false);
    }

    private void forwardWindow(RecentContact recentContact) {
        ForwardingFragment forwardingFragment = new ForwardingFragment();
        forwardingFragment.setSendName(recentContact.showName())
                .setImMessage(imMessage)
                .setOnForwardingListener(new ForwardingFragment.OnForwardingListener() {
                    @Override
                    public void onCancel(ForwardingFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onSure(ForwardingFragment fragment) {
                        // The activity is finished only while the dialog still has a context, and
                        // the send below runs either way.
                        fragment.dismiss();
                        if (fragment.getContext() != null){
                            finish();
                        }
                        // The stored message is marked as sent by the current user before it is
                        // copied into a forward message for the target group and that group's
                        // session type.
                        imMessage.setSender(ChipsIM.getCurrentUserId());
                        IMMessage newMessage = MessageBuilder.createForwardMessage(imMessage, recentContact.getGroupId(),  ImMessageHelper.INSTANCE.getSessionTypeEnum(recentContact.getGroupType()));

                        CpsSendMessageHelper.sendMessage(recentContact, newMessage);
                        // When forwarding into the same group the original came from, the new
                        // message is also posted on the "forwardWindow" event so listeners of that
                        // event receive it.
                        if (imMessage.getGroupId().equals(recentContact.getGroupId())) {
                            LiveEventBus.get("forwardWindow", DggIMMessage.class).post(newMessage);
                        }
                    }
                })
                .show(getSupportFragmentManager());
    }


    /**
     * Picks the limit from the contact's group type, then sends only files strictly below it; a
     * file of exactly 20,971,520 bytes to a group type 5 contact is rejected. On rejection it
     * dismisses the loading indicator that selectDialog showed and shows the matching limit.
     */
    public void sendFile(String filePath, String fileName, RecentContact recentContact) {
        int maxFileSize = MAX_FILE_SIZE; //默认100M
        if (recentContact != null && recentContact.getGroupType() == 5) {
            maxFileSize = MAX_WXFILE_SIZE;//默认20M
        }

        if (FileUtil.getFileSizes(filePath) < maxFileSize) {
            // On this path the loading indicator stays up; the upload listener set in initView is
            // what dismisses it.
            CpsSendMessageHelper.sendFile(filePath, fileName, recentContact);

        } else {
            CpsLoadingHelper.with().dismiss();
            if (recentContact != null && recentContact.getGroupType() == 5) {
                CpsToastUtils.showError("文件大小不能超过20M");
            } else {
                CpsToastUtils.showError("文件大小不能超过100M");
            }

        }
    }

    private void selectDialog(RecentContact recentContact){

        SelectConversationDialogFragment SelectConversationDialogFragment = new SelectConversationDialogFragment();

        SelectConversationDialogFragment.setSendName(recentContact.showName())
                .setonSelectListener(new SelectConversationDialogFragment.OnSelectListener() {
                    @Override
                    public void onCancel(SelectConversationDialogFragment fragment) {
                        fragment.dismiss();
                    }

                    @Override
                    public void onSure(SelectConversationDialogFragment fragment) {

                        // File mode shows loading and sends without finishing here; after a
                        // successful upload the activity closes from the upload listener.
                        if (!TextUtils.isEmpty(filePath)){
                            CpsLoadingHelper.with().showLoading("发送中");
                            sendFile(filePath, fileName, recentContact);
                        }else {
                            // Otherwise the pick goes to any callback registered on
                            // ShareToRecentcontHelper and is returned as the activity result. The
                            // recent contact held by ImGroupDataHelper is cleared before
                            // finishing.
                            if (ShareToRecentcontHelper.with().getRecentContactResult() != null) {
                                ShareToRecentcontHelper.with().getRecentContactResult().getRecentContactResult(recentContact);
                            }

                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("conversation", recentContact);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            ImGroupDataHelper.getInstance().setRecentContact(null);
                            finish();

                        }

                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Finishes without calling setResult, so a caller waiting for a result gets the default
     * RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The initial list, with an empty keyword, loads only in send mode; in open-only mode the list
     * stays empty until a search.
     */
    public void initData() {
        if (needSend) {
            viewModel.searchConversation("", needSend, needGroup);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the upload listener and the click observer so neither calls back into this
        // finished activity.
        super.onDestroy();
        FileShareHelper.with().setUploadFileListener(null);
        unRegister();
        CpsAnalysisUtils.viewPageDurationEnd("SPD003063");
    }

    /**
     * Performance hooks bracket each lifecycle super call: begin hooks run before super and end
     * hooks after it, so the traced span covers the base class work.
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
