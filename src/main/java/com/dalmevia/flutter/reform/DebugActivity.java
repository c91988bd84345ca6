/*
 * Provides a test screen that binds a DebugAdapter to a RecyclerView and fills three
 * ProductStyleTextViews with long text and different tag types. Public (View) handlers drive the
 * adapter's header, footer and empty-view notifications. Each lifecycle override wraps its super
 * call in QAPM begin/end instrumentation calls, so the super call must stay between each pair.
 */
package com.dalmevia.flutter.reform;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renmerio.lib_common.widget.ProductStyleTextView;
import com.dalmevia.flutter.reform.adapter.DebugAdapter;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class DebugActivity extends AppCompatActivity {
    private RecyclerView recycler_body;
    /**
     * Created with the activity, so the click handlers can use it before and after onCreate sets
     * it on the list.
     */
    DebugAdapter adapter = new DebugAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is measured up to
        // activityCreateEndIns at the end of this method.
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        recycler_body = findViewById(R.id.recycler_body);
        recycler_body.setAdapter(adapter);

        //自定义功能使用
        ProductStyleTextView tv_1 = findViewById(R.id.tv_1);
        ProductStyleTextView tv_2 = findViewById(R.id.tv_2);
        ProductStyleTextView tv_3 = findViewById(R.id.tv_3);
        tv_1.setText("我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，");
        tv_2.setText("我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，");
        tv_3.setText("我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，我是文本，超超超超级长呀，");
        // Each view is given a different tag type, 2, 1 and 3, so all three styles can be compared
        // on one screen with the same text.
        tv_1.setTagType(2);
        tv_2.setTagType(1);
        tv_3.setTagType(3);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Returns size copies of one fixed string. A size of 0 gives an empty list.
     */
    private List<String> getList(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add("\u5624\u5624\u5624\u3002");
        }
        return list;
    }

    /**
     * Buttons share this handler. The changeHead id calls the no-argument notifyHeadChanged, and
     * any other id passes index 1.
     */
    public void changeHead(View view) {
        if (view.getId() == R.id.changeHead) {
            adapter.notifyHeadChanged();
        } else {
            adapter.notifyHeadChanged(1);
        }
    }

    public void changeFooter(View view) {
        adapter.notifyFooterChanged(1);
    }

    /**
     * Replaces the adapter data with an empty list, so the adapter has no items left to show.
     */
    public void showEmpty(View view) {
        adapter.setNewInstance(getList(0));
    }

    /**
     * A changeEmpty1 click shows the ll_empty view, a changeEmpty click notifies change at index
     * 1, and any other id shows ll_loading.
     */
    public void changeEmpty(View view) {
        if (view.getId() == R.id.changeEmpty) {
            adapter.notifyEmptyChanged(1);
        } else if (view.getId() == R.id.changeEmpty1) {
            adapter.showEmptyById(R.id.ll_empty);
        } else {
            adapter.showEmptyById(R.id.ll_loading);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
        // The state monitor is told of the start before super.onStart, and the end is marked after
        // it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stopping is reported before super.onStop, and no end call follows.
        QAPMApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
