/*
 * Dialog-style page for one recommended planner: it shows the avatar, demand content, release
 * time, name, score and up to three tags, and offers an IM chat or a phone call. onCreate injects
 * bean, reads the intent extra directly if injection gave nothing usable, and closes with a toast
 * if bean is still null. Views and listeners are set up only after that check, because initView,
 * both buttons and createIm all read bean. A chat needs a logged-in user: otherwise the login flow
 * runs with createIm as its callback. The chat's success and error callbacks both close the page.
 */
package com.dalmevia.flutter.reform.page.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.bean.XqCardResultPlannerBean;
import com.renmerio.lib_common.jsbridge.LocationHelper;
import com.renmerio.lib_common.routerbase.ImHelper;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.GlideKtUtil;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.R;
import com.dalmevia.flutter.reform.databinding.AcSearchResultImDialogLayoutBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.HashMap;

/**
 * @description: 推荐规划师发布ImDialog页面
 */
public class HomeXqCardImDialogActivity extends AppCompatActivity {

    /**
     * 视图绑定
     */
    AcSearchResultImDialogLayoutBinding binding;

    /**
     * Filled by ARouter injection and must be non-null once onCreate passes its check, since every
     * later method dereferences it.
     */
    XqCardResultPlannerBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        //注入(获取对象参数)
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).init();
        binding = AcSearchResultImDialogLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Retries when injection left bean null or with an empty id. A missing extra yields null
        // here, so an injected bean with an empty id is replaced by null and the page closes
        // below. The catch covers a failed cast.
        if (bean == null || TextUtils.isEmpty(bean.getId()))
        {
            try {
                bean = (XqCardResultPlannerBean) getIntent().getSerializableExtra("bean");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bean == null) {
            CpsToastUtils.showNormal("规划师获取失败");
            // activityCreateEndIns is called before returning, so the trace started at the top of
            // onCreate is also closed on this early exit.
            onBackPressed();
            QAPMAppInstrumentation.activityCreateEndIns();
            return;
        }
        initView();
        initListener();
        QAPMAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        String img = bean.getAvatar();
        // With no avatar URL, the layout's own image stays in place.
        if (!TextUtils.isEmpty(img))
            GlideKtUtil.INSTANCE.setImageSize(50f, 50f).withCircleCrop(binding.mAcImDialogPlannerHeadImg, img, R.mipmap.img_avater_default);
        binding.mAcImDialogTjTitle.setText(bean.getDemandContent());
        binding.mAcImDialogTjTime.setText(bean.getReleaseTime());
        binding.mAcImDialogPlannerNameTv.setText(bean.getName());
        binding.mAcImDialogPlannerScoreTv.setText(bean.getPoint());
        // Empty planner tags leave whatever text the layout already holds.
        if (!TextUtils.isEmpty(bean.getPlannerTags())) {
            binding.mAcImDialogPlannerDesTv.setText(bean.getPlannerTags());
        }
        int size = bean.getMchUserTagInfoVoList().size();
        boolean flag = false;
        // Empty names are skipped without counting toward the limit. flag turns true once two
        // views exist, so the third view gets no right margin, and the loop stops at three. For
        // names "A", "", "B", "C", "D": A and B are added, C is added without a margin, and D is
        // never reached.
        for (int i = 0; i < size; i++) {
            XqCardResultPlannerBean.MchUserTagInfoVoList listBean = bean.getMchUserTagInfoVoList().get(i);
            if (!TextUtils.isEmpty(listBean.getName()))
            {
                TextView textView = createView(listBean.getName(), flag);
                binding.mAcImDialogPlannerTagLy.addView(textView);
            }
            if (binding.mAcImDialogPlannerTagLy.getChildCount() == 2)
                flag = true;
            if (binding.mAcImDialogPlannerTagLy.getChildCount() == 3)
                break;
        }
    }

    private void initListener() {
        // Tapping the top area closes the page in the same way as the back key.
        binding.mImDialogTopView.setOnClickListener(v -> onBackPressed());

        binding.mAcImDialogSendImMsgBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // A logged-in user opens the chat at once. Otherwise the login screen is shown,
                // and its callback opens the chat after login.
                if (CpsUserHelper.isLogin()) {
                    createIm();
                } else {
                    ChipsProviderFactory
                            .getLoginProvider()
                            .navigation2Login(chipsUserInfo -> createIm());
                }
            }
        });
        binding.mAcImDialogCallPhoneBtn.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // The city code and name come from the cached home history and are sent only when
                // the code is non-null; otherwise both are "".
                CityBean cityBean = LocationHelper.getCacheHomeHistoryRecentData();
                String spuId = bean.getId();
                String code = "";
                String cityName = "";
                if (cityBean.getCode() != null) {
                    code = cityBean.getCode();
                    cityName = cityBean.getName();
                }
                // The planner's id is passed as the spuId, and the first two arguments are empty.
                ChipsProviderFactory.getImProvider().callSpPhone("", "", code, cityName, spuId);
            }
        });
    }

    /**
     * Builds a "news" message card titled with the demand content, with a "发布时间：" label followed
     * by the release time as currently shown on screen.
     */
    private void createIm() {
        CommonIMUserInfo userInfo = new CommonIMUserInfo();
        userInfo.setUserName(bean.getName());
        userInfo.setImUserType(bean.getMchClass());
        userInfo.setImUserId(bean.getId());
        HashMap<String, Object> map = new HashMap<>();
        map.put("forwardAbstract", "[咨询消息]");
        map.put("title", bean.getDemandContent());
        map.put("key1", "发布时间：");
        map.put("value1", binding.mAcImDialogTjTime.getText().toString());
        map.put("msgType", "news");
        ChipsProviderFactory
                .getImProvider()
                .createIm(userInfo,
                        "62e0f0e73a85040006c41c50",
                        map, new HashMap<String, Object>(), new ImHelper.JumpCallBack() {
                            // Success and error both finish the activity, so the page closes after
                            // any chat attempt.
                            @Override
                            public void jumpCall() {
                                finish();
                            }

                            @Override
                            public void jumpCallError() {
                                finish();
                            }
                        });
    }

    private TextView createView(String content, boolean isLastChild) {
        // Tags longer than six characters are cut to their first five plus "...": a
        // seven-character tag becomes five characters and "...", while a six-character tag is kept
        // whole.
        if (content.length() > 6)
            content = content.substring(0, 5) + "...";
        int tagPadding = DensityUtils.dip2px(this, 3);
        TextView textView = new TextView(this);
        textView.setTextColor(Color.parseColor("#5C7499"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(tagPadding, 0, tagPadding, 0);
        textView.setBackgroundResource(R.drawable.shape_classify_details_tag_flow_bg);
        textView.setText(content);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Every tag except the last gets a 7dp gap on its right.
        if (!isLastChild)
            layoutParams.rightMargin = DensityUtils.dip2px(this, 7);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // QAPM records each key press before normal key handling, as the other lifecycle overrides
        // wrap their super calls.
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
