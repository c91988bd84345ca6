/*
 * Lets the user pick a group member to remind and hands the choice back to the calling screen.
 * initView must run initAiteUserAdapter first, because it inflates the "all" header, empty view
 * and count label that the later steps use. Rows come from ImGroupDataHelper: userInfoOther when
 * the search box is empty, and userInfoListNoMe(key) once text is typed. setUi swaps the adapter
 * data and refreshes the header count. Picking the header returns an IMUserInfo with id "all", and
 * picking a row returns that row's IMUserInfo, both as RESULT_OK under the "userInfo" extra before
 * the screen closes.
 */
package com.renmerio.immodeule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.base.BaseViewModel;
import com.renmerio.immodeule.base.ImBaseActivity;
import com.renmerio.immodeule.databinding.ImActivityAiteUserBinding;
import com.renmerio.immodeule.ui.adapter.AiteUserAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class ImAiteUserctivity extends ImBaseActivity<ImActivityAiteUserBinding, BaseViewModel> {

    /**
     * Starts empty; setUi replaces its data on each load or search.
     */
    private AiteUserAdapter aiteUserAdapter;
    private EditText etKeywordInput;
    private TextView tvName;
    /**
     * Header row that stands for everyone; shown for the full list and hidden during a search.
     */
    private View allView;
    /**
     * Placeholder the adapter shows when a load or search yields no users.
     */
    private View emptyView;
    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_aite_user;
    }

    @Override
    protected void initView() {
        // Order matters: the adapter and header views must exist before the data load and
        // listeners touch them.
        setAiteTitle("选择提醒人");
        initAiteUserAdapter();
        getUserInfors();
        aitClick();
        search();
    }

    private void search() {
        etKeywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While typing, this sets the header visible, but getUserInfoBySearch then sets it
                // GONE, so the net effect is hidden for any non-empty text.
                allView.setVisibility(s.length()>0 ? View.VISIBLE : View.GONE);
                if (s.length()>0) {
                    getUserInfoBySearch(s.toString());
                } else {
                    // Clearing the box reloads the full list and brings the header back.
                    getUserInfors();
                }

            }
        });
    }

    private void aitClick() {
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QAPM enter and exit calls bracket the whole handler, with Tracker logging
                // the click in between.
                QAPMActionInstrumentation.onClickEventEnter(v, this);
                Tracker.onClick(v);
                IMUserInfo info = new IMUserInfo();
                // No real user is picked here; the result carries the id "all" and the everyone
                // label.
                info.setImUserId("all");
                info.setUserName("所有人");
                setResult(RESULT_OK, new Intent().putExtra("userInfo",info));
                // setResult runs before onBackPressed so the result is in place when the activity
                // closes.
                onBackPressed();
                QAPMActionInstrumentation.onClickEventExit();
            }
        });
        aiteUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, so after a search it returns the filtered
            // match.
            IMUserInfo info = aiteUserAdapter.getData().get(position);
            setResult(RESULT_OK, new Intent().putExtra("userInfo",info));
            onBackPressed();
        });
    }

    private void initAiteUserAdapter() {
        etKeywordInput = findViewById(R.id.et_keyword_input);
        binding.rvAite.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the header and empty views can attach before any data
        // loads.
        aiteUserAdapter = new AiteUserAdapter (new ArrayList<>());
        setAllView();
        // setAllView must run first, since it is what creates allView.
        aiteUserAdapter.addHeaderView(allView);
        binding.rvAite.setAdapter(aiteUserAdapter);
    }

    private void setAllView() {
        // Inflated with no parent, so the 64dp height is set explicitly below through DensityUtil.
        allView = LayoutInflater.from(this).inflate(R.layout.cp_layout_aite_all,null,false);
        emptyView = LayoutInflater.from(this).inflate(R.layout.cp_empty_search,null,false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(this,64));
        allView.setLayoutParams(params);
        tvName = allView.findViewById(R.id.tv_name);
    }


    private void getUserInfors() {
        // Shows the header again in case a previous search hid it.
        allView.setVisibility(View.VISIBLE);
        List<IMUserInfo> list = ImGroupDataHelper.getInstance().userInfoOther();
        setUi(list);
    }

    private void getUserInfoBySearch(String key) {
        allView.setVisibility(View.GONE);
        // The key is passed straight through; filtering happens inside ImGroupDataHelper.
        List<IMUserInfo> list = ImGroupDataHelper.getInstance().userInfoListNoMe(key);
        setUi(list);
    }
    private void setUi(List<IMUserInfo> list) {
        // When CommonUtils.isEmpty reports the list empty, the rows are cleared and the empty view
        // is shown.
        if (CommonUtils.isEmpty(list)) {
            aiteUserAdapter.setEmptyView(emptyView);
            aiteUserAdapter.setNewInstance(new ArrayList<>());
            return;
        }
        // Reached only with a non-empty list, since the empty case has already returned.
        if (!CommonUtils.isEmpty(list)) {
            if (list.size()>0) {
                // A blank TextView replaces the search placeholder while rows exist.
                aiteUserAdapter.setEmptyView(new TextView(this));
            } else {
                aiteUserAdapter.setEmptyView(emptyView);
            }
            aiteUserAdapter.setNewInstance(list);
            // Counts the list just shown, e.g. 5 users gives "所有人(5)"; the label also updates
            // during a search while the header is hidden.
            tvName.setText("所有人("+list.size()+")");
        }
    }

    private void setAiteTitle(String title) {
        // A null or empty title leaves the title bar text as the layout set it.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        binding.dggTitleBar.bind.tvTitleBarName.setText(title);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the base class's setup falls inside the traced
        // span.
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end markers bracket super.onRestart so only its duration is recorded.
        QAPMAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Same bracketing for resume timing.
        QAPMAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        QAPMAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor is told before super.onStart, and the start-end marker after it.
        QAPMApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop before super.onStop, with no end marker after it.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
