/*
 * Shows centered toasts built from an inflated layout with an icon and white 14sp text, in
 * success, error and warning variants that differ only in their icon. Every call goes through
 * custom, which reuses one lazily created static Toast and gives it a freshly inflated view. On
 * API level 25 only, a static block reaches Toast's internal handler by reflection, and initToast
 * swaps in a wrapper that logs and swallows exceptions thrown while a toast message is dispatched.
 */
package com.renmerio.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renmerio.lib_common.R;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.renmerio.lib_common.utils.Utils;

import java.lang.reflect.Field;

import net.altenex.dggutil.LogUtils;

/**
 * description 弹窗工具
 */

public class ChipsToastUtils {
    /**
     * Created once from the application context and then reused, so each new call replaces the
     * view and duration of the toast shown before.
     */
    private static Toast mToast;         // to show toast
    /**
     * Set only on API 25; if reflection fails they stay null, and the resulting
     * NullPointerException in hook is caught there.
     */
    private static Field  mFieldTN, mFieldTNHandler;

    static {
        if (android.os.Build.VERSION.SDK_INT == 25) {
            try {
                mFieldTN = Toast.class.getDeclaredField("mTN");
                mFieldTN.setAccessible(true);
                mFieldTNHandler = mFieldTN.getType().getDeclaredField("mHandler");
                mFieldTNHandler.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static Toast initToast(Context context) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
            if (android.os.Build.VERSION.SDK_INT == 25) {
                hook(mToast);
            }
        }
        return mToast;
    }

    private static void custom(CharSequence message, Drawable icon,
                               int textColor, int duration, boolean withIcon) {
        Toast toast = initToast(Utils.getApp());
        View toastLayout = LayoutInflater.from(Utils.getApp()).
                inflate(R.layout.toast_layout, null);

        ImageView imageView = toastLayout.findViewById(R.id.toast_icon);
        TextView tvText = toastLayout.findViewById(R.id.toast_text);

        // A non-null icon sets the image visible again, so withIcon false hides it only when the
        // icon is null.
        if (!withIcon) {
            imageView.setVisibility(View.GONE);
        }
        if (icon != null) {
            imageView.setImageDrawable(icon);
            imageView.setVisibility(View.VISIBLE);
        }

        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            tvText.setText(message);
        }
        tvText.setTextColor(textColor);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

        toast.setView(toastLayout);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(duration);
        toast.show();
    }

    public static void success(CharSequence message, int duration, boolean withIcon) {
        custom(message, ResourcesHelper.getDrawable(R.drawable.icon_svg_check_white),
                ResourcesHelper.getColor(R.color.white), duration, withIcon);
    }

    public static void success(CharSequence message) {
        success(message, Toast.LENGTH_SHORT, true);
    }

    public static void error(CharSequence message, int duration, boolean withIcon) {
        custom(message, ResourcesHelper.getDrawable(R.drawable.icon_svg_close_white),
                ResourcesHelper.getColor(R.color.white), duration, withIcon);
    }

    public static void error(CharSequence message) {
        error(message, Toast.LENGTH_SHORT, true);
    }

    public static void warning(CharSequence message, int duration, boolean withIcon) {
        custom(message, ResourcesHelper.getDrawable(R.drawable.ic_tips),
                ResourcesHelper.getColor(R.color.white), duration, withIcon);
    }

    public static void warning(CharSequence message) {
        warning(message, Toast.LENGTH_SHORT, true);
    }

    /**
     * Replaces the mHandler of the toast's TN object with a FiexHandler wrapping the original, so
     * toast messages pass through the wrapper first.
     */
    private static void hook(Toast toast) {
        try {
            Object tn = mFieldTN.get(toast);
            Handler preHandler = (Handler) mFieldTNHandler.get(tn);
            mFieldTNHandler.set(tn, new FiexHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e);
        }
    }

    private static class FiexHandler extends Handler {

        private Handler impl;

        /**
         * The no-argument Handler constructor binds the wrapper to the Looper of the thread that
         * first creates the toast.
         */
        FiexHandler(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Handler.dispatchMessage ends in handleMessage when the message has no callback, so
            // exceptions from the original handler are logged here instead of propagating.
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);//需要委托给原Handler执行
        }
    }
}
