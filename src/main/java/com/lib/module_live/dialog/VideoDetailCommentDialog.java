/*
 * Shows a comment input box: once the view exists it focuses the text field, opens the soft
 * keyboard after 500 ms, recolors the send button as text comes and goes, and on send posts the
 * trimmed text to the comment input event bus and dismisses. Tapping the base layout or pressing
 * Back also dismisses. onResume records the visible window height, asks for the keyboard again
 * and, 500 ms later, starts watching layout changes so that the dialog closes itself once the
 * keyboard no longer seems to be up.
 */
package com.lib.module_live.dialog;

import android.content.Context;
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
import com.lib.module_live.R;
import com.lib.module_live.constants.VideoDetailLiveEventBusUtil;
import com.lib.module_live.weight.EditTextTextWatcher;

/**
 * 评论弹窗
 */
public class VideoDetailCommentDialog extends BaseDialogFragment {

    /**
     * When false, onStart sets the window dim to 0 so the screen behind is not darkened; it is
     * only read in onStart, so set it before the dialog starts.
     */
    public boolean isShowBackGround = false;

    public VideoDetailCommentDialog() {
    }

    public void setShowBackGround(boolean showBackGround) {
        isShowBackGround = showBackGround;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isShowBackGround) {
            getDialog().getWindow().setDimAmount(0);
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.video_detail_input_comment_layout_savvy;
    }

    /**
     * Assigned in onViewCreated; onResume and the height checks use it, so they depend on the view
     * having been created first.
     */
    private EditText mEv;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the Back key listener before dismissing, the same order the send button uses.
        view.findViewById(R.id.ac_video_detail_comment_dialog_base_ly).setOnClickListener(v -> {
            // 取消键盘事件监听
            getDialog().setOnKeyListener(null);
            dismiss();
        });
        mEv = view.findViewById(R.id.video_detail_dialog_input_comment_ev);
        mEv.requestFocusFromTouch();
        mEv.requestFocus();
        mEv.setFocusableInTouchMode(true);

        view.postDelayed(() -> {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(mEv, InputMethodManager.SHOW_IMPLICIT);
        }, 500);
        mEv.addTextChangedListener(new EditTextTextWatcher() {
            @Override
            protected void inputData(String content) {
                // An empty string selects the no-data color and anything else selects main_color;
                // only the send click handler trims before its own emptiness check.
                int colorId = TextUtils.isEmpty(content) ? R.color.ac_video_detail_comment_send_btn_no_data_color : R.color.main_color;
                ((TextView) view.findViewById(R.id.video_detail_dialog_input_comment_send_btn)).setTextColor(ContextCompat.getColor(getContext(),
                    colorId));
            }
        });

        // Back is consumed and closes the dialog; every other key returns false so the dialog's
        // default handling still applies.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
                dismiss();
                return true;
            }
            return false;
        });

        view.findViewById(R.id.video_detail_dialog_input_comment_send_btn).setOnClickListener(v -> {
            // Whitespace-only input trims to empty and is ignored, leaving the dialog open.
            String inputContent = mEv.getText().toString().trim();
            if (TextUtils.isEmpty(inputContent)) {
                return;
            }
            // 取消键盘事件监听
            getDialog().setOnKeyListener(null);
            // Dismissal comes before the post, so subscribers get the text after the dialog has
            // begun closing.
            dismiss();
            VideoDetailLiveEventBusUtil.getCommentInputLiveEventBus().post(inputContent);
        });


    }

    /**
     * Returns false instead of failing when no dialog exists.
     */
    public boolean isShowing() {
        if (getDialog() == null) {
            return false;
        }
        return getDialog().isShowing();
    }


    /**
     * Visible height recorded in onResume; nothing else updates it, so every layout check compares
     * against that single value.
     */
    int usableHeightPrevious = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The global layout listener is only added 500 ms after this posted keyboard request, so
        // layout changes before then trigger no dismissal check.
        mEv.post(() -> {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mEv, 0);
            mEv.postDelayed(() -> {
                addInput();
            }, 500);
        });
        usableHeightPrevious = computeUsableHeight();
    }

    /**
     * Each call adds another listener and none is removed in this class, so every resume adds one
     * more.
     */
    private void addInput() {
        mEv.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            possiblyResizeChildOfContent();
        });
    }

    private void possiblyResizeChildOfContent() {
        // Example: a root view 2000 px tall with a visible height of 1200 gives a difference of
        // 800, above 2000 / 4 = 500, so the keyboard counts as shown and only a log is written; a
        // visible height of 1900 gives 100, so the dialog is dismissed.
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = mEv.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeightNow;
            if (heightDifference > (rootViewHeight / 4)) {
                Log.e("11", "键盘弹出");

            } else {
                Log.e("11", "键盘收起");
                if (isShowing()) {
                    dismiss();
                }
            }
        } else {
            // A height equal to the onResume baseline is also treated as keyboard closed and
            // dismisses the dialog.
            Log.e("11", "键盘收起");
            if (isShowing()) {
                dismiss();
            }
        }
    }

    /**
     * Height of the window's visible frame, which shrinks while the keyboard covers part of the
     * window.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mEv.getRootView().getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
