/*
 * Connects the edit screen to ChangeNickNameRequest. upEmail and upNickName send the new value. On
 * success they write it into the locally stored user info, show the server message, post "1" on
 * the "UserInfo" LiveEventBus key and finish the bound activity. On failure they show the error
 * and post on "key_user_info_fual". bindView must be called first, because the success path calls
 * finish on the stored activity.
 */
package com.renmerio.module_individual.ui.change_text;

import android.app.Activity;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.UserInfoEntity;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;

public class ChangeNickNameViewModel extends MvvmBaseViewModel<ChangeNickNameView, ChangeNickNameRequest> {
    private Activity activity;

    /**
     * Both callbacks are empty, so callers of this generic update get no feedback on either
     * outcome.
     */
    public void upDateInfo(HashMap<String, String> params) {
        model.upDateInfo(params, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    public void upEmail(final String email) {
        model.upEmail(email, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // Read, modify, write of the cached user info: only the email changes, and every
                // other field is saved back as read.
                UserInfoEntity userInfoEntity = CpsUserHelper.getUserInfoJson();
                userInfoEntity.setEmail(email);
                CpsUserHelper.setUserInfo(userInfoEntity);
                CpsToastUtils.showSuccess(data);
                // Tells observers of "UserInfo" that the profile changed; the posted value is
                // always "1".
                LiveEventBus.get("UserInfo").post("1");
                activity.finish();
            }

            @Override
            public void onFailure(String code) {
                CpsToastUtils.showError(code);
                LiveEventBus.get("key_user_info_fual").post("1");
            }
        });
    }

    public void upNickName(final String nickName) {
        model.upNickName(nickName, new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                UserInfoEntity userInfoEntity = CpsUserHelper.getUserInfoJson();
                userInfoEntity.setNickName(nickName);
                CpsUserHelper.setUserInfo(userInfoEntity);
                CpsToastUtils.showSuccess(data);
                LiveEventBus.get("UserInfo").post("1");
                // Only the nickname path also pushes the new name to the IM provider.
                update(nickName);
                activity.finish();
            }

            @Override
            public void onFailure(String code) {
                CpsToastUtils.showError(code);
                LiveEventBus.get("key_user_info_fual").post("1");

            }
        });
    }

    public void update(String name) {
        ChipsProviderFactory.getImProvider().updateOurInfoName(name);
    }

    /**
     * Stores the activity that upEmail and upNickName finish after a successful save.
     */
    public void bindView(Activity activity) {
        this.activity = activity;
    }
}
