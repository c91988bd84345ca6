/*
 * Hosts one fragment chosen at launch. getInstance puts the caller's bundle and a "fragment" extra
 * into the Intent. onCreate reads that extra and passes it to showFragment, which uses it both as
 * the fragment's tag and as the fully qualified class name to create by reflection. The new
 * fragment receives the activity's whole extras bundle as its arguments. The remaining overrides
 * only bracket the standard lifecycle callbacks with QAPM tracing calls.
 */
package com.renmerio.videorecording.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renmerio.videorecording.R;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

public class ShowFragmentActivity extends AppCompatActivity {

    /**
     * The "fragment" extra is written after putExtras, so it replaces any key of the same name in
     * bundle. fragmentTag must name a Fragment subclass that has a public no-argument constructor.
     */
    public static void getInstance(Context context, String fragmentTag, Bundle bundle) {
        Intent intent = new Intent(context, ShowFragmentActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("fragment", fragmentTag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_fragment);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag = getIntent().getStringExtra("fragment");
        // On recreation the FragmentManager has already restored the tagged fragment, so
        // showFragment finds it and shows it instead of adding a second copy.
        showFragment(fragmentTag, fragmentManager, R.id.frame_video_recording);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    //显示Fragment
    public Fragment showFragment(String fragmentTag, FragmentManager fragmentManager, int containId) {
        // Returns only a newly created fragment. It stays null when an existing fragment is shown
        // or when any step throws.
        Fragment fragment = null;
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            List<Fragment> fragmentList = fragmentManager.getFragments();
            for (Fragment childFragment : fragmentList) {
                transaction.hide(childFragment);
            }
            Fragment existingFragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (existingFragment != null) {
                transaction.show(existingFragment);
            } else {
                // Reflection failures, such as an unknown class, no usable constructor or a class
                // that is not a Fragment, land in the catch below. They are printed, and nothing
                // is added.
                fragment = (Fragment) Class.forName(fragmentTag).newInstance();
                fragment.setArguments(getIntent().getExtras());
                transaction.add(containId, fragment, fragmentTag);
            }
            // Allowing state loss lets the commit run even after onSaveInstanceState, at the cost
            // that this transaction may be missing from the saved state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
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
