/*
 * Lets the user pick a recent conversation in order to open it, forward a message into it, or hand
 * it back to the caller. The need_send extra picks the mode. When it is false, tapping a row opens
 * a chat. When it is true, the row becomes the forward target if a message was passed in, and
 * otherwise it is returned through setResult. Searches use the keyword field, which the text
 * watcher keeps in step with the search box. One pending search is held in disposable and is
 * cancelled when a new search starts or when the activity is destroyed.
 */
package com.renmerio.im_module.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.bean.message.IMMessage;
import com.renmerio.im.basesdk.sdk.msg_data.MessageBuilder;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.renmerio.im_module.ImModuleConfig;
import com.renmerio.im_module.R;
import com.renmerio.immodeule.ui.adapter.ConversationAdapter;
import com.renmerio.im_module.base.CpIMBaseActivity;
import com.renmerio.im_module.util.ImRecentContact;
import com.altenex.chipsimsdk.fragment.ForwardingFragment;
import com.altenex.chipsimsdk.utils.ConversationUtil;
import com.altenex.chipsimsdk.utils.CpsSendMessageHelper;
import com.renmerio.imuikit.utils.InputFilterUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.altenex.dggutil.ToastUtils;

public class SelectConversationActivity extends CpIMBaseActivity {

    private TextView tvCancel;

    private EditText etKeywordInput;

    private FrameLayout flClean;

    private LinearLayout llEmptyView;

    private RecyclerView recyclerView;

    private ConversationAdapter conversationAdapter;

    /**
     * Only the text watcher writes this, and searches read this field rather than the EditText.
     */
    private String keyword = "";

    /**
     * Defaults to send mode. Open mode skips the initial search, so its list stays empty until the
     * user searches.
     */
    private boolean needSend = true;
    /**
     * The message to forward. When it is null, send mode returns the chosen conversation to the
     * caller instead.
     */
    IMMessage dggIMMessage;

    private Disposable disposable;

    @Override
    protected int getContentViewId() {
        return R.layout.im_activity_select_conversation;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cp_im_color_f8;
    }

    @Override
    protected void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        etKeywordInput = findViewById(R.id.et_keyword_input);
        flClean = findViewById(R.id.fl_clean);
        llEmptyView = findViewById(R.id.ll_empty_view);
        recyclerView = findViewById(R.id.recycler_view_conversation);

        try {
            // A missing extra means send mode. If a read throws, the exception is swallowed:
            // needSend stays true or dggIMMessage stays null, whichever read failed.
            needSend = getIntent().getBooleanExtra("need_send", true);
            dggIMMessage = (IMMessage) getIntent().getSerializableExtra("dggIMMessage");
        } catch (Exception e) {

        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared guard drops taps that come too quickly after the previous one.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        conversationAdapter = new ConversationAdapter();
        recyclerView.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                RecentContact item = conversationAdapter.getItem(position);
                if (!needSend) {
                    // The tapped contact is stored with CurrentConversionManager before either
                    // chat screen is opened.
                    CurrentConversionManager.with().saveRecentContact(item);
                    // Contacts for which isStaffOnline is true go to the routed service chat. All
                    // others open the configured activity class, or ChipsIMClientChatActivity when
                    // none is configured.
                    if (ImRecentContact.isStaffOnline(item)) {
                        ARouter.getInstance().build("/service_im/chat_service_activity")
                                .withSerializable("session", item)
                                .navigation();
                    } else {
                        Intent intent = new Intent(SelectConversationActivity.this,
                                ImModuleConfig.getInstance().getCls() == null ? ChipsIMClientChatActivity.class :
                                        ImModuleConfig.getInstance().getCls());
                        intent.putExtra("session", item);
                        startActivity(intent);
                    }
                    finish();
                } else {
                    // Send mode.
                    if (dggIMMessage != null) {
                        forwardWindow(item);
                    } else {
                        // The caller reads the chosen RecentContact under the "conversation" key.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("conversation", item);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        flClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Clearing the text also fires afterTextChanged, which resets keyword to "" and
                // hides this button too.
                etKeywordInput.setText("");
                flClean.setVisibility(View.GONE);
            }
        });

