/*
 * Keeps at most one plain Dialog at the top of the foreground activity, showing a permission title
 * and text. topDialog first closes any earlier one, then builds a full-width, transparent,
 * undimmed window anchored to the top. cancelDialog dismisses that dialog and forgets it. Both
 * methods work through the single shared instance that holds the dialog.
 */
package com.renmerio.lib_common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renmerio.lib_common.R;

import net.altenex.dggutil.ActivityUtils;

/**
 * 在当前页面顶部显示权限使用说明，申请结束后 cancelDialog 关闭
 */
public class TopDialogUtils {

    private static final TopDialogUtils INSTANCE = new TopDialogUtils();

    /**
     * The dialog currently shown by topDialog. It is null before the first call and after
     * cancelDialog.
     */
    private Dialog dialog;

    public static TopDialogUtils getInstance() {
        return INSTANCE;
    }

    public void topDialog(String title, String content, DialogInterface.OnDismissListener onDismissListener) {
        // Closing the previous dialog first keeps only one tip on screen. That dialog's dismiss
        // listener runs at this point as well.
        cancelDialog();
        Activity activity = ActivityUtils.getTopActivity();
        // With no activity, or one that is finishing, nothing is shown and the listener is never
        // called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = View.inflate(activity, R.layout.common_dialog_permission_tip, null);
        ((TextView) view.findViewById(R.id.tvPermissionTipTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvPermissionTipContent)).setText(content);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setOnDismissListener(onDismissListener);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Full width but only as tall as the content, anchored to the top. A dim amount of 0
            // leaves the page behind undarkened.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.TOP);
            window.setDimAmount(0f);
        }
        dialog.show();
    }

    public void cancelDialog() {
        if (dialog != null) {
            try {
                // dismiss can throw if the activity's window is already gone. The exception is
                // ignored so the reference is still cleared.
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            dialog = null;
        }
    }
}
