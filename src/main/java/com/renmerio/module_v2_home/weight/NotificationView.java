package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renmerio.module_v2_home.R;

/**
 * Process-wide single instance wrapping one PopupWindow with the notification layout.
 */
public class NotificationView {


    private static NotificationView notificationView;
    private static final Object mLock = new Object();

    private final PopupWindow notificationPop;

    private NotificationView(Context context) {
        notificationPop = new PopupWindow(context);
        // Full height, with width taken from the content.
        notificationPop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        notificationPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部消失
        notificationPop.setOutsideTouchable(true);
        //设置弹窗动画
        notificationPop.setAnimationStyle(R.style.PopupWindowAnimStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_notification, null);
        notificationPop.setContentView(view);
    }

    public void showNotification(View view) {
        // Shown anchored below the given view.
        notificationPop.showAsDropDown(view);
    }

    /**
     * Created lazily under the lock. The context is used only on the first call; later calls
     * return the same popup whatever context is passed.
     */
    public static NotificationView getInstance(Context context) {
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
