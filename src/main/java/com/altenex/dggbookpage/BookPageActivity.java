/*
 * Shows a list of voucher records as swipeable pages in a ViewPager2, with one page per record
 * built by BookPageAdapter. The records arrive as a JSON string in the "jsonStr" intent extra, and
 * an integer "index" extra picks the page-turn animation. onCreate binds the views, installs the
 * transformer, wires the back button, and only then calls initData, because initData writes to
 * multiStateView and viewPager. The lifecycle overrides only bracket the superclass calls with
 * performance-monitoring hooks.
 */
package com.altenex.dggbookpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.altenex.dggbookpage.adapter.BookPageAdapter;
import com.altenex.dggbookpage.bean.FinanceTaxVoucherBean;
import com.altenex.dggbookpage.util.StatusBarUitls;
import com.altenex.dggbookpage.widget.BookFlipPageTransformer2;
import com.altenex.dggbookpage.widget.HorizontalStackTransformerWithRotation;
import com.altenex.dggbookpage.widget.MultiStateView;
import com.altenex.dggbookpage.widget.PageCurlPageTransformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

public class BookPageActivity extends AppCompatActivity {
    int initPosition = -1;
    private ViewPager2 viewPager;
    private RelativeLayout rlBack;
    MultiStateView multiStateView;

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        String jsonStr = bundle.getString("jsonStr");
        if(TextUtils.isEmpty(jsonStr)){
            // An empty or missing string gets state 2, the same state used for an empty list and
            // for a parse failure.
            multiStateView.setViewState(2);
        }else {
            try {
                // The anonymous TypeToken subclass keeps the generic List<FinanceTaxVoucherBean>
                // type at runtime, so Gson builds bean objects rather than generic maps.
                List<FinanceTaxVoucherBean> financeTaxVoucherBeans = new Gson().fromJson(jsonStr, new TypeToken<List<FinanceTaxVoucherBean>>() {
                }.getType());
                if (financeTaxVoucherBeans.size() > 0) {
                    multiStateView.setViewState(0);
                } else {
                    multiStateView.setViewState(2);
                }
                // The adapter is attached even when the list is empty, so the pager simply has no
                // pages behind state 2.
                BookPageAdapter bookPageAdapter = new BookPageAdapter(financeTaxVoucherBeans);
                viewPager.setAdapter(bookPageAdapter);
            } catch (Exception e) {
                // Malformed JSON, or any other exception thrown while parsing or sizing the list,
                // falls back to state 2 instead of crashing the screen.
                multiStateView.setViewState(2);
            }
        }
    }

    public int dip2px(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3dp at density 2.5 gives 7.5
        // + 0.5 = 8.0, so 8.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        StatusBarUitls.setImmersionBar(this, R.color.white, true, true);
        setContentView(R.layout.activity_dgg_bookpage);
        viewPager = findViewById(R.id.view_pager);
        rlBack = findViewById(R.id.rl_back);
        multiStateView = findViewById(R.id.multi_state);
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing extra selects the stacked
        // transformer.
        int index = bundle.getInt("index");

        // This must run before the stack transformer is built, because that transformer reads the
        // pager's offscreen limit in its constructor and keeps it.
        viewPager.setOffscreenPageLimit(1);
        if (index == 0) {
            viewPager.setPageTransformer(new HorizontalStackTransformerWithRotation(viewPager));
        } else if (index == 1) {
            viewPager.setPageTransformer(new PageCurlPageTransformer());
        } else if (index == 2) {
            BookFlipPageTransformer2 transformer2 = new BookFlipPageTransformer2();
            transformer2.setEnableScale(true);
            transformer2.setScaleAmountPercent(10f);
            // Any index other than 0, 1 or 2 leaves ViewPager2's default horizontal slide.
            viewPager.setPageTransformer(transformer2);
        }


        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enter and exit hooks bracket the whole click, including finish().
                QAPMActionInstrumentation.onClickEventEnter(view, this);
                Tracker.onClick(view);
                finish();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });

        initData();
        QAPMAppInstrumentation.activityCreateEndIns();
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
