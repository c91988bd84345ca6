/*
 * Hosts the chat input bar built on the simple function layout. initView creates a
 * ClickHandlerSimple on the binding, routes emoji panel events to insert, delete or send, and lets
 * the text field wrap with no line limit. A StringBuilder buffer backs both setInputText variants,
 * and a TextWatcher empties it whenever the field goes empty. The listener setters only take
 * effect once initView has built the handler.
 */
package com.renmerio.imuikit.widget.keybord;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.bean.EmojiBean;
import com.renmerio.imuikit.callback.HideKeyBoardListener;
import com.renmerio.imuikit.callback.ImSendCallBack;
import com.renmerio.imuikit.databinding.ImLayoutChatFuncationSimpleBinding;
import com.renmerio.imuikit.utils.SimpleEmojiSelectHelper;
import com.renmerio.imuikit.widget.BaseFrameLayout;
import com.renmerio.imuikit.widget.keybord.emoji.OnEmojiClick;

/**
 * Simple chat input bar: a text field with a toggleable emoji panel, driven by ClickHandlerSimple.
 * Text passed to setInputText is appended to the field's current text.
 */
public class ChatKeyboardSimpleLayout extends BaseFrameLayout<ImLayoutChatFuncationSimpleBinding> {
    /**
     * Upper bound for the cursor position set by setInputText: a 1200-character result leaves the
     * cursor at 1000, while a 30-character one puts it at 30.
     */
    private static final int max = 1000;
    /**
     * setInputText(String) rebuilds it from the field before appending; setInputText(String,
     * boolean) appends to what it holds. It is emptied whenever the field becomes empty.
     */
    private StringBuilder buffer = new StringBuilder();
    private ClickHandlerSimple handlerSimple;
    private View setEmptyView;

    public ChatKeyboardSimpleLayout(@NonNull Context context) {
        super(context);
    }

    public ChatKeyboardSimpleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatKeyboardSimpleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.im_layout_chat_funcation_simple;
    }

    @Override
    protected void initView() {
        initHandler();
        setClick();
    }

    private void initHandler() {
        handlerSimple = new ClickHandlerSimple(binding);
        binding.chatTop.setHandler(handlerSimple);
              //表情监听
              ChatKeyboardSimpleLayout.this.setOnEmojiClickListener(new OnEmojiClick() {
            // The emoji helper inserts a selected emoji into the bound input, and KeyBroadManager
            // deletes one character from it. The panel's send key reuses the handler's send path,
            // including its double-click guard and empty-text check.
            @Override
            public void onEmojiSelect(EmojiBean key) {
                SimpleEmojiSelectHelper.emojiSelect(getContext(), binding, key);
            }

            @Override
            public void deleteEmoji() {
                KeyBroadManager.deleteChar(binding.chatTop.edInputPanel);
            }

            @Override
            public void sendEmoji(View view) {
                handlerSimple.sendTextByEmoji(view);
            }
        });
    }

    /**
     * Forwarded only when initView has already created handlerSimple; a listener passed earlier is
     * dropped.
     */
    public void setHideKeyBoardListener(HideKeyBoardListener hideKeyBoardListener) {
        if (null != handlerSimple){
            handlerSimple.setHideKeyBoardListener(hideKeyBoardListener);
        }
    }

    private void setClick() {
        // Turning off horizontal scrolling and allowing unlimited lines makes long input wrap onto
        // new lines instead of scrolling sideways.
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
                // Keeps the buffer in step with a cleared field, for example after a send sets the
                // text to "", so the next setInputText(text, false) does not bring back old text.
                if (TextUtils.isEmpty(s)){
                    buffer.setLength(0);
                }
            }
        });
        binding.chatTop.edInputPanel.setMaxLines(Integer.MAX_VALUE);
    }

    public void setOnEmojiClickListener(OnEmojiClick click) {
        binding.chatEmoji.setOnEmojiClickListener(click);
    }

    public void setActionSendListener(ImSendCallBack callback) {
        if (null != handlerSimple){
            handlerSimple.setActionSendListener(callback);
        }
    }

    /**
     * Empty or null input is ignored and leaves the field untouched. Otherwise the text is
     * appended to the field's current text, focused, with the cursor at its end. For example,
     * "ab" typed plus "c" gives "abc" with the cursor at 3.
     */
    public void setInputText(String string) {
         if(!TextUtils.isEmpty(string)){
             buffer.setLength(0);
             // Reloading the buffer from the field picks up anything typed by hand before the new
             // text is appended.
             buffer.append(binding.chatTop.edInputPanel.getText().toString());
             buffer.append(string);
             // Focusability is forced on first because requestFocus has no effect on a view that
             // cannot take focus.
             binding.chatTop.edInputPanel.setFocusable(true);
             binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
             binding.chatTop.edInputPanel.requestFocus();
             binding.chatTop.edInputPanel.setText(buffer.toString());
             binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(),max));
         }
    }


    /**
     * isClean empties the buffer even when chatInputText is empty, and in that case the field is
     * left untouched. Otherwise the field is replaced with the buffer's contents: with "hi" held
     * and "!" passed, the field shows "hi!" and the cursor sits at 3.
     */
    public void setInputText(String chatInputText, boolean isClean) {
        if(isClean){
            buffer.setLength(0);
        }
        if(!TextUtils.isEmpty(chatInputText)){
            buffer.append(chatInputText);
            binding.chatTop.edInputPanel.setFocusable(true);
            binding.chatTop.edInputPanel.setFocusableInTouchMode(true);
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.edInputPanel.setText(buffer.toString());
            binding.chatTop.edInputPanel.setSelection(Math.min(buffer.toString().length(),max));
        }
    }

    public void clearInputText() {
        // Emptying the buffer first means its empty string also clears the field; the TextWatcher
        // then sees an empty field and clears the buffer again, which changes nothing.
        buffer.delete(0,buffer.length());
        binding.chatTop.edInputPanel.setText(buffer.toString());
    }

    public void showTop() {
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
        binding.chatEmoji.setVisibility(View.GONE);
        binding.chatTop.rlTop.setVisibility(VISIBLE);
    }

    public void hideTop() {
        binding.chatEmoji.setVisibility(View.GONE);
        binding.chatTop.ibEmjio.setText(getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatEmoji.setVisibility(View.GONE);
        KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
        binding.chatTop.rlTop.setVisibility(GONE);
    }


    /**
     * Shows or hides the whole layout, unlike hideTop, which affects only the top bar.
     */
    public void setVisibleInput(boolean isVisible){
        setVisibility(isVisible? VISIBLE : GONE);
    }


}
