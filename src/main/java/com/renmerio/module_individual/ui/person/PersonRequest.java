/*
 * Sends profile edits, content checks, real-name status and auth requests through PersonApi, and
 * fetches region data for address picking. Each public method builds one PersonApi call, composes
 * it with Transformer.switchSchedulers(), and subscribes a success consumer plus a
 * BaseErrorConsumer. These report back through the caller's CallBack as onSuccess or onFailure.
 * The five profile setters differ only in the numeric "no" code they put beside "value", and all
 * of them go through upDateInfo. The class declares no fields of its own, so each method starts an
 * independent request.
 */
package com.renmerio.module_individual.ui.person;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.module_individual.ui.ProvinceData;
import com.renmerio.module_individual.ui.bean.CpsRealStatusEntity;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

/**
 * Extends BaseModel so that PersonViewModel can hold an instance as its inherited model. The type
 * parameter T is handed straight to BaseModel.
 */
public class PersonRequest<T> extends BaseModel<T> {

    /**
     * Posts the map exactly as given. CpsBaseConsumer passes the whole BaseData wrapper to both
     * onSuccess and onFail, and both forward only its message text, never a data payload. As a
     * result, callers of every setter receive a message string either way.
     */
    public void upDateInfo(HashMap<String, String> map, CallBack<String>callBack) {
        PersonApi.getPersonApi()
                .upPersonInfo(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new  CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> baseData) {
                        callBack.onSuccess(baseData.getMessage());
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        // A request error is reported only when a callBack was supplied; with a
                        // null callBack the handler returns quietly.
                        if(callBack == null){
                            return;
                        }
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    /**
     * Example: upHeader(u, cb) sends {"no": "1", "value": u} through upDateInfo.
     */
    public void upHeader(String url, CallBack<String>callBack){
        HashMap<String,String>params = new HashMap<>();
        params.put("no",String.valueOf(1));
        params.put("value",url);
        upDateInfo(params,callBack);
    }

    /**
     * The birthday string is sent unchanged with code "3". Any date formatting is the caller's
     * job.
     */
    public void upBirthday(String birthday,CallBack<String>callBack){
        HashMap<String,String>params = new HashMap<>();
        params.put("no",String.valueOf(3));
        params.put("value",birthday);

        upDateInfo(params,callBack);
    }

    /**
     * The int is turned into text before sending. For example, sex 2 becomes {"no": "4", "value":
     * "2"}.
     */
    public void upSex(int sex,CallBack<String>callBack){
        HashMap<String,String>params = new HashMap<>();
        params.put("no",String.valueOf(4));
        params.put("value",String.valueOf(sex));
        upDateInfo(params,callBack);
    }

    /**
     * The introduction text goes out under code "8". Its result arrives as upDateInfo's message
     * string.
     */
    public void upIntroduction(String directory,CallBack<String>callBack){
        HashMap<String,String>params = new HashMap<>();
        params.put("no",String.valueOf(8));
        params.put("value",directory);

        upDateInfo(params,callBack);
    }

    /**
     * The address goes out as one string under code "6". Any joining of its parts happens before
     * this call.
     */
    public void upAddress(String address,CallBack<String>callBack){
        HashMap<String,String>params = new HashMap<>();
        params.put("no",String.valueOf(6));
        params.put("value",address);
        upDateInfo(params,callBack);
    }

    /**
     * Uses BaseConsumer rather than CpsBaseConsumer. Its onSuccess therefore receives the already
     * unwrapped CpsRealStatusEntity and passes it on as is, while server failures still report
     * BaseData's message.
     */
    public void getRealStatus(String userId,CallBack<CpsRealStatusEntity>callBack){
        PersonApi.getPersonApi()
                .getRealStatus(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<CpsRealStatusEntity>() {
                    @Override
                    protected void onSuccess(CpsRealStatusEntity baseData) {
                        callBack.onSuccess(baseData);
                    }

                    @Override
                    public void onFail(BaseData<CpsRealStatusEntity> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        //请求出错时不回调
                    }
                }).isDisposed();

    }

    /**
     * authInfo is sent unchanged. On success, callBack gets the String that BaseConsumer hands to
     * onSuccess, not a wrapper message as in upDateInfo.
     */
    public void userAuth(String authInfo,CallBack<String>callBack){
        PersonApi.getPersonApi()
                .userAuth(authInfo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String baseData) {
                        callBack.onSuccess(baseData);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        callBack.onFailure(msg);
                    }
                }).isDisposed();

    }

    /**
     * Checks a field chosen by the integer given to verifyUser: 1 here, 2 in verifyUserHeader and
     * 7 in verifyIntroduction. The three methods are otherwise identical. Each forwards the
     * success value, the failure message or the error message to callBack.
     */
    public void verifyUserNickName(CallBack<String>callBack){
        PersonApi.getPersonApi()
                .verifyUser(1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String baseData) {
                        callBack.onSuccess(baseData);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    public void verifyUserHeader(CallBack<String>callBack){
        PersonApi.getPersonApi()
                .verifyUser(2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String baseData) {
                        callBack.onSuccess(baseData);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    // As with the nickname and introduction checks, a request error here
                    // reaches callBack.
                    @Override
                    public void onError(int code, String msg) {
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    public void verifyIntroduction(CallBack<String>callBack){
        PersonApi.getPersonApi()
                .verifyUser(7)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    protected void onSuccess(String baseData) {
                        callBack.onSuccess(baseData);
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    /**
     * 地址数据
     * @param callBack
     */
    public void addressTier(CallBack<ProvinceData>callBack){
        // Requests region data with the fixed argument "2147483647". Because CpsBaseConsumer
        // delivers the wrapper, getData() is unwrapped here before calling back. A request error
        // is passed on only when callBack is not null.
        PersonApi.getPersonApi()
                .provinceData("2147483647")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<ProvinceData>() {
                    @Override
                    protected void onSuccess(BaseData<ProvinceData> baseData) {
                        callBack.onSuccess(baseData.getData());
                    }

                    @Override
                    public void onFail(BaseData<ProvinceData> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                },new BaseErrorConsumer(){
                    @Override
                    public void onError(int code, String msg) {
                        if(callBack == null){
                            return;
                        }
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

}
