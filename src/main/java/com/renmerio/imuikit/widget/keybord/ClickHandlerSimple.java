/*
 * Drives the simple input bar's binding. The constructor registers a soft keyboard listener on the
 * top activity, a focus listener and an IME send action, and the click methods switch between the
 * soft keyboard and the emoji panel. Each button's selected state records which mode is open, and
 * each click acts on the old state before flipping it. The isHide flag is cleared by an emoji
 * click and reset by keyboard events, so a keyboard hide caused by switching to the panel never
 * reaches hideKeyBoardListener. Sent text goes to the inherited imSendCallBack, and layout changes
 * are reported through the inherited imScrollerMonitor.
 */
package com.renmerio.imuikit.widget.keybord;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.callback.HideKeyBoardListener;
import com.renmerio.imuikit.callback.ImScrollerMonitor;
import com.renmerio.imuikit.databinding.ImLayoutChatFuncationSimpleBinding;
import com.renmerio.imuikit.widget.keybord.handler.BaseHandler;

import net.altenex.dggutil.ActivityUtils;

public class ClickHandlerSimple extends BaseHandler {
    private HideKeyBoardListener hideKeyBoardListener;
    private ImLayoutChatFuncationSimpleBinding binding = null;
    private FragmentActivity activity = null;
    /**
     * True unless an emoji click is in progress; a keyboard hide notifies hideKeyBoardListener
     * only while this is true.
     */
    private boolean isHide = true;

    public ClickHandlerSimple(ImLayoutChatFuncationSimpleBinding binding) {
        this.binding = binding;
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.edInputPanel.setNestedScrollingEnabled(false);
        // The cast throws ClassCastException if the top activity is not a FragmentActivity.
        activity = (FragmentActivity) ActivityUtils.getTopActivity();
        setOnFocusChangeInputPanel();
        onActionSend();
    }

    /**
     * Returns this so registration can be chained.
     */
    @Override
    public ClickHandlerSimple register(ImScrollerMonitor imScrollerMonitor) {
        this.imScrollerMonitor = imScrollerMonitor;
        return this;
    }

    public void setHideKeyBoardListener(HideKeyBoardListener hideKeyBoardListener) {
        this.hideKeyBoardListener = hideKeyBoardListener;
    }

    public void setOnFocusChangeInputPanel() {
        Activity activity = ActivityUtils.getTopActivity();
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (null != imScrollerMonitor) {
                    imScrollerMonitor.imScrollerMonitor();
                }
                 binding.chatTop.ibEmjio.setText(activity.getText(R.string.msg_ic_emoji));
                 binding.chatTop.ibEmjio.setSelected(false);
                 binding.chatTop.ibVoice.setSelected(false);
                 binding.chatTop.ibMore.setSelected(false);
                 binding.chatEmoji.setVisibility(View.GONE);
                 isHide = true;
            }

