/*
 * Empty WakedResultReceiver subclass; all behavior comes from the JPush base.
 */
package com.renmerio.push.cps;

import cn.jpush.android.service.WakedResultReceiver;

public class XReceiver extends WakedResultReceiver {
}
