/*
 * Receives a file shared from another app and sends it as an IM message to a conversation the user
 * picks. initView restores the saved login and SDK config. If no user id is found it hands off to
 * the app's launch activity; otherwise it loads the conversation list, first initializing the SDK
 * when its database is not ready. Tapping a conversation goes through the IM service and back
 * through a click observer, which opens a confirm dialog. Confirming runs receiveActionSend, which
 * resolves the shared URI to a path and name, and then sendFile, which checks the size limit and
 * starts the send. The loading dialog shown on confirm is dismissed by whichever step stops the
 * flow, or by the upload listener, which closes the activity after a successful send.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.ChipsIMConfig;
import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.bean.ImLoginUserInfo;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.database.CpsDBHelper;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.utils.FileShareHelper;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivitySelectConversationBinding;
import com.renmerio.immodeule.ui.adapter.ConversationAdapter;
import com.renmerio.immodeule.ui.fragment.SelectConversationDialogFragment;
import com.renmerio.immodeule.ui.viewmodel.SelectConversationVeiwModel;
import com.renmerio.immodeule.util.CpsLoadingHelper;
import com.renmerio.immodeule.util.CpsSendMessageHelper;
import com.renmerio.imuikit.utils.FileNewUtil;
import com.renmerio.imuikit.utils.FileUtil;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.altenex.osshelper.OssConfig;
import com.altenex.osshelper.OssHelper;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.DGGUtils;

public class FeilShareActivity extends ImBaseActivity<ImActivitySelectConversationBinding, SelectConversationVeiwModel> {
    /**
     * Share intent that a confirmed send reads; onNewIntent replaces it, so a send uses the most
     * recently delivered share rather than the one that launched the activity.
     */
    private Intent intent;
    private ConversationAdapter conversationAdapter;
    /**
     * Mirrors the search box text through the TextWatcher below and is reset to an empty string,
     * never null, when the box is cleared, so the search action can test it with
     * TextUtils.isEmpty.
     */
    private String keyword = "";
    /**
     * Size limits in bytes: 100 * 1024 * 1024 = 104857600 for most conversations and 20 * 1024 *
     * 1024 = 20971520 for contacts whose group type is 5; sendFile picks between them.
     */
    private int MAX_FILE_SIZE = 100 * 1024 * 1024;
    private int MAX_WXFILE_SIZE = 20 * 1024 * 1024;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_select_conversation;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cp_im_color_f8;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        binding.setModel(viewModel);
        binding.tvCancel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            finish();
        });

        // Restore the logged-in user and SDK config saved in MMKV before the user id check, so
        // that the check sees the saved login even when the SDK holds none yet.
        ImLoginUserInfo userInfo = CpsMMKVHelper.with().getObject("ImLoginUserInfo", ImLoginUserInfo.class);
        if (userInfo != null) {
            ChipsIMSDK.setUserInfo(userInfo);
        }
        ChipsIMConfig config = CpsMMKVHelper.with().getObject("ChipsIMConfig", ChipsIMConfig.class);
        if (config != null) {
            ChipsIMSDK.setChipsIMConfig(config);
        }

        // No user id means there is no login: hand off to this app's launch activity and close, so
        // the share is not handled.
        if (TextUtils.isEmpty(ChipsIMSDK.getUserId())) {
            Intent intentA = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            this.startActivity(intentA);
            this.finish();
        } else {
            binding.recyclerViewConversation.setLayoutManager(new LinearLayoutManager(this));
            conversationAdapter = new ConversationAdapter();
            binding.recyclerViewConversation.setAdapter(conversationAdapter);
            // Tapping a row does not open the confirm dialog here; it resets the row's group order
            // and passes the row to clickUpdateRecentContact, and the dialog is opened by observer
            // when the click event comes back to it.
            conversationAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //点击后更新置顶状态
                RecentContact recentContact = conversationAdapter.getItem(position);
                recentContact.setGroupOrder(0);
                /** 更新最近联系人信息 并通知观察者*/
                ChipsIM.getService().clickUpdateRecentContact(recentContact);
            });

            binding.flClean.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                binding.etKeywordInput.setText("");
                binding.flClean.setVisibility(View.GONE);
            });
            InputFilterUtils.setEditTextInhibitInputSpaChat(binding.etKeywordInput, 20);
            // Search runs only on the IME search action and uses keyword; returning true consumes
            // the action even when a toast is shown instead of a search.
            binding.etKeywordInput.setOnEditorActionListener((textView, i, keyEvent) -> {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        if (!TextUtils.isEmpty(ChipsIMSDK.getUserId())) {
                            viewModel.searchConversation(keyword, true, true);
                        } else {
                            CpsToastUtils.showError("请重新登录");
                        }
                    } else {
                        CpsToastUtils.showError("请输入关键字");
                    }
                    return true;
                }
                return false;
            });

            binding.etKeywordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String keywordStr = editable.toString();
                    if (keywordStr.length() > 0) {
                        binding.flClean.setVisibility(View.VISIBLE);
                        if (!keywordStr.equals(keyword)) {
                            keyword = keywordStr;
                        }
                    } else {
                        binding.flClean.setVisibility(View.GONE);
                        keyword = "";
                    }
                }
            });
            binding.etKeywordInput.requestFocus();
            //observer
            viewModel.recentContactList.observe(this, recentContacts -> conversationAdapter.setList(recentContacts));

            // The click observer is registered before the SDK initialization below and removed
            // again in onDestroy.
            register();
            // A null recent-contact DAO is taken as a sign that the SDK is not initialized in this
            // process. The helpers and OSS are set up again, and the list is loaded only after
            // ChipsIM.init reports success; on error nothing is loaded.
            if (CpsDBHelper.Companion.getInstance().getRecentContactDao() == null) {
                //如果sdk未初始化，则先初始化
                if (!ChipsIMSDK.isLogin()) {
                    ChipsIM.getService().reLogin();
                }
                CpsToastUtils.init(this);
                CpsMMKVHelper.initialize(this);
                DGGUtils.init(this);
                ossInit();
                ChipsIM.init(getApplication(), config, new RequestCallback<StatusCode>() {
                    @Override
                    public void onSuccess(StatusCode status) {
                        initData();
                    }

                    @Override
                    public void onError(int code, String error) {

                    }
                });
            } else {
                //如果分享此项目已启动则直接请求
                initData();
            }
        }


        // Result of a send started by sendFile. On success the code waits 1500 ms, then hides the
        // loading dialog, shows a toast and closes. On failure it hides the dialog and stays open,
        // so another conversation can be picked. onDestroy clears this listener.
        FileShareHelper.with().setUploadFileListener(isSend -> {
            if (isSend) {
                RxUtils.timer(1500, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                    @Override
                    public void onRxComplete() {
                        CpsLoadingHelper.with().dismiss();
                        CpsToastUtils.showNormal("发送成功");
                        finish();
                    }
                });
            } else {
                CpsLoadingHelper.with().dismiss();
                CpsToastUtils.showNormal("发送失败");
            }
        });
    }

    /**
     * Receives clicked recent contacts and opens the send confirmation for that contact.
     */
    private Observer<RecentContact> observer = recentContact -> selectDialog(recentContact);

    public void register() {
        ChipsIM.getObserve().observeClickRecentContact(observer, true);
    }

    public void unRegister() {
        ChipsIM.getObserve().observeClickRecentContact(observer, false);
    }

    private void ossInit() {
        // Reads the OSS config saved in MMKV; it is called only on the SDK setup path in initView.
        OssConfig config = CpsMMKVHelper.with().getObject("OssConfig", OssConfig.class);
        OssHelper.getInstance().ossInit(this, config, true);
    }

    /**
     * Confirming shows a loading dialog that later steps must dismiss: receiveActionSend when the
     * intent or path is unusable, sendFile when the file is too large, or the upload listener when
     * the send ends.
     */
    private void selectDialog(RecentContact contact) {
        new SelectConversationDialogFragment()
                .setSendName(contact.showName())
                .setonSelectListener(new SelectConversationDialogFragment.OnSelectListener() {
                    @Override
                    public void onCancel(SelectConversationDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }

                    @Override
                    public void onSure(SelectConversationDialogFragment dialogFragment) {
                        CpsLoadingHelper.with().showLoading("发送中");
                        receiveActionSend(intent, contact);

                    }
                })
                .show(getSupportFragmentManager());

    }


    /**
     * 初始化数据
     */
    public void initData() {

        // Without a user id no request is made and the list stays empty.
        if (TextUtils.isEmpty(ChipsIMSDK.getUserId())) {
            IMLogUtil.e("登陆数据为空");
            return;
        }

        // Requests conversations with an empty keyword; the result comes back through
        // recentContactList, observed in initView.
        viewModel.searchConversation("", true, true);
    }

    /**
     * 从其他 app 分享【文件】信息到 IM app, 再从IM app 选择会话发送【文件】消息
     */
    public void receiveActionSend(Intent intent, RecentContact recentContact) {
        String action = intent.getAction();
        String type = intent.getType();
        // Only VIEW or SEND intents that carry a MIME type are handled; any other intent just
        // hides the loading dialog and sends nothing.
        if (type != null && (Intent.ACTION_VIEW.equals(action) ||
                Intent.ACTION_SEND.equals(action))) {
            // VIEW intents carry the file in their data URI, while SEND intents put it in
            // EXTRA_STREAM, which is read only when the data is null.
            Uri fileUri = intent.getData();
            if (fileUri == null) {
                fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
            // Resolves the content URI to a file path; when no path is found the loading dialog is
            // dismissed with no toast and nothing is sent.
            String path = FileNewUtil.getPath(this, fileUri);
            if (TextUtils.isEmpty(path)) {
                CpsLoadingHelper.with().dismiss();
            } else {
                // The display name is read from the URI through DocumentFile and may be null when
                // the context, URI or document cannot be resolved.
                String fileName = getFileRealNameFromUri(this, fileUri);
                sendFile(path, fileName, recentContact);
            }
        } else {
            CpsLoadingHelper.with().dismiss();
        }

    }

    /**
     * 根据URI获取文件名
     */
    public String getFileRealNameFromUri(Context context, Uri fileUri) {
        if (context == null || fileUri == null) return null;
        DocumentFile documentFile = DocumentFile.fromSingleUri(context, fileUri);
        if (documentFile == null) return null;
        return documentFile.getName();
    }

    /**
     * 分享的文件转IM消息
     */
    public void sendFile(String path, String name, RecentContact contact) {
        // Group type 5 uses the 20 MB limit and any other or null contact uses 100 MB. The test is
        // strict: a 20971520-byte file to a type-5 contact is rejected, while one of 20971519
        // bytes is sent.
        long size = FileUtil.getFileSizes(path);
        if (size < (contact==null?MAX_FILE_SIZE:(contact.getGroupType()==5?MAX_WXFILE_SIZE:MAX_FILE_SIZE))) {
            CpsSendMessageHelper.sendFile(path, name, contact);
        } else {
            CpsLoadingHelper.with().dismiss();
            // The error toast repeats the same group-type test, so its message names the limit
            // that was applied.
            if (contact!=null&&contact.getGroupType()==5) {
                CpsToastUtils.showError("文件大小不能超过20M");
            } else {
                CpsToastUtils.showError("文件大小不能超过100M");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the upload listener and the click observer so that later events no longer reach
        // this destroyed activity.
        FileShareHelper.with().setUploadFileListener(null);
        unRegister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Performance-tracing hooks in the lifecycle overrides wrap each super call, with begin
        // marks before it and end marks after it.
        QAPMTraceEngine.INSTANCE.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.Companion.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.Companion.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.Companion.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.Companion.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.Companion.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.Companion.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.Companion.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
