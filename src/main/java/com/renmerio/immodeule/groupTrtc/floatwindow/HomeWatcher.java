/*
 * Registers a receiver for the system's close-dialogs broadcast and reads its reason extra to tell
 * a Home press from opening recent apps, then calls the matching listener method.
 * setOnHomePressedListener must come first, because it creates the receiver; startWatch and
 * stopWatch then register and unregister that receiver.
 */
package com.renmerio.immodeule.groupTrtc.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tells the call screen when the user presses Home or opens the recent apps (the system closes its dialogs with
 * that reason), so the call can go on in the float window.
 */
public class HomeWatcher {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private OnHomePressedListener mListener;
    private InnerReceiver mReceiver;

    public HomeWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
        // Creates a new receiver on each call, and stopWatch only knows the current one, so call
        // this before startWatch and not while watching.
        mReceiver = new InnerReceiver();
    }

    public void startWatch() {
        if (mReceiver == null) {
            return;
        }
        // The registerReceiver form that takes a flag exists from API 33 (Tiramisu); older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mReceiver, mFilter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, mFilter);
        }
    }

    public void stopWatch() {
        if (mReceiver == null) {
            return;
        }
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, for
            // example when stopWatch runs twice or before startWatch.
            mContext.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onRecentAppsPressed();
    }

    private class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // A broadcast with no reason, or with any reason other than the two checked here, is
            // ignored.
            if (reason == null || mListener == null) {
                return;
            }
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                mListener.onHomePressed();
            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                mListener.onRecentAppsPressed();
            }
        }
    }
}
