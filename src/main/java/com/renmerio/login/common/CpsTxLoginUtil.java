/*
 * Customizes the one-tap login screen of the operator auth SDK. getTxUIConfigBuild builds the SDK
 * configuration, including a custom content view from getContentView and privacy text drawn from
 * GlobalConfiguration. The two public activity methods act only when given a LoginAuthActivity.
 * onTxOneKeyLoginAnalysis reports a page view and stops AutoSize scaling. updateTxLoginUi patches
 * the live view tree: it swaps in a clause-dialog listener, finds the login button's group by
 * searching for its text (getParent and getChild), and adds operator attribution and an
 * other-number entry around it. The static loginBtnS links that view rework to the dialog's agree
 * handler.
 */
package com.renmerio.login.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmerio.login.R;
import com.renmerio.login.entity.PrivacyAgreementEntity;
import com.renmerio.login.utils.LoginNoDoubleClickUtils;
import com.renmerio.login.utils.TextViewClickHelper;
import com.renmerio.login.widget.CpsClauseDialogFragment;
import com.renmerio.login.widget.OneKeyQuickLogin;
import com.renmerio.login.widget.WorthMentioningView;
import com.cmic.sso.sdk.view.CheckBoxListener;
import com.cmic.sso.sdk.view.LoginAuthActivity;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;

import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.ScreenUtils;
import net.altenex.dggutil.SizeUtils;

import org.json.JSONObject;

public class CpsTxLoginUtil {
    /**
     * Top margin, in dp, of the other-number entry that addOtherView places in the outer group; it
     * goes through SizeUtils.dp2px, so at density 3 the value 470 becomes 1410 px.
     */
    private static final int mOtherLoginTypeTopY = 470;

