/*
 * Hosts the app's five-tab main screen and reacts to the account and IM session state around it.
 * onCreate sets up the tab layout, the event-bus listeners and the recent-contact observer, then
 * posts delayInit so that the IM login-status observer and the visitor listener are registered
 * after the first frame. A kick-out or unauthorized status first triggers one certification check
 * (imOutNet) that may log back into IM; a second one, or a failed check, leads to loginOut, which
 * clears the user and shows a single re-login dialog guarded by isShowLoginOutDialog. New intents,
 * scan results and back presses are routed to tabs, router pages or web pages.
 */
package com.renmerio.module_main.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.base.page.FragmentStateFixer;
import com.renmerio.mmkv.helper.CpsMMKVHelper;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.cpsui.dialog.OnSingleBtnListener;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.cpsui.utils.DensityUtil;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.cpsui.weight.toast.CpsToast;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.sdk.GroupType;
import com.renmerio.im.basesdk.sdk.Observer;
import com.renmerio.im.basesdk.sdk.StatusCode;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.ui.fragment.SessionFragment;
import com.renmerio.immodeule.util.SendUnReadNumHelper;
import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.bean.MainPage;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.ActivityKeyBoardHideUtil;
import com.renmerio.lib_common.utils.CpsLoginIM;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.GlobalDataCenter;
import com.renmerio.lib_common.utils.MMKVExtendHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_share.ui.SingleBtnDialog;
import com.renmerio.module_main.R;
import com.renmerio.module_main.databinding.ActivityMainsBinding;
import com.renmerio.module_main.net.MainApi;
import com.renmerio.module_main.weight.MainActivityPatchTouchUtil;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.mpaas.MpaasProvider;
import com.renmerio.track.LoginOutTrack;
import com.altenex.library.RxHttpUtils;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.tencent.qapmsdk.impl.background.QAPMApplicationStateMonitor;
import com.tencent.qapmsdk.impl.instrumentation.QAPMActionInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMAppInstrumentation;
import com.tencent.qapmsdk.impl.instrumentation.QAPMTraceEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

public class MainActivity extends AppCompatActivity {

    private ActivityMainsBinding viewDataBinding;
    /**
     * True while a kick-out may still be answered by re-checking certification. imOutNet sets it
     * false while its request runs. Error or fail code 5223 sets it back to true, but a success
     * leaves it false, so the next kick-out goes straight to appOutLogin.
     */
    private boolean isImLogin = true;

    /**
     * Registered in delayInit and removed in onDestroy. Kick-out and unauthorized statuses go
     * through the isImLogin gate above. Login and logout statuses are pushed to the shared
     * login-state LiveData with postValue, so they are safe to deliver from any thread.
     */
    private final Observer<StatusCode> observer = code -> {
        if (code == StatusCode.KICK_OUT || code == StatusCode.UNAUTHORIZED) {
            if (isImLogin) {
                imOutNet();
            } else {
                appOutLogin();
            }
        } else if (code == StatusCode.LOGINSUCCEED) {
            GlobalDataCenter.INSTANCE.getLoginState().postValue(GlobalDataCenter.LOGIN_STATE_LOGIN);
        } else if (code == StatusCode.LOGINOUT) {
            GlobalDataCenter.INSTANCE.getLoginState().postValue(GlobalDataCenter.LOGIN_STATE_LOGOUT);
        }
    };

    /**
     * Keeps loginOut from stacking a second dialog while one is open. Only the dialog's button
     * resets it.
     */
    public boolean isShowLoginOutDialog = false;

    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 means no pending
     * press.
     */
    private long outTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        QAPMTraceEngine.startTracing(getClass().getName());
        // Runs before super.onCreate because the superclass restores saved fragments from
        // savedInstanceState.
        FragmentStateFixer.INSTANCE.fixState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // The HTTP client, MMKV and the toast helper are set up before initView, whose listeners
        // and tab code read MMKV-backed user state and may start requests.
        RxHttpUtils.getInstance().init(getApplication());
        MMKV.initialize(Utils.getApp());
        CpsToastUtils.init(getApplication());
        viewDataBinding = ActivityMainsBinding.inflate(getLayoutInflater());
        setContentView(viewDataBinding.getRoot());
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        initView();
        // Posting to the decor view delays IM observation and the visitor listener until the view
        // hierarchy is attached and the current message has finished.
        getWindow().getDecorView().post(() -> delayInit());
        CpsAnalysis.reportLaunchTime(this);

