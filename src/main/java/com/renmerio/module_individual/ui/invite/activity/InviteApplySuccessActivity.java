/*
 * Shown after an application, this screen lists up to four strategy entries from
 * PersonalInviteStrategyViewModel as tappable rows. Each row is followed by a divider. initView
 * registers the dataList observer and initData asks the view model for data, so each emission is
 * handled by addItem. A row tap opens the details route carrying that row's bean, and the "more"
 * button opens the full strategy route.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteApplySuccessLayoutBinding;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteStrategyViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.List;

import net.altenex.dggrouter.DGGRouter;

public class InviteApplySuccessActivity extends DggComBaseActivity<ActivityPersonalInviteApplySuccessLayoutBinding, PersonalInviteStrategyViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_apply_success_layout;
    }

    /**
     * The strategy title is hidden until a non-empty list arrives. Each later emission of dataList
     * rebuilds the rows through addItem.
     */
    @Override
    protected void initView() {
        viewDataBinding.mAcStrategyTitleLy.setVisibility(View.GONE);
        viewModel.dataList.observe(this, this::addItem);
    }

    @Override
    protected void onResume() {
        QAPMAppInstrumentation.activityResumeBeginIns( getClass().getName());
        super.onResume();
            // The system bar setup is applied on every resume, so it is restored when the user
            // comes back to this screen.
            ImmersionBar.with(this)
                    .init();
        QAPMAppInstrumentation.activityResumeEndIns();
    }
    @Override
    protected void initData() {
        // Whatever the view model posts to dataList reaches addItem through the observer
        // registered in initView.
        viewModel.requestData();
    }

    @Override
    protected void initListener() {
        viewDataBinding.acBack.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                onBackPressed();
            }
        });
        viewDataBinding.acMore.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View view) {
                // Opens the full strategy list route, with no arguments.
                DGGRouter
                        .getInstance()
                        .build("/my/android/applyMoreStrategy")
                        .navigation();
            }
        });
    }

    /**
     * A null or empty list only hides the title and returns, leaving any rows already added in
     * place. Example: 6 items produce 4 rows, each followed by a divider, for 8 children in total.
     */
    private void addItem(List<StrategyBean> dataList) {
        if (dataList == null || dataList.size() == 0) {
            viewDataBinding.mAcStrategyTitleLy.setVisibility(View.GONE);
            return;
        }
        // One listener is shared by all rows and reads the bean from the clicked view's tag, so
        // each row must carry its bean as a tag.
        NoDoubleOnClickListener onClickListener = new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                if (v.getTag() != null) {
                    StrategyBean bean = (StrategyBean) v.getTag();
                    // The bean is passed under the key "bean" to the details route.
                    DGGRouter
                            .getInstance()
                            .build("/my/android/applyStrategyDetails")
                            .withSerializable("bean", bean)
                            .navigation();
                }
            }
        };
        viewDataBinding.mAcStrategyTitleLy.setVisibility(View.VISIBLE);
        // Old rows are removed first, so a repeated emission replaces the list instead of
        // appending a second copy.
        viewDataBinding.acSuccessListRootLy.removeAllViews();

        // Caps the list at four rows. For example, 2 items give 2 rows and 9 items give 4 rows.
        int itemSize = Math.min(dataList.size(), 4);

        // The paddings are converted from dp once, outside the loop, and reused for every row.
        int padding16 = DensityUtil.dip2px(this, 16f);
        int padding20 = DensityUtil.dip2px(this, 20f);
        for (int i = 0; i < itemSize; i++) {
            StrategyBean bean = dataList.get(i);

            final TextView textView = new TextView(this);
            textView.setTextColor(Color.parseColor("#222222"));
            textView.setTextSize(14);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textView.setPadding(padding20, padding16, padding20, padding16);
            textView.setLayoutParams(params);
            // The tag is what the shared click listener casts back to StrategyBean.
            textView.setTag(bean);
            textView.setBackgroundResource(R.drawable.sl_personal_white_press);
            textView.setClickable(true);
            textView.setOnClickListener(onClickListener);
            textView.setText(bean.getTitle());
            // Puts an arrow drawable at the right end of each row, shown at its intrinsic size.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_w10_h10_555, 0);

            viewDataBinding.acSuccessListRootLy.addView(textView);
            // A divider is added after every row, including the last one.
            viewDataBinding.acSuccessListRootLy.addView(createLine());
        }
    }

    /**
     * Builds a 0.5dp-high full-width divider with 20dp side margins, matching the rows' 20dp
     * horizontal padding.
     */
    private View createLine() {
        int padding20 = DensityUtil.dip2px(this, 20f);
        final View childView = new View(this);
        childView.setBackgroundColor(Color.parseColor("#F0F0F0"));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(this, 0.5f)
        );
        childView.setLayoutParams(params);
        // The margins are set after setLayoutParams, but on the same params object the view now
        // holds, so they still apply at layout time.
        params.leftMargin = padding20;
        params.rightMargin = padding20;
        return childView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported to QAPM before normal handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing wraps super.onCreate, so the setup done inside super is included in the trace.
        QAPMTraceEngine.startTracing( getClass().getName());
        super.onCreate(savedInstanceState);
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    @Override

    protected void onStart() {
        QAPMApplicationStateMonitor.getInstance().activityStarted( getClass().getName());
        super.onStart();
        QAPMAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before super, and no end marker follows.
        QAPMApplicationStateMonitor.getInstance().activityStopped( getClass().getName());
        super.onStop();
    }

    @Override
    protected void onRestart() {
        // Restart is wrapped in begin and end markers, like onStart and onResume.
        QAPMAppInstrumentation.activityRestartBeginIns( getClass().getName());
        super.onRestart();
        QAPMAppInstrumentation.activityRestartEndIns();
    }
}