    /**
     * Sends an "i_AppViewScreen" point with the page's track code and class name only when an
     * analysis callback is registered. AutoSize adaptation is stopped for this activity whether or
     * not that callback exists.
     */
    public static void onTxOneKeyLoginAnalysis(Activity activity) {
        if (activity instanceof LoginAuthActivity) {
            if (GlobalConfiguration.analysisCallBack != null) {
                HashMap pointData = new HashMap<>();
                pointData.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_OneClickLoginPage));
                pointData.put("first_page_name", "一键登录页");
                pointData.put("page_url", activity.getClass().getName());
                GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", pointData);
            }
            AutoSizeConfig.getInstance().stop(activity);
        }
    }

    /**
     * Works in two stages. First, if A is set, its J field gets a listener that opens a clause
     * dialog on login click, and agreeing checks p and clicks the login group. Second, the group
     * holding p is tagged so the layout rework below runs once per parent, and later calls return
     * early at the tag check.
     */
    public static void updateTxLoginUi(Activity activity) {
        if (activity instanceof LoginAuthActivity) {
            LoginAuthActivity authActivity = (LoginAuthActivity) activity;
            if (authActivity.A != null) {
                authActivity.A.aw = null;
                authActivity.A.J = new CheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        // The operator type is read at click time and selects the spannable clause
                        // text shown in the dialog.
                        String operatorType = RichAuth.getInstance().getOperatorType(activity);
                        CpsClauseDialogFragment fragment = new CpsClauseDialogFragment(activity);
                        fragment.setContextText(TextViewClickHelper.getSpannableString(operatorType))
                                .setOnRightClickListener(new OnRightClickListener() {
                                    @Override
                                    public void onViewClick(CpsClauseDialogFragment fragment, View view) {
                                        fragment.dismiss();
                                        // When p is null here, agreeing only dismisses the dialog.
                                        if (authActivity.p != null) {
                                            authActivity.p.setChecked(true);
                                            // loginBtnS is assigned only in
                                            // addOtherViewAndLoginBtn. Its grandparent is the
                                            // group that LinearLayout was added to there. When it
                                            // is unset or from another page, the group is searched
                                            // from the checkbox. That group is clicked 20 ms after
                                            // p is checked.
                                            TextView loginBtn = loginBtnS;
                                            View loginGroup = loginBtn != null && loginBtn.getRootView() == activity.getWindow().getDecorView()
                                                    ? (View) (loginBtn.getParent().getParent())
                                                    : getParent(authActivity.p.getParent().getParent());
                                            // getParent returns null when its upward search
                                            // reaches a FrameLayout or runs out of groups; in that
                                            // case nothing is clicked.
                                            if (loginGroup != null) {
                                                loginGroup.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        loginGroup.callOnClick();
                                                    }
                                                }, 20);
                                            }
                                        }
                                    }
                                }).setOnLeftClickListener(new OnLeftClickListener() {
                            @Override
                            public void onViewClick(CpsClauseDialogFragment fragment, View view) {
                                // Cancel only closes the dialog; p keeps its state and no login
                                // click follows.
                                fragment.dismiss();
                            }
                        }).setLeftText("取消")
                                .setRightText("同意并继续")
                                .show();
                    }
                };
            }
            if (authActivity.p.getParent() != null && authActivity.p.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) authActivity.p.getParent();
                // A tag means this parent was already reworked on an earlier call, and returning
                // here keeps the attribution text and entries from being added twice.
                if (parent.getTag() != null){
                    return;
                }
                for (int i = 0; i < authActivity.q_3.getChildCount(); i++) {
                    View childAt1 = authActivity.q_3.getChildAt(i);
                    if (childAt1 instanceof TextView) {
                        TextView textView = (TextView) childAt1;
                    }
                }
                // k receives the checked drawable id as an int, while L receives the unchecked
                // drawable id as its decimal string.
                authActivity.A.k = R.drawable.login_checked;
                authActivity.A.L = String.valueOf(R.drawable.login_unchecked);
                authActivity.p.setChecked(false);
                authActivity.p.setVisibility(View.VISIBLE);
                // The tag is set before the view changes in the try block, so if those throw,
                // later calls still stop at the tag check and do not retry.
                parent.setTag("onCreate");
                try {
                    // The search for the login button's group starts at p's grandparent and climbs
                    // from there; the found group's parent receives the added views.
                    ViewGroup parentLayout = getParent(parent.getParent());
                    if (parentLayout != null) {
                        if (parentLayout.getParent() != null) {
                            ViewGroup outParent = (ViewGroup) parentLayout.getParent();
                            addPrivacy(activity, outParent);
                            // Whether the found group has layout params decides the branch. With
                            // none, only a standalone entry is added at a fixed top margin.
                            // Otherwise the login button is regrouped with the entry beneath it,
                            // with the found group passed second and its parent third.
                            if (parentLayout.getLayoutParams() == null) {
                                addOtherView(activity, outParent);
                            } else {
                                addOtherViewAndLoginBtn(activity, parentLayout, outParent);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any exception thrown while locating or adding views is printed and
                    // swallowed, and views added before it stay in place.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Used when the found group has no layout params. It adds a centered 30 dp other-number
     * TextView to the outer group at mOtherLoginTypeTopY and hides the layout's own
     * cmcc_ouath_other_way view. Tapping the new view starts the other login type through
     * OneKeyQuickLogin.
     */
    private static void addOtherView(Activity activity, ViewGroup outParent) {
        TextView otherLoginType = new TextView(activity);
        otherLoginType.setTextSize(13f);
        otherLoginType.setTextColor(Color.parseColor("#999999"));
        otherLoginType.setText("其他手机号码登录");
        otherLoginType.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(30));
        layoutParams.topMargin = SizeUtils.dp2px(mOtherLoginTypeTopY);
        otherLoginType.setLayoutParams(layoutParams);
        outParent.addView(otherLoginType);
        otherLoginType.setOnClickListener(v -> {
            OneKeyQuickLogin.startOtherTypeLogin();
        });
        View viewById = outParent.findViewById(R.id.cmcc_ouath_other_way);
        viewById.setVisibility(View.GONE);
    }

    /**
     * Static so that the agree handler created in updateTxLoginUi can reach the button after it
     * has been moved; it keeps the last assigned button until it is assigned again.
     */
    private static TextView loginBtnS;

    /**
     * As called, outParent is the group found by getParent and parentLayout is that group's
     * parent. The group's first child is taken as the login button and all children are removed.
     * The button is then put back inside a vertical LinearLayout, followed by the other-number
     * entry.
     */
    private static void addOtherViewAndLoginBtn(Activity activity, ViewGroup outParent, ViewGroup parentLayout) {
        TextView otherLoginType = new TextView(activity);
        otherLoginType.setTextSize(13f);
        otherLoginType.setTextColor(Color.parseColor("#999999"));
        otherLoginType.setText("其他手机号码登录");
        otherLoginType.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(30));
        layoutParams.topMargin = SizeUtils.dp2px(10);
        otherLoginType.setLayoutParams(layoutParams);


        outParent.setBackgroundColor(Color.WHITE);
        // The child must be read before removeAllViews, which detaches it so it can be added to
        // the new LinearLayout; adding a view that still has a parent throws.
        TextView loginBtn = (TextView) outParent.getChildAt(0);
        loginBtnS = loginBtn;
        outParent.removeAllViews();
        loginBtn.setBackgroundResource(R.drawable.sl_tx_login_btn_bg);
        // Both casts expect RelativeLayout params. The group loses its side margins, and its
        // height is set to 85 dp to fit the 45 dp button plus the 30 dp entry and its 10 dp top
        // margin.
        if (outParent.getLayoutParams() != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) (outParent.getLayoutParams());
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.height = SizeUtils.dp2px(85);

            RelativeLayout.LayoutParams loginParams = (RelativeLayout.LayoutParams) loginBtn.getLayoutParams();
            // Leaves 24 dp on each side. For example, on a 1080 px screen at density 3 the width
            // is 1080 - 144 = 936 px, with 72 px margins.
            loginParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            loginParams.height = SizeUtils.dp2px(45);
            loginParams.leftMargin = SizeUtils.dp2px(24);
            loginParams.rightMargin = SizeUtils.dp2px(24);
            loginBtn.setGravity(Gravity.CENTER);
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(loginBtn);
        layout.addView(otherLoginType);
        outParent.addView(layout);
        LoginAuthActivity authActivity = (LoginAuthActivity) activity;

        // worthLogin is looked up in the outer parent rather than in the emptied group, and p is
        // passed to it.
        WorthMentioningView view = (WorthMentioningView) parentLayout.findViewById(R.id.worthLogin);
        view.setLoginCheckNormal(authActivity.p);
        otherLoginType.setOnClickListener(v -> {
            OneKeyQuickLogin.startOtherTypeLogin();
        });
        View viewById = parentLayout.findViewById(R.id.cmcc_ouath_other_way);
        viewById.setVisibility(View.GONE);
    }

    /**
     * Climbs from viewParent until some child group passes getChild. At each level it tries every
     * ViewGroup child of the current group and returns the first match. If none match, it moves up
     * to the next parent. A FrameLayout, a non-ViewGroup parent or the top of the hierarchy ends
     * the search with null.
     */
    private static ViewGroup getParent(ViewParent viewParent) {
        if (viewParent instanceof ViewGroup) {
            if (viewParent instanceof FrameLayout) {
                return null;
            } else {
                ViewGroup viewgroup = (ViewGroup) viewParent;
                int count = viewgroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View childAt = viewgroup.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        ViewGroup child = getChild((ViewGroup) childAt);
                        if (child != null) {
                            return child;
                        }
                    }
                }
                ViewParent parent = viewParent.getParent();
                if (parent != null) {
                    return getParent(parent);
                }
            }
        }
        return null;
    }

    /**
     * Adds a centered attribution line at the dp_270 dimension from the top of outParent, then
     * hides the cmcc_ouath_state_text view that getContentView filled in. Operator types "1", "2"
     * and "3" map to cases 0 to 2. Any other value leaves type at -1, and the TextView is added
     * with no text.
     */
    private static void addPrivacy(Activity activity, ViewGroup outParent) {
        TextView textView = new TextView(activity);
        String operatorType = RichAuth.getInstance().getOperatorType(activity);
        int type = -1;
        // A null operator type makes this String switch throw NullPointerException, which
        // updateTxLoginUi catches.
        switch (operatorType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                textView.setText("中国移动提供认证服务");
                break;
            case 1:
                textView.setText("中国联通提供认证服务");
                break;
            case 2:
                textView.setText("中国电信提供认证服务");
                break;
        }
        textView.setTextSize(12f);
        textView.setTextColor(Color.parseColor("#555555"));
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) (activity.getResources().getDimension(R.dimen.dp_270));
        textView.setLayoutParams(layoutParams);
        outParent.addView(textView);
        View viewById = outParent.findViewById(R.id.cmcc_ouath_state_text);
        viewById.setVisibility(View.GONE);
    }

    /**
     * Checks only the direct children of viewGroup. It returns viewGroup when a TextView reads
     * exactly the login button text set in getTxUIConfigBuild, and null otherwise. TextViews
     * containing "***" that come before that match get the bebas font from the top activity's
     * assets; the loop returns before reaching any after it.
     */
    private static ViewGroup getChild(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View view = viewGroup.getChildAt(j);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                String s = textView.getText().toString();
                if (TextUtils.equals(s, "本机号码一键登录")) {
                    return viewGroup;
                }
                if (s.contains("***")) {
                    Typeface typeface = Typeface.createFromAsset(ActivityUtils.getTopActivity().getAssets(),
                            "fonts/bebas.ttf");
                    textView.setTypeface(typeface);
                }
            }
        }
        return null;
    }


    /**
     * Needs an activity on top, since the content view is inflated with
     * ActivityUtils.getTopActivity() as its context.
     */
    public static UIConfigBuild getTxUIConfigBuild() {
        UIConfigBuild.Builder builder2 = new UIConfigBuild.Builder();
        int dp_125 = 208;
        int dp_60 = 45;


        builder2.setAuthContentView(getContentView(ActivityUtils.getTopActivity(), R.layout.oauth_root_view2));

        //状态栏 设置false，沉浸式状态栏设置true
        builder2.setStatusBar(Color.WHITE, true)
                .setFitsSystemWindows(true);
        //手机号码
        builder2.setNumberColor(Color.parseColor("#1A1A1A"))
                .setNumberSize(30, true).setNumberOffsetX(0)
                .setNumFieldOffsetY(dp_125);
        // getChild later matches this button text to find the button's group, so the two strings
        // must change together. The full screen width given here is narrowed to leave 24 dp
        // margins by addOtherViewAndLoginBtn.
        builder2.setLoginBtnBg(R.drawable.sl_tx_login_btn_bg)
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextSize(16).setLoginBtnTextBold(true)
                .setLoginBtnWidth(ScreenUtils.getScreenWidth())
                .setLoginBtnHight(dp_60).setLoginBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(410).setLogBtnMarginLeft(24).setLogBtnMarginRight(24);

        //协议说明
        builder2.setProtocolSelected(true).setCheckTipText("");//设置未选择协议时，点击登录的toast提示内容
        // The text always holds the operator clause between $$ markers, followed by up to two
        // names from GlobalConfiguration.privacyAgreement with book-title marks stripped, so
        // "《Terms》" becomes "Terms". With two entries the text ends "和Terms以及Policy". With none it
        // ends at "和" and no protocol is set.
        StringBuffer sb = new StringBuffer();
        sb.append("为保障您的个人隐私权益，请登录前仔细阅读" + "$$" + "运营商条款" + "$$" + "和");
        int bottomAgeementSize = GlobalConfiguration.privacyAgreement.size();
        if (bottomAgeementSize > 0) {
            PrivacyAgreementEntity entity = GlobalConfiguration.privacyAgreement.get(0);
            String privacy = entity.getPrivacy().replace("《", "").replace("》", "");
            builder2.setProtocol(privacy, entity.getPrivacyUrl());
            sb.append(privacy);
        }
        if (bottomAgeementSize > 1) {
            PrivacyAgreementEntity entity = GlobalConfiguration.privacyAgreement.get(1);
            String privacy = entity.getPrivacy().replace("《", "").replace("》", "");
            builder2.setSecondProtocol(privacy, entity.getPrivacyUrl());
            sb.append("以及");
            sb.append(privacy);
        }
        builder2.setPrivacyContentText(sb.toString());//设置一般用户协议字体内容
        builder2.setPrivacyBookSymbol(true)//设置用户协议是否出现《》符号
                .setPrivacyAnimationBoolean(true)//设置协议内容是否转义
                .setPrivacyColor(Color.parseColor("#4974F5"), Color.parseColor("#999999"))
                .setPrivacyOffsetY(342)
                .setPrivacyMarginLeft(24)
                .setPrivacyMarginRight(24)
                .setPrivacyTextSize(12);


        builder2.setClauseBaseColor(0x999999)
                .setClauseColor(0x4973F5);

        builder2.setIsGravityCenter(true)
                .setCheckBoxLocation(0)
                .setCheckBoxImageWidth(15)
                .setCheckBoxImageheight(15);
        //隐私协议导航栏参数配置
        builder2.setPrivacyNavBgColor(Color.BLUE) //导航栏背景色值
                .setPrivacyNavTextColor(Color.BLACK)//导航栏字体颜色值
                .setPrivacyNavTextSize(18) //导航栏字体大小
                .setPrivacyBookSymbol(true)//设置用户协议是否出现《》符号
                .setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout);
        //半屏设置
        builder2.setAuthPageWindowMode(false)
                .setAuthPageWindowWith(300)
                .setAuthPageWindowHight(300)
                .setAuthPageWindowOffsetX(0)
                .setAuthPageWindowOffsetY(0)
                .setAuthPageWindowThemeId(R.style.tx_login_style)
                .setAuthPageWindowBottom(0)
                .setBackButton(true);

        // Automatic closing is off, and the return button in getContentView closes the page itself
        // through closeOauthPage.
        builder2.setAutoClosAuthPage(false);

        builder2.setAppLanguageType(0);
        return builder2.build();
    }


    /**
     * Builds the custom auth layout from resId. rootLayout only supplies layout params for
     * inflation: the inflated view is not attached to it, and the inflated view is what gets
     * returned. When GlobalConfiguration.isQds() is true, the return button is invisible and
     * worthLogin is gone.
     */
    private static View getContentView(Context context, int resId) {
        boolean qds = GlobalConfiguration.isQds();
        RelativeLayout rootLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);
        RelativeLayout in = (RelativeLayout) (LayoutInflater.from(context)).inflate(resId, rootLayout, false);
        ImageView stateReturn = in.findViewById(R.id.cmcc_ouath_navi_return);
        if (qds) {
            stateReturn.setVisibility(View.INVISIBLE);
        } else {
            // closeOauthPage runs before the double-click check, so every tap closes the page. The
            // give-up callback and the re-initialisation of one-tap login run only for taps that
            // LoginNoDoubleClickUtils lets through.
            stateReturn.setOnClickListener(v -> {
                GlobalConfiguration.loginLog("点击左上角返回键");
                RichAuth.getInstance().closeOauthPage();
                if (LoginNoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (CpsLoginRoute.loginCallback != null) {
                    CpsLoginRoute.loginCallback.giveUpLogin();
                }
                GlobalConfiguration.initOneQuickLogin(context, GlobalConfiguration.LOGIN_BUSINESS_ID);
            });
        }

        //Logo
        ImageView logo = in.findViewById(R.id.cmcc_ouath_image_logo);
        // getResource returns 0 when no mipmap or drawable has this name, which leaves the
        // layout's own logo.
        String drawableName = GlobalConfiguration.drawableName;
        int drawableId;
        if ((drawableId = getResource(context, drawableName)) != 0) {
            logo.setImageResource(drawableId);
        }

        // Uses the same operator mapping as addPrivacy; that method later hides this view when
        // updateTxLoginUi reworks the page.
        TextView stateText = (TextView) in.findViewById(R.id.cmcc_ouath_state_text);
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        int type = -1;
        switch (operatorType) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                stateText.setText("中国移动提供认证服务");
                break;
            case 1:
                stateText.setText("中国联通提供认证服务");
                break;
            case 2:
                stateText.setText("中国电信提供认证服务");
                break;
        }

        //其他方式操作
        TextView otherWay = in.findViewById(R.id.cmcc_ouath_other_way);
        otherWay.setOnClickListener(v -> {
            OneKeyQuickLogin.startOtherTypeLogin();
        });
        WorthMentioningView worthLogin = in.findViewById(R.id.worthLogin);
        if (qds) {
            worthLogin.setVisibility(View.GONE);
        }
        return in;
    }


    /**
     * 根据图片名称获取图片的资源ID
     */
    private static int getResource(Context context, String imageName) {
        // Searches mipmap first and falls back to drawable, so a mipmap wins when both share a
        // name; 0 means neither exists.
        int resId = getResource(context, "mipmap", imageName);
        if (resId == 0) {
            resId = getResource(context, "drawable", imageName);
        }
        return resId;
    }

    /**
     * 根据图片名称获取图片的资源ID
     */
    private static int getResource(Context context, String resType, String imageName) {
        // getIdentifier returns 0 for an unknown name, and any exception also maps to 0, so
        // callers check a single value.
        try {
            return context.getResources().getIdentifier(imageName, resType, context.getPackageName());
        } catch (Exception e) {
            return 0;
        }
    }

}
