/*
 * Shows a non-cancelable confirmation dialog that counts down seconds in its text, then closes
 * itself and its hosting Activity. The constructor fills the hint with 3. show starts a
 * four-second timer that refreshes the hint each second. When the timer finishes, and only if the
 * window is still attached, it dismisses the dialog, finishes the Activity and posts 2 on the
 * NoticeOrder2Pager LiveEventBus channel.
 */
package com.dalmevia.flutter.reform.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalmevia.flutter.reform.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CommitSuccessDialog extends Dialog {

    private Activity mActivity;

    public CommitSuccessDialog(Activity mActivity) {
        super(mActivity, R.style.dialog_style_common_one_btn);
        setContentView(R.layout.dialog_commit_success_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.mActivity = mActivity;
        String cacheContent = String.format(mActivity.getString(R.string.dialog_commit_success_time_hint), "3");
        getTimeCountDownTv().setText(cacheContent);
    }

    public TextView getTimeCountDownTv() {
        return findViewById(R.id.acDialogCommitSuccessTimeTv);
    }

    @Override
    public void show() {
        super.show();
        new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    // Integer division truncates the remaining milliseconds, so 3999 ms shows 3
                    // and 2999 ms shows 2.
                    int longs = (int) (millisUntilFinished / 1000);
                    String longsString = String.valueOf(longs);
                    String cacheContent = String.format(mActivity.getString(R.string.dialog_commit_success_time_hint), longsString);
                    getTimeCountDownTv().setText(cacheContent);
                }
            }

            @Override
            public void onFinish() {
                // The attach and detach callbacks below keep attachedToWindow current, so a dialog
                // already taken off its window skips the dismiss and the Activity finish.
                if (!attachedToWindow)
                    return;
                try {
                    dismiss();
                    if (mActivity != null) {
                        mActivity.finish();
                        LiveEventBus.get("NoticeOrder2Pager").post(2);
                    }
                } catch (Exception e) {
                }
            }
        }.start();
    }

    private boolean attachedToWindow = false;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
    }
}
