/*
 * Hosts fragments inside the activity_video_home layout and switches between them by class name.
 * showFragment hides every attached fragment, then shows the one tagged with that class name or
 * creates it by reflection and adds it under that tag. Lifecycle and key overrides only wrap their
 * super calls with QAPM tracing hooks.
 */
package com.lib.module_live.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.base.ChipsToastUtils;
import com.lib.module_live.R;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

public class VideoHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_home);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns the new fragment only when one is created; it returns null when an existing fragment
     * is shown again or reflection fails. Example: two calls with the same cls return an instance,
     * then null. The class needs a public no-arg constructor.
     */
    public Fragment showFragment(String cls, FragmentManager fragmentManager, int contentId) {
        Fragment mFragment = null;
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();

            for (Fragment fragment : fragmentManager.getFragments()) {
                ft.hide(fragment);
            }

            Fragment existFragment = fragmentManager.findFragmentByTag(cls);

            if (existFragment != null) {
                ft.show(existFragment);
            } else {
                mFragment = (Fragment) Class.forName(cls).newInstance();
                ft.add(contentId, mFragment, cls);
            }

            // commitAllowingStateLoss lets the switch run after state is saved, at the cost of
            // losing it if the activity is restored.
            ft.commitAllowingStateLoss();
        } catch (Fragment.InstantiationException | IllegalAccessException | ClassNotFoundException | InstantiationException e) {
            e.printStackTrace();
        }

        return mFragment;
    }


    /**
     * Takes a View so it fits an onClick handler signature; it always shows the same success
     * toast.
     */
    public void showToast(View view) {
        ChipsToastUtils.success("你点个毛线");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        QAPMAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
