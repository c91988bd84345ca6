/*
 * An activity where the user types a requirement and sends it. A clear icon is shown only while
 * the input holds text. Sending writes the text to CpsMMKVHelper under a key tied to the current
 * user. It then asks the mpaas provider to open a page, and the screen closes only if the callback
 * reports permission. Each lifecycle override wraps its super call with QAPM instrumentation
 * calls.
 */
package com.renmerio.module_individual.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renmerio.base.CpsToastUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.IndividualFragmentDialogReleaseRequirementsBinding;
import com.renmerio.service.ChipsProviderFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Marked deprecated, but it is still a complete, working activity.
 */
@Deprecated
public class ReleaseRequirementsDialog extends AppCompatActivity {

    /**
     * Set in onCreate before any listener is attached, so every listener can read it without a
     * null check.
     */
    private IndividualFragmentDialogReleaseRequirementsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole create phase is covered; it is paired
        // with activityCreateEndIns as the method's last call.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        binding = IndividualFragmentDialogReleaseRequirementsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The send check only tests for length, so whitespace-only input such as a single space
        // counts as a requirement and is sent.
        binding.shadowSend.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (binding.editRequirement.getText().length() > 0) {
                    toSend(binding.editRequirement.getText().toString());
                } else {
                    CpsToastUtils.warning("请输入需求后，再提交");
                }
            }
        });

        // Closing discards the typed text; nothing is stored on this path.
        binding.imageClose.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                finish();
            }
        });

        binding.editRequirement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the clear icon's space reserved, so the input
                // does not shift as text comes and goes.
                if (s.length() > 0) {
                    binding.imageEditClose.setVisibility(View.VISIBLE);
                } else {
                    binding.imageEditClose.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.imageEditClose.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // Setting empty text fires onTextChanged with length 0, which hides the clear icon
                // through the watcher above.
                binding.editRequirement.setText("");
            }
        });
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    private void toSend(String value) {
        // The key joins the user id and a fixed suffix, so user id 42 gives "42_KPosttDemand";
        // each user keeps one stored requirement, and a later send overwrites it.
        String key = CpsUserHelper.getUserId() + "_KPosttDemand";
        // The value is stored before the launch request, so it persists even when permission is
        // refused.
        CpsMMKVHelper.with().putString(key, value);

        Map<String, Object> map = new HashMap<>(2);
        map.put("pageType", "KPosttDemand");
        ChipsProviderFactory.getMpaasProvider().startAppAndPermission("YOUR_MPAAS_APP_ID", map, "pages/index/perfect", hasPermission -> {
            // Without permission the activity stays open with its text intact, so the user can try
            // again.
            if (hasPermission) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override calls the begin hook before super and the end hook after it, so
        // only the framework's own work is timed.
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
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
