/*
 * Customizes a one-key login authorization page: getTxUIConfigBuild builds the page config and the
 * custom content view from getContentView, and the two public Activity methods then act on the
 * live LoginAuthActivity. onTxOneKeyLoginAnalysis reports a page-view event and turns off AutoSize
 * for that activity. updateTxLoginUi replaces a click listener on A with one that opens a clause
 * dialog, sets checkbox drawables, and tags a view so the work runs once per view. It then walks
 * the view tree to find the container holding the login button text and adds a carrier notice and
 * an "other phone number" link. The static loginBtnS is set by addOtherViewAndLoginBtn and read by
 * the dialog's agree handler, so that handler relies on addOtherViewAndLoginBtn having run first.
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

public class CpsTxBLoginUtil {

    /**
     * Top margin in dp for the "other phone number" link when addOtherView is used; it is
     * converted with dp2px, so 470 dp becomes 1410 px at density 3.
     */
    private static final int mOtherLoginTypeTopY = 470;
    /**
     * Login button taken from the original button container by addOtherViewAndLoginBtn; the agree
     * handler in updateTxLoginUi clicks through it.
     */
    private static TextView loginBtnS;

    /**
     * Does nothing unless the activity is a LoginAuthActivity; the analytics event is sent only
     * when a callback is registered, but AutoSize is stopped in either case.
     */
    public static void onTxOneKeyLoginAnalysis(Activity activity) {
        if (activity instanceof LoginAuthActivity) {
            if (GlobalConfiguration.analysisCallBack != null) {
                HashMap param = new HashMap<>();
                // The track code comes from the shared analysisCodeMap, keyed by the enum for
                // browsing this page.
                param.put("track_code", GlobalConfiguration.analysisCodeMap.get(AnalysisCodeEnum.Browsing_OneClickLoginPage));
                param.put("first_page_name", "一键登录页");
                param.put("page_url", activity.getClass().getName());
                GlobalConfiguration.analysisCallBack.onAnalysisPoint("i_AppViewScreen", param);
            }
            AutoSizeConfig.getInstance().stop(activity);
        }
    }


    /**
     * Must be called with the live auth activity after its views exist, because it reads p's
     * parent and the surrounding view tree.
     */
    public static void updateTxLoginUi(Activity activity) {
        if (!(activity instanceof LoginAuthActivity)) {
            return;
        }
        LoginAuthActivity loginAuthActivity = (LoginAuthActivity) activity;
        if (loginAuthActivity == null) return;
        if (loginAuthActivity.A != null) {
            loginAuthActivity.A.aw = null;
            // Replaces J so that a login click opens the clause dialog instead of going straight
            // on; aw is set to null first.
            loginAuthActivity.A.J = new CheckBoxListener() {
                @Override
                public void onLoginClick(Context context, JSONObject jsonObject) {
                    // The operator type string is passed to getSpannableString to build the dialog
                    // body.
                    String msg = RichAuth.getInstance().getOperatorType(activity);
                    new CpsClauseDialogFragment(activity)
                            .setContextText(TextViewClickHelper.getSpannableString(msg))
                            .setOnRightClickListener(new OnRightClickListener() {
                                @Override
                                public void onViewClick(CpsClauseDialogFragment dialog, View v) {
                                    dialog.dismiss();
                                    // On agree, p is checked and the login is triggered again.
                                    // loginBtnS sits in a LinearLayout inside the original
                                    // container, so its grandparent is that container, and the
                                    // container is what gets clicked.
                                    if (loginAuthActivity.p != null) {
                                        loginAuthActivity.p.setChecked(true);
                                        // The click is posted 20 ms later, so it runs after
                                        // dismiss and setChecked have returned.
                                        loginBtnS.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //模拟点击登录
                                                ((View) loginBtnS.getParent().getParent()).callOnClick();
                                            }
                                        }, 20);
                                    }
                                }
                            })
                            .setOnLeftClickListener(new OnLeftClickListener() {
                                @Override
                                public void onViewClick(CpsClauseDialogFragment dialog, View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setLeftText("取消")
                            .setRightText("同意并继续")
                            .show();
                }
            };
        }
        // Without a ViewGroup parent there is nothing to tag or walk from, so the layout changes
        // are skipped.
        if (loginAuthActivity.p.getParent() == null || !(loginAuthActivity.p.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) loginAuthActivity.p.getParent();
        // The tag set further down marks this group as done, so repeated calls return here and do
        // not add the notice and link twice.
        if (viewGroup.getTag() != null) {
            //已配置
            return;
        }
        //动态配置选择按钮
        for (int i = 0; i < loginAuthActivity.q_3.getChildCount(); i++) {
            View child = loginAuthActivity.q_3.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
            }
        }
        // k gets a drawable id directly, while L gets a drawable id converted to a string.
        loginAuthActivity.A.k = R.drawable.login_checked;
        loginAuthActivity.A.L = String.valueOf(R.drawable.login_unchecked);
        loginAuthActivity.p.setChecked(false);
        loginAuthActivity.p.setVisibility(View.VISIBLE);
        // This is set before the layout work, so if that work throws, later calls still return
        // early and do not retry.
        viewGroup.setTag("onCreate");

        //设置底部的东西（开始底部布局）
        try {
            // The search starts at the parent of p's parent and climbs until a sibling group
            // holding the login button text is found.
            ViewGroup mOtherLoginTypeLayout = getParent(viewGroup.getParent());
            if (mOtherLoginTypeLayout == null
                    || mOtherLoginTypeLayout.getParent() == null) {
                return;
            }
            ViewGroup mParentRelativeLayout = (ViewGroup) mOtherLoginTypeLayout.getParent();
            addPrivacy(activity, mParentRelativeLayout);
            // A container with layout params is rebuilt with the button and link stacked.
            // Otherwise only the link is added at the fixed top margin.
            if (mOtherLoginTypeLayout.getLayoutParams() != null) {
                addOtherViewAndLoginBtn(activity, mOtherLoginTypeLayout, mParentRelativeLayout);
            } else {
                addOtherView(activity, mParentRelativeLayout);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds a centered grey link, 30 dp tall, that starts the other login type, and hides the
     * layout's return view.
     */
    private static void addOtherView(Activity activity, ViewGroup mParentRelativeLayout) {
        TextView textView = new TextView(activity);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText("其他手机号码登录");
        textView.setGravity(Gravity.CENTER);
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30));
        //设置上边距
        lp.topMargin = SizeUtils.dp2px(mOtherLoginTypeTopY);
        textView.setLayoutParams(lp);
        mParentRelativeLayout.addView(textView);
        textView.setOnClickListener(v -> OneKeyQuickLogin.startOtherTypeLogin());
        mParentRelativeLayout.findViewById(R.id.cmcc_ouath_navi_return).setVisibility(View.GONE);
    }

    /**
     * Rebuilds the button container: child 0 is taken as the login button, stored in loginBtnS,
     * and re-added inside a vertical LinearLayout above a new link.
     */
    private static void addOtherViewAndLoginBtn(Activity activity, ViewGroup mOtherLoginTypeLayout, ViewGroup mParentRelativeLayout) {
        TextView textView = new TextView(activity);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setText("其他手机号码登录");
        textView.setGravity(Gravity.CENTER);
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30));
        //设置上边距
        lp.topMargin = SizeUtils.dp2px(10);
        textView.setLayoutParams(lp);
        mOtherLoginTypeLayout.setBackgroundColor(Color.WHITE);
        // The cast assumes the container's first child is a TextView; this must be read before
        // removeAllViews clears it.
        TextView btn = (TextView) mOtherLoginTypeLayout.getChildAt(0);
        loginBtnS = btn;
        mOtherLoginTypeLayout.removeAllViews();
        btn.setBackgroundResource(R.drawable.sl_tx_login_btn_bg);
        if (mOtherLoginTypeLayout.getLayoutParams() != null) {
            // The container and button params are cast to RelativeLayout.LayoutParams; a different
            // parent type throws, and updateTxLoginUi catches it.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOtherLoginTypeLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.height = SizeUtils.dp2px(85);

            final RelativeLayout.LayoutParams btnLayoutParams = (RelativeLayout.LayoutParams) btn.getLayoutParams();
            // Button width is the screen width minus 24 dp on each side; for example, 1080 px −
            // 144 px = 936 px at density 3.
            btnLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24 * 2);
            btnLayoutParams.height = SizeUtils.dp2px(45);
            btnLayoutParams.leftMargin = SizeUtils.dp2px(24);
            btnLayoutParams.rightMargin = SizeUtils.dp2px(24);
            btn.setGravity(Gravity.CENTER);
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(btn);
        layout.addView(textView);
        mOtherLoginTypeLayout.addView(layout);
        WorthMentioningView worthMentioningView = (WorthMentioningView) mParentRelativeLayout.findViewById(R.id.worthLogin);

        LoginAuthActivity loginAuthActivity = (LoginAuthActivity) activity;
        ViewGroup parent1 = (ViewGroup) loginAuthActivity.p.getParent();
        // Hands p to the WorthMentioningView found in the parent layout.
        worthMentioningView.setLoginCheckNormal(loginAuthActivity.p);

        textView.setOnClickListener(v -> OneKeyQuickLogin.startOtherTypeLogin());
        // The inflated layout's own other-way link is hidden, since the new link under the button
        // replaces it.
        mParentRelativeLayout.findViewById(R.id.cmcc_ouath_other_way).setVisibility(View.GONE);
    }

    /**
     * Climbs from v through its ancestors. At each ViewGroup level, each direct ViewGroup child is
     * checked with getChild, and the first match is returned. The climb stops with null at a
     * FrameLayout, at a non-ViewGroup or at the root.
     */
    private static ViewGroup getParent(ViewParent v) {
        if (v instanceof ViewGroup) {
            if (v instanceof FrameLayout) {
                return null;
            }
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    final ViewGroup childParent = getChild((ViewGroup) child);
                    if (childParent != null) {
                        return childParent;
                    }
                }
            }
            final ViewParent parent = v.getParent();
            if (parent != null) {
                return getParent(parent);
            }
        }
        return null;
    }

    /**
     * Adds a carrier notice at a 335 dp top margin and hides the layout's own state text. Operator
     * types other than "1", "2" and "3" leave the notice with empty text.
     */
    private static void addPrivacy(Activity activity, ViewGroup parent) {
        TextView textView = new TextView(activity);
        String operatorType = RichAuth.getInstance().getOperatorType(activity);
        switch (operatorType) {
            case "1":
                textView.setText("中国移动提供认证服务");
                break;
            case "2":
                textView.setText("中国联通提供认证服务");
                break;
            case "3":
                textView.setText("中国电信提供认证服务");
                break;
        }
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#555555"));
        textView.setGravity(Gravity.CENTER);
        //设置ui
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置上边距
        lp.topMargin = SizeUtils.dp2px(335);
        textView.setLayoutParams(lp);
        parent.addView(textView);
        parent.findViewById(R.id.cmcc_ouath_state_text).setVisibility(View.GONE);
    }

    /**
     * Returns the group only if one of its direct TextViews reads exactly the login button text
     * set in getTxUIConfigBuild. TextViews scanned before a match that contain "***" are given the
     * bundled font as they are passed.
     */
    private static ViewGroup getChild(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                TextView view = (TextView) child;
                String designatedViewText = view.getText().toString();
                if (TextUtils.equals(designatedViewText, "本机号码一键登录")) {
                    return viewGroup;
                }
                if (designatedViewText.contains("***")) {
                    // The font is loaded from the top activity's assets on each scan.
                    view.setTypeface(Typeface.createFromAsset(ActivityUtils.getTopActivity().getAssets(), "fonts/bebas.ttf"));
                }
            }
        }
        return null;
    }

    /**
     * The layout is chosen by isAbTest, and the content view is built against the current top
     * activity, so an activity must be on top when this runs.
     */
    public static UIConfigBuild getTxUIConfigBuild() {
        UIConfigBuild.Builder builder = new UIConfigBuild.Builder();
        builder.setAuthContentView(getContentView(ActivityUtils.getTopActivity(),
                GlobalConfiguration.isAbTest ? R.layout.oauth_root_view2_b : R.layout.oauth_root_view2))
                .setStatusBar(Color.WHITE, true)
                .setFitsSystemWindows(true)
                .setNumberColor(Color.parseColor("#1A1A1A"))
                .setNumberSize(30, true)
                .setNumberOffsetX(0)
                .setNumFieldOffsetY(278)
                .setLoginBtnBg(R.drawable.sl_tx_login_btn_bg)
                .setLoginBtnText("本机号码一键登录")
                .setLoginBtnTextSize(16)
                .setLoginBtnTextBold(true)
                .setLoginBtnWidth(ScreenUtils.getScreenWidth())
                .setLoginBtnHight(45)
                .setLoginBtnTextColor(Color.WHITE)
                .setLogBtnOffsetY(447)
                .setLogBtnMarginLeft(24)
                .setLogBtnMarginRight(24)
                .setProtocolSelected(true)
                //设置协议前复选框提示
                .setCheckTipText("");
        StringBuffer sbf = new StringBuffer();
        sbf.append("为保障您的个人隐私权益，请登录前仔细阅读");
        // The carrier clause is wrapped in "$$" markers inside the privacy sentence.
        sbf.append("$$");
        sbf.append("运营商条款");
        sbf.append("$$");
        sbf.append("和");
        // Up to two agreements are used, with book-title marks stripped. With 《A》 and 《B》 the
        // sentence ends "和A以及B", and setProtocol and setSecondProtocol receive A and B with their
        // URLs. With an empty list the sentence ends at "和".
        int size = GlobalConfiguration.privacyAgreement.size();
        if (size > 0) {
            PrivacyAgreementEntity privacyAgreementEntity = GlobalConfiguration.privacyAgreement.get(0);
            String agreementName = privacyAgreementEntity.getPrivacy()
                    .replace("《", "")
                    .replace("》", "");
            builder.setProtocol(agreementName, privacyAgreementEntity.getPrivacyUrl());
            sbf.append(agreementName);
        }
        if (size > 1) {
            PrivacyAgreementEntity privacyAgreementEntity = GlobalConfiguration.privacyAgreement.get(1);
            String agreementName = privacyAgreementEntity.getPrivacy()
                    .replace("《", "")
                    .replace("》", "");
            builder.setSecondProtocol(agreementName, privacyAgreementEntity.getPrivacyUrl());
            sbf.append("以及");
            sbf.append(agreementName);
        }
        builder.setPrivacyContentText(sbf.toString())
                .setPrivacyBookSymbol(true)
                .setPrivacyAnimationBoolean(true)
                .setPrivacyColor(Color.parseColor("#4974F5"), Color.parseColor("#999999"))
                .setPrivacyOffsetY(378)
                .setPrivacyMarginLeft(24)
                .setPrivacyMarginRight(48)
                .setPrivacyTextSize(12)
                .setClauseBaseColor(0x999999)
                .setClauseColor(0x4973F5)
                .setIsGravityCenter(false)
                .setCheckBoxLocation(0)
                .setCheckBoxImageWidth(15)
                .setCheckBoxImageheight(15)
                .setPrivacyNavBgColor(Color.BLUE)
                .setPrivacyNavTextColor(Color.BLACK)
                .setPrivacyNavTextSize(18)
                .setPrivacyBookSymbol(true)
                .setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout)
                .setAuthPageWindowMode(false)
                .setAuthPageWindowWith(300)
                .setAuthPageWindowHight(300)
                .setAuthPageWindowOffsetX(0)
                .setAuthPageWindowOffsetY(0)
                .setAuthPageWindowThemeId(R.style.tx_login_style)
                .setAuthPageWindowBottom(0)
                .setBackButton(true);
        //自动关闭授权页面
        builder.setAutoClosAuthPage(false)
                .setAppLanguageType(0);

        // setPrivacyBookSymbol is set to true twice; the result is the same.
        return builder.build();
    }

    /**
     * @description 设置自定义布局
     */
    private static View getContentView(Context context, int layoutId) {
        // When isQds is true, the return button is invisible and the WorthMentioningView is gone.
        boolean xdx = GlobalConfiguration.isQds();
        RelativeLayout pageView = new RelativeLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        pageView.setLayoutParams(params);

        // Inflates with pageView only to supply layout params; the view is not attached, and
        // pageView itself is not returned.
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(context).inflate(layoutId, pageView, false);

        View returnView = contentView.findViewById(R.id.cmcc_ouath_navi_return);
        if (xdx) {
            returnView.setVisibility(View.INVISIBLE);
        } else {
            // The return button asks for confirmation in a dialog that cannot be cancelled by
            // touch; only its left button leaves the page.
            returnView.setOnClickListener((view) -> {
                Activity activity = ActivityUtils.getTopActivity();
                new CpsClauseDialogFragment(activity)
                        .setWarmTitleText("确认要放弃福利？")
                        .setContentText("登录保护已开启\n您的账号信息非常安全")
                        .setOnLeftClickListener(new OnLeftClickListener() {
                            @Override
                            public void onViewClick(CpsClauseDialogFragment dialog, View v) {
                                dialog.dismiss();

                                GlobalConfiguration.loginLog("点击左上角返回键");

                                // The auth page closes before the double-click check, so a fast
                                // repeat still closes it but skips the callback and
                                // re-initialization.
                                RichAuth.getInstance().closeOauthPage();
                                if (LoginNoDoubleClickUtils.isDoubleClick()) {
                                    return;
                                }
                                if (CpsLoginRoute.loginCallback != null) {
                                    CpsLoginRoute.loginCallback.giveUpLogin();
                                }
                                // Re-initializes one-key login with the shared business id after
                                // the user gives up.
                                GlobalConfiguration.initOneQuickLogin(context,
                                        GlobalConfiguration.LOGIN_BUSINESS_ID);
                            }
                        }).setOnRightClickListener(new OnRightClickListener() {
                    @Override
                    public void onViewClick(CpsClauseDialogFragment dialog, View v) {
                        dialog.dismiss();
                    }
                }).setTouchCancel(false).show();
            });
        }

        ImageView logoImg = (ImageView) contentView.findViewById(R.id.cmcc_ouath_image_logo);
        //获取项目入口的图标资源
        int drawableId = getResource(context, GlobalConfiguration.drawableName);
        // An id of 0 means no mipmap or drawable with that name exists, and the layout's default
        // logo is kept.
        if (drawableId != 0) {
            logoImg.setImageResource(drawableId);
        }
        TextView versionTxt = (TextView) contentView.findViewById(R.id.cmcc_ouath_state_text);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) versionTxt.getLayoutParams();
        // This margin is set in raw pixels, not passed through dp2px as other margins are.
        lp.topMargin = 338;
        versionTxt.setLayoutParams(lp);
        // The text is filled in but kept invisible; addPrivacy later sets this view to GONE and
        // adds its own notice.
        versionTxt.setVisibility(View.INVISIBLE);
        String operatorType = RichAuth.getInstance().getOperatorType(context);
        switch (operatorType) {
            case "1":
                versionTxt.setText("中国移动提供认证服务");
                break;
            case "2":
                versionTxt.setText("中国联通提供认证服务");
                break;
            case "3":
                versionTxt.setText("中国电信提供认证服务");
                break;
        }
        // This link is hidden again by addOtherViewAndLoginBtn when the button container is
        // rebuilt.
        contentView.findViewById(R.id.cmcc_ouath_other_way)
                .setOnClickListener(v -> OneKeyQuickLogin.startOtherTypeLogin());

        WorthMentioningView worthMentioningView = (WorthMentioningView) contentView.findViewById(R.id.worthLogin);
        if (xdx) {
            worthMentioningView.setVisibility(View.GONE);
        }

        return contentView;
    }

    /**
     * A mipmap with that name is tried first; drawable is used only when no mipmap matches.
     */
    private static int getResource(Context context, String resName) {
        int resId = getResource(context, "mipmap", resName);
        if (resId == 0) {
            resId = getResource(context, "drawable", resName);
        }
        return resId;
    }

    private static int getResource(Context context, String classType, String resName) {
        try {
            // getIdentifier returns 0 when nothing matches; any exception also ends in 0 below.
            return (context.getResources().getIdentifier(resName, classType, context.getPackageName()));
        } catch (Exception e) {
        }
        return 0;
    }


}
