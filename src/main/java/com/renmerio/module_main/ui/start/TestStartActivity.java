/*
 * Launch activity that picks where the app goes on each start: a first-run service and privacy
 * consent dialog, a five-page image guide, a splash ad screen, a deep-link target or the main
 * screen. onCreate runs init. On first run, init shows the consent dialog, whose buttons re-run
 * init. Otherwise initApplicationSuccess runs the update checks and initialises the SDKs. The MMKV
 * "start_guide" flag then chooses between the guide and startMain or startPage. Deep links return
 * through the jumpSpecified callback, which parses a JSON route payload and opens either the main
 * screen or a routed page, asking for login first when the payload requires it.
 */
package com.renmerio.module_main.ui.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.wap.CpsDeepLinkHelper;
import com.renmerio.cpsui.dialog.ModifyDialog;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.AppEnvironmentalInstallCheckUtil;
import com.renmerio.lib_common.utils.AppProcessId;
import com.renmerio.lib_common.utils.CpsCacheStatusHelp;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DownloadConstant;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.module_main.R;
import com.renmerio.module_main.databinding.StartGuideBinding;
import com.renmerio.module_main.ui.main.HomeAdAc;
import com.renmerio.module_main.ui.main.MainActivity;
import com.renmerio.service.ChipsProviderFactory;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.io.File;
import java.util.HashMap;

import me.jessyan.autosize.internal.CancelAdapt;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.LogUtils;
import net.altenex.dggutil.ScreenUtils;

/**
 * Implementing CancelAdapt opts this activity out of AutoSize screen adaptation, so the guide
 * images and indicator dots use raw dimensions.
 */
public class TestStartActivity extends AppCompatActivity implements CancelAdapt {

