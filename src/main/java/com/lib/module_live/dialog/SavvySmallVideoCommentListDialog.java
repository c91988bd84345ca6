/*
 * Comment sheet shown as a bottom panel: on start it spans the screen width, takes 70% of the
 * screen height, uses the dialog animation and can be closed by back or an outside touch.
 */
package com.lib.module_live.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.lib.module_live.R;

import java.util.Objects;

import net.altenex.dggutil.ScreenUtils;

public class SavvySmallVideoCommentListDialog extends SavvyCommentSheet {

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.Dialog_Animation);
            int screenHeight = ScreenUtils.getScreenHeight();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For example, a 2000 px tall screen gives a 1400 px tall sheet.
            layoutParams.height = (int) (screenHeight * 0.7);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        // These re-enable the cancelling that the sheet otherwise leaves off.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The parent's initView has already bound the views, so binding is set here; the send
        // button is recolored with the no-data color when a context is available.
        if(getContext()!=null){
            binding.tvBottomCommit.setTextColor(ContextCompat.getColor(getContext(), R.color.ac_video_detail_comment_send_btn_no_data_color));
        }

    }
}