        ChipsProviderFactory.getImProvider().checkConfig();
        QAPMAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Lets the touch helper and the keyboard-hiding helper see every event first, then always
     * passes the event on to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MainActivityPatchTouchUtil.getInstance().dispatchTouchEvent(ev);
        ActivityKeyBoardHideUtil.dispatchTouchEventKeyBord(ev,this);
        float rawY = ev.getRawY();// 获取屏幕的Y坐标
        LinearLayout viewById = viewDataBinding.chipsTabLayout.findViewById(R.id.ll_main_tab_bottom);
        if(viewById != null){
            int[] positionOnScreen = new int[2];
            viewById.getLocationOnScreen(positionOnScreen);
            // The center-view click state is only updated for touches above the top edge of the
            // bottom tab bar. For example, with the bar top at y=1800, a touch at rawY 1200
            // updates it and one at 1850 does not. If the bar view is not found, this step is
            // skipped.
            if (rawY < positionOnScreen[1]) {
                MainActivityPatchTouchUtil.getInstance().updateCenterViewClick(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void delayInit() {
        ChipsIM.getObserve().observeLoginStatus(observer, true);
        visitorLoginRegister();
    }

    /**
     * Public so it can be called again, but each call adds one more observer bound to this
     * activity's lifecycle.
     */
    public void visitorLoginRegister() {
        LiveEventBus.get("isVisitor").observe(this, o -> {

            // When another activity is on top, the main route is opened again with tab index 3
            // (messages), which arrives here through onNewIntent before the visitor upgrade
            // starts.
            if (!(ActivityUtils.getTopActivity() instanceof MainActivity)) {
                DGGRouter.getInstance().build("/main/android/main")
                        .withInt("selectedIndex", 3)
                        .navigation();
                IMLogUtil.e("topActivity");
            }
            IMLogUtil.e("转正登录");
            ChipsProviderFactory.getImProvider().onRegVisitor();

        });

    }

    /**
     * Records the IM logout event, runs the shared logout flow and then marks the global login
     * state as logged out.
     */
    private void appOutLogin() {

        LoginOutTrack.im();

        //用户信息
        loginOut();
        //去掉im开关
        GlobalDataCenter.INSTANCE.getLoginState().postValue(GlobalDataCenter.LOGIN_STATE_LOGOUT);
    }


    private void imOutNet() {
        // Without a user id there is nothing to check, so the app logs out at once.
        if (!TextUtils.isEmpty(CpsUserHelper.getUserId())) {
            isImLogin = false;
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("contextId", CpsUserHelper.getUserId());
            MainApi.getMainApi()
                    .findCertifyBaseInfo(paramMap)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(
                            new CpsBaseConsumer<Object>() {
                                @Override
                                protected void onSuccess(BaseData<Object> data) {
                                    // A Handler built with no arguments uses the current thread's
                                    // looper, so loginIm runs as a later message on that thread
                                    // rather than inside the callback.
                                    Handler handler = new Handler();
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            CpsLoginIM.isLoginIm = true;
                                            ChipsProviderFactory.getImProvider().loginIm();
                                        }
                                    });
                                }
                                @Override
                                public void onFail(BaseData<Object> data) {
                                    // Only result code 5223 ends the session; other failure codes
                                    // leave isImLogin false, so the next kick-out logs the app
                                    // out.
                                    if (data.getCode() == 5223) {
                                        isImLogin = true;
                                        appOutLogin();
                                    }
                                }
                            },
                            new BaseErrorConsumer() {
                                @Override
                                public void onError(int errorCode, String message) {
                                    // A network or parse error re-arms the check so a later
                                    // kick-out tries it again.
                                    isImLogin = true;
                                }
                            }).isDisposed();

        } else {
            appOutLogin();
        }

    }

