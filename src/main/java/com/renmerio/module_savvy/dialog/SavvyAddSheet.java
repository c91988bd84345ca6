/*
 * Bottom sheet offering three ways to post, each opening a web page through a throttle-first
 * wrapper and then closing the sheet. initView binds the layout, shows the user's name and avatar
 * from CpsUserHelper depending on login state, and wires every click.
 */
package com.renmerio.module_savvy.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renmerio.cpsui.base.window.BaseDialogFragment;
import com.renmerio.lib_common.observable.FunctionObservable;
import com.renmerio.lib_common.routerbase.SavvyARooterUtils;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.common.CpsLoginRoute;
import com.renmerio.module_savvy.R;
import com.renmerio.module_savvy.databinding.SheetSavvyAddBinding;

import net.altenex.dggutil.ActivityUtils;

public class SavvyAddSheet extends BaseDialogFragment {


    private SheetSavvyAddBinding bind;
    /**
     * Each of these three wrappers is fired with apply() from a row click; the lambda ignores its
     * argument, so only the route call matters.
     */
    FunctionObservable observableQuestion = FunctionObservable.getThrottleFirstObservable(o -> SavvyARooterUtils.toWebPostQuestions());

    FunctionObservable observableAnswering = FunctionObservable.getThrottleFirstObservable(o -> SavvyARooterUtils.toWebPostAnswers());

    FunctionObservable observableArticle = FunctionObservable.getThrottleFirstObservable(o -> SavvyARooterUtils.toWebPostArticles());

    @Override
    protected int setLayoutId() {
        return R.layout.sheet_savvy_add;
    }

    @Override
    public void initView(View mView) {
        super.initView(mView);

        // The binding must be assigned before setName and the avatar code below, since both write
        // through it.
        bind = DataBindingUtil.bind(mView);
        setName();

        if (CpsUserHelper.isLogin()) {
            bind.setImageUrl(CpsUserHelper.getUserInfoJson().getUrl());
        } else {
            bind.imageHead.setImageResource(com.renmerio.module_individual.R.mipmap.img_avater_default);
        }

        bind.tvDismiss.setOnClickListener(view -> dismiss());
        bind.imageHead.setOnClickListener(view -> {
            // Only a logged-out user is sent to login, and the login callback is empty, so the
            // name and avatar shown here are not refreshed by it.
            if (!CpsUserHelper.isLogin()) {
                CpsLoginRoute.navigation2Login(ActivityUtils.getTopActivity(), loginEntity -> {
                });
            }
        });

        // Each add row fires its route and then closes the sheet, so one tap both navigates and
        // dismisses.
        bind.llAddQuestion.setOnClickListener(view -> {
            observableQuestion.apply();
            dismiss();
        });

        bind.llAddAnswering.setOnClickListener(view -> {
            observableAnswering.apply();
            dismiss();
        });

        bind.llAddArticle.setOnClickListener(view -> {
            observableArticle.apply();
            dismiss();
        });

        bind.tvDialogDismiss.setOnClickListener(view -> {
            dismiss();
        });

    }

    private void setName() {

        if (CpsUserHelper.isLogin()) {
            // The nickname wins when present; TextUtils.isEmpty also treats null as empty, so a
            // null nickname falls back to the full name.
            if (!TextUtils.isEmpty(CpsUserHelper.getUserInfoJson().getNickName())) {
                bind.tvUserName.setText(CpsUserHelper.getUserInfoJson().getNickName());

            } else {
                bind.tvUserName.setText(CpsUserHelper.getUserInfoJson().getFullName());
            }
        } else {
            // Logged-out users see a prompt string in place of a name.
            bind.tvUserName.setText(R.string.login_register);
        }


    }
}
