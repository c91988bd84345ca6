/*
 * Bottom sheet that offers three ways to post (question, answer and article) under a header
 * showing the user's avatar and name. Each post option fires its route through a throttled wrapper
 * and then closes the sheet. Tapping the avatar while logged out opens login instead. Login state
 * is read once in initView, so the header shows the state from when the view was built.
 */
package com.renmerio.savvy.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.lib_common.observable.FunctionObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.savvy.R;
import com.renmerio.savvy.databinding.SheetSavvyAddBinding;

import net.altenex.dggutil.ActivityUtils;

public class SavvyAddSheet extends BaseDialogFragment {
    /**
     * Assigned in initView and null before that, so setName and the listeners must not run
     * earlier.
     */
    private SheetSavvyAddBinding bind;

    /**
     * Each tap calls apply() on the wrapper; the route itself runs inside the consumer passed to
     * getThrottleFirstObservable.
     */
    FunctionObservable observableQuestion = FunctionObservable.getThrottleFirstObservable(s -> {
        SavvyARooterUtils.toWebPostQuestions();
    });
    FunctionObservable observableAnswering = FunctionObservable.getThrottleFirstObservable(s -> {
        SavvyARooterUtils.toWebPostAnswers();
    });
    FunctionObservable observableArticle = FunctionObservable.getThrottleFirstObservable(s -> {
        SavvyARooterUtils.toWebPostArticles();
    });

    @Override
    protected int setLayoutId() {
        return R.layout.sheet_savvy_add;
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);
        // The binding must exist before setName and the listeners below, which all read bind.
        bind = DataBindingUtil.bind(mView);
        setName();
        // Logged-in users get their avatar URL through the binding variable; everyone else gets
        // the bundled default image.
        if (CpsUserHelper.isLogin()) {
            bind.setImageUrl(CpsUserHelper.getUserInfoJson().getUrl());
        } else {
            bind.imageHead.setImageResource(R.mipmap.img_avater_default);
        }
        bind.tvDismiss.setOnClickListener(v -> dismiss());
        // Acts only when logged out; the login callback is empty, so this sheet's header is not
        // refreshed after a login started here.
        bind.imageHead.setOnClickListener(v -> {
            if (!CpsUserHelper.isLogin()) {
                CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity(), loginEntity -> {});
            }
        });
        bind.llAddQuestion.setOnClickListener(v -> {
            // The route is requested first, and then the sheet is dismissed.
            observableQuestion.apply();
            dismiss();
        });
        bind.llAddAnswering.setOnClickListener(v -> {
            observableAnswering.apply();
            dismiss();
        });
        bind.llAddArticle.setOnClickListener(v -> {
            observableArticle.apply();
            dismiss();
        });
        bind.tvDialogDismiss.setOnClickListener(v -> dismiss());
    }

    private void setName() {
        // A non-empty nickname wins, and an empty or null one falls back to the full name. When
        // logged out, a login or register prompt is shown instead.
        if (CpsUserHelper.isLogin()) {
            if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
                bind.tvUserName.setText(CpsUserHelper.getUserInfoJson().getNickName());
            } else {
                bind.tvUserName.setText(CpsUserHelper.getUserInfoJson().getFullName());
            }
        } else {
            bind.tvUserName.setText("登录/注册");
        }
    }
}
