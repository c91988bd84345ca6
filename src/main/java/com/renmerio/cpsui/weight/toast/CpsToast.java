/*
 * Builds centered toasts with a custom view in four styles. Each style has a short-duration
 * overload and one that takes a duration, and all of them go through custom. custom inflates
 * cp_toast_layout, sets the icon and text, and returns the toast without showing it. Success,
 * warning and error pass a drawable id, while normal passes 0 to hide the icon.
 */
package com.renmerio.cpsui.weight.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renmerio.cpsui.R;

/**
 * 带图标的居中提示：成功、普通、警告、错误四种样式，返回的 Toast 由调用方 show()
 */
public class CpsToast {

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return custom(context, message, R.drawable.ic_svg_set_success, duration);
    }

    public static Toast normal(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return custom(context, message, 0, duration);
    }

    public static Toast warning(Context context, CharSequence message) {
        return warning(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return custom(context, message, R.drawable.ic_svg_popup_warning, duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return custom(context, message, R.drawable.ic_svg_popup_failc, duration);
    }

    /**
     * icon 为 0 时不显示图标（普通样式）
     */
    private static Toast custom(Context context, CharSequence message, int icon, int duration) {
        // Uses the application context, so the toast does not hold on to the caller's Activity.
        Context appContext = context.getApplicationContext();
        Toast toast = new Toast(appContext);
        // Inflated with no parent, because the toast hosts the view rather than a view group.
        View view = LayoutInflater.from(appContext).inflate(R.layout.cp_toast_layout, null);
        ImageView ivIcon = view.findViewById(R.id.toast_icon);
        TextView tvText = view.findViewById(R.id.toast_text);
        // 0 is never a valid resource id, so it can mark the style without an icon.
        if (icon == 0) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setImageResource(icon);
        }
        tvText.setText(message);
        toast.setView(view);
        // Zero offsets place the toast in the center of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        return toast;
    }
}
