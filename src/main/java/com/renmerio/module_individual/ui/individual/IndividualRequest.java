/*
 * Wraps the personal-center network calls, building request parameters from the logged-in user and
 * from app configuration. Two styles are used. Some methods subscribe their own consumer pair and
 * turn the BaseData result into a CallBack success or failure. The others compose the scheduler
 * switch and hand the stream to an observer supplied by the caller. getMyPlanners and
 * findSeepPlanner subscribe directly without a scheduler switch. The user id comes from
 * CpsUserHelper at call time, so results follow whichever user is logged in then.
 */
package com.renmerio.module_individual.ui.individual;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.DomainConfig;
import com.renmerio.lib_common.api.EnterpriseServiceApi;
import com.renmerio.lib_common.bean.Company;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.StringUtil;
import com.renmerio.module_individual.ui.bean.CertifyBaseInfoBean;
import com.renmerio.module_individual.ui.bean.FindNumberBean;
import com.renmerio.module_individual.ui.bean.IndividualNavBean;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_individual.ui.bean.PersonalCollectWalletNumberBean;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.renmerio.module_individual.ui.net.WapApi;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.Observer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class IndividualRequest<T> extends BaseModel<T> {


    /**
     * Requests the fixed navigation and ad codes below in one call, together with version and mall
     * details from DomainConfig.
     */
    public void myAllNavigation(CallBack<IndividualNavBean> callBack) {
        //我的导航
        String[] navCodes = new String[]
                {
                        "nav100139",
                        "nav100140",
                        "nav100164",
                };
        //广告码
        String[] adList = new String[]{
                "ad100202",
                "ad100341"
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("adList", Arrays.asList(adList));
        params.put("navigationCodeList", Arrays.asList(navCodes));
        // Both versionCode and versionName are filled from getVersionName.
        params.put("versionCode", DomainConfig.with().getVersionName());
        params.put("applyMallCode", DomainConfig.with().getApplyMallCode());
        params.put("versionName", DomainConfig.with().getVersionName());
        PersonApi.getPersonApi().myAllNavigation(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<IndividualNavBean>() {
                    @Override
                    protected void onSuccess(BaseData<IndividualNavBean> data) {
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<IndividualNavBean> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        // In the error path a null callBack makes the error go unreported instead
                        // of being passed on.
                        if (callBack == null) {
                            return;
                        }
                        callBack.onFailure(errorMessage);
                    }
                }).isDisposed();
    }

    public void evaCount(CallBack<String> callBack) {
        // StringUtil.avoidNull keeps a logged-out user id from being sent as null.
        PersonApi.getPersonApi().getOrderEvaluationNum(StringUtil.avoidNull(CpsUserHelper.getUserId()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (callBack == null) {
                            return;
                        }
                        callBack.onFailure(errorMessage);
                    }
                }).isDisposed();
    }

    public void afterSaleCount(CallBack<String> callBack) {
        // Takes no user parameter, unlike evaCount; the count is whatever the endpoint returns for
        // the current session.
        PersonApi.getPersonApi().getAfterSaleCount()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<String> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        if (callBack == null) {
                            return;
                        }
                        callBack.onFailure(errorMessage);
                    }
                }).isDisposed();
    }

    /**
     * 查询用户可用面试券
     **/
    public void requestUseInterViewNumber(ViewModelHttpObserver<String> observer) {
        // The caller's observer receives the result on the threads chosen by
        // Transformer.switchSchedulers.
        WapApi.create().getUseInterViewNumber()
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * 查询个人名下的规划师
     **/
    public void getMyPlanners(VMObserver<MyPlanner> observer) {
        // Unlike the other calls here, no scheduler switch is composed, so the observer runs on
        // the stream's default threads.
        Map<String, Object> params = new HashMap<>(4);
        params.put("userId", CpsUserHelper.getUserId());
        PersonApi.getPersonApi().myProprietary(params).subscribe(observer);
    }

    /**
     * 更换规划师
     **/
    public void changePlannerInfo(String relationType, String bindType, String mchUserId, Observer<BaseData<Object>> observer) {
        // All four values are sent as given, alongside the current user id; changePlanner below
        // calls the same endpoint with a map the caller builds.
        Map<String, Object> params = new HashMap<>(8);
        params.put("userId", CpsUserHelper.getUserId());
        params.put("mchUserId", mchUserId);
        params.put("bindType", bindType);
        params.put("relationType", relationType);
        PersonApi.getPersonApi().changeMyPlanner(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * 更换规划师
     **/
    public void changePlanner(Map<String, Object> params, Observer<BaseData<Object>> observer) {
        // The caller must put every field, including userId, into params, because nothing is added
        // here.
        PersonApi.getPersonApi().changeMyPlanner(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * 取消规划师
     **/
    public void cancelChangePlannerInfo(String mchUserId, ViewModelHttpObserver<Object> observer) {
        // Sends only the current user id and the planner's merchant id to the cancel endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", CpsUserHelper.getUserId());
        params.put("mchUserId", mchUserId);
        PersonApi.getPersonApi().cancelChangeMyPlanner(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);

    }

    /**
     * 获取企业信息
     */
    public void getMyEnterprise(CallBack<Company> callBack) {
        // When no user is logged in the method returns without any request, so callBack is never
        // called.
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        // The company is looked up by the logged-in user's phone number, not by user id.
        EnterpriseServiceApi.create().getMyColumn(CpsUserHelper.getPhone())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<Company>() {
                    @Override
                    protected void onSuccess(BaseData<Company> data) {
                        callBack.onSuccess(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<Company> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMessage) {
                        // Unlike the other callback methods, onError calls callBack with no null
                        // check.
                        callBack.onFailure(errorMessage);
                    }
                }).isDisposed();
    }

    //用户采集钱包数量
    public void requestPersonalCollectWalletNumberBean(ViewModelHttpObserver<PersonalCollectWalletNumberBean> observer) {
        PersonApi.getPersonApi().requestPersonalCollectWalletNumberBean(CpsUserHelper.getUserId())
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    //获取个人认证支持信息
    public void findCertifyBaseInfo(ViewModelHttpObserver<CertifyBaseInfoBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The user id is sent under the key contextId.
        params.put("contextId", CpsUserHelper.getUserId());
        PersonApi.getPersonApi().findCertifyBaseInfo(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    //获取会员持有中心信息
    public void findNumber(String centerCode, ViewModelHttpObserver<FindNumberBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // This request goes through getPersonApiBaseUrl instead of getPersonApi, with memberType
        // fixed to GENERAL.
        params.put("centerUserId", centerCode);//需要获取信息的中心编码
        params.put("memberType", "GENERAL");
        PersonApi.getPersonApiBaseUrl().findNumber(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * 查看解约规划师
     **/
    public void findSeepPlanner(VMObserver<Map<String, Object>> observer) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("userId", CpsUserHelper.getUserId());
        // Like getMyPlanners, this subscribes without a scheduler switch.
        PersonApi.getPersonApi().findSeepPlanner(params).subscribe(observer);
    }
}
