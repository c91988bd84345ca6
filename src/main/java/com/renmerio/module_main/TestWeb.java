/*
 * Activity that shows main_test through data binding and counts taps on its tvVisitor view. Clicks
 * and all touch events are also passed to the Tracker and QAPMActionInstrumentation hooks.
 */
package com.renmerio.module_main;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.module_main.databinding.MainTestBinding;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;

public class TestWeb extends Activity {
    private MainTestBinding binding;
    /**
     * Starts at 1 and goes up by one on each tvVisitor click.
     */
    private int number = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates and installs the layout in one step and returns a
        // MainTestBinding, because main_test is the layout mapped to MainTestBindingImpl.
        binding = DataBindingUtil.setContentView(TestWeb.this,R.layout.main_test);
        binding.tvVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit calls bracket the click work, so any work added here belongs
                // between them, with no early return that would skip onClickEventExit.
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                number++;
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracker sees every touch before normal dispatch, and the result of super is returned
        // unchanged.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
