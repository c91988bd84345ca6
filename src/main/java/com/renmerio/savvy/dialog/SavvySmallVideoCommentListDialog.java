/*
 * Variant of SavvyCommentSheet shown as a bottom-anchored window, full width and 70 percent of the
 * screen height, that closes on back or an outside tap. It recolors the commit button after the
 * parent builds its views.
 */
package com.renmerio.savvy.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.renmerio.savvy.R;

import java.util.Objects;

import net.altenex.dggutil.ScreenUtils;

public class SavvySmallVideoCommentListDialog extends SavvyCommentSheet {
    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws if the fragment has no dialog yet; the window itself may still be
        // null, hence the check below.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.Dialog_Animation);
            int height = ScreenUtils.getScreenHeight();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The cast truncates: a 2340 px screen gives a 1638 px window.
            lp.height = (int) (height * 0.7);
            lp.gravity = Gravity.BOTTOM;

            window.setAttributes(lp);
        }
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView(View mView) {
        // super.initView must run first because it sets up binding, which the color change reads.
        super.initView(mView);
        if (getContext() != null) {
            binding.tvBottomCommit.setTextColor(ContextCompat.getColor(getContext(), R.color.ac_video_detail_comment_send_btn_no_data_color));
        }
    }
}
