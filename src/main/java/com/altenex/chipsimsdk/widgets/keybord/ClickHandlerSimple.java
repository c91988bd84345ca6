/*
 * Drives the simple chat input bar by switching among the soft keyboard, the emoji panel and the
 * more-functions panel. It does this by toggling view visibility and the selected state of the
 * emoji, voice and more buttons, and it hands finished text to a send listener. Button handlers,
 * the editor send action and the keyboard callbacks all write the same binding views, so each path
 * resets the controls it does not own. The isHide flag is shared between onClickIbEmjio and
 * keyBoardHide, so hiding the keyboard to open the emoji panel is not reported as a dismissal.
 */
package com.altenex.chipsimsdk.widgets.keybord;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.imuikit.utils.KeyBroadManager;
import com.renmerio.lib_common.utils.SoftKeyBoardListener;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.altenex.chipsimsdk.databinding.LayoutChatFuncationSimpleBinding;
import com.altenex.chipsimsdk.widgets.callback.HideKeyBoardListener;
import com.altenex.chipsimsdk.widgets.callback.ImScrollerMonitor;
import com.altenex.chipsimsdk.widgets.callback.ImSendListener;
import com.renmerio.imuikit.bean.EmojiBean;

import java.util.ArrayList;
import java.util.List;
import com.renmerio.imuikit.widget.keybord.emoji.ViewPagerAdapter;

public class ClickHandlerSimple {

    Activity activity;
    LayoutChatFuncationSimpleBinding binding;
    /**
     * Delay in milliseconds between asking the keyboard to hide and showing a panel; both
     * panel-opening paths post their visibility changes after it.
     */
    private static final long delayMillis = 150;
    /**
     * Emojis per page used to count pages in initDate; GridViewAdapter slices pages by
     * EmojiHelper.item_grid_num instead, so the two must agree for pages to line up.
     */
    private int item_grid_num = 20;
    private int number_columns = 7;
    private List<GridView> gridList = new ArrayList<>();
    private ViewPagerAdapter mAdapter;
    private LinearLayout llEmoji;
    /**
     * Optional; pinged whenever panels or the keyboard change, and every call is null-checked.
     */
    private ImScrollerMonitor imScrollerMonitor;
    //发送监听
    ImSendListener actionSendListener;
    //收起键盘
    HideKeyBoardListener hideKeyBoardListener;
    /**
     * onClickIbEmjio sets this false just before hiding the keyboard, so keyBoardHide skips
     * hideKeyBoardListener once; both keyboard callbacks set it back to true.
     */
    private boolean isHide = true;

    /**
     * The keyboard and focus listeners are installed at once, but they read the monitor and hide
     * listener from fields when events arrive, so those may be set after construction.
     */
    public ClickHandlerSimple(Activity activity, LayoutChatFuncationSimpleBinding binding) {
        this.binding = binding;
        this.activity = activity;
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.edInputPanel.setNestedScrollingEnabled(false);
        setOnFocusChangeInputPanel();
    }

    /**
     * 监听外面列表是否滚动刷新
     */
    public ClickHandlerSimple register(ImScrollerMonitor imScrollerMonitor) {
        this.imScrollerMonitor = imScrollerMonitor;
        return this;
    }

