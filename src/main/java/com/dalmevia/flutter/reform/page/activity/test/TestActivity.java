/*
 * Debug screen for the local cache: one button stores a Debug object under a fixed key, and
 * another reads that key back and logs the result. The lifecycle overrides wrap their super calls
 * with QAPM tracing and instrumentation calls.
 */
package com.dalmevia.flutter.reform.page.activity.test;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.FPSHelper;
import com.renmerio.lib_common.cmsdb.CacheDao;
import com.renmerio.lib_common.observable.SQLObserver;
import com.dalmevia.flutter.reform.R;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import net.altenex.dggutil.LogUtils;

public class TestActivity extends AppCompatActivity {
    /**
     * The add and get buttons share this key, so a get reads whatever the last add stored.
     */
    String cacheKey = "devuser_debug_add_cache_dao";

    /**
     * The counter is pre-incremented on each add, so the first tap stores Debug(1), the second
     * Debug(2), and so on.
     */
    int i = 0;
    private CacheDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns at the end of
        // onCreate, so the traced span covers layout inflation and listener setup.
        QAPMTraceEngine.startTracing(getClass().getName());
        new FPSHelper().setMaxFps(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        dao = new CacheDao();
        findViewById(R.id.addCache).setOnClickListener(v->{
            // Each tap creates a new Debug object under the same key, and the outcome is only
            // logged in onNext.
            dao.addCache(cacheKey, new Debug(++i), new SQLObserver<Boolean>() {
                @Override
                public void onNext(Boolean aBoolean) {
                    LogUtils.d("缓存"+aBoolean+"   "+key+"  "+id);
                }
            });
        });

        findViewById(R.id.getCache).setOnClickListener(v->{
            dao.getCache(cacheKey, new SQLObserver<String>(){

                @Override
                public void onNext(String s) {
                    LogUtils.d("缓存："+s);
                }
            });
        });

        findViewById(R.id.getViewModel).setOnClickListener(v->{
        });

        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key action is recorded first, and super's return value is passed through unchanged,
        // so default key handling such as back still applies.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end calls bracket super.onRestart so that only its work is measured.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The monitor is told about the start before super runs, and the start end marker follows
        // it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stopping only notifies the state monitor; there is no end marker here.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    public void openSearch(View view) {
    }


    /**
     * Payload written to the cache by the add button; it carries only the counter value.
     */
    static class Debug{
        int id;

        public Debug(int id) {
            this.id = id;
        }
    }
}
