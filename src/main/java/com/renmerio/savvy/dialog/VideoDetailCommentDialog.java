/*
 * Shows a dialog for typing a comment: it focuses the input, raises the soft keyboard, and colors
 * the send button by whether there is text. Send trims the text, closes the dialog and posts the
 * text on the comment-input LiveEventBus channel that SavvyCommentSheet observes. Back and taps on
 * the base layout also close it. From onResume a global-layout listener compares the visible
 * window height with the root height and closes the dialog once the keyboard is judged hidden.
 */
package com.renmerio.savvy.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.savvy.R;
import com.renmerio.savvy.constant.VideoDetailLiveEventBusUtil;

import java.util.Objects;

public class VideoDetailCommentDialog extends BaseDialogFragment {
    private EditText mEv;
    /**
     * When false, onStart sets the dim amount to 0 so the screen behind is not darkened;
     * SavvyCommentSheet sets it to true.
     */
    public boolean isShowBackGround = false;

    public void setShowBackGround(boolean showBackGround) {
        isShowBackGround = showBackGround;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!isShowBackGround) {
            Objects.requireNonNull(getDialog()).getWindow().setDimAmount(0);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.video_detail_input_comment_layout_savvy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ac_video_detail_comment_dialog_base_ly).setOnClickListener(v -> {
            // The key listener is cleared before closing, so a back key during the close is not
            // handled again.
            Objects.requireNonNull(getDialog()).setOnKeyListener(null);
            if (isShowing()) {
                dismiss();
            }
        });
        mEv = view.findViewById(R.id.video_detail_dialog_input_comment_ev);
        // The keyboard request is delayed 500 ms; the focus calls below run first, so mEv already
        // holds focus when it fires.
        view.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //输入法必须唤醒
            imm.showSoftInput(mEv, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
        //获取软键盘输入焦点
        mEv.requestFocusFromTouch();
        mEv.requestFocus();
        mEv.setFocusableInTouchMode(true);

        mEv.addTextChangedListener(new EditTextTextWatcher() {
            @Override
            protected void inputData(String str) {
                // Empty text picks the no-data color and any other text the main color.
                int textColorId = TextUtils.isEmpty(str) ? R.color.ac_video_detail_comment_send_btn_no_data_color : R.color.main_color;
                TextView sendBtn = view.findViewById(R.id.video_detail_dialog_input_comment_send_btn);
                sendBtn.setTextColor(ContextCompat.getColor(requireActivity(), textColorId));
            }
        });
        Objects.requireNonNull(getDialog()).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (isShowing()) {
                        dismiss();
                    }
                    // Back is always consumed, even when not showing, so the dialog's default back
                    // handling never runs.
                    return true;
                }
                return false;
            }
        });

        view.findViewById(R.id.video_detail_dialog_input_comment_send_btn).setOnClickListener(v -> {
            // Text that is only whitespace trims to empty and is ignored.
            String s = mEv.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            getDialog().setOnKeyListener(null);
            if (isShowing()) {
                dismiss();
            }
            // The text is posted after dismiss, so receivers get it once the input is closing.
            VideoDetailLiveEventBusUtil.getCommentInputLiveEventBus().post(s);
        });
    }

    /**
     * False before the dialog exists or after it is gone, so the callers here call dismiss only
     * while it is on screen.
     */
    public boolean isShowing() {
        if (getDialog() == null) {
            return false;
        }
        return getDialog().isShowing();
    }

    @Override
    public void onResume() {
        super.onResume();
        mEv.post(() -> {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //输入法必须唤醒
            imm.showSoftInput(mEv, 0);
            // The layout listener is attached 500 ms after the keyboard request.
            mEv.postDelayed(this::addInput, 500);
        });
        // Baseline visible height, captured once per resume and compared against on each layout
        // pass.
        usableHeightPrevious = computeUsableHeight();
    }

    private void addInput() {
        mEv.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            possiblyResizeChildOfContent();
        });
    }

    int usableHeightPrevious = 0;

    /**
     * With root height 2000 and visible height 1200 the difference is 800, above 500, so the
     * keyboard counts as open; at visible height 1900 the difference is 100, so it counts as
     * closed and the dialog is dismissed. A height equal to the baseline also closes it.
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mEv.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeightNow;
            if (heightDifference > rootViewHeight / 4) {
                // 如果高度差为以上的界面高度，则为软键盘高度是弹出状态
                Log.i("11", "键盘弹出");
            } else {
                // 如果都不大于rootViewHeight / 4的高度，则认为是关闭状态
                Log.i("11", "键盘收起");
                if (isShowing()) {
                    dismiss();
                }
            }
        } else {
            Log.i("11", "键盘收起");
            if (isShowing()) {
                dismiss();
            }
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mEv.getRootView().getWindowVisibleDisplayFrame(r);
        // The visible frame height is its bottom minus its top, with the area under the soft
        // keyboard excluded.
        return (r.bottom - r.top);
    }
}