    public void loginOut() {
        if (isShowLoginOutDialog) {
            return;
        }
        // Clears the unread badge on tab 3, the messages tab, even when no user is logged in.
        viewDataBinding.chipsTabLayout.setNumber(3, 0);
        if (CpsUserHelper.isLogin()) {
            isShowLoginOutDialog = true;
            CpsLoginIM.isLoginIm = false;
            // The dialog is attached to whatever activity is on top, because this activity may be
            // in the background when the session expires.
            Activity activity = ActivityUtils.getTopActivity();
            new SingleBtnDialog(activity)
                    .setCenterTitle("温馨提示")
                    .setContent("登录信息过期，请重新登录")
                    .setBtnContent("确认")
                    .setSingleBtnListener((OnSingleBtnListener<SingleBtnDialog>) dialog -> {
                        dialog.dismiss();
                        isShowLoginOutDialog = false;
                        LiveEventBus.get("main_tab_change_item").post(1);
                        // After confirmation the user is sent back to this activity on tab 4, the
                        // personal tab.
                        DGGRouter.getInstance().build("/main/android/main")
                                .withInt("selectedIndex", 4)
                                .navigation();
                    }).show(false);
            // User data is cleared and IM logged out right after the dialog is shown, not when it
            // is confirmed. The logout event then reaches the loginEvent listener in initListener.
            CpsUserHelper.clearUserInfo();
            //退出im
            ChipsProviderFactory.getImProvider().loginOut();
            LiveEventBus.get("loginEvent").post("login_out_success");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the recent-contact observer and the login-status observer added in initView
        // and delayInit.
        register(false);
        ChipsIM.getObserve().observeLoginStatus(observer, false);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String position = intent.getStringExtra("position");
        // A tab name in "position" takes priority. Otherwise "selectedIndex" (default 0) and
        // "pageIndex" (default -1) pick the tab and its inner page.
        if (!StringUtil.isEmpty(position)) {
            viewDataBinding.chipsTabLayout.switchPageFromName(position);

        } else {


            int integerExtra = intent.getIntExtra("selectedIndex", 0);
            int pageIndex = intent.getIntExtra("pageIndex", -1);
            viewDataBinding.chipsTabLayout.switchPage(integerExtra, pageIndex);
        }
        // After the tab switch, an optional "secondLink" extra opens a further page on top.
        checkStartNextPage(intent);

    }

    /**
     * Tabs are built before the listeners because both listeners drive chipsTabLayout.
     */
    protected void initView() {
        initTabFragment();
        initListener();
        register(true);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    protected void initListener() {
        if (CpsUserHelper.isLogin()) {
            // Refreshes user info at startup only for a logged-in user.
            ChipsProviderFactory.getLoginProvider().getUserInfo(CpsUserHelper.getUserId());
        }

        LiveEventBus.get("loginEvent", String.class)
                .observe(this, action -> {
                    // Any login event, including token expiry, clears the mPaaS cache before
                    // anything else.
                    ARouter.getInstance()
                            .navigation(MpaasProvider.class)
                            .clearAllMpaasCache();

                    if (TextUtils.equals("login_success", action)) {
                        viewDataBinding.chipsTabLayout.cleanTag();
                    }
                    // The login hint popup is shown for every action except login_success.
                    viewDataBinding.chipsTabLayout.showLoginHintPopupView(
                            !TextUtils.equals("login_success", action));

                    if ("login_out_success".equals(action)) {
                        viewDataBinding.chipsTabLayout.setNumber(3, 0);
                    }else  if ("token_pass".equals(action)){
                        // A second token_pass within the debounce window is dropped, so a burst of
                        // expired-token events triggers loginOut once; the dialog flag guards it
                        // as well.
                        if(NoDoubleClickUtils.isDoubleClick()){
                            return;
                        }

                        loginOut();
                    }


                });

        // Applies a tab choice made elsewhere. The tab and child page index are saved in
        // login-scoped MMKV, and the child index is rebroadcast for the tab's own pages.
        LiveEventBus.get("MainPageInterceptor", MainPage.class).observe(this, mainPage -> {
            changeTab(mainPage.getSelectedIndex());
            MMKVExtendHelper.getInstanceByLogin().save("main_select_position", mainPage.getSelectedIndex());
            MMKVExtendHelper.getInstanceByLogin().save("main_child_position", mainPage.getChildPageIndex());
            LiveEventBus.get("main_child_position").post(mainPage.getChildPageIndex());
        });
    }

    private void changeTab(Integer integer) {
        viewDataBinding.chipsTabLayout.switchPage(integer);

    }

    /**
     * Builds the five tabs in order: home 0, category 1, publish 2, messages 3, mine 4. Index 3
     * must stay the messages tab, because every setNumber(3, ...) and addFragment(3) call refers
     * to it. Each lambda creates its fragment when the layout calls it.
     */
    private void initTabFragment() {
        List listTab = new ArrayList<>();
        // 首页 Fragment
        listTab.add(viewDataBinding.chipsTabLayout.newItem("首页",
                R.drawable.ic_home_checked,
                R.drawable.ic_home,
                () -> {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/dgghomev2/homev5fragment").navigation();
                    return fragment;
                }
        ));

        //分类
        listTab.add(viewDataBinding.chipsTabLayout.newItem("分类",
                R.drawable.ic_tabbar_ic_classification_main,
                R.drawable.ic_tabbar_ic_classification_c9,
                () -> {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/reform/flutter/classifyFg")
                            .withBoolean("is_visible_toolbar", true).navigation();
                    return fragment;
        }));

        // 发需求
        listTab.add(viewDataBinding.chipsTabLayout.newItem("发需求",
                R.drawable.tabbar_publish,
                R.drawable.tabbar_publish_add,
                () -> {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("").navigation();
                    return fragment;
                }
        ));

        // 会话 Fragment
        listTab.add(viewDataBinding.chipsTabLayout.newItem("消息",
                R.drawable.ic_message_checked,
                R.drawable.ic_message,
                () -> {
                    Bundle bundle = new Bundle();
                    // The status bar height is passed as top padding, since the bar is drawn over
                    // by ImmersionBar.
                    bundle.putInt("padding_top", DensityUtil.getStatusBarHeight(MainActivity.this));
                    SessionFragment fragment = new SessionFragment();
                    fragment.setArguments(bundle);
                    // The unread count reported by the session list becomes the badge on tab 3.
                    fragment.setMessageCountChangeListener(unreadCount ->
                            viewDataBinding.chipsTabLayout.setNumber(3, unreadCount));
                    return fragment;
                }
        ));

        // 我Fragment
        listTab.add(viewDataBinding.chipsTabLayout.newItem("我的",
                R.drawable.ic_personal_checked,
                R.drawable.ic_personal,
                () -> {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/dggindividual/individualfragment").navigation();
                    return fragment;
                }
        ));

        viewDataBinding.chipsTabLayout.setOnItemClickListener((view, position) -> {
            // Every tab click is tracked by tab name and broadcast before any login check runs.
            clickTabTrack(viewDataBinding.chipsTabLayout.data.get(position).getName());
            LiveEventBus.get("main_tab_change_item").post(position);
            switch (position) {
                case 2:

                    // The publish tab never switches the page. It opens a mini app through the
                    // mPaaS provider, after a login first if the user is logged out.
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(MainActivity.this,
                                loginEntity -> ChipsProviderFactory.getMpaasProvider().startAppAndPermission( "YOUR_MPAAS_APP_ID", null, "pages/main/index", aBoolean->{

                                }));
                    } else {
                        ChipsProviderFactory.getMpaasProvider().startAppAndPermission( "YOUR_MPAAS_APP_ID", null, "pages/main/index", aBoolean->{

                        });
                    }

                    return;


                case 3:
                    // A logged-out tap on messages opens login and switches to tab 3 only once
                    // login succeeds. A logged-in tap falls through into the case 4 branch.
                    if (!CpsUserHelper.isLogin()) {
                        ChipsProviderFactory.getLoginProvider().navigation2Login(MainActivity.this,
                                loginEntity -> viewDataBinding.chipsTabLayout.switchPage(position));
                        return;
                    }
                case 4:
                    // Entering messages or mine while logged in refreshes user info (when an id
                    // exists) and asks the planner list to refresh.
                    if (CpsUserHelper.isLogin()) {
                        String LoginUserId = CpsUserHelper.getUserId();
                        if (!TextUtils.isEmpty(LoginUserId)) {
                            ChipsProviderFactory.getLoginProvider().getUserInfo(LoginUserId);
                        }
                        LiveEventBus.get("REFRESH_PLANNER").post(true);
                    }
                    viewDataBinding.chipsTabLayout.switchPage(position);
                default:
                    break;
            }
            // Reached by tabs 0 and 1 and by the fall-through from cases 3 and 4.
            viewDataBinding.chipsTabLayout.switchPage(position);
        });

        // The first tab comes from the launching intent, defaulting to 0 (home).
        int intExtra = getIntent().getIntExtra("selectedIndex", 0);


        viewDataBinding.chipsTabLayout.setData(listTab, intExtra);
        // 已登录时延迟加载消息页
        if (CpsUserHelper.isLogin()) {
            // For a logged-in user, the messages fragment is added 1.5 seconds after setup so that
            // unread counts start updating without opening the tab.
            viewDataBinding.chipsTabLayout.postDelayed(() -> viewDataBinding.chipsTabLayout.addFragment(3), 1500);
        }
    }

    private void clickTabTrack(String element_name_sp) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("element_name_sp", element_name_sp);
        // Sends one element-click analytics event carrying the tab name.
        CpsAnalysis.trackEvent("SPP000118", "p_eleClick", map, true);
    }

