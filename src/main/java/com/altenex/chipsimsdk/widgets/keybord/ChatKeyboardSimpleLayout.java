/*
 * A chat input bar built on a FrameLayout. It inflates a data-bound layout with a top text row, an
 * emoji panel and a "more" panel that holds a comment list, and it sends text through a
 * ChatHelper. Text put in by code is gathered in a StringBuilder that is written back into the
 * field, and the field's watcher empties that builder when the field becomes empty. As a
 * VoiceCallBack it passes recording events to a bound VoiceStatusView and disables the views given
 * to bindTopView while recording. bindingVoice must run before any recording callback, because
 * those callbacks use voiceStatusView with no null check.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.sdk.msg.SessionTypeEnum;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.adapter.CommentAdapter;
import com.renmerio.imuikit.bean.CommonMsgBean;
import com.altenex.chipsimsdk.controller.FileController.FileController;
import com.altenex.chipsimsdk.controller.FileController.FileControllerImp;
import com.altenex.chipsimsdk.controller.ImageController.ImageController;
import com.altenex.chipsimsdk.controller.ImageController.ImageControllerImp;
import com.altenex.chipsimsdk.controller.TemplateController.TemplateController;
import com.altenex.chipsimsdk.controller.TemplateController.TemplateControllerImp;
import com.altenex.chipsimsdk.controller.TextController.TextController;
import com.altenex.chipsimsdk.controller.TextController.TextControllerImp;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationSimpleBinding;
import com.altenex.chipsimsdk.utils.ChatHelper;
import com.renmerio.imuikit.utils.RecyclerViewHelper;
import com.altenex.chipsimsdk.widgets.callback.HideKeyBoardListener;
import com.altenex.chipsimsdk.widgets.callback.ImScrollerMonitor;
import com.altenex.chipsimsdk.widgets.callback.ImSendListener;
import com.altenex.chipsimsdk.widgets.keybord.emoji.EmojiSimpleHelper;
import com.altenex.chipsimsdk.widgets.voice.VoiceRecordManager;
import com.altenex.chipsimsdk.widgets.voice.VoiceStatusView;

import java.io.File;
import java.util.ArrayList;

import net.altenex.dggutil.ActivityUtils;

public class ChatKeyboardSimpleLayout extends FrameLayout implements VoiceRecordManager.VoiceCallBack {
    private LayoutChatFuncationSimpleBinding binding;
    private ChatHelper chatHelper;
    private CommentAdapter adapter;
    private RecyclerView recyclerView;
    private VoiceStatusView voiceStatusView;
    /**
     * Upper bound for the cursor position given to setSelection: a 1200-character buffer puts the
     * cursor at 1000, and a 40-character buffer puts it at 40.
     */
    private static final int max = 1000;
    HideKeyBoardListener hideKeyBoardListener;
    private FragmentActivity activity;
    private ImageController imageController;
    private FileController fileController;
    private TemplateController templateController;
    private TextController textController;
    private String groupId;
    private SessionTypeEnum sessionType;
    private View setEmptyView;
    /**
     * Holds the text written into the input field by setInputText. Only the empty case is copied
     * back from the field, so edits typed by hand are replaced by the buffer's contents on the
     * next setInputText.
     */
    private StringBuilder buffer = new StringBuilder();


    // Views disabled while a voice message is being recorded
    private View[] view;

    /**
     * Stores the varargs array as given and replaces any earlier one. An empty call stores an
     * empty array, so the enable and disable loops then do nothing.
     */
    public void bindTopView(View... view) {
        this.view = view;
    }

    public ChatKeyboardSimpleLayout(Context context) {
        super(context);
        // Every constructor builds the UI through initView, which casts the context to Activity,
        // so the context has to be an Activity.
        initView(context);
    }

    public ChatKeyboardSimpleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatKeyboardSimpleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setChatHelperListener(ChatHelper chatHelper) {
        this.chatHelper = chatHelper;
        // The current top activity is cast to FragmentActivity, and the controllers are built with
        // it.
        this.activity = (FragmentActivity) ActivityUtils.getTopActivity();
        // Each call builds new controllers, replacing the old ones, from the current groupId and
        // sessionType fields. Only the image, file and text controllers then get the helper.
        initController(groupId, sessionType);
        imageController.setChatHelper(chatHelper);
        fileController.setChatHelper(chatHelper);
        textController.setChatHelper(chatHelper);
    }

    private void initController(String groupId, SessionTypeEnum sessionType) {
        imageController = new ImageControllerImp(activity);
        fileController = new FileControllerImp(activity);
        textController = new TextControllerImp();
        templateController = new TemplateControllerImp(activity, groupId);
    }

    /**
     * Appends rather than replaces. With buffer "ab" and str "c", the field shows "abc" and the
     * cursor goes to 3. A null or empty str changes nothing.
     */
    public void setInputText(final String str) {
        if (!TextUtils.isEmpty(str)) {
            buffer.append(str);
            // The field is made focusable before requestFocus, so it can take focus and show the
            // caret at the new text.
            binding.chatTop.edInputPanel.setFocusable(true);
            binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.edInputPanel.setText(buffer.toString());
            binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(), max));
        }
    }


    /**
     * With clean set, the buffer is emptied first, so str replaces the text. If str is also empty,
     * the buffer is cleared but the field is not rewritten.
     */
    public void setInputText(final String str, boolean clean) {
        if (clean) {
            buffer.setLength(0);
        }
        if (!TextUtils.isEmpty(str)) {
            buffer.append(str);
            binding.chatTop.edInputPanel.setFocusable(true);
            binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.edInputPanel.setText(buffer.toString());
            binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(), max));
        }
    }

    public void clearInputText() {
        buffer.delete(0, buffer.length());
        // Writing the empty text also fires the watcher, which sets the buffer length to zero
        // again.
        binding.chatTop.edInputPanel.setText(buffer.toString());
    }

    /**
     * Closes the emoji and more panels, puts the emoji button label back and opens the keyboard on
     * the field, so only the text row is shown.
     */
    public void showTop() {
        binding.chatMore.llMore.setVisibility(View.GONE);
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        binding.chatMore.llMore.setVisibility(View.GONE);
        binding.chatTop.rlTop.setVisibility(View.VISIBLE);
    }


    /**
     * Closes the emoji panel, the keyboard and the top row. The more panel is left in whatever
     * state it was in.
     */
    public void hideTop() {
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
        binding.chatTop.rlTop.setVisibility(View.GONE);
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so layout attributes on the XML root are not applied, and then
        // added as this frame's only child.
        View view = inflater.inflate(R.layout.layout_chat_funcation_simple, null, false);
        addView(view);

        binding = DataBindingUtil.bind(view);
        adapter = new CommentAdapter(new ArrayList());
        LayoutInflater inflaterEmpty = LayoutInflater.from(context);
        // A click on this empty view calls autoRefresh on smartLayout. Repeated quick clicks are
        // dropped by the double-click guard.
        setEmptyView = inflaterEmpty.inflate(R.layout.im_layout_empty_comment, null, false);
        setEmptyView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            binding.chatMore.smartLayout.autoRefresh(20);
        });
        binding.chatMore.rvComment.setLayoutManager(new LinearLayoutManager(context));
        binding.chatMore.rvComment.setAdapter(adapter);

        // Turning off horizontal scrolling together with an unlimited line count lets long text
        // wrap onto new lines instead of scrolling sideways.
        binding.chatTop.edInputPanel.setHorizontallyScrolling(false);
        binding.chatTop.edInputPanel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the field is empty, for example after the user deletes everything, the
                // buffer is reset so that old text does not come back on the next append.
                if (TextUtils.isEmpty(s)) {
                    buffer.setLength(0);
                }
            }
        });
        binding.chatTop.edInputPanel.setMaxLines(Integer.MAX_VALUE);
        // The top row and the emoji panel each get their own ClickHandlerSimple, built over the
        // same binding.
        ClickHandlerSimple clickHandler = new ClickHandlerSimple((Activity) context, binding);


        // The scroll callback uses the RecyclerView from bindingRv. Hiding goes to an outside
        // listener if one is set; otherwise this whole layout and its top row are hidden.
        binding.chatTop.setHandler(clickHandler.register(new ImScrollerMonitor() {
            @Override
            public void imScrollerMonitor() {
                RecyclerViewHelper.scrollToLast(recyclerView);
            }
        }).hideKeyboardListener(new HideKeyBoardListener() {
            @Override
            public void hideKeyboard() {
                if (hideKeyBoardListener != null) {
                    hideKeyBoardListener.hideKeyboard();
                } else {
                    setVisibleInput(false);
                    hideTop();
                }


            }
        }).setActionSendListener(new ImSendListener() {
            @Override
            public void setSendText(String str) {
                // Empty text is ignored. After a send, the input is cleared even when no
                // ChatHelper is set.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                if (chatHelper != null) {
                    chatHelper.onSendText(str);
                }
                clearInputText();
            }
        }));
        binding.chatEmoji.setEmojiHandler(new ClickHandlerSimple((Activity) context, binding)
                .register(new ImScrollerMonitor() {
                    @Override
                    public void imScrollerMonitor() {
                        RecyclerViewHelper.scrollToLast(recyclerView);
                    }
                })
                .setActionSendListener(new ImSendListener() {
                    @Override
                    public void setSendText(String str) {
                        // The emoji panel's send path has no empty-text check, so whatever str it
                        // gets is passed to the helper.
                        if (chatHelper != null) {
                            chatHelper.onSendText(str);
                        }
                        clearInputText();
                    }
                }));

        EmojiSimpleHelper emojiSimpleHelper = new EmojiSimpleHelper();
        emojiSimpleHelper.bindView(context, binding);
        // A click listener makes the forbid overlay clickable, so it takes taps that would
        // otherwise reach the input under it.
        binding.tvForbidSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //评论点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked comment's content is added to the input, the comment and function
                // areas are hidden, and the keyboard is opened on the clicked item view. Items
                // with empty content are ignored.
                if (adapter.getData().size() > 0) {
                    CommonMsgBean commonMsgBean = (CommonMsgBean) adapter.getData().get(position);
                    if (!TextUtils.isEmpty(commonMsgBean.getContent())) {
                        binding.chatMore.llComment.setVisibility(View.GONE);
                        binding.chatMore.llFunction.setVisibility(View.GONE);
                        binding.chatTop.ibMore.setSelected(false);
                        setInputText(commonMsgBean.getContent());
                        KeyBroadManager.timerShowKeyboard(view);
                    }
                }
            }
        });
    }

    /**
     * When a non-null listener is set, the top handler calls it instead of hiding this layout
     * itself.
     */
    public void setHideKeyboardListener(HideKeyBoardListener hideKeyboardListener) {
        hideKeyBoardListener = hideKeyboardListener;
    }

    /**
     * Sets both toggle buttons back to their labels and unselected state and hides both panels.
     * Keyboard and text-field visibility are not changed.
     */
    public void setDefaultStatus() {
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setText(getContext().getText(R.string.msg_ic_voice));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        binding.chatMore.llMore.setVisibility(View.GONE);
        binding.chatTop.ibEmjio.setSelected(false);
    }

    /**
     * Returns true after closing the panels if either the emoji or the more panel was open.
     * Returns false with no change otherwise.
     */
    public boolean canPress() {
        if (binding.chatEmoji.llEmoji.getVisibility() == View.VISIBLE || binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            setDefaultStatus();
            return true;
        } else {
            return false;
        }
    }

    /**
     * If a panel is open, this hides the whole layout, not just the panel, and returns true. The
     * panels keep their visibility inside it.
     */
    public boolean hideKeyBoard() {
        if (binding.chatEmoji.llEmoji.getVisibility() == View.VISIBLE || binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            setVisibleInput(false);
            return true;
        } else {
            return false;
        }
    }

    public void setForbidInput(boolean isForbid) {
        binding.tvForbidSend.setVisibility(isForbid ? VISIBLE : GONE);
    }

    /**
     * GONE takes the whole bar out of layout, not just out of view.
     */
    public void setVisibleInput(boolean isVisible) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }


    public void bindingRv(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void bindingVoice(VoiceStatusView voiceStatusView) {
        this.voiceStatusView = voiceStatusView;
    }

    @Override
    public void startSendVoice() {
        // Disables every view from bindTopView for the length of the recording. Each ending
        // callback turns them back on.
        voiceStatusView.startSendVoice();
        if (view != null) {
            for (int i = 0; i < view.length; i++) {
                view[i].setEnabled(false);
            }
        }
    }

    @Override
    public void endSendVoice(File soundFile, int time) {
        if (chatHelper != null) {
            // The file path and duration go to the helper before the views are re-enabled.
            // soundFile must be non-null, because getPath is called on it even when there is no
            // helper.
            chatHelper.onSendVoice(soundFile.getPath(), time);
        }
        if (view != null) {
            for (int i = 0; i < view.length; i++) {
                view[i].setEnabled(true);
            }
        }
        voiceStatusView.endSendVoice(soundFile, time);
    }

    @Override
    public void showDb(double db) {
        voiceStatusView.showDb(db);

    }

    @Override
    public void cancel() {
        // The cancel, tooShort and cancelView callbacks each update the status view and then
        // re-enable the bound views, without sending anything.
        voiceStatusView.cancel();
        if (view != null) {
            for (int i = 0; i < view.length; i++) {
                view[i].setEnabled(true);
            }
        }
    }

    @Override
    public void tooShort() {
        voiceStatusView.tooShort();
        if (view != null) {
            for (int i = 0; i < view.length; i++) {
                view[i].setEnabled(true);
            }
        }
    }

    @Override
    public void cancelView() {
        voiceStatusView.cancelView();
        if (view != null) {
            for (int i = 0; i < view.length; i++) {
                view[i].setEnabled(true);
            }
        }
    }

    /**
     * Like setDefaultStatus, but it also hides the voice panel and shows the text field. The voice
     * button's label and selection are left unchanged.
     */
    public void setNormalStatus() {
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatEmoji.llEmoji.setVisibility(GONE);
        binding.chatMore.llMore.setVisibility(GONE);
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.tvVoicePanel.setVisibility(GONE);
        binding.chatTop.edInputPanel.setVisibility(VISIBLE);
    }
}
