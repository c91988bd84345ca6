/*
 * Starts crash reporting with an app id chosen by the debug flag and tags reports with the mall
 * code as channel; init reads that flag from the shared domain configuration.
 */
package com.renmerio.bugly;

import android.content.Context;

import com.renmerio.lib_common.DomainConfig;
import com.renmerio.service.lib.ChipsBugly;
import com.tencent.bugly.crashreport.CrashReport;

import net.altenex.dggutil.DGGUtils;

public class ChipsBuglyImpl  implements ChipsBugly {
    @Override
    public void initBugly(boolean isDebug) {
        if (isDebug)
            CrashReport.initCrashReport(DGGUtils.getApp(), "YOUR_BUGLY_DEBUG_APP_ID", false);
        else
            CrashReport.initCrashReport(DGGUtils.getApp(), "YOUR_BUGLY_RELEASE_APP_ID", false);
        CrashReport.setAppChannel(DGGUtils.getApp(), DomainConfig.with().getApplyMallCode());
    }

    @Override
    public void init(Context context) {
        initBugly(DomainConfig.with().isDebug());
    }
}
