/*
 * Fetches data for the individual page and hands it to the UI in two ways. myAllNavigation asks
 * the model for the navigation bundle and caches the whole bean through MyDataCacheHelper. It then
 * broadcasts each non-empty navigation group and the ad list on LiveEventBus channels whose keys
 * match the getter names. getEvaluationNum runs only for a logged-in user: it requests the number
 * of orders awaiting evaluation and publishes it through orderEvaluationData. Failure and error
 * callbacks in both paths are empty, so observers simply receive no update.
 */
package com.renmerio.module_individual.ui.individual;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.login.utils.StringUtil;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_individual.ui.bean.MyNavBean;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.renmerio.module_individual.ui.uitls.MyDataCacheHelper;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.altenex.library.utils.domain.T;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class IndividualViewModel extends MvvmBaseViewModel<IndividualView, IndividualRequest<T>> {

    /**
     * Holds the pending-evaluation count as the string the server returns. getEvaluationNum is its
     * only writer here, and the UI observes it.
     */
    public MutableLiveData<String> orderEvaluationData = new MutableLiveData<>();

    public void myAllNavigation() {
        model.myAllNavigation(new CallBack<MyNavBean>() {
            @Override
            public void onSuccess(MyNavBean successEntity) {
                // The bean is cached before any checks, so a response whose lists are all null or
                // empty is still saved.
                MyDataCacheHelper.saveMyData(successEntity);
                // Null or empty groups are skipped rather than posted, so subscribers to that
                // channel get no event for this response.
                if (null != successEntity.getNav100138() && !successEntity.getNav100138().isEmpty()) {
                    LiveEventBus.get("nav100138").post(successEntity.getNav100138());
                }
                if (null != successEntity.getNav100139() && !successEntity.getNav100139().isEmpty()) {
                    LiveEventBus.get("nav100139").post(successEntity.getNav100139());
                }
                if (null != successEntity.getNav100140() && !successEntity.getNav100140().isEmpty()) {
                    LiveEventBus.get("nav100140").post(successEntity.getNav100140());
                }
                if (null != successEntity.getNav100141() && !successEntity.getNav100141().isEmpty()) {
                    LiveEventBus.get("nav100141").post(successEntity.getNav100141());
                }
                // Unlike the navigation groups, the ad list is also cached on its own before it is
                // posted.
                if (null != successEntity.getAd100202() && !successEntity.getAd100202().isEmpty()) {
                    MyDataCacheHelper.saveAdData(successEntity.getAd100202());
                    LiveEventBus.get("ad100202").post(successEntity.getAd100202());
                }
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }

    /**
     * 获取待评价订单数量
     */
    public void getEvaluationNum() {
        // A logged-out user gets neither a request nor a LiveData update.
        if (!CpsUserHelper.isLogin()) {
            return;
        }
        // avoidNull keeps a missing user id from being passed as null. The compose step applies
        // the shared scheduler switch before subscribing.
        PersonApiHelper.getPersonApi().getOrderEvaluationNum(StringUtil.avoidNull(CpsUserHelper.getUserId()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> data) {
                        // postValue queues an update on the main thread, while setValue applies it
                        // at once. Because both run, observers may see the same value delivered
                        // twice, and setValue must be called on the main thread.
                        orderEvaluationData.postValue(data.getData());
                        orderEvaluationData.setValue(data.getData());
                    }

                    @Override
                    public void onFail(BaseData<String> data) {

                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                }).isDisposed();
    }

}