    /**
     * A new intent delivered to a running instance goes straight to startMain; any link data on
     * that intent is not examined here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startMain();
    }

    /**
     * QAPM tracing starts before super.onCreate and ends after all startup work, so init is
     * included in the measured time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        init();
        // Read after init, so the result reflects any change init made to the fast-start flag.
        boolean first = isFirst();
        if (!first) {
            try {
                // A failed router init is only logged, and startup continues with the router
                // uninitialised.
                DGGRouter.getInstance().init(CpsConstant.getAppBaseUrl(), "crisps-app", CpsConstant.getSysSecret(), DomainConfig.with().getVersionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        QAPMAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Also re-entered from the consent dialog callbacks, so every branch must tolerate running
     * more than once on the same activity instance.
     */
    protected void init() {
        AppProcessId.getInstance().setProcessId();
        boolean first = isFirst();
        if (first) {
            // The flag is cleared before the dialog appears, so that when a callback re-enters
            // init, isFirst reads false and this branch is not taken again.
            CpsCacheStatusHelp.setFastStartStatus(getApplication(), false);
            ChipsProviderFactory.getPermissionProvider().coverFirst();
            // The agree button dismisses the dialog if it is still showing, records consent and
            // re-runs init. The disagree button records the withdrawal and opens the second
            // privacy dialog instead.
            ChipsProviderFactory.getMainModelProvider().showServiceAndPrivacyDialog(this, "同意并继续", "不同意", dialog -> {
                        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                            dialog.dismiss();
                        }
                        ChipsProviderFactory.getAppSet().userConsentAgreement();
                        init();

                    },
                    dialog -> {
                        if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                            dialog.dismiss();
                        }
                        ChipsProviderFactory.getAppSet().userRemoveAgreement();
                        initPrivacyAgainDialog().show();
                    }).show();
            // Nothing else happens until the user answers the dialog; the activity just stays on
            // screen behind it.
            return;
        }
        // When the out-of-date-app dialog is shown, startup stops here and neither the guide nor
        // any navigation starts.
        if (!initApplicationSuccess()) {
            return;
        }
        boolean guided = isGuided();
        if (guided) {
            //判读是否有跳转信息
            Intent intent = getIntent();
            if (intent != null && intent.getData() != null) {
                startPage(intent.getData());
            } else {
                startMain();
            }
        } else {
            showGuide();
        }
    }

    /**
     * 主页启动
     */
    private void startMainPage(Bundle bundle) {
        // Unlike startMainActivity, this passes isStartPageOpen false and copies route extras from
        // the bundle. It does not finish this activity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isStartPageOpen", false);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The ad screen opens only when adImage finds a usable file and the AppProcessId identical
     * flag is true. Otherwise the main route is built through DGGRouter.
     */
    private void startMain() {
        File adFile = adImage();
        LogUtils.e(AppProcessId.getInstance().getIdentical());
        if (adFile != null && AppProcessId.getInstance().getIdentical()) {
            Intent intent = new Intent(this, HomeAdAc.class);
            intent.putExtra("path", adFile.getPath());
            startActivity(intent);
        } else {
            Postcard build = DGGRouter.getInstance().build("/main/android/main");
            // When the router returns the path unchanged, MainActivity is launched directly. Any
            // other path is navigated through the postcard with isStartPageOpen true.
            if (TextUtils.equals(build.getPath(), "/main/android/main")) {
                startMainActivity();
            } else {
                build.withBoolean("isStartPageOpen", true);
                build.navigation();
            }
        }
        // Zero transition animations make the next screen replace the launcher without a visible
        // switch; finish removes this activity from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isStartPageOpen", true);
        startActivity(intent);
    }

    /**
     * A null uri does nothing, leaving this activity open. Otherwise it records launch parameters
     * and the landing page, then registers jumpSpecified as the callback before handing the URL to
     * the deep-link helper. Any exception falls back to startMain.
     */
    private void startPage(Uri uri) {
        if (uri != null) {
            String url = uri.toString();
            //单应用跳转流程
            try {
                CpsAnalysis.launcherParameter(url);
                CpsAnalysis.setLandingPageUrl(this);
                CpsDeepLinkHelper.getInstance().loginSuccessSp((url1, hampMap) -> jumpSpecified(url1, hampMap));
                CpsDeepLinkHelper.getInstance().setDeepLinkBySp(url, "cpsccustomer://");
            } catch (Exception e) {
                e.printStackTrace();
                startMain();
            }
        }
    }

    /**
     * Only the exact string "1" counts as guided. The default "0" and any other value mean the
     * guide still has to be shown.
     */
    private boolean isGuided() {
        String start_guide = CpsMMKVHelper.getInstance().getMmkv().getString("start_guide", "0");
        return TextUtils.equals("1", start_guide);
    }

    private void setGuided() {
        CpsMMKVHelper.getInstance().getMmkv().putString("start_guide", "1");
    }

    /**
     * Lays the guide out edge to edge, with a ViewPager2 of images, one indicator dot per page,
     * and skip and complete buttons. The index of the selected dot is kept in llIndicator's tag.
     */
    private void showGuide() {
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        StartGuideBinding mBinding = StartGuideBinding.inflate(getLayoutInflater());
        mBinding.getRoot().setBackgroundColor(0xfff7f9fa);

        // There are five pages, so the last index is 4. That page hides skip, shows the complete
        // button and accepts the finishing tap.
        int[] guides = new int[]{R.mipmap.start_guide_1, R.mipmap.start_guide_2, R.mipmap.start_guide_3, R.mipmap.start_guide_4, R.mipmap.start_guide_5};

        RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(imageView) {
                };
                viewHolder.itemView.setOnClickListener(v -> {
                    // Only a tap on the final page, position 4, ends the guide; taps on other
                    // pages are ignored. setGuided must run before startMain, because adImage
                    // returns an ad file only once the flag reads "1".
                    if (viewHolder.getAdapterPosition() == guides.length - 1) {
                        setGuided();
                        startMain();
                        Intent intent = getIntent();
                        if (intent != null && intent.getData() != null) {
                            startPage(intent.getData());
                        }
                        EventTrackingUtils.eleClick("SPD002302", "全屏引导页立即体验_元素点击");
                    }
                });
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(guides[position]);
            }

            @Override
            public int getItemCount() {
                return guides.length;
            }
        };

        mBinding.viewpager.setAdapter(adapter);

        //指示器
        for (int i = 0; i < guides.length; i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.bg_guide_indicator);
            view.setSelected(false);
            int width = getResources().getDimensionPixelSize(R.dimen.dp_8);
            mBinding.llIndicator.addView(view, width, width);
        }

        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                QAPMActionInstrumentation.onPageSelectedEnter(position, this);
                // The previous dot is found through the tag and deselected. So the tag must hold
                // an index before the first page-selected callback arrives.
                mBinding.llIndicator.getChildAt((Integer) mBinding.llIndicator.getTag()).setSelected(false);
                mBinding.llIndicator.getChildAt(position).setSelected(true);
                mBinding.llIndicator.setTag(position);
                // Entering the last page swaps the indicator row for the complete button. Leaving
                // it swaps back, but only if the complete button is actually visible.
                if (position == guides.length - 1) {
                    mBinding.tvSkip.setVisibility(View.GONE);
                    startAnim(mBinding.llIndicator, mBinding.tvComplete);
                } else {
                    mBinding.tvSkip.setVisibility(View.VISIBLE);
                    if (mBinding.tvComplete.getVisibility() == View.VISIBLE) {
                        startAnim(mBinding.tvComplete, mBinding.llIndicator);
                    }
                }
                QAPMActionInstrumentation.onPageSelectedExit();
            }
        });
        mBinding.viewpager.setCurrentItem(0);
        // The tag is set to 0 together with the first dot, giving onPageSelected a valid previous
        // index.
        mBinding.llIndicator.getChildAt(0).setSelected(true);
        mBinding.llIndicator.setTag(0);
        setContentView(mBinding.getRoot());
        // Shared by skip and complete. It finishes the guide exactly as the last-page tap does,
        // picks the tracking event by view id, and then ends the page-duration timer started
        // below.
        View.OnClickListener onClickListener = v -> {
            setGuided();
            startMain();
            Intent intent = getIntent();
            if (intent != null && intent.getData() != null) {
                startPage(intent.getData());
            }
            if (v.getId() == R.id.tv_skip) {
                EventTrackingUtils.eleClick("SPD002307", "全屏引导页跳过按钮_元素点击");
            } else {
                EventTrackingUtils.eleClick("SPD002302", "全屏引导页立即体验_元素点击");
            }
            EventTrackingUtils.viewPageDurationEnd("SPD002301");
        };
        mBinding.tvSkip.setOnClickListener(onClickListener);
        mBinding.tvComplete.setOnClickListener(onClickListener);
        EventTrackingUtils.viewPageDurationStart("SPD002301");
    }

    /**
     * Both animations start at the same moment. The visibility swap happens only in the enter
     * animation's end callback, so the outgoing view keeps its visibility until then.
     */
    private void startAnim(View outView, View inView) {
        //退出的动画
        Animation outAnim = AnimationUtils
                .loadAnimation(this, R.anim.start_exit);
        // 进入的动画
        Animation inAnim = AnimationUtils
                .loadAnimation(this, R.anim.main_enter);
        inAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                outView.setVisibility(View.GONE);
                inView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        outView.startAnimation(outAnim);
        inView.startAnimation(inAnim);
    }

    /**
     * Called back by the deep-link helper. setIntent(null) clears the link, so later getIntent
     * checks in this activity no longer see it. A login requirement is read from extra "isLogin".
     * Only the string "1" counts; a numeric 1 compares as false.
     */
    private void jumpSpecified(String content, HashMap<String, Object> extra) {
        setIntent(null);
        boolean aBoolean = false;
        if (extra.containsKey("isLogin")) {
            aBoolean = "1".equals(extra.get("isLogin"));
        }
        // A payload whose path is the main route has already opened the main screen inside
        // isStartMain, so this activity only needs to finish.
        if (isStartMain(content)) {
            finish();
            return;
        }
        //得到列表
        int listSize = ActivityUtils.getActivityList().size();
        // When this is the only open activity, the main screen is started first so it sits
        // underneath the routed page. The launcher itself finishes in json.
        if (listSize <= 1) {
            startMainPage(null);
        }
        if (content != null) {
            // If the payload requires login and the user is logged out, navigation waits for the
            // login callback. Otherwise it happens immediately.
            if (aBoolean && !CpsUserHelper.isLogin()) {
                ChipsProviderFactory.getLoginProvider().navigation2Login(TestStartActivity.this, loginEntity -> {
                    json(content);
                });
            } else {
                json(content);
            }
        }
    }

    /**
     * 启动主页
     */
    private boolean isStartMain(String content) {
        // All backslashes are stripped before parsing. For example, the text {\"path\":\"/x\"}
        // becomes {"path":"/x"}, which parses with path "/x" and returns false. Top-level entries,
        // then the entries of the nested "parameter" object, go into the bundle through
        // ARouterManager.putHamp. Input that fails to parse, or has no "path" key, returns false.
        try {
            HashMap<String, Object> object = JSON.parseObject(content.replace("\\", ""), new TypeReference<HashMap<String, Object>>() {
            });
            if (object.containsKey("path")) {
                String path = (String) object.get("path");
                Bundle bundle = new Bundle();
                ARouterManager.putHamp(object, bundle);
                if (object.get("parameter") != null) {
                    try {
                        // The value must be a fastjson JSONObject. Any other type throws here; the
                        // catch just skips the parameters, and the path is still handled.
                        JSONObject jsonObject = (JSONObject) object.get("parameter");
                        if (jsonObject != null) {
                            HashMap<String, Object> parameter = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<HashMap<String, Object>>() {
                            });
                            ARouterManager.putHamp(parameter, bundle);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                boolean equals = TextUtils.equals("/main/android/main", path);
                if (equals) {
                    startMainPage(bundle);
                }
                // Returns true only for "/main/android/main", and only after startMainPage has
                // already been called with the bundle.
                return equals;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The parse only checks that the stripped text is a JSON object; navigation receives the
     * stripped string itself. The activity finishes whether parsing and navigation succeed or
     * throw.
     */
    private void json(String content) {
        String replace = content.replace("\\", "");
        try {
            JSON.parseObject(replace, new TypeReference<HashMap<String, Object>>() {
            });
            ARouterManager.navigation(replace, true);
            finish();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * The update check runs first. When checkAndShowAppOutDialog returns true, this returns false
     * and initSdk is skipped.
     */
    private boolean initApplicationSuccess() {
        ChipsProviderFactory.getAppSet();
        AppEnvironmentalInstallCheckUtil.checkAppUpdate(this, DomainConfig.with().getDomain());
        boolean yn = AppEnvironmentalInstallCheckUtil.checkAndShowAppOutDialog(this, DomainConfig.with().getDomain());
        if (yn) {
            return false;
        }
        ChipsProviderFactory.getAppSet().initSdk(getApplication());
        return true;
    }

    /**
     * Second consent dialog, shown after a refusal. Both buttons dismiss it if it is showing,
     * record consent or its removal, and then re-run init.
     */
    private ModifyDialog initPrivacyAgainDialog() {
        return ChipsProviderFactory.getMainModelProvider().initPrivacyAgainDialog(TestStartActivity.this, "同意并使用", "不同意", dialog -> {
                    if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                        dialog.dismiss();
                    }
                    ChipsProviderFactory.getAppSet().userConsentAgreement();
                    init();

                },
                dialog -> {
                    if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                        dialog.dismiss();
                    }
                    ChipsProviderFactory.getAppSet().userRemoveAgreement();
                    init();
                });
    }

    /**
     * QAPM records every key press. The back key is consumed so it cannot close the launcher; all
     * other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        QAPMActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //禁用返回按钮
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isFirst() {
        boolean first = CpsCacheStatusHelp.isFastStartStatus(TestStartActivity.this);
        return first;
    }


    /**
     * Looks for two downloaded ad images, one named for 16:9 and one for 20:9. None is returned
     * unless at least one exists and the guide is complete.
     */
    private File adImage() {
        File file = new File(DownloadConstant.getSFile(TestStartActivity.this, DownloadConstant.CHIPS_SCREEN_AD_NAME16_9));
        if (!DownloadConstant.fileExists(file)) {
            file = null;
        }
        File file2 = new File(DownloadConstant.getSFile(TestStartActivity.this, DownloadConstant.CHIPS_SCREEN_AD_NAME20_9));
        if (!DownloadConstant.fileExists(file2)) {
            file2 = null;
        }
        boolean ad = false;
        if (file != null || file2 != null) {
            if (isGuided()) {
                ad = true;
            }
        }
        if (!ad) {
            return null;
        }
        float appScreenHeight = ScreenUtils.getAppScreenHeight();
        float appScreenWidth = ScreenUtils.getAppScreenWidth();
        // The ratio is height divided by width. For example, 2340 by 1080 gives about 2.17, which
        // picks the 20:9 file if present. 1920 by 1080 gives about 1.78, which picks the 16:9
        // file, or the 20:9 file when only that one exists.
        float i = appScreenHeight / appScreenWidth;
        if (i < 2 || file2 == null) {
            if (file != null) {
                return file;
            } else {
                return file2;
            }
        } else {
            return file2;
        }
    }


    /**
     * The lifecycle overrides below wrap their super calls in QAPM begin and end markers, or start
     * and stop notices, so the monitor can time each phase.
     */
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
