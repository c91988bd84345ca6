/*
 * Drives the chat input bar by switching between typed text with the soft keyboard, a voice panel,
 * an emoji panel and a "more" panel, using view visibility and the selected state of the voice,
 * emoji and more buttons on one data-binding layout. Each button's selected flag records whether
 * its mode is open. Its click handler reads that flag to choose between opening and closing, then
 * flips it. Opening emoji or more hides the keyboard first and shows the panel after a short
 * delay, while keyboard and focus listeners installed in the constructor close the panels when
 * typing resumes. Typed text goes to an ImSendListener, and an optional ImScrollerMonitor is
 * called to scroll the message list whenever the visible area changes.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.util.CurrentConversionManager;
import com.altenex.chipsimsdk.R;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationBinding;
import com.altenex.chipsimsdk.widgets.callback.ImScrollerMonitor;
import com.altenex.chipsimsdk.widgets.callback.ImSendListener;
import com.altenex.chipsimsdk.widgets.voice.VoiceRecordManager;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.widget.keybord.emoji.ViewPagerAdapter;

@SuppressWarnings("all")
public class ClickHandler {
    /**
     * 延时处理单位（毫秒）
     */
    private static final long delayMillis = 150;

    private int item_grid_num = 20;
    private int number_columns = 7;
    private List<GridView> gridList = new ArrayList<>();
    private LinearLayout llEmoji;
    private ViewPagerAdapter mAdapter;
    /**
     * Optional: every use is null-checked, so register may be skipped or called late.
     */
    private ImScrollerMonitor imScrollerMonitor;
    LayoutChatFuncationBinding binding;
    Activity activity;
    VoiceRecordManager manager;

    /**
     * The listeners installed here read imScrollerMonitor when they fire, so a monitor registered
     * after construction is still used.
     */
    public ClickHandler(Activity activity, VoiceRecordManager manager, LayoutChatFuncationBinding binding) {
        this.binding = binding;
        this.activity = activity;
        this.manager = manager;
        // Unselected means closed, so the first emoji click takes the opening branch of
        // onClickIbEmjio.
        binding.chatTop.ibEmjio.setSelected(false);
        //禁用嵌套滚动
        binding.chatTop.edInputPanel.setNestedScrollingEnabled(false);
        setOnFocusChangeInputPanel();
    }

    /**
     * Returns this so it can be chained with setActionSendListener.
     */
    public ClickHandler register(ImScrollerMonitor imScrollerMonitor) {
        this.imScrollerMonitor = imScrollerMonitor;
        return this;
    }

    /**
     * Unlike onClickIbSend, repeated taps are filtered by NoDoubleClickUtils, and the empty toast
     * shows even when no listener is set. Text "  hi " passes the trimmed check but is sent
     * untrimmed.
     */
    public void sendTextByEmoji(View view) {
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // As with onClickIbSend, whitespace-only text is rejected. The box is cleared only when
            // a listener received the text.
            if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
                if (actionSendListener != null) {
                    actionSendListener.setSendText(binding.chatTop.edInputPanel.getText().toString());
                    binding.chatTop.edInputPanel.setText("");
                }
            } else {
                CpsToast.normal(view.getContext(), "发送信息不能为空").show();
            }
        }
    }

    /**
     * While null, onClickIbSend does nothing and sendTextByEmoji keeps the text.
     */
    ImSendListener actionSendListener;

    /**
     * Calls onActionSend once, which scrolls only if register was already called, so register
     * first to get that scroll.
     */
    public ClickHandler setActionSendListener(ImSendListener actionSendListener) {
        this.actionSendListener = actionSendListener;
        onActionSend();
        return this;
    }

    /**
     * No double-click filter. After sending, the box is cleared only when a current RecentContact
     * exists and CpsAitHelper.isStaffOnline accepts it; otherwise the sent text stays in the
     * input.
     */
    public void onClickIbSend(View view) {
        if (actionSendListener != null) {
            if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
                actionSendListener.setSendText(binding.chatTop.edInputPanel.getText().toString());
                //清空输入框
                RecentContact recentContact = CurrentConversionManager.with().getCurrentRecentContact();
                if (recentContact != null && CpsAitHelper.isStaffOnline(recentContact)) {//如果是在线客服
                    binding.chatTop.edInputPanel.setText("");
                }
            } else {
                CpsToast.normal(view.getContext(), "发送信息不能为空").show();
            }
        }
    }

    public void onActionSend() {
        //滚动消息页面
        if (imScrollerMonitor != null) {
            imScrollerMonitor.imScrollerMonitor();
        }
    }

    /**
     * A selected voice button means the voice panel is showing: the click returns to text input
     * with the keyboard, otherwise it shows tvVoicePanel, hides the input, closes the emoji and
     * more panels and hides the keyboard. The button label shows the keyboard string while the
     * voice panel is up.
     */
    public void onClickIbVoice(View view) {
        if (manager != null) {
            manager.stopVoiceByCall();
        }
        if (binding.chatTop.ibVoice.isSelected()) {
            binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
            binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
            binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatTop.ibMore.setSelected(false);
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatTop.edInputPanel.findFocus();
            binding.chatTop.edInputPanel.requestFocus();
            // Flipped last in both branches, so the isSelected test above always sees the state
            // from before this click.
            binding.chatTop.ibVoice.setSelected(!binding.chatTop.ibVoice.isSelected());
        } else {
            binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_keyboard));
            binding.chatTop.tvVoicePanel.setVisibility(View.VISIBLE);
            binding.chatTop.edInputPanel.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
            binding.chatTop.ibMore.setSelected(false);
            binding.chatTop.ibEmjio.setSelected(false);
            binding.chatEmoji.llEmoji.setVisibility(View.GONE);
            binding.chatMore.llMore.setVisibility(View.GONE);
            // Clearing focus before hiding the keyboard lets the focus listener's lost-focus
            // branch hide the emoji panel and scroll.
            binding.chatTop.edInputPanel.clearFocus();
            binding.chatTop.ibVoice.setSelected(!binding.chatTop.ibVoice.isSelected());
            KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
        }
    }

    /**
     * Tapping the input closes both panels; the keyboard that follows is handled by keyBoardShow.
     */
    public void onClickInput(View view) {
        if (binding.chatEmoji.llEmoji.getVisibility() == View.VISIBLE) {
            binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        }
        if (binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            binding.chatMore.llMore.setVisibility(View.GONE);
        }
    }

    /**
     * Always opens the more panel, unlike onClickIbMore which toggles, and leaves the voice and
     * emoji buttons and the input as they are.
     */
    public void onClickFastIbMore(View view) {
        KeyBroadManager.hideKeyboard(view);//先隐藏键盘
        // new Handler() binds to the calling thread's Looper, so this must run on the UI thread
        // for the Runnable to touch views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.chatEmoji.llEmoji.setVisibility(View.GONE);
                binding.chatMore.llMore.setVisibility(View.VISIBLE);
                if (imScrollerMonitor != null) {
                    imScrollerMonitor.imScrollerMonitor();
                }
            }
        }, delayMillis);

        // Set at once although the panel appears delayMillis later, so an onClickIbMore inside
        // that window takes its closing branch.
        binding.chatTop.ibMore.setSelected(true);
        if (manager != null) {
            manager.stopVoiceByCall();
        }
    }

    /**
     * Toggles the more panel. When selected it closes the panel and brings back the keyboard;
     * otherwise it hides the keyboard and opens the panel after the delay. Either way voice and
     * emoji modes are reset, the input is shown, and the function grid replaces llComment.
     */
    public void onClickIbMore(View view) {
        if (manager != null) {
            manager.stopVoiceByCall();
        }
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        if (binding.chatTop.ibMore.isSelected()) {
            binding.chatMore.llMore.setVisibility(View.GONE);
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatTop.edInputPanel.findFocus();
            binding.chatTop.edInputPanel.requestFocus();
        } else {
            KeyBroadManager.hideKeyboard(view);//先隐藏键盘
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.chatEmoji.llEmoji.setVisibility(View.GONE);
                    binding.chatMore.llMore.setVisibility(View.VISIBLE);
                    if (imScrollerMonitor != null) {
                        imScrollerMonitor.imScrollerMonitor();
                    }
                }
            }, delayMillis);
        }
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
        binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
        binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
        //关闭常用语
        binding.chatMore.llComment.setVisibility(View.GONE);
        binding.chatMore.llFunction.setVisibility(View.VISIBLE);
        // Flipped last so the branch above saw the state before the click: true becomes false on
        // close.
        binding.chatTop.ibMore.setSelected(!binding.chatTop.ibMore.isSelected());
    }

    public void onClick() {
    }

    public void addToUserFul(View view) {
        ARouter.getInstance().build("/uikit/android/UsefulExpressions").navigation();
    }

    /**
     * Toggles the emoji panel the same way onClickIbMore toggles the more panel. Closing shows the
     * keyboard, whose keyBoardShow callback also resets the buttons. Opening hides the keyboard,
     * then after the delay shows the panel and sets the label to the keyboard string.
     */
    public void onClickIbEmjio(View view) {
        if (manager != null) {
            manager.stopVoiceByCall();
        }
        if (binding.chatTop.ibEmjio.isSelected()) {
            binding.chatMore.llMore.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatEmoji.llEmoji.setVisibility(View.GONE);
            binding.chatMore.llMore.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_emoji));
        } else {
            KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);//先隐藏键盘
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (imScrollerMonitor != null) {
                        imScrollerMonitor.imScrollerMonitor();
                    }
                    // Focus is requested before the panel is made visible, because a focus gain
                    // runs the focus listener, which hides llEmoji; in the reverse order that
                    // listener would hide the panel just shown.
                    binding.chatTop.edInputPanel.findFocus();
                    binding.chatTop.edInputPanel.requestFocus();
                    binding.chatEmoji.llEmoji.setVisibility(View.VISIBLE);
                    binding.chatMore.llMore.setVisibility(View.GONE);
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(R.string.msg_ic_keyboard));
                    binding.chatTop.ibVoice.setSelected(false);
                    binding.chatTop.ibVoice.setText(view.getContext().getText(R.string.msg_ic_voice));
                }
            }, delayMillis);
        }
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);
        binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
        binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);
        // Flipped right away, while the panel itself appears only after delayMillis.
        binding.chatTop.ibEmjio.setSelected(!binding.chatTop.ibEmjio.isSelected());
    }


    /**
     * rlDef and rlGgw act as a pair: after either click exactly one of them is selected.
     */
    public void clickReDef(View view) {
        binding.chatEmoji.rlGgw.setSelected(false);
        if (!binding.chatEmoji.rlDef.isSelected()) {
            binding.chatEmoji.rlDef.setSelected(true);
        }
    }

    public void clickReGgw(View view) {
        binding.chatEmoji.rlDef.setSelected(false);
        if (!binding.chatEmoji.rlGgw.isSelected()) {
            binding.chatEmoji.rlGgw.setSelected(true);
        }
    }

    /**
     * Runs from the constructor. Once the keyboard shows by any route, all three buttons are
     * cleared and both panels close, which returns the bar to text mode.
     */
    public void setOnFocusChangeInputPanel() {

        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //滚动消息页面
                if (imScrollerMonitor != null) {
                    imScrollerMonitor.imScrollerMonitor();
                }
                binding.chatTop.ibEmjio.setText(activity.getText(R.string.msg_ic_emoji));
                binding.chatTop.ibEmjio.setSelected(false);
                binding.chatTop.ibVoice.setSelected(false);
                binding.chatTop.ibMore.setSelected(false);
                binding.chatMore.llMore.setVisibility(View.GONE);
                binding.chatEmoji.llEmoji.setVisibility(View.GONE);
            }

            // Nothing happens on hide; panels are opened only by the delayed Runnables in the
            // click handlers.
            @Override
            public void keyBoardHide(int height) {
            }
        });

        // Gaining focus closes both panels. Losing focus hides only the emoji panel, so the more
        // panel opened by the more buttons stays, and the list is scrolled.
        binding.chatTop.edInputPanel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.chatMore.llMore.setVisibility(View.GONE);
                    binding.chatEmoji.llEmoji.setVisibility(View.GONE);
                } else {
                    binding.chatEmoji.llEmoji.setVisibility(View.GONE);
                    if (imScrollerMonitor != null) {
                        imScrollerMonitor.imScrollerMonitor();
                    }
                }
            }
        });
    }


}
