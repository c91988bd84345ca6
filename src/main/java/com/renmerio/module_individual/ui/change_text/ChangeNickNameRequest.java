/*
 * Sends profile field updates to the server. Each upXxx method builds a two-entry map, "no" set to
 * the field's number from 1 to 7 and "value" set to the new text, and hands it to upDateInfo.
 * upDateInfo posts the map through PersonApi.upPersonInfo, applies the Transformer scheduler
 * switch and reports back through the CallBack. The callback gets the server message on success or
 * on a failed response, and the error message on a transport error.
 */
package com.renmerio.module_individual.ui.change_text;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

public class ChangeNickNameRequest extends BaseModel {

    /**
     * The Disposable returned by subscribe is not stored, so the caller has no handle to cancel
     * the request.
     */
    public void upDateInfo(HashMap<String, String> params, CallBack<String> callBack) {
        PersonApi.getPersonApi().upPersonInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {

                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        // On success the callback receives the response message, not a data
                        // payload; the view model shows it as the success toast.
                        callBack.onSuccess(data.getMessage());
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // Transport errors are dropped when no callback was given.
                        if (callBack == null)
                            return;
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }

    //更新头像  编号1
    public void upHeader(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // Field number 1 selects the avatar; the content goes through unchanged, giving for
        // example {no=1, value=content}.
        params.put("no", String.valueOf(1));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

    //更新昵称  编号2
    public void upNickName(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // Number 2 is the nickname, the field the edit screen changes in nickname mode.
        params.put("no", String.valueOf(2));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

    //更新生日  编号3
    public void upBirthday(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("no", String.valueOf(3));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

    //更新性别  编号4
    public void upSex(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("no", String.valueOf(4));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

    //更新邮箱  编号5
    public void upEmail(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // Number 5 is the email, the field the edit screen changes in email mode.
        params.put("no", String.valueOf(5));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

    //更新地址  编号6
    public void upAddress(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("no", String.valueOf(6));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

    //更新真实姓名  编号7
    public void upRealName(String content, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("no", String.valueOf(7));
        params.put("value", content);
        upDateInfo(params, callBack);
    }

}
