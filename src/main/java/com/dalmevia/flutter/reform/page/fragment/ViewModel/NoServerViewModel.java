/*
 * Forwards phone-code requests to the request model and keeps a consultation string. getCode,
 * checkCode and checkCodeLogin pass this view model and the caller's observer straight to
 * NoServerRequest, so results reach only that observer. setConsultationContent wraps the given
 * text in a one-key JSON object before storing it.
 */
package com.dalmevia.flutter.reform.page.fragment.ViewModel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.lib_common.observable.CompleteMvvmBaseViewModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.dalmevia.flutter.reform.page.fragment.Request.NoServerRequest;
import com.altenex.library.bean.BaseData;
import com.google.gson.Gson;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

public class NoServerViewModel extends CompleteMvvmBaseViewModel<IBaseView, NoServerRequest> {
    /**
     * Holds the JSON string, not the raw text; empty until setConsultationContent runs.
     */
    public String consultationContent = "";

    /**
     * Example: "tax" is stored as {"搜索关键词":"tax"}, and Gson escapes any quotes in the input.
     */
    public void setConsultationContent(String consultationContent) {
        Map<String, String> map = new HashMap<>();
        map.put("搜索关键词", consultationContent);
        this.consultationContent = new Gson().toJson(map);
    }

    public void getCode(String mobile, ViewModelHttpObserver<String> observer) {
        model.getCode(this, mobile, observer);
    }

    public void checkCode(String mobile, String code, Observer<BaseData<Object>> observer) {
        model.checkCode(this, mobile, code, observer);
    }

    public void checkCodeLogin(Observer<BaseData<Object>> observer) {
        model.checkCodeLogin(this, observer);
    }
}
