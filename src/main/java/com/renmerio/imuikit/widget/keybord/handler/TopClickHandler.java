/*
 * Drives the chat input bar, switching between text input with the soft keyboard, the voice panel,
 * the emoji panel and the "more" panel, and clearing the other buttons' selected states on each
 * switch. The constructor attaches a focus listener to the input field and a soft-keyboard
 * listener to the top activity. Keyboard show and hide events update isSoftKeyBoard and tell
 * imSendCallBack whether input is in progress. Emoji and more clicks that open a panel hide the
 * keyboard first, then apply the panel change DELAY_MILLIS later through an Rx timer. Most
 * switches post an empty string on the "selectview" channel, and panel-opening paths post true on
 * "hideRV".
 */
package com.renmerio.imuikit.widget.keybord.handler;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.imuikit.R;
import com.renmerio.imuikit.databinding.UiLayoutChatKeyboardBinding;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.im.basesdk.utils.RxObserver;
import com.renmerio.imuikit.utils.RxUtils;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.imuikit.widget.keybord.voice.MediaRDManager;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.TimeUnit;

import net.altenex.dggutil.ActivityUtils;

public class TopClickHandler extends BaseHandler {

    /**
     * Layout binding that every click handler and listener below reads and mutates.
     */
    private UiLayoutChatKeyboardBinding binding;
    //软键盘是否弹出
    private boolean isSoftKeyBoard = false;

    /**
     * The order is fixed: initial UI state first, then the focus listener, then the keyboard
     * listener, all bound to the one binding passed in.
     */
    public TopClickHandler(UiLayoutChatKeyboardBinding binding) {
        this.binding = binding;
        defaultImUi(binding);
        setOnFocusChangeInputPanel();
        softKeyBoard();
    }


