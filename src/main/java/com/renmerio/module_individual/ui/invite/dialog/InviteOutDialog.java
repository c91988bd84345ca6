/*
 * A blocking dialog whose close button and back key both finish the owning activity rather than
 * just closing the dialog; tapping outside it or cancelling does nothing.
 */
package com.renmerio.module_individual.ui.invite.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.renmerio.module_individual.R;

public class InviteOutDialog extends Dialog {

    protected Activity mActivity;

    public InviteOutDialog(Activity activity){
        super(activity, R.style.personal_share_poster);
        mActivity = activity;
        init();
    }

    /**
     * Called from the constructor, so a subclass override runs before that subclass's own field
     * initializers.
     */
    protected void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_invite_out_layout);

        findViewById(R.id.dialogCloseOut).setOnClickListener((view) -> {
            mActivity.finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
           mActivity.finish();
           return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
