/*
 * Shows a row of third-party login icons for WeChat, QQ and Alipay, inflated from a data-binding
 * layout, and routes each tap to a login action. The constructor installs listeners that start a
 * login at once. setLoginCheck or setLoginCheckNormal later replace them with listeners that first
 * read an agreement CheckBox; when it is unchecked they show a CpsClauseDialogFragment whose
 * confirm button ticks the box and then runs the same login. WeChat and Alipay go through the
 * WorthLoginUtil singleton with the current top activity, while QQ navigates to an ARouter path.
 */
package com.renmerio.login.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.login.ExternalAccountConfig;
import com.renmerio.login.R;
import com.renmerio.login.common.GlobalConfiguration;
import com.renmerio.login.common.OnLeftClickListener;
import com.renmerio.login.common.OnRightClickListener;
import com.renmerio.login.common.WorthLoginUtil;
import com.renmerio.login.databinding.LoginLayoutLoginWorthBinding;
import com.renmerio.login.utils.TextViewClickHelper;

import net.altenex.dggutil.ActivityUtils;

public class WorthMentioningView extends FrameLayout {

    /**
     * Tags passed to the dialog methods to choose which login the confirm button runs; they are
     * compared with equals, so any other string would make confirm only dismiss the dialog and
     * tick the box.
     */
    private static final String TYPE_WE_CHAT = "wechat";
    private static final String TYPE_QQ = "qq";
    private static final String TYPE_ALI = "ali";
    private Context context;
    /**
     * Holds the inflated layout. Its weChatImage, qqImage and aliImage views have their click
     * listeners replaced by each setLoginCheck call, so only the most recent setup is active.
     */
    private final LoginLayoutLoginWorthBinding worthBind;

