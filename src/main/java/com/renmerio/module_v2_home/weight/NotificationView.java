package com.renmerio.module_v2_home.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

import com.renmerio.module_v2_home.R;

/**
 * Shared instance per context wrapping one PopupWindow with the notification layout.
 */
public class NotificationView {


    private static WeakReference<NotificationView> notificationView;
    private static final Object mLock = new Object();

    private final PopupWindow notificationPop;
    private final Context mContext;

    private NotificationView(Context context) {
        mContext = context;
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
     * Created lazily under the lock. Later calls with the same context return the same popup;
     * a different context gets a new one. The instance is held only weakly.
     */
    public static NotificationView getInstance(Context context) {
        NotificationView instance = notificationView == null ? null : notificationView.get();
        if (instance == null || instance.mContext != context) {
            synchronized (mLock) {
                instance = notificationView == null ? null : notificationView.get();
                if (instance == null || instance.mContext != context) {
                    instance = new NotificationView(context);
                    notificationView = new WeakReference<>(instance);
                }
            }
        }
        return instance;
    }
}
