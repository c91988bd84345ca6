/*
 * Empty JCommonService subclass; all behavior comes from the JPush base.
 */
package com.renmerio.push.cps;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
