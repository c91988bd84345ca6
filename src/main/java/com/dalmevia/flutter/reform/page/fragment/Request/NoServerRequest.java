/*
 * Sends the phone-verification and consultation requests for a screen backed by NoServerViewModel.
 * getCode asks the server to text a verification code to a phone. checkCode verifies the typed
 * code and then submits a consultation with a placeholder customer name. checkCodeLogin submits
 * the same consultation for a logged-in user, with no code step. Both consultation paths read
 * consultationContent from the view model, and each method returns its result only through the
 * observer passed in.
 */
package com.dalmevia.flutter.reform.page.fragment.Request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.CityBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.service.ChipsProviderFactory;
import com.dalmevia.flutter.reform.page.fragment.ViewModel.NoServerViewModel;
import com.dalmevia.flutter.reform.server.ReformApi;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NoServerRequest extends BaseModel {
    /**
     * Posts showLoading as true before the request starts, and nothing in this method sets it
     * back, so the passed observer has to clear it. The map carries the phone plus fixed template
     * and user-type values. The final observeOn means the observer's callbacks run on the Android
     * main thread.
     */
    public void getCode(NoServerViewModel viewModel, String phone, ViewModelHttpObserver<String> observer){
        viewModel.showLoading.postValue(true);
        HashMap<String, Object> params=new HashMap<>();
        params.put("phone",phone);
        params.put("msgTemplateCode","SMS_TMP_USER");
        params.put("userType","ORDINARY_USER");
        ReformApi.getReformApi()
                .getVerificationCode(params)
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Builds both the code-check request and the consultation request up front. addConsult is
     * subscribed only from inside the flatMap, so the observer receives the consultation's
     * BaseData<Object> and never the check response. Example: a check response with code 200 makes
     * the flatMap return addConsult, and its result then reaches the observer.
     */
    public void checkCode(NoServerViewModel viewModel,String phone, String codeStr, Observer<BaseData<Object>> observer){
        viewModel.showLoading.postValue(true);
        HashMap<String, Object> loginCheckParams=new HashMap<>();
        loginCheckParams.put("userType","ORDINARY_USER");
        loginCheckParams.put("phone",phone);
        loginCheckParams.put("smsCode",codeStr);
        Observable<BaseData<String>> checkLogin = ReformApi.getReformApi().checkCode(loginCheckParams);
        HashMap<String, Object> advisoryParams=new HashMap<>();
        // The cached city is dereferenced directly, so it must be present before this call. Its ad
        // code and city name become the business area of the consultation.
        CityBean cityBean = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
        advisoryParams.put("bizAreaCode", cityBean.getAdCode());
        advisoryParams.put("bizAreaName", cityBean.getCityName());
        // The customer name is a fixed placeholder because no user identity is involved here. The
        // typed phone fills both customerPhone and customerNumber, and consultationContent also
        // serves as customerAttribute.
        advisoryParams.put("customerName", "匿名用户");
        advisoryParams.put("customerPhone", phone);
        advisoryParams.put("sourceSyscode", "crisps-app");
        advisoryParams.put("customerAttribute", viewModel.consultationContent);
        advisoryParams.put("firstSourceChannel", "crisps-app-one-home-page");
        advisoryParams.put("secondSourceChannel", "crisps-app-two-search");
        advisoryParams.put("consultationContent", viewModel.consultationContent);
        advisoryParams.put("customerNumber", phone);
        advisoryParams.put("customerName", "匿名用户");
        advisoryParams.put("sourceAddr", "");
        advisoryParams.put("customerSourceChannel", "EXPERT_APPOINTMENT_CUSTOMER_CHANNEL");
        advisoryParams.put("msgSourceChannel", "WAP_MSG_CHANNEL");
        advisoryParams.put("web", "crisps");
        Observable<BaseData<Object>> addConsult = ReformApi.getReformApi().addConsult(advisoryParams);

        // The check runs on the io scheduler and doOnNext runs on the main thread. The switch back
        // to io before the flatMap means the consultation request is subscribed off the main
        // thread. The last observeOn returns delivery to the main thread for the observer.
        checkLogin
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseData<String>>() {
                    @Override
                    public void accept(BaseData<String> stringBaseData) throws Exception {
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseData<String>, ObservableSource<BaseData<Object>>>() {
                    @Override
                    public ObservableSource<BaseData<Object>> apply(BaseData<String> stringBaseData) throws Exception {
                        // the consult is only submitted once the code was accepted; otherwise the chain fails
                        if (stringBaseData.getCode()==200){
                            return addConsult;
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Sends the same consultation body as checkCode, except that the name and phone come from
     * CpsUserHelper for the signed-in user. There is no code check here, and this method does not
     * touch showLoading.
     */
    public void checkCodeLogin(NoServerViewModel viewModel,Observer<BaseData<Object>> observer){
        HashMap<String, Object> advisoryParams=new HashMap<>();
        CityBean cityBean = ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData();
        advisoryParams.put("bizAreaCode", cityBean.getAdCode());
        advisoryParams.put("bizAreaName", cityBean.getCityName());
        advisoryParams.put("customerName", CpsUserHelper.getUserName());
        advisoryParams.put("customerPhone", CpsUserHelper.getPhone());
        advisoryParams.put("sourceSyscode", "crisps-app");
        advisoryParams.put("customerAttribute", viewModel.consultationContent);
        advisoryParams.put("firstSourceChannel", "crisps-app-one-home-page");
        advisoryParams.put("secondSourceChannel", "crisps-app-two-search");
        advisoryParams.put("consultationContent", viewModel.consultationContent);
        advisoryParams.put("customerNumber", CpsUserHelper.getPhone());
        advisoryParams.put("customerName", CpsUserHelper.getUserName());
        advisoryParams.put("sourceAddr", "");
        advisoryParams.put("customerSourceChannel", "EXPERT_APPOINTMENT_CUSTOMER_CHANNEL");
        advisoryParams.put("msgSourceChannel", "WAP_MSG_CHANNEL");
        advisoryParams.put("web", "crisps");
        Observable<BaseData<Object>> addConsult = ReformApi.getReformApi().addConsult(advisoryParams);
        addConsult
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }
}
