/*
 * Shows a short, screen-centred toast built from a custom layout with an icon and a message. The
 * success, warning and error variants differ only in the drawable they pass to showToast.
 */
package com.renmerio.module_individual.ui.invite.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.ResourcesHelper;

public class InviteToast {
    public static void success(Context context, String content) {
        showToast(context,
                ResourcesHelper.getDrawable(com.renmerio.lib_common.R.drawable.icon_svg_check_white),
                content);
    }

    public static void warning(Context context, String content) {
        showToast(context,
                ResourcesHelper.getDrawable(com.renmerio.lib_common.R.drawable.ic_tips),
                content);
    }

    public static void error(Context context, String content) {
        showToast(context,
                ResourcesHelper.getDrawable(com.renmerio.lib_common.R.drawable.icon_svg_close_white),
                content);
    }

    private static void showToast(Context context, Drawable drawable, String txt) {
        // makeText only supplies a short-duration Toast; its empty text never appears because
        // setView replaces the default view.
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        // Inflated without a parent, so the layout's root layout parameters are not applied.
        View toastView = LayoutInflater.from(context).inflate(com.renmerio.module_individual.R.layout.ly_invite_apply_toast, null);
        ImageView icon = toastView.findViewById(com.renmerio.module_individual.R.id.toast_icon);
        TextView tv = toastView.findViewById(com.renmerio.module_individual.R.id.toast_text);
        icon.setImageDrawable(drawable);
        tv.setText(txt);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
