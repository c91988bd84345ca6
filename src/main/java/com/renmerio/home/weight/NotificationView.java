/*
 * Lazily created, process-wide popup that drops a notification layout below an anchor view, full
 * height and content width, closing on outside touches with a custom animation style.
 */
package com.renmerio.home.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renmerio.home.R;

public class NotificationView {
    private final PopupWindow notificationPop;
    /**
     * Created on the first getInstance call and kept afterward, together with the context passed
     * that time.
     */
    private static NotificationView notificationView;
    private static final Object mLock = new Object();

    private NotificationView(Context context) {
        notificationPop = new PopupWindow(context);
        notificationPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        notificationPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        notificationPop.setOutsideTouchable(true);
        notificationPop.setAnimationStyle(R.style.PopupWindowAnimStyle);
        View screenDialogInflater = LayoutInflater.from(context).inflate(R.layout.layout_home_notification, null);
        notificationPop.setContentView(screenDialogInflater);
    }

    public void showNotification(View view) {
        notificationPop.showAsDropDown(view);
    }

    public static NotificationView getInstance(Context context) {
        // Double-checked creation: the lock is taken only while no instance exists, and context
        // arguments after the first are ignored.
        if (notificationView == null) {
            synchronized (mLock) {
                if (notificationView == null) {
                    notificationView = new NotificationView(context);
                }
            }
        }
        return notificationView;
    }
}