        InputFilterUtils.setEditTextInhibitInputSpaChat(etKeywordInput, 20);

        etKeywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs only on the keyboard's search action, and only when keyword is
                // non-empty; otherwise a toast asks for input. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        searchConversation();
                    } else {
                        ToastUtils.showShort("请输入关键字");
                    }
                    return true;
                }
                return false;
            }
        });

        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // The first branch updates keyword and shows the clear button. Empty text resets
                // keyword to "" and hides the button.
                if (input.length() > 0) {
                    flClean.setVisibility(View.VISIBLE);
                    if (!input.equals(keyword)) {
                        keyword = input;
                    }
                } else {
                    flClean.setVisibility(View.GONE);
                    keyword = "";
                }
            }
        });
        // The search box starts with focus so the user can type at once.
        etKeywordInput.requestFocus();
    }

    private void forwardWindow(RecentContact item) {
        ForwardingFragment forwardingFragment = new ForwardingFragment();
        forwardingFragment.setSendName(ConversationUtil.getName(item)).setImMessage(dggIMMessage)
                .setOnForwardingListener(new ForwardingFragment.OnForwardingListener() {
                    @Override
                    public void onCancel(ForwardingFragment view) {
                        view.dismiss();
                    }

                    @Override
                    public void onSure(ForwardingFragment view) {
                        // The dialog is dismissed and the activity is finished first, when the
                        // dialog still has a context. The rest of this callback keeps running
                        // afterwards and sends the message.
                        view.dismiss();
                        if (view.getContext() != null) {
                            finish();
                        }
                        // The field, not the local variable declared below, is the original
                        // message. It gets setSenderCount with the current user id before
                        // createForwardMessage builds the copy for the item's group and session
                        // type.
                        dggIMMessage.setSenderCount(ChipsIM.getCurrentUserId());
                        IMMessage dggIMMessage = MessageBuilder.createForwardMessage(SelectConversationActivity.this.dggIMMessage,
                                item.getGroupId(), SessionTypeEnum.typeOfValue(item.getGroupType()));
                        CpsSendMessageHelper.sendMessage(dggIMMessage);
                        // When the target group is the original message's own group, the new
                        // message is posted on the "forwardWindow" bus key for its subscribers.
                        if (SelectConversationActivity.this.dggIMMessage.getGroupId().equals(item.getGroupId())) {
                            LiveEventBus.get("forwardWindow", IMMessage.class).post(dggIMMessage);
                        }
                    }
                })
                .show(getSupportFragmentManager());

    }

    @Override
    public void onBackPressed() {
        // No result is set here, so a caller waiting for one receives RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels any search still pending so its callback does not touch views after destroy.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        // Only send mode loads a list at start, using the current keyword, which is empty at this
        // point.
        if (needSend) {
            searchConversation();
        }
    }

    private void searchConversation() {
        // The previous search is cancelled so a late reply cannot overwrite newer results.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = ChipsIM.getService().searchContactsByName(keyword, new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> param) {
                List<RecentContact> list = new ArrayList<>();
                // In send mode, only contacts that canReply and have getGroupOrder() >= 0 are
                // kept. For example, of three contacts (one that cannot reply, one with order -1,
                // one that can reply with order 0), only the last is shown. Open mode shows every
                // result.
                if (param != null && param.size() > 0) {
                    //只展示可发消息以及正常流转中的群聊
                    if (needSend) {
                        for (RecentContact recentContact : param) {
                            if (recentContact.canReply() && recentContact.getGroupOrder() >= 0) {
                                list.add(recentContact);
                            }
                        }
                    } else list = param;
                }

                // The empty view is shown whenever the filtered list is empty, even if the raw
                // result was not.
                if (list.size() > 0) {
                    llEmptyView.setVisibility(View.GONE);
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                }
                conversationAdapter.setNewInstance(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Code 5001 gives no toast, while any other error shows its message. In both cases
                // the list and the empty view stay unchanged.
                if (code != 5001) {
                    ToastUtils.showShort(errorMsg);
                }
            }
        });
    }
}