    private void checkStartNextPage(Intent intent) {
        if (getIntent() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // Nothing happens unless extras carry a non-empty "secondLink" route.
        String target = extras.getString("secondLink");
        if (TextUtils.isEmpty(target)) {
            return;
        }
        String id = extras.getString("id");
        // "id" may arrive as a string or a long. A long greater than 0 is used as text (42 becomes
        // "42"). Zero, a missing value or a read failure gives "".
        if (TextUtils.isEmpty(id)) {
            try {
                long longID = extras.getLong("id", 0);
                if (longID > 0) {
                    id = String.valueOf(longID);
                } else {
                    id = "";
                }
            } catch (Exception e) {
                id = "";
                e.printStackTrace();
            }
        }


        boolean isIntercept = interceptH5RouterLink(target, id);
        if (isIntercept) {
            return;
        }

        // All original extras are forwarded, with "id" overwritten by the normalized text value.
        DGGRouter.getInstance()
                .build(target)
                .with(extras)
                .withString("id", id)
                .navigation();
    }


    /**
     * 拦截需要跳到webActivity的路由
     */
    private boolean interceptH5RouterLink(String routerLink, String id) {
        // Any link containing the article-detail path is opened as a web page on the base URL with
        // the id appended, instead of going through the router.
        if (routerLink.contains("known/detail/article")) {
            ARouterManager.nvToWebAndGone(CpsConstant.getBaseUrl() + "/known/detail/article?id=" + id);
            return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        loginOutToDesk();

    }

    /**
     * Two back presses within 2000 ms send the task to the background instead of finishing the
     * activity. For example, a press at t=10000 with outTime 0 shows the toast and stores 10000. A
     * press at 11500 (1500 ms later) moves the task back and resets outTime to 0. A press at 12500
     * (2500 ms later) would show the toast again.
     */
    private void loginOutToDesk() {
        //退出应用到桌面
        long time = System.currentTimeMillis();
        if (time - outTime > 2000) {
            CpsToast.normal(this, "再按一次退出" + DomainConfig.with().getAppName()).show();
            outTime = time;
            return;
        }
        outTime = 0;
        moveTaskToBack(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with a "scan_result" string are handled; anything else is
        // ignored silently.
        if (resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra("scan_result");
            if (scanResult == null) {
                return;
            }
            try {
                // A JSON result with the reporting-mode key switches analytics debug mode: a
                // non-empty value turns it on, an empty one off. Results that are not JSON throw
                // here and are ignored, so parsing moves on to the checks below.
                Map map = new Gson().fromJson(scanResult, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                if (map.containsKey("buriedPointReportingMode")) {
                    CpsAnalysis.saveScan(scanResult);
                    // 获取到埋点模式
                    if (!TextUtils.isEmpty((String) map.get("buriedPointReportingMode"))) {
                        CpsToastUtils.showSuccess("已打开埋点调试模式");
                    } else {
                        CpsToastUtils.showSuccess("已关闭埋点调试模式");
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Gives the flag a stored default of false, so the Boolean read below is never null.
            if (CpsMMKVHelper.getInstance().getObject("startDebugWebView", Boolean.class) == null) {
                CpsMMKVHelper.getInstance().putObject("startDebugWebView", false);
            }
            // The flag stays true in MMKV once set. After that, every later scan is opened as a
            // web page and none of the checks below run.
            if (StringUtil.avoidNull(scanResult).contains("我需要开启调试模式!")) {
                CpsMMKVHelper.getInstance().putObject("startDebugWebView", true);
            }

            if (CpsMMKVHelper.getInstance().getObject("startDebugWebView", Boolean.class)) {
                ARouterManager.nvToWeb(scanResult);
                return;
            }

            // Scans containing the interview-record path are always opened as web pages.
            if (StringUtil.avoidNull(scanResult).contains("portal.example/my/interviewRecord")) {
                ARouterManager.nvToWeb(scanResult);
                return;
            }
            if (StringUtil.avoidNull(scanResult).contains("linkType")) {
                try {
                Map map = new Gson().fromJson(scanResult, new TypeToken<Map<String, Object>>() {
                }.getType());
                if (map.containsKey("linkType")) {
                    String linkType = (String) map.get("linkType");
                    String androidRoute = map.containsKey("androidRoute") ? (String) map.get("androidRoute") : "";
                    // linkType "1" routes to androidRoute with each entry of the nested "params"
                    // JSON added as a string extra. Without "params" it falls through to the
                    // unsupported warning. linkType "2" opens androidRoute as a web page.
                    if (TextUtils.equals("1", linkType) && !StringUtil.isEmpty(androidRoute)) {
                        //如果是1
                        if (map.containsKey("params")) {
                            Map map2 = new Gson().fromJson(map.get("params").toString(), new TypeToken<Map<String, String>>() {
                            }.getType());
                            Postcard postcard = DGGRouter.getInstance().build(androidRoute);
                            for (Object key : map2.keySet()) {
                                postcard.withString((String) key, (String) map2.get(key));
                            }
                            postcard.navigation();
                            return;
                        }
                    } else if (TextUtils.equals(linkType, "2") && !StringUtil.isEmpty(androidRoute)) {
                        // 跳转H5链接
                        ARouterManager.nvToWeb(androidRoute);
                        return;
                    }

                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached by every scan that no branch above handled, including failed JSON parses.
            CpsToastUtils.showWarning("不支持的二维码！");
        }
    }

    @Override
    public Resources getResources() {
        // Density is re-adapted on every call, so resources read anywhere in this activity use the
        // adapted screen density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    /**
     * 监听IM最近会话变化（直播群除外），刷新未读数
     */
    private Observer<RecentContact> observers = recentContact -> {
        // Live-broadcast groups are skipped; any other recent-contact change reloads the unread
        // counts.
        if (recentContact.getGroupType() == GroupType.CHAT_FOR_LIVE.getIndex()) return;
        SendUnReadNumHelper.getRecent();
    };

    /**
     * 注册/取消注册 IM最近会话监听
     *
     * @param register false表示注销
     */
    public void register(boolean register) {
        //注册IM消息接收
        ChipsIM.getObserve().observeRecentContact(observers, register);

    }


    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // The key press is recorded for performance monitoring before normal key handling.
        QAPMActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override places begin and end monitoring marks around the super call, so
        // the measured time covers the framework work.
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
        // The stop is recorded before the super call, the reverse of onStart, where the start mark
        // comes first as well.
        QAPMApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
