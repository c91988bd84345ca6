/*
 * Builds the chat input bar from layout_chat_funcation and routes each kind of input to a sender.
 * Typed text goes from ClickHandler through ImSendListener to ChatHelper.onSendText. Function-grid
 * clicks go through onFunctionClick to the image, file and template controllers, each gated by
 * CpsSendMessageHelper. Holding the voice panel drives VoiceRecordManager, whose callbacks land
 * here and are forwarded to the VoiceStatusView and ChatHelper.onSendVoice. The common-phrase list
 * pages through UserFulHelper and collects results in comments. bindingVoice must be called before
 * any recording, because every voice callback uses voiceStatusView without a null check.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CommentAdapter;
import com.altenex.chipsimsdk.api.KitBaseObserver;
import com.altenex.chipsimsdk.controller.FileController.FileController;
import com.altenex.chipsimsdk.controller.FileController.FileControllerImp;
import com.altenex.chipsimsdk.controller.ImageController.ImageController;
import com.altenex.chipsimsdk.controller.ImageController.ImageControllerImp;
import com.altenex.chipsimsdk.controller.TemplateController.TemplateController;
import com.altenex.chipsimsdk.controller.TemplateController.TemplateControllerImp;
import com.altenex.chipsimsdk.controller.TextController.TextController;
import com.altenex.chipsimsdk.controller.TextController.TextControllerImp;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationBinding;
import com.altenex.chipsimsdk.utils.ChatHelper;
import com.altenex.chipsimsdk.utils.CpsSendMessageHelper;
import com.altenex.chipsimsdk.widgets.callback.ImScrollerMonitor;
import com.altenex.chipsimsdk.widgets.callback.ImSendListener;
import com.altenex.chipsimsdk.widgets.keybord.emoji.EmojiHelper;
import com.altenex.chipsimsdk.widgets.keybord.function.DefaultFunctionIcon;
import com.altenex.chipsimsdk.widgets.keybord.function.FunctionManger;
import com.altenex.chipsimsdk.widgets.keybord.function.OnFunClickListener;
import com.altenex.chipsimsdk.widgets.voice.VoiceRecordManager;
import com.altenex.chipsimsdk.widgets.voice.VoiceStatusView;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.imuikit.api.UserFulHelper;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.utils.RecyclerViewHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入区：文字输入、表情面板、更多面板（功能宫格与常用语）和按住说话。
 * 需先 setActivity 再 setChatHelperListener（控制器在 setActivity 时创建）。
 */
public class ChatKeyboardLayout extends FrameLayout implements VoiceRecordManager.VoiceCallBack {
    private LayoutChatFuncationBinding binding;
    private ChatHelper chatHelper;
    private CommentAdapter adapter;
    private RecyclerView recyclerView;
    private VoiceStatusView voiceStatusView;
    private VoiceRecordManager voiceRecordManager;
    private FragmentActivity activity;
    private RecentContact recentContact;
    private ImageController imageController;
    private FileController fileController;
    private TemplateController templateController;
    private TextController textController;
    /**
     * The last page that loaded successfully. It changes only in onSuccess, so a failed load-more
     * asks for the same next page again.
     */
    private int commentPage = 1;
    /**
     * All common phrases loaded so far across pages. Page 1 replaces the list and later pages
     * append to it.
     */
    private final List<CommonMsgBean> comments = new ArrayList<>();

    // Views disabled while a voice message is being recorded
    private View[] view;

