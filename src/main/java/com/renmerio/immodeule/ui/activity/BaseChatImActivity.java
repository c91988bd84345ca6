/*
 * Base screen for one chat conversation. It reads a group id, a user info parcel and an optional
 * JSON map from the launching intent, then opens the conversation through the IM service and shows
 * the chat fragment. With a group id it enters an existing conversation. Without one but with user
 * info, it first creates a one-to-one conversation and shows a loading dialog only if that takes
 * over a second. On success the subclass hooks enterConversationSuc and setKeyBordConfig run
 * before addChatFragment, and onDestroy unregisters, clears the shared helpers and nulls the held
 * state.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.data.ImUserDataHelper;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.immodeule.app.BaseImFactory;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.ui.ChatActivityTask;
import com.renmerio.immodeule.ui.fragment.CpsChatFragment;
import com.renmerio.immodeule.util.CreateConverSationHelper;
import com.renmerio.imuikit.utils.MapHelper;
import com.renmerio.imuikit.utils.VoiceHelper;
import com.renmerio.imuikit.widget.VoiceUiShowBack;
import com.renmerio.imuikit.widget.keybord.voice.MediaRDManager;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 创建im 收到抽象基类
 */
public abstract class BaseChatImActivity<T extends ViewDataBinding, VM extends BaseViewModel>
        extends ImBaseActivity<T, VM>
        implements VoiceUiShowBack {

    protected CpsChatFragment fragment;
    protected RecentContact recentContact;
    protected BaseImFactory baseImFactory;
    protected IMUserInfo imUserInfo;
    protected String groupId;
    private Intent intent;

    /**
     * Set only when the intent has a "map" extra and no "groupId" extra; otherwise it keeps its
     * earlier value and is passed as is to createP2PConversation.
     */
    private HashMap<String, Object> hashMap;
    CpsLoadingDialog cpsLoadingDialog;
    /**
     * onDestroy sets this to null, and the creation callbacks check for that so they do nothing
     * once the screen is gone.
     */
    private Handler mShowDialogHandler = new Handler();
    /**
     * Creates the loading dialog on first use and then shows it; it runs only if the creation
     * request has not answered within the delay.
     */
    private Runnable mShowDialogRunnable = new Runnable() {
        @Override
        public void run() {
            if (cpsLoadingDialog == null) {
                cpsLoadingDialog = new CpsLoadingDialog(BaseChatImActivity.this);
            }
            cpsLoadingDialog.show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // The intent must be read before enterConversation, because that method chooses its path
        // from groupId and imUserInfo.
        getGroupId(getIntent());
        enterConversation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the new intent, and the conversation is then
        // entered again from its extras.
        setIntent(intent);
        getGroupId(intent);
        enterConversation();
    }

    /**
     * groupId is reset to empty on each call, so an intent without it falls through to the
     * user-info path. imUserInfo is replaced only when the extra is present. Gson decodes the
     * "map" JSON into a HashMap with untyped values, so numbers come back as Double. Any
     * exception, such as malformed JSON, is swallowed and leaves the fields as set so far.
     */
    private void getGroupId(Intent intent) {
        try {
            this.intent = intent;
            Bundle bd = intent.getExtras();
            groupId = "";
            if (bd != null && bd.containsKey("groupId")) {
                groupId = bd.getString("groupId");
            } else if (bd != null && bd.containsKey("map")) {
                String map = bd.getString("map");
                Gson gson = new Gson();
                hashMap = gson.fromJson(map, HashMap.class);
            }
            if (bd != null && bd.containsKey("imUserInfo")) {
                imUserInfo = bd.getParcelable("imUserInfo");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        // Only when the fragment does not consume back does the screen stop voice playback, finish
        // every activity registered in ChatActivityTask and exit the conversation.
        if (fragment != null) {
            if (fragment.onBackPress()) {
                return;
            }
        }
        VoiceHelper.getVoiceHelper().endVoice();
        ChatActivityTask.getInstance().finishActivity();
        exitConversation();
        super.onBackPressed();
    }

    /**
     * 添加chat fragment
     */
    protected void addChatFragment() {
        // A new fragment replaces whatever is in the container on each successful entry, so a new
        // intent shows a fresh fragment.
        fragment = new CpsChatFragment();
        if (intent != null) {
            // The fragment arguments are the intent's own extras with groupId put in. For a newly
            // created one-to-one chat, that is the id returned by the service.
            Bundle bundle = intent.getExtras();
            if (!TextUtils.isEmpty(groupId)) {
                bundle.putString("groupId", groupId);
            }
            fragment.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(getContainerId(), fragment);
            // commitAllowingStateLoss lets the replace go through even when the callback arrives
            // after state was saved; an exception here is ignored.
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
            fragment.setVoiceUiShowBack(this);
            // Input visibility is set only when a conversation was loaded. The review flag also
            // needs baseImFactory, which this class only clears.
            if(recentContact != null) {
                fragment.setVisibleInput(recentContact.canReply());
                if(baseImFactory != null) {
                    fragment.setCanReviewFunction(baseImFactory.isReviewFunction());
                }
            }

        }
    }

    protected abstract int getContainerId();

    /**
     * 注册群监听，用户信息刷新
     *
     * @param register
     */
    public abstract void register(boolean register);

    /**
     * 设置输入法
     */
    public abstract void setKeyBordConfig(RecentContact recentContact);

    public abstract void enterConversationSuc(RecentContact recentContact);

    /**
     * 退出会话
     */
    public abstract void exitConversation();

    /**
     * 进入会话
     */
    protected void enterConversation() {
        // With a non-empty group id the existing conversation is entered, and an error finishes
        // the screen.
        if (!TextUtils.isEmpty(groupId)) {
            ChipsIM.getService().enterConversation(groupId, new RequestCallback<RecentContact>() {

                @Override
                public void onSuccess(RecentContact recentContact) {
                    BaseChatImActivity.this.recentContact = recentContact;
                    enterConversationSuc(recentContact);
                    setKeyBordConfig(recentContact);
                    addChatFragment();
                }

                @Override
                public void onError(int i, String message) {
                    finish();
                }
            });
        } else if (imUserInfo != null) {
            // The loading dialog appears only if creation takes longer than 1000 ms; both
            // callbacks cancel the pending runnable.
            mShowDialogHandler.postDelayed(mShowDialogRunnable, 1000);
            ChipsIM.getService().createP2PConversation(imUserInfo, hashMap, new RequestCallback<RecentContact>() {
                @Override
                public void onSuccess(RecentContact recentContact) {
                    // A null handler means onDestroy already ran, so the result is dropped.
                    if (mShowDialogHandler == null) {
                        return;
                    }
                    mShowDialogHandler.removeCallbacks(mShowDialogRunnable);
                    ImGroupDataHelper.getInstance().refreshSessionInfo(recentContact);
                    // groupId is taken from the created conversation so addChatFragment can hand
                    // it to the fragment.
                    groupId = recentContact.getGroupId();
                    if (cpsLoadingDialog != null) {
                        cpsLoadingDialog.dismiss();
                    }
                    BaseChatImActivity.this.recentContact = recentContact;
                    enterConversationSuc(recentContact);
                    setKeyBordConfig(recentContact);
                    addChatFragment();
                    // The listener receives the user's IM id, or an empty string when that id is
                    // empty.
                    if (CreateConverSationHelper.with().getCreateConverSationListener() != null) {
                        CreateConverSationHelper.with().getCreateConverSationListener()
                                .onSuccess(TextUtils.isEmpty(imUserInfo.getImUserId()) ? "" : imUserInfo.getImUserId(), recentContact);
                    }
                }

                @Override
                public void onError(int i, String message) {
                    if (mShowDialogHandler == null) {
                        return;
                    }
                    mShowDialogHandler.removeCallbacks(mShowDialogRunnable);
                    if (cpsLoadingDialog != null) {
                        cpsLoadingDialog.dismiss();
                    }
                    if (CreateConverSationHelper.with()
                            .getCreateConverSationListener() != null) {
                        CreateConverSationHelper.with()
                                .getCreateConverSationListener()
                                .onError(TextUtils.isEmpty(imUserInfo.getImUserId())
                                        ? "" : imUserInfo.getImUserId(), i, message);
                    }
                    finish();
                }

            });
        }

    }

    /**
     * Removing the runnable and nulling the handler keep a delayed dialog from showing after
     * destroy and make pending creation callbacks return early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        register(false);
        ImUserDataHelper.getInstance().clearObserver();
        //清理圖片処理画面缓存
        MapHelper.getInstance().clearMap();
        //清理会话语音播放对象
        MediaRDManager.getInstance().clearMediaRD();
        if (cpsLoadingDialog != null) {
            cpsLoadingDialog.dismiss();
        }
        cpsLoadingDialog = null;
        if (mShowDialogHandler != null) {
            mShowDialogHandler.removeCallbacks(mShowDialogRunnable);
        }
        mShowDialogHandler = null;
        fragment = null;
        groupId = null;
        recentContact = null;
        baseImFactory = null;
        intent = null;
        imUserInfo = null;
        hashMap = null;
    }

}
