// Stand-in for JPush's WakedResultReceiver (a push service, not served by a registry): the receiver an app subclasses
// to hear that another app woke it; nothing sends it anything here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WakedResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