    private void softKeyBoard() {
        // The keyboard listener attaches to whatever ActivityUtils.getTopActivity returns at
        // construction time, so the handler should be built while the chat screen is in front.
        final Activity activity = ActivityUtils.getTopActivity();
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {//键盘展开处理
                IMLogUtil.d("键盘展开");
                // When the keyboard opens, the list scrolls to the end, the emoji button text
                // resets, all three buttons are deselected, and both panels are hidden, so the
                // keyboard is the only open panel.
                scrollerLastCall();
                binding.chatTop.ibEmjio.setText(activity.getText(R.string.msg_ic_emoji));
                binding.chatTop.ibEmjio.setSelected(false);
                binding.chatTop.ibVoice.setSelected(false);
                binding.chatTop.ibMore.setSelected(false);
                binding.chatMore.llMore.setVisibility(View.GONE);
                binding.chatEmoji.setVisibility(View.GONE);
                isSoftKeyBoard = true;

                // imSendCallBack is used without a null check, so setActionSendListener must have
                // been called before the keyboard first shows or hides.
                imSendCallBack.setInInputMessage(true);
                LiveEventBus.get("selectview", String.class).post("");
            }

            @Override
            public void keyBoardHide(int height) {//键盘收起处理
                IMLogUtil.d("键盘关闭");
                imSendCallBack.setInInputMessage(false);
                isSoftKeyBoard = false;
            }
        });
    }

    private void defaultImUi(UiLayoutChatKeyboardBinding binding) {
        binding.chatTop.ibEmjio.setSelected(false);
        // Nested scrolling is turned off on the input field so it does not take part in parent
        // nested scrolling.
        binding.chatTop.edInputPanel.setNestedScrollingEnabled(false);
    }


    public void setOnFocusChangeInputPanel() {
        binding.chatTop.edInputPanel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focus event is forwarded to the analytics tracker before the handler's own
                // logic runs.
                Tracker.onFocusChange(v, hasFocus);
                // Gaining focus closes both the emoji and more panels. Losing focus closes only
                // the emoji panel, leaves the more panel as it is, and scrolls to the last item.
                if (hasFocus) {
                    binding.chatMore.llMore.setVisibility(View.GONE);
                    binding.chatEmoji.setVisibility(View.GONE);
                    LiveEventBus.get("selectview", String.class).post("");
                }else {
                    binding.chatEmoji.setVisibility(View.GONE);
                    scrollerLastCall();
                }
            }
        });
    }

    public void onClickIbVoice(View view) {
        CpsAnalysisUtils.trackEventName("录制语音点击");
        // The click is ignored with a toast when getInGroup is nonzero, or when the group type is
        // 5. In both cases the UI is left unchanged.
        RecentContact contact = ImGroupDataHelper.getInstance().currentRecentContact();
        if (contact.getInGroup() != 0) {
            CpsToastUtils.showNormal("您已不在此群中,无法发送消息!");
            return;
        }
        if (contact.getGroupType() == 5) {
            CpsToastUtils.showNormal("当前聊天类型不支持语音消息");
            return;
        }
        MediaRDManager.getInstance().stopVoiceByCall();
        // A selected voice button means voice mode is active. Clicking it returns to text mode,
        // restores the voice icon, focuses the input field and shows the keyboard.
        if (binding.chatTop.ibVoice.isSelected()) {   //做隐藏 显示文本框处理
            binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
            binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
            binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
            binding.chatTop.ibMore.setSelected(false);
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatTop.edInputPanel.findFocus();
            binding.chatTop.edInputPanel.requestFocus();
            // This branch is only entered when the button is selected, so the toggle always leaves
            // it deselected.
            binding.chatTop.ibVoice.setSelected(!binding.chatTop.ibVoice.isSelected());
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
        } else {  //做显示 隐藏文本框处理
            binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_keyboard));
            binding.chatTop.tvVoicePanel.setVisibility(View.VISIBLE);
            binding.chatTop.edInputPanel.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
            binding.chatTop.ibMore.setSelected(false);
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatEmoji.setVisibility(View.GONE);
            binding.chatMore.llMore.setVisibility(View.GONE);
            binding.chatTop.edInputPanel.clearFocus();
            // The toggle runs after the other resets, taking the button from deselected to
            // selected.
            binding.chatTop.ibVoice.setSelected(!binding.chatTop.ibVoice.isSelected());
            KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
            LiveEventBus.get("hideRV", Boolean.class).post(true);
            LiveEventBus.get("selectview", String.class).post("");
        }
    }

    /**
     * Only closes whichever panels are open. "selectview" is posted only if the more panel was
     * visible, and the keyboard is not shown.
     */
    public void onClickInput(View view) {
        if (binding.chatEmoji.getVisibility() == View.VISIBLE) {
            binding.chatEmoji.setVisibility(View.GONE);
        }
        if (binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            binding.chatMore.llMore.setVisibility(View.GONE);
            LiveEventBus.get("selectview", String.class).post("");
        }
    }

    /**
     * Unlike the View overload, this variant always shows the keyboard afterwards and never posts
     * "selectview".
     */
    public void onClickInput() {
        if (binding.chatEmoji.getVisibility() == View.VISIBLE) {
            binding.chatEmoji.setVisibility(View.GONE);
        }
        if (binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            binding.chatMore.llMore.setVisibility(View.GONE);
        }
        KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
    }


    /**
     * Does nothing without a send callback. If the trimmed text is empty, for example "   ", it
     * shows a toast. Otherwise it passes the untrimmed text, so "  hi " is sent as "  hi ". The
     * input field is not cleared here.
     */
    public void onClickIbSend(View ignoredView) {
        if (imSendCallBack == null) {
            return;
        }
        if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
            imSendCallBack.setSendText(binding.chatTop.edInputPanel.getText().toString());
        } else {
            CpsToastUtils.showNormal("发送信息不能为空");
        }
    }

    public void onClickIbEmjio(final View view) {
        CpsAnalysisUtils.trackEventName("表情点击");
        MediaRDManager.getInstance().stopVoiceByCall();
        // A selected emoji button means the emoji panel is open. The keyboard is requested at
        // once, while the panel teardown and button resets run DELAY_MILLIS (150 ms) later, when
        // the timer completes.
        if (binding.chatTop.ibEmjio.isSelected()) {
            //设置隐藏
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            RxUtils.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                @Override
                public void onRxComplete() {
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
                    binding.chatEmoji.setVisibility(View.GONE);
                    binding.chatMore.llMore.setVisibility(View.GONE);
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
                    binding.chatTop.ibVoice.setSelected(false);
                    binding.chatTop.ibMore.setSelected(false);
                    binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
                    binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
                    // Entered only when selected, so the toggle ends deselected.
                    binding.chatTop.ibEmjio.setSelected(!binding.chatTop.ibEmjio.isSelected());
                    LiveEventBus.get("selectview", String.class).post("");
                }
            });
        } else {
            //设置显示
            if (isSoftShowing()) {
                KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
            }
            LiveEventBus.get("hideRV", Boolean.class).post(true);
            RxUtils.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                @Override
                public void onRxComplete() {


                    // The input field stays visible and focused while the emoji panel is shown.
                    // The emoji button switches to the keyboard icon so its next click closes the
                    // panel.
                    binding.chatTop.edInputPanel.findFocus();
                    binding.chatTop.edInputPanel.requestFocus();
                    binding.chatEmoji.setVisibility(View.VISIBLE);
                    binding.chatMore.llMore.setVisibility(View.GONE);
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_keyboard));
                    binding.chatTop.ibVoice.setSelected(false);
                    binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
                    binding.chatTop.ibMore.setSelected(false);
                    binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
                    binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
                    // Toggles from deselected to selected, marking the emoji panel as open for the
                    // next click.
                    binding.chatTop.ibEmjio.setSelected(!binding.chatTop.ibEmjio.isSelected());
                    // Scrolling happens after the panel is made visible, inside the delayed
                    // callback.
                    scrollerLastCall();
                    LiveEventBus.get("selectview", String.class).post("");
                }
            });

        }
    }

    /**
     * Reports only the last keyboard event the listener received. It is false until the first show
     * and is not a live measurement.
     */
    public boolean isSoftShowing() {
        return isSoftKeyBoard;
    }

    /**
     * Closing the more panel happens immediately, with no timer, unlike closing the emoji panel.
     * It reopens the keyboard and restores the text input.
     */
    public void onClickIbMore(final View view) {
        MediaRDManager.getInstance().stopVoiceByCall();

        if (binding.chatTop.ibMore.isSelected()) {
            binding.chatMore.llMore.setVisibility(View.GONE);
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatTop.edInputPanel.findFocus();
            binding.chatTop.edInputPanel.requestFocus();
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatTop.ibVoice.setSelected(false);
            binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
            binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
            // Entered only when selected, so this toggle deselects the more button.
            binding.chatTop.ibMore.setSelected(!binding.chatTop.ibMore.isSelected());
            LiveEventBus.get("selectview", String.class).post("");
        } else {
            if (isSoftShowing()) {
                // Unlike the emoji path, the keyboard is hidden through the clicked button's view
                // rather than the input field.
                KeyBroadManager.hideKeyboard(view);
            }
            LiveEventBus.get("hideRV", Boolean.class).post(true);
            RxUtils.timer(DELAY_MILLIS, TimeUnit.MILLISECONDS).subscribe(new RxObserver<Long>() {
                @Override
                public void onRxComplete() {
                    binding.chatTop.edInputPanel.findFocus();
                    binding.chatTop.edInputPanel.requestFocus();
                    binding.chatEmoji.setVisibility(View.GONE);
                    binding.chatMore.llMore.setVisibility(View.VISIBLE);
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
                    // Opening the more panel shows only its function section, hiding the comment
                    // and quick-quiz layouts each time.
                    binding.chatMore.cpsCommentLayout.setVisibility(View.GONE);
                    binding.chatMore.cpsQuickquizLayout.setVisibility(View.GONE);
                    binding.chatMore.cpsFunction.setVisibility(View.VISIBLE);
                    binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
                    binding.chatTop.ibEmjio.setSelected(false);
                    binding.chatTop.ibVoice.setSelected(false);
                    binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
                    binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
                    // Toggles the more button to selected, then scrolls to the end with the panel
                    // already visible.
                    binding.chatTop.ibMore.setSelected(!binding.chatTop.ibMore.isSelected());
                    scrollerLastCall();
                    LiveEventBus.get("selectview", String.class).post("");
                }
            });
        }
    }
}