    public WorthMentioningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the root is attached by the explicit addView below rather than
        // by the inflater.
        worthBind = DataBindingUtil.inflate(inflater, R.layout.login_layout_login_worth,
                this,
                false);
        addView(worthBind.getRoot());
        // Both calls need worthBind to be assigned first, which is why they come after inflation.
        initView();
        initListener();
    }

    /**
     * Logs in directly when the agreement box is checked, otherwise shows the clause dialog first.
     */
    public void setLoginCheck(CheckBox checkBox, String name) {

        // Each listener reads the box at tap time, not at setup, so ticking or unticking it later
        // changes what the next tap does.
        worthBind.weChatImage.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                WorthLoginUtil.getInstance().weChatLogin(ActivityUtils.getTopActivity());
            } else {
                setWindow(TYPE_WE_CHAT, checkBox, name);
            }
        });

        worthBind.qqImage.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                ARouter.getInstance().build("/login/qq_help").navigation();
            } else {
                setWindow(TYPE_QQ, checkBox, name);
            }
        });

        worthBind.aliImage.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                WorthLoginUtil.getInstance().aliPayLogin(ActivityUtils.getTopActivity());
            } else {
                setWindow(TYPE_ALI, checkBox, name);
            }
        });
    }

    /**
     * Works like setLoginCheck, except the dialog shows the fixed text from
     * getSpannableStringNormal instead of text built from a name.
     */
    public void setLoginCheckNormal(CheckBox checkBox) {
        worthBind.weChatImage.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                WorthLoginUtil.getInstance().weChatLogin(ActivityUtils.getTopActivity());
            } else {
                setWindowNormal(TYPE_WE_CHAT, checkBox);
            }
        });

        worthBind.qqImage.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                ARouter.getInstance().build("/login/qq_help").navigation();
            } else {
                setWindowNormal(TYPE_QQ, checkBox);
            }
        });

        worthBind.aliImage.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                WorthLoginUtil.getInstance().aliPayLogin(ActivityUtils.getTopActivity());
            } else {
                setWindowNormal(TYPE_ALI, checkBox);
            }
        });
    }

    private void setWindowNormal(String loginType, CheckBox checkBox) {
        // The dialog is shown on whatever activity is on top when the icon is tapped, not on this
        // view's own context.
        Activity activity = ActivityUtils.getTopActivity();
        new CpsClauseDialogFragment(activity)
                .setContextText(TextViewClickHelper.getSpannableStringNormal())
                .setOnRightClickListener(new OnRightClickListener() {
                    @Override
                    public void onViewClick(CpsClauseDialogFragment dialogFragment, View v) {
                        dialogFragment.dismiss();
                        if (checkBox != null) {
                            // Ticking the box before starting the login means the next tap skips
                            // the dialog and logs in directly.
                            checkBox.setChecked(true);
                        }
                        // loginType is one of the TYPE_ constants passed by the listeners; for
                        // example, TYPE_QQ fails the first check and navigates to the QQ help
                        // route.
                        if (loginType.equals(TYPE_WE_CHAT)) {
                            WorthLoginUtil.getInstance().weChatLogin(ActivityUtils.getTopActivity());
                        } else if (loginType.equals(TYPE_QQ)) {
                            ARouter.getInstance().build("/login/qq_help").navigation();
                        } else if (loginType.equals(TYPE_ALI)) {
                            WorthLoginUtil.getInstance().aliPayLogin(ActivityUtils.getTopActivity());
                        }
                    }
                })
                .setOnLeftClickListener(new OnLeftClickListener() {
                    @Override
                    public void onViewClick(CpsClauseDialogFragment dialogFragment, View v) {
                        // Cancelling only dismisses the dialog: the box stays unchecked and no
                        // login starts, so the next tap shows the dialog again.
                        dialogFragment.dismiss();
                    }
                })
                .setLeftText("取消")
                .setRightText("同意并继续")
                .show();
    }

    private void setWindow(String loginType, CheckBox checkBox, String name) {
        Activity activity = ActivityUtils.getTopActivity();
        new CpsClauseDialogFragment(activity)
                .setContextText(TextViewClickHelper.getSpannableString(name))
                .setOnRightClickListener(new OnRightClickListener() {
                    @Override
                    public void onViewClick(CpsClauseDialogFragment dialogFragment, View v) {
                        dialogFragment.dismiss();
                        if (checkBox != null) {
                            checkBox.setChecked(true);
                        }
                        if (loginType.equals(TYPE_WE_CHAT)) {
                            WorthLoginUtil.getInstance().weChatLogin(ActivityUtils.getTopActivity());
                        } else if (loginType.equals(TYPE_QQ)) {
                            ARouter.getInstance().build("/login/qq_help").navigation();
                        } else if (loginType.equals(TYPE_ALI)) {
                            WorthLoginUtil.getInstance().aliPayLogin(ActivityUtils.getTopActivity());
                        }
                    }
                })
                .setOnLeftClickListener(new OnLeftClickListener() {
                    @Override
                    public void onViewClick(CpsClauseDialogFragment dialogFragment, View v) {
                        dialogFragment.dismiss();
                    }
                })
                .setLeftText("取消")
                .setRightText("同意并继续")
                .show();
    }

    /**
     * These default listeners have no agreement check; they apply until setLoginCheck or
     * setLoginCheckNormal replaces them.
     */
    private void initListener() {
        worthBind.weChatImage.setOnClickListener(v -> {
            WorthLoginUtil.getInstance().weChatLogin(ActivityUtils.getTopActivity());
        });

        worthBind.qqImage.setOnClickListener(v -> {
            ARouter.getInstance().build("/login/qq_help").navigation();
        });

        worthBind.aliImage.setOnClickListener(v -> {
            WorthLoginUtil.getInstance().aliPayLogin(ActivityUtils.getTopActivity());
        });
    }

    private void initView() {
        // Visibility changes only when isSp() is true; otherwise the view keeps the visibility it
        // already had. The check runs once during construction, so config changes made afterwards
        // are not reflected.
        if (GlobalConfiguration.isSp()) {
            boolean showOtherLogin = ExternalAccountConfig.getInstance().isShowOtherLogin();
            setVisibility(showOtherLogin ? VISIBLE : GONE);
        }
    }
}
