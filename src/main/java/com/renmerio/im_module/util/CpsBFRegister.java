/*
 * Tracks whether the whole app is in the foreground by counting activities started but not yet
 * stopped, using lifecycle callbacks registered on the Application. When the count goes from 0 to
 * 1, the app has come to the front: it re-logs in the IM service if the SDK is disconnected or
 * logged out, then clears the background flag. When the count goes from 1 to 0, it sets the
 * background flag and ends voice playback. Each initHelper call registers one more callback, and
 * all of them update the same appCount.
 */
package com.renmerio.im_module.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renmerio.im.basesdk.ChipsIMSDK;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.imuikit.utils.CpsForegroundBackgroundHelper;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.altenex.chipsimsdk.utils.VoiceHelper;

import net.altenex.dggutil.LogUtils;

public class CpsBFRegister {

    private static CpsBFRegister instance;
    /**
     * Number of started, not-yet-stopped activities; the callbacks that change it run on the main
     * thread.
     */
    private int appCount = 0;

    public synchronized static CpsBFRegister with() {
        if (instance == null) {
            instance = new CpsBFRegister();
        }
        return instance;
    }

    public void initHelper(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                LogUtils.d("onActivityCreated");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Switching screens does not flip the state. For example, A starts (count 1,
                // foreground), B starts (2), then A stops (1), and only the 0-to-1 step counts as
                // entering the foreground.
                appCount += 1;
                if (appCount == 1) {
                    //Application进入前台
                    IMLogUtil.d("onActivityStarted:进入app前台");
                    if (ChipsIMSDK.getSDKStatus() == StatusCode.DISCONNECED || ChipsIMSDK.getSDKStatus() == StatusCode.UN_LOGIN) {
                        try {
                            // A failed re-login is ignored, and the foreground flag is still set
                            // below.
                            ChipsIM.getService().reLogin();
                        } catch (Exception e) {

                        }
                    }
                    CpsForegroundBackgroundHelper.with().setCpsForegroundBackground(false);
                }
            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                LogUtils.d("onActivityResumed");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                LogUtils.d("onActivityPaused");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                appCount -= 1;
                if (appCount == 0) {
                    //Application进入后台
                    IMLogUtil.d("onActivityStarted:进入app后台");
                    // true marks the app as in the background, the opposite of the false set on
                    // entering the foreground.
                    CpsForegroundBackgroundHelper.with().setCpsForegroundBackground(true); //cps前台后台控制
                    /**
                     * 中断语音
                     */
                    VoiceHelper.getVoiceHelper().endVoice();

                }

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }
}