            @Override
            public void keyBoardHide(int height) {
                // A hide that follows an emoji click skips the listener because the emoji panel is
                // about to take the keyboard's place. Every hide still collapses the panel and top
                // bar and sets isHide back to true.
                if (isHide){
                    if (null != hideKeyBoardListener){
                        hideKeyBoardListener.hideKeyboard();
                    }
                }
                binding.chatEmoji.setVisibility(View.GONE);
                binding.chatTop.ibEmjio.setText(activity.getText(R.string.msg_ic_emoji));
                binding.chatTop.ibEmjio.setSelected(false);
                binding.chatEmoji.setVisibility(View.GONE);
                KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
                binding.chatTop.rlTop.setVisibility(View.GONE);
                isHide = true;
            }
        });

        binding.chatTop.edInputPanel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus event goes to the applog Tracker first; losing focus also notifies the
                // scroll monitor.
                Tracker.onFocusChange(v, hasFocus);
                if (hasFocus) {
                    binding.chatEmoji.setVisibility(View.GONE);
                } else {
                    binding.chatEmoji.setVisibility(View.GONE);
                    if (null != imScrollerMonitor) {
                        imScrollerMonitor.imScrollerMonitor();
                    }
                }
            }
        });
    }

    // 点击发送按钮
    public void sendTextByEmoji(View view) {
        // As with the IME send action, whitespace-only text is rejected here.
        if(!NoDoubleClickUtils.isDoubleClick()) {
            // The text is checked after trimming but sent untrimmed, so "  hi " keeps its spaces.
            // With no send callback, non-empty text stays in the field and nothing is sent.
            if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
                if (imSendCallBack != null) {
                    imSendCallBack.setSendText(binding.chatTop.edInputPanel.getText().toString());
                    binding.chatTop.edInputPanel.setText("");
                }
            } else {
                CpsToast.normal(view.getContext(), "发送信息不能为空").show();
            }
        }
    }


    public void onActionSend() {
        binding.chatTop.edInputPanel.setOnEditorActionListener((v, actionId, event) -> {
            // 回车发送
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The send action is consumed (returns true) even without a callback, and the
                // empty-text toast appears only when a callback is set; other actions return false
                // for default handling.
                if (imSendCallBack != null) {
                    if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
                        imSendCallBack.setSendText(v.getText().toString());
                        binding.chatTop.edInputPanel.setText("");
                    } else {
                        CpsToast.normal(v.getContext(), "发送信息不能为空").show();
                    }
                }
                return true;
            }
            return false;
        });
        if (null != imScrollerMonitor) {
            imScrollerMonitor.imScrollerMonitor();
        }
    }

    /**
     * 点击输入框
     */
    public void onClickInput(View view) {
        if (binding.chatEmoji.getVisibility() == View.VISIBLE)
            binding.chatEmoji.setVisibility(View.GONE);
    }

    /**
     * 点击“更多”
     */
    public void onClickIbMore(View view) {
        binding.chatEmoji.setVisibility(View.GONE);
        // ibMore still holds its pre-click state here: selected means the more mode is open, so
        // this click returns to the keyboard. The selection is flipped at the end.
        if (binding.chatTop.ibMore.isSelected()) {
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatTop.edInputPanel.findFocus();
            binding.chatTop.edInputPanel.requestFocus();
        } else {
            KeyBroadManager.hideKeyboard(view);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.chatEmoji.setVisibility(View.GONE);
                    if (null != imScrollerMonitor) {
                        imScrollerMonitor.imScrollerMonitor();
                    }
                }
            },150);

        }
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
        binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
        binding.chatTop.ibMore.setSelected(!binding.chatTop.ibMore.isSelected());
    }

    /**
     * 点击表情
     */
    public void onClickIbEmjio(View view) {
        // Cleared first so that the keyboard hide this click may cause is not reported to
        // hideKeyBoardListener.
        isHide = false;
        // Selected means the emoji panel is open, so this click goes back to the keyboard.
        if (binding.chatTop.ibEmjio.isSelected()) {
            binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatEmoji.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
        } else {
            KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
            // The keyboard-hide callback hides the panel and top bar. Showing them 150 ms later
            // gives that callback room to run first; the button then switches to its keyboard
            // label.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != imScrollerMonitor) {
                        imScrollerMonitor.imScrollerMonitor();
                    }

                    binding.chatTop.edInputPanel.findFocus();
                    binding.chatTop.edInputPanel.requestFocus();
                    binding.chatEmoji.setVisibility(View.VISIBLE);
                    binding.chatTop.rlTop.setVisibility(View.VISIBLE);
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_keyboard));
                    binding.chatTop.ibVoice.setSelected(false);
                    binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
                }
            },150);
        }
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);
        binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
        binding.chatTop.rlTop.setVisibility(View.VISIBLE);
        binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
        // Flipped last, after both branches have read the old state. For example, a first click on
        // a deselected button opens the panel and leaves the button selected, so the next click
        // returns to the keyboard.
        binding.chatTop.ibEmjio.setSelected(!binding.chatTop.ibEmjio.isSelected());
    }



}
