/*
 * Shows one strategy article, looked up by the id of the StrategyBean that the injector puts into
 * bean. initData asks the view model for the article. The dataEvent observer puts the title in the
 * title view, hides the error container and renders the content with RichText. The failEvent
 * observer fills the error container with an empty-state layout whose retry button runs initData
 * again. The lifecycle overrides report each callback to the QAPM monitoring calls around the
 * matching super call.
 */
package com.renmerio.module_individual.ui.invite.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renmerio.lib_common.activity.DggComBaseActivity;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.module_individual.R;
import com.renmerio.module_individual.databinding.ActivityPersonalInviteStrategyDetailsLayoutBinding;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.invite.viewmodel.PersonalInviteStrategyDetailsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.DrawableGetter;

public class InviteStrategyDetailsActivity extends DggComBaseActivity<ActivityPersonalInviteStrategyDetailsLayoutBinding, PersonalInviteStrategyDetailsViewModel> {

    /**
     * Set from the "bean" extra by the injector; initData reads its id, so it has to be set before
     * initData runs.
     */
    StrategyBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_invite_strategy_details_layout;
    }

    @Override
    protected void initView() {

        ImmersionBar.with(this)
                .navigationBarColor(com.renmerio.lib_common.R.color.white)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected void initData() {
        // Sets the RichText cache directory before any content is rendered; retry runs this line
        // again together with the request.
        RichText.initCacheDir(this);
        // The result or the failure comes back through dataEvent or failEvent, which initListener
        // observes.
        viewModel.request(bean.getId());
    }

    @Override
    protected void initListener() {

        // Each failure message rebuilds the error layout, so the newest message replaces the
        // previous one.
        viewModel.failEvent.observe(this,s ->{
            showErrorLy(s);
        });

        // The lambda's bean is the response object and hides the bean field, so the field keeps
        // the bean that started the screen.
        viewModel.dataEvent.observe(this,bean -> {
            viewDataBinding.mAcStrategyTitle.setText(bean.getTitle());
            // Hides any error layout left from an earlier failed attempt once data arrives.
            viewDataBinding.mAcErrorLy.setVisibility(View.GONE);
            showContent(bean.getContent());
        });

    }

    private void showContent(String content){
        // Parses the content string and draws it into the content view; the view must already be
        // bound.
        RichText.from(content)
                .showBorder(false)
                .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                .placeHolder(new DrawableGetter() {
                    @Override
                    public Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView) {
                        Drawable drawable = ContextCompat.getDrawable(InviteStrategyDetailsActivity.this, com.renmerio.lib_common.R.mipmap.default_img_deta);
                        return drawable;
                    }
                })
                .done(imageLoadSuccess -> Log.e("11","解析完成.>>:"+imageLoadSuccess))
                .into(viewDataBinding.mAcStrategyContent);
    }

    /**
     * Inflates a new empty-state layout for each call and puts the message into its text view.
     */
    private void showErrorLy(String msg){
        View errorLy = View.inflate(this, R.layout.base_layout_empty, null);
        TextView tv = errorLy.findViewById(R.id.emptyTxt);
        tv.setText(msg);
        // The reload control is hidden in the shared layout, so it is made visible here to offer a
        // retry.
        errorLy.findViewById(R.id.emptyLoad).setVisibility(View.VISIBLE);
        // NoDoubleOnClickListener handles repeated quick taps, so a double tap does not send two
        // requests.
        errorLy.findViewById(R.id.emptyLoad).setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                initData();
            }
        });
        viewDataBinding.mAcErrorLy.setVisibility(View.VISIBLE);
        // Clears the container first so that repeated failures do not stack several error layouts.
        viewDataBinding.mAcErrorLy.removeAllViews();
        viewDataBinding.mAcErrorLy.addView(errorLy);
    }

    @Override
    protected void onDestroy() {
        // Releases RichText's resources before the base class tears the activity down.
        RichText.recycle();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the base class's creation work falls inside
        // the measured span.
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