    /**
     * The text is cleared only when a send listener exists. As with the IME send action,
     * whitespace-only text is rejected.
     */
    public void sendTextByEmoji(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) return;
        if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
            if (actionSendListener != null) {
                // The untrimmed text is sent; trimming only decides emptiness, so " hi " goes out
                // with its spaces.
                actionSendListener.setSendText(binding.chatTop.edInputPanel.getText().toString());
                binding.chatTop.edInputPanel.setText("");
            }

        } else {
            CpsToast.normal(view.getContext(), "发送信息不能为空").show();
        }
    }

    /**
     * Chainable. This also installs the editor send action, so call register first if onActionSend
     * should ping the scroll monitor.
     */
    public ClickHandlerSimple setActionSendListener(ImSendListener actionSendListener) {
        this.actionSendListener = actionSendListener;
        onActionSend();
        return this;
    }

    public ClickHandlerSimple hideKeyboardListener(HideKeyBoardListener hideKeyBoardListener) {
        this.hideKeyBoardListener = hideKeyBoardListener;
        return this;
    }

    /**
     * Replaces any earlier editor-action listener on the input. For IME_ACTION_SEND it sends and
     * clears non-blank text and returns true even when no send listener is set; in that case
     * nothing is sent and no toast appears. Other actions return false and keep their default
     * handling.
     */
    public void onActionSend() {
        binding.chatTop.edInputPanel.setOnEditorActionListener((text, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (actionSendListener != null) {
                    if (!TextUtils.isEmpty(binding.chatTop.edInputPanel.getText().toString().trim())) {
                        actionSendListener.setSendText(text.getText().toString());
                        binding.chatTop.edInputPanel.setText("");
                    } else {
                        CpsToast.normal(text.getContext(), "发送信息不能为空").show();
                    }
                }
                return true;
            }
            return false;
        });
        if (imScrollerMonitor != null)
            imScrollerMonitor.imScrollerMonitor();
    }

    public void onClickInput(View view) {
        //如果表情或者更多面板处于打开状态，点击输入框时收起面板
        if (binding.chatEmoji.llEmoji.getVisibility() == View.VISIBLE) {
            binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        }
        if (binding.chatMore.llMore.getVisibility() == View.VISIBLE) {
            binding.chatMore.llMore.setVisibility(View.GONE);
        }
    }


    /**
     * ibMore being selected means the more panel is open. Tapping then closes the panel and
     * reopens the keyboard; otherwise the keyboard is hidden and the panel is shown after
     * delayMillis. The flag is flipped at the end, and the emoji and voice controls are reset
     * either way.
     */
    public void onClickIbMore(View view) {
        //点击更多，弹出更多
        binding.chatEmoji.llEmoji.setVisibility(View.GONE);
        if (binding.chatTop.ibMore.isSelected()) {
            binding.chatMore.llMore.setVisibility(View.GONE);
            //开启键盘
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatTop.edInputPanel.findFocus();
            binding.chatTop.edInputPanel.requestFocus();
        } else {
            KeyBroadManager.hideKeyboard(view);
            // Posted to run after delayMillis. It hides the emoji panel again before showing the
            // more panel, then pings the scroll monitor.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.chatEmoji.llEmoji.setVisibility(View.GONE);
                    binding.chatMore.llMore.setVisibility(View.VISIBLE);
                    if (imScrollerMonitor != null)
                        imScrollerMonitor.imScrollerMonitor();
                }
            }, delayMillis);
        }
        binding.chatTop.ibEmjio.setSelected(false);
        binding.chatTop.ibEmjio.setText(view.getContext().getText(com.altenex.chipsimsdk.R.string.msg_ic_emoji));
        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
        binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);


        // The more panel always opens on the function grid, with the comment section hidden.
        binding.chatMore.llComment.setVisibility(View.GONE);
        binding.chatMore.llFunction.setVisibility(View.VISIBLE);
        binding.chatTop.ibMore.setSelected(!binding.chatTop.ibMore.isSelected());


    }

    public void onClick() {
    }

    public void addToUserFul(View view){
        //我的常用语
       ARouter.getInstance().build("/uikit/android/UsefulExpressions").navigation();
    }

    /**
     * Mirrors onClickIbMore for the emoji panel. If selected, tapping closes the panel and shows
     * the keyboard. Otherwise the keyboard is hidden and, after delayMillis, the panel is shown
     * and the button switches to the keyboard icon.
     */
    public void onClickIbEmjio(View view) {
        // Set before the keyboard is hidden, so keyBoardHide does not pass this hide on to
        // hideKeyBoardListener.
        isHide = false;
        //点击表情，弹出表情
        if (binding.chatTop.ibEmjio.isSelected()) {
            //输入状态下切换到切  图标到按钮
            binding.chatMore.llMore.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(com.altenex.chipsimsdk.R.string.msg_ic_emoji));
            //开启键盘
            KeyBroadManager.showKeyboard(binding.chatTop.edInputPanel);
            binding.chatEmoji.llEmoji.setVisibility(View.GONE);
            binding.chatMore.llMore.setVisibility(View.GONE);
            binding.chatTop.ibEmjio.setText(view.getContext().getText(com.altenex.chipsimsdk.R.string.msg_ic_emoji));
        } else {
            KeyBroadManager.hideKeyboard(binding.chatTop.edInputPanel);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (imScrollerMonitor != null)
                        imScrollerMonitor.imScrollerMonitor();
                    binding.chatTop.edInputPanel.findFocus();
                    binding.chatTop.edInputPanel.requestFocus();
                    binding.chatEmoji.llEmoji.setVisibility(View.VISIBLE);
                    binding.chatMore.llMore.setVisibility(View.GONE);
                    binding.chatTop.ibEmjio.setText(view.getContext().getText(com.altenex.chipsimsdk.R.string.msg_ic_keyboard));
                    binding.chatTop.ibVoice.setSelected(false);
                    binding.chatTop.ibVoice.setText(view.getContext().getText(com.altenex.chipsimsdk.R.string.msg_ic_voice));
                }
            }, delayMillis);

        }

        binding.chatTop.ibVoice.setSelected(false);
        binding.chatTop.ibMore.setSelected(false);

        binding.chatTop.tvVoicePanel.setVisibility(View.GONE);
        binding.chatTop.edInputPanel.setVisibility(View.VISIBLE);

        // Flipped last, so the branch above read the state from before this tap.
        binding.chatTop.ibEmjio.setSelected(!binding.chatTop.ibEmjio.isSelected());

    }

    /**
     * clickReDef and clickReGgw act as a two-way tab: each clears the other and selects itself,
     * and tapping an already selected tab changes nothing.
     */
    public void clickReDef(View view) {
        binding.chatEmoji.rlGgw.setSelected(false);
        if (binding.chatEmoji.rlDef.isSelected()) {
            //已经处于切换状态
        } else {
            binding.chatEmoji.rlDef.setSelected(true);
        }
    }

    public void clickReGgw(View view) {
        binding.chatEmoji.rlDef.setSelected(false);
        if (binding.chatEmoji.rlGgw.isSelected()) {
            //已经处于切换状态
        } else {
            binding.chatEmoji.rlGgw.setSelected(true);
        }
    }

    /**
     * Splits dataList into pages of item_grid_num by ceiling division: 45 emojis give 45 / 20 = 2
     * with remainder 5, so 3 pages, and an empty list gives 0 pages. Each page gets its own
     * GridView and adapter, and the rebuilt list is handed to mAdapter.
     */
    private void initDate(List<EmojiBean> dataList) {
        int pageSize = 0;
        if (gridList.size() > 0) {
            gridList.clear();
        }
        if ((dataList.size()) % item_grid_num == 0) {
            pageSize = dataList.size() / item_grid_num;
        } else {
            pageSize = dataList.size() / item_grid_num + 1;
        }
        for (int i = 0; i < pageSize; i++) {
            //每个页面创建一个新的GridView
            GridView gridView = new GridView(activity);
            //传入数据
            GridViewAdapter adapter = new GridViewAdapter(dataList, i);
            //关闭滚动条
            gridView.setVerticalScrollBarEnabled(false);
            //列数
            gridView.setNumColumns(number_columns);
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));//重点：去掉默认背景
            //数据绑定
            gridView.setAdapter(adapter);
            adapter.setEmojiClickListener(new GridViewAdapter.OnEmojiClickListener() {
                @Override
                public void onClick(EmojiBean bean) {
                    if (bean != null) {
                        // The span draws the emoji bitmap over the tag text, so the Editable keeps
                        // the tag as its characters while showing the image.
                        ImageSpan imageSpan = new ImageSpan(activity, BitmapFactory.decodeResource(activity.getResources(), bean.getFile()));
                        SpannableString spannableString = new SpannableString(bean.getTag());
                        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The appended Editable is set back on the view and the cursor is moved to
                        // its end, so each emoji lands after the existing text.
                        Editable editable = binding.chatTop.edInputPanel.getText().append(spannableString);
                        binding.chatTop.edInputPanel.setText(editable);
                        binding.chatTop.edInputPanel.setSelection(editable.length());
                    }
                }

                @Override
                public void onDelete() {
                    // Reached both by a tap on the delete cell and by the press-and-hold callback
                    // in GridViewAdapter.
                    KeyBroadManager.deleteChar(binding.chatTop.edInputPanel);
                }
            });
            //添加GridView视图
            gridList.add(gridView);
        }
        //添加到适配器
        mAdapter.add(gridList);
    }

    /**
     * 监听软键盘显示、隐藏以及输入框焦点变化
     */
    public void setOnFocusChangeInputPanel() {
        // Whichever path opened the keyboard, both panels are hidden and the emoji, voice and more
        // buttons are reset to match the screen.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (imScrollerMonitor != null) {
                    imScrollerMonitor.imScrollerMonitor();
                }
                binding.chatTop.ibEmjio.setText(activity.getText(com.altenex.chipsimsdk.R.string.msg_ic_emoji));
                binding.chatTop.ibEmjio.setSelected(false);
                binding.chatTop.ibVoice.setSelected(false);
                binding.chatTop.ibMore.setSelected(false);
                binding.chatMore.llMore.setVisibility(View.GONE);
                binding.chatEmoji.llEmoji.setVisibility(View.GONE);
                isHide = true;
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏发出收回键盘命令，设置isHide为true
                if (isHide) {
                    if (hideKeyBoardListener != null) {
                        hideKeyBoardListener.hideKeyboard();
                    }
                }
                // Reset after every hide, so only the hide that follows onClickIbEmjio is skipped.
                isHide = true;
            }
        });
        // Gaining focus hides both panels; losing focus hides only the emoji panel and pings the
        // scroll monitor, leaving the more panel as it is.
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