    public ChatKeyboardLayout(Context context) {
        super(context);
        initView(context);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LayoutChatFuncationBinding getBinding() {
        return binding;
    }

    public void bindTopView(View... view) {
        // Replaces any earlier array. These views are disabled while recording and re-enabled
        // however the recording ends.
        this.view = view;
    }

    private void initView(Context context) {
        // The root is inflated without a parent and added as a child, and the binding is then
        // attached to the already-inflated root.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_chat_funcation, null, false);
        addView(root);
        binding = DataBindingUtil.bind(root);

        // This layout is the VoiceCallBack, so recording events come back to the overrides at the
        // bottom of the class.
        voiceRecordManager = new VoiceRecordManager(binding.chatTop.tvVoicePanel, this);
        voiceRecordManager.bindView(binding);
        binding.chatTop.tvVoicePanel.setOnTouchListener(voiceRecordManager::onTouch);

        // The context is cast to Activity, so inflating this view with any other kind of context
        // throws ClassCastException here.
        ClickHandler clickHandler = new ClickHandler((Activity) context, voiceRecordManager, binding)
                .register(new ImScrollerMonitor() {
                    @Override
                    public void imScrollerMonitor() {
                        // Scrolls the list given to bindingRv; before that call, recyclerView is
                        // still null.
                        RecyclerViewHelper.scrollToLast(recyclerView);
                    }
                })
                .setActionSendListener(new ImSendListener() {
                    @Override
                    public void setSendText(String str) {
                        // Text sent before setChatHelperListener is called is dropped without
                        // notice.
                        if (chatHelper != null) {
                            chatHelper.onSendText(str);
                        }
                    }
                });
        binding.chatTop.setHandler(clickHandler);
        binding.chatMore.setMoreHandler(clickHandler);
        binding.chatEmoji.setEmojiHandler(clickHandler);
        new EmojiHelper().bindView(context, binding);

        //常用语：下拉刷新第一页，上拉加载下一页，点一条放进输入框
        adapter = new CommentAdapter(new ArrayList<>());
        binding.chatMore.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.chatMore.rvComment.setAdapter(adapter);
        binding.chatMore.smartLayout.setOnRefreshListener(refreshLayout -> loadComments(1));
        // Load-more asks for the page after the last good one; for example, after page 2 has
        // loaded it requests page 3.
        binding.chatMore.smartLayout.setOnLoadMoreListener(refreshLayout -> loadComments(commentPage + 1));
        adapter.setOnItemClickListener((a, v, position) -> {
            CommonMsgBean bean = adapter.getItem(position);
            // Phrases with empty content are ignored. Otherwise the more panel closes, its toggle
            // is deselected, the text replaces the input and the keyboard is shown.
            if (!TextUtils.isEmpty(bean.getContent())) {
                binding.chatMore.llMore.setVisibility(View.GONE);
                binding.chatTop.ibMore.setSelected(false);
                setInputText(bean.getContent());
                KeyBroadManager.timerShowKeyboard(v);
            }
        });
    }

    /**
     * recentContact must not be null: its group id goes to the template controller.
     */
    public void setActivity(FragmentActivity activity, RecentContact recentContact) {
        this.activity = activity;
        this.recentContact = recentContact;
        // Every call builds new controllers, so after a repeat call setChatHelperListener must be
        // called again to hand the ChatHelper to the new ones.
        imageController = new ImageControllerImp(activity);
        fileController = new FileControllerImp(activity);
        textController = new TextControllerImp();
        // The group id is read only here, so a later setRecentContact does not reach the template
        // controller.
        templateController = new TemplateControllerImp(activity, recentContact.getGroupId());
    }

    public void setRecentContact(RecentContact recentContact) {
        // Updates only the contact that onFunctionClick passes to custom function listeners.
        this.recentContact = recentContact;
    }

    public void setChatHelperListener(ChatHelper chatHelper) {
        this.chatHelper = chatHelper;
        imageController.setChatHelper(chatHelper);
        fileController.setChatHelper(chatHelper);
        textController.setChatHelper(chatHelper);
    }

    /**
     * 更多面板的功能宫格：CpsKeyBordConfig 配置的功能（未配置时为全部默认功能）
     */
    public void setFunctionManager(Activity activity) {
        // Each call creates a fresh manager over the same binding. Clicks arrive as beans, cast to
        // DefaultFunctionIcon.
        FunctionManger<DefaultFunctionIcon> functionManger =
                new FunctionManger<>(activity, binding, CpsKeyBordConfig.with().getBeans());
        functionManger.register(bean -> onFunctionClick((DefaultFunctionIcon) bean));
    }

    private void onFunctionClick(DefaultFunctionIcon icon) {
        // index() holds a string resource id, compared against R.string ids. The four send actions
        // (album, photo, file, map) go through sendIfAllowed. Common phrases swaps the grid for
        // the phrase list and reloads page 1. Any other icon goes to the configured listener with
        // the activity and contact, and is ignored if none is set.
        int index = icon.index();
        if (index == R.string.msg_ic_album) {
            sendIfAllowed(() -> imageController.chooseImageData());
        } else if (index == R.string.msg_ic_photograph) {
            sendIfAllowed(() -> imageController.photoData());
        } else if (index == R.string.msg_ic_file) {
            sendIfAllowed(() -> fileController.chooseFile());
        } else if (index == R.string.msg_ic_position) {
            sendIfAllowed(() -> templateController.chooseMap());
        } else if (index == R.string.msg_ic_comwords) {
            binding.chatMore.llComment.setVisibility(VISIBLE);
            binding.chatMore.llFunction.setVisibility(GONE);
            refreshComment();
        } else {
            OnFunClickListener listener = CpsKeyBordConfig.with().getOnFunctionClickListeners();
            if (listener != null) {
                listener.onClick(activity, icon, recentContact);
            }
        }
    }

    private void sendIfAllowed(Runnable action) {
        // The action runs only from canSend. unSend is empty, so a refused send is dropped
        // silently.
        CpsSendMessageHelper.sendLocalMessage(new CpsSendMessageHelper.CallBack() {
            @Override
            public void canSend() {
                action.run();
            }

            @Override
            public void unSend() {
            }
        });
    }

    public void refreshComment() {
        // Always restarts from page 1, and the accumulated list is reset when that load succeeds.
        loadComments(1);
    }

    private void loadComments(int page) {
        UserFulHelper.userFul(page).subscribe(new KitBaseObserver<List<CommonMsgBean>>() {
            @Override
            public void onSuccess(List<CommonMsgBean> data) {
                // The page is recorded only on success. For example, page 1 returns 20 items and
                // load-more then requests page 2; if that returns 15, the list holds 35 and
                // commentPage becomes 2.
                commentPage = page;
                if (page == 1) {
                    comments.clear();
                    binding.chatMore.smartLayout.finishRefresh();
                } else {
                    binding.chatMore.smartLayout.finishLoadMore();
                }
                if (data != null) {
                    comments.addAll(data);
                }
                // Hands the adapter a copy, so the next comments.clear() does not empty the
                // adapter's data before the new page arrives.
                adapter.setList(new ArrayList<>(comments));
            }

            @Override
            public void onError(String e) {
                // Either kind of load can fail, so both the refresh and load-more indicators are
                // stopped; commentPage and the list stay unchanged.
                binding.chatMore.smartLayout.finishRefresh();
                binding.chatMore.smartLayout.finishLoadMore();
            }
        });
    }

    public void setInputText(String str) {
        // Null or empty text leaves the field as it was. Otherwise the whole text is replaced and
        // the cursor is put at the end.
        if (!TextUtils.isEmpty(str)) {
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.edInputPanel.setText(str);
            binding.chatTop.edInputPanel.setSelection(binding.chatTop.edInputPanel.getText().length());
        }
    }

    /**
     * 追加 @ 等已拼进输入框的内容后，光标移到末尾
     */
    public void setInputAddText(Editable text) {
        binding.chatTop.edInputPanel.requestFocus();
        // Inserts nothing; it only moves the cursor to text.length(). That length must not exceed
        // the field's current length, or setSelection throws IndexOutOfBoundsException.
        binding.chatTop.edInputPanel.setSelection(text.length());
    }

    public void clearInputText() {
        binding.chatTop.edInputPanel.setText("");
    }

    /**
     * Resets the emoji, voice and more toggles and collapses both panels.
     */
    public void setDefaultStatus() {
        // Restores the glyph texts on the emoji and voice toggles as well as clearing their
        // selection.
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setText(getContext().getText(R.string.msg_ic_voice));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        binding.chatMore.llMore.setVisibility(View.GONE);
        binding.chatTop.ibEmjio.setSelected(false);
    }

    /**
     * True means an open panel was just collapsed; false means nothing changed.
     */
    public boolean canPress() {
        // Only the emoji and more panels are checked; the voice panel's state does not count.
        if (binding.chatEmoji.llEmoji.getVisibility() == View.VISIBLE || binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            setDefaultStatus();
            return true;
        }
        return false;
    }

    /**
     * Goes back from voice to text mode.
     */
    public void setNormalStatus() {
        setDefaultStatus();
        // setDefaultStatus leaves the input widgets alone, so the voice panel is hidden and the
        // text field shown here.
        binding.chatTop.tvVoicePanel.setVisibility(GONE);
        binding.chatTop.edInputPanel.setVisibility(VISIBLE);
    }

    public void setVisibleInput(boolean isVisible) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void bindingRv(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void bindingVoice(VoiceStatusView voiceStatusView) {
        this.voiceStatusView = voiceStatusView;
    }

    /**
     * 来电时停止录音
     */
    public void stopVoiceByCall() {
        voiceRecordManager.stopVoiceByCall();
    }

    private void setTopViewsEnabled(boolean enabled) {
        // Null until bindTopView is called, in which case nothing is toggled.
        if (view != null) {
            for (View v : view) {
                v.setEnabled(enabled);
            }
        }
    }

    @Override
    public void startSendVoice() {
        // The top views stay disabled until endSendVoice, cancel, tooShort or cancelView
        // re-enables them; showDb leaves them as they are.
        voiceStatusView.startSendVoice();
        setTopViewsEnabled(false);
    }

    @Override
    public void endSendVoice(File soundFile, int time) {
        // Without a ChatHelper the recording is not sent, but the top views and the status view
        // are still reset.
        if (chatHelper != null) {
            chatHelper.onSendVoice(soundFile.getPath(), time);
        }
        setTopViewsEnabled(true);
        voiceStatusView.endSendVoice(soundFile, time);
    }

    @Override
    public void showDb(double db) {
        voiceStatusView.showDb(db);
    }

    @Override
    public void cancel() {
        voiceStatusView.cancel();
        setTopViewsEnabled(true);
    }

    @Override
    public void tooShort() {
        voiceStatusView.tooShort();
        setTopViewsEnabled(true);
    }

    @Override
    public void cancelView() {
        voiceStatusView.cancelView();
        setTopViewsEnabled(true);
    }
}
