/*
 * Base activity that relaunches the app's launch activity when AppProcessId reports a process
 * mismatch, or when the restored bundle holds saved-state registry data. Otherwise it only logs
 * the process id and the launch intent's flags.
 */
package com.renmerio.base.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.lib_common.utils.AppProcessId;

import net.altenex.dggutil.LogUtils;

import java.util.Set;

/**
 * 启动时校验进程，异常时重启app的基础Activity
 */
public class PermissionHandleBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the saved state is handled before the base class restores
        // from it.
        FragmentStateFixer.INSTANCE.fixState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        LogUtils.e("PermissionHandleBaseActivity  当前进程为：", android.os.Process.myPid()+"");
        if (!AppProcessId.getInstance().identical() ){
            restartApp();
        }else {
            if (null != savedInstanceState) {
                //存在恢复的SavedStateRegistry数据时重启app
                LogUtils.e("PermissionHandleBaseActivity 启动了，开始获取参数");
                Set<String> keys = savedInstanceState.keySet();
                for (String key : keys) {
                    LogUtils.e("PermissionHandleBaseActivity", key + "--------" + savedInstanceState.get(key));

                    if (TextUtils.equals("androidx.lifecycle.BundlableSavedStateRegistry.key", key)) {
                        restartApp();
                        // The return skips the remaining keys and the intent logging once a
                        // restart has started.
                        return;
                    }
                }
            }

            Intent intent = getIntent();
            LogUtils.e("MainActivity  getFlags", intent.getFlags() + "");
        }
    }

    private void restartApp(){
        LogUtils.e("重启APP");
        //重启app
        AppProcessId.getInstance().setIdentical(false);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
