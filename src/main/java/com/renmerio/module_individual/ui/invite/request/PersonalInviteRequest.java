/*
 * Wraps the invite endpoints of PersonApiHelper.getInviteApi(). Each method builds a parameter
 * map, gets an Observable, composes Transformer.switchSchedulers() and subscribes. The first four
 * methods adapt the response to a CallBack, passing the data on success and a message on failure
 * or error. commitShareCount subscribes with empty handlers. The rest subscribe the caller's
 * ViewModelHttpObserver directly, so success and error handling live in that observer. The class
 * keeps no fields, so calls are independent and may come in any order.
 */
package com.renmerio.module_individual.ui.invite.request;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.callback.CallBack;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.ListRecordsV2Entity;
import com.renmerio.lib_common.net.CpsBaseConsumer;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.module_individual.ui.bean.InviteApplyPartnerInfoBean;
import com.renmerio.module_individual.ui.bean.InviteAreaBean;
import com.renmerio.module_individual.ui.bean.InviteArticleBean;
import com.renmerio.module_individual.ui.bean.InviteBusinessBean;
import com.renmerio.module_individual.ui.bean.InviteCustomBean;
import com.renmerio.module_individual.ui.bean.InviteCustomDetailsBean;
import com.renmerio.module_individual.ui.bean.InvitePartnerBean;
import com.renmerio.module_individual.ui.bean.InviteQaBean;
import com.renmerio.module_individual.ui.bean.InviteVideoBean;
import com.renmerio.module_individual.ui.bean.PersonalIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalIncomeExtBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteApplyInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteIncomeOrderInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteInfoBean;
import com.renmerio.module_individual.ui.bean.PersonalInviteSharePosterBean;
import com.renmerio.module_individual.ui.bean.StrategyBean;
import com.renmerio.module_individual.ui.net.PersonApiHelper;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

public class PersonalInviteRequest extends BaseModel {

    /**
     * Takes no parameters. The consumer's success hook forwards the response data, its failure
     * hook forwards the response message, and the error consumer forwards the error text.
     */
    public void getInviteInfo(CallBack<PersonalInviteInfoBean> callBack) {
        Observable<BaseData<PersonalInviteInfoBean>> inviteInfo = PersonApiHelper.getInviteApi().getInviteInfo();
        inviteInfo.compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<PersonalInviteInfoBean>() {
                    @Override
                    protected void onSuccess(BaseData<PersonalInviteInfoBean> baseData) {
                        callBack.onSuccess(baseData.getData());
                    }

                    @Override
                    public void onFail(BaseData<PersonalInviteInfoBean> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        // A null callback is tolerated only on this error path; the success and
                        // failure hooks call it directly, so callers must pass a non-null
                        // callback.
                        if (callBack == null) return;
                        callBack.onFailure(msg);
                    }
                }).isDisposed();

    }

    public void getInviteIncome(String copartnerId, CallBack<PersonalInviteIncomeBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // The copartner id goes to the server under the key partnerId.
        params.put("partnerId", copartnerId);
        Observable<BaseData<PersonalInviteIncomeBean>> inviteIncome = PersonApiHelper.getInviteApi().getInviteIncome(params);
        inviteIncome.compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<PersonalInviteIncomeBean>() {
                    @Override
                    protected void onSuccess(BaseData<PersonalInviteIncomeBean> baseData) {
                        callBack.onSuccess(baseData.getData());
                    }

                    @Override
                    public void onFail(BaseData<PersonalInviteIncomeBean> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callBack == null) return;
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    public void getPosterAndQqCodeBase64Bitmap(String targetPosterUrl, CallBack<String> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // The poster URL is sent as imgUrl.
        params.put("imgUrl", targetPosterUrl);
        // Fixed value sent with every poster request.
        params.put("contentSecondType", "SHAREPOST");
        Observable<BaseData<String>> posterBase64Img = PersonApiHelper.getInviteApi().getInviteSharePosterBase64Img(params);
        posterBase64Img.compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> baseData) {
                        // The callback receives the response's String data as it arrives, with no
                        // decoding here.
                        callBack.onSuccess(baseData.getData());
                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callBack == null) return;
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    public void getInviteIncomeOrderInfo(HashMap<String, String> hashMap, CallBack<PersonalInviteIncomeOrderInfoBean> callBack) {
        // The caller's map is passed through unchanged as the request parameters, so the caller
        // alone decides which keys are sent.
        Observable<BaseData<PersonalInviteIncomeOrderInfoBean>> incomeOrderInfo = PersonApiHelper.getInviteApi().getInviteIncomeOrderInfo(hashMap);
        incomeOrderInfo.compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<PersonalInviteIncomeOrderInfoBean>() {
                    @Override
                    protected void onSuccess(BaseData<PersonalInviteIncomeOrderInfoBean> baseData) {
                        callBack.onSuccess(baseData.getData());
                    }

                    @Override
                    public void onFail(BaseData<PersonalInviteIncomeOrderInfoBean> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {
                        if (callBack == null) return;
                        callBack.onFailure(msg);
                    }
                }).isDisposed();
    }

    /**
     * Reports one share. All three handlers are empty, so neither the result nor a failure reaches
     * the caller.
     */
    public void commitShareCount(String sourceId, String shareId, int type, int way) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("shareId", shareId);
        // Type and way go out as decimal strings; for example, type 4 and way 2 are sent as "4"
        // and "2".
        map.put("shareType", String.valueOf(type));
        map.put("shareWay", String.valueOf(way));
        Observable<BaseData<String>> baseDataObservable = PersonApiHelper.getInviteApi().commitShareCount(map);
        baseDataObservable.compose(Transformer.switchSchedulers())
                .subscribe(new CpsBaseConsumer<String>() {
                    @Override
                    protected void onSuccess(BaseData<String> baseData) {

                    }

                    @Override
                    public void onFail(BaseData<String> baseData) {

                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                }).isDisposed();

    }

    /**
     * From here on the caller's observer is subscribed directly, so it receives the response as
     * well as any network or server error.
     */
    public void getPosterListData(HashMap<String, String> hashMap, ViewModelHttpObserver<PersonalInviteSharePosterBean> observer) {
        Observable<BaseData<PersonalInviteSharePosterBean>> observable = PersonApiHelper.getInviteApi().getInviteSharePosterList(hashMap);
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * Article page request; paging and filter keys come entirely from the caller's map.
     */
    public void getArticleListData(HashMap<String, String> hashMap, ViewModelHttpObserver<InviteArticleBean> observer) {
        Observable<BaseData<InviteArticleBean>> observable = PersonApiHelper.getInviteApi().getInviteShareArticleList(hashMap);
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void getInviteShareQaList(HashMap<String, String> map, ViewModelHttpObserver<InviteQaBean> observer) {
        Observable<BaseData<InviteQaBean>> observable = PersonApiHelper.getInviteApi().getInviteShareQaList(map);
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    /**
     * Video page request; like the article and question lists, it passes the caller's map through
     * and differs only in endpoint and response type.
     */
    public void getInviteShareVideoList(HashMap<String, String> map, ViewModelHttpObserver<InviteVideoBean> observer) {
        Observable<BaseData<InviteVideoBean>> observable = PersonApiHelper.getInviteApi().getInviteShareVideoList(map);
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void requestApplyPartnerList(ViewModelHttpObserver<InviteApplyPartnerInfoBean> observer) {
        HashMap<String, String> map = new HashMap<>();
        // The current user's id is read at call time and sent as userId; the caller supplies no
        // other parameters.
        map.put("userId", CpsUserHelper.getUserId());
        Observable<BaseData<InviteApplyPartnerInfoBean>> observable = PersonApiHelper.getInviteApi().requestApplyPartnerList(map);
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void getApplyInviteFileId(ViewModelHttpObserver<String> observer) {
        // No parameters; the observer receives the response's String data.
        Observable<BaseData<String>> observable = PersonApiHelper.getInviteApi().getApplyInviteFileId();
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void commitApplyInfoData(HashMap<String, String> map, ViewModelHttpObserver<String> observer) {
        // Submits the partner application with whatever fields the caller put into the map.
        Observable<BaseData<String>> observable = PersonApiHelper.getInviteApi().commitApplyPartner(map);
        observable.compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void getClueList(HashMap<String, String> hashMap, ViewModelHttpObserver<ListRecordsEntity<InviteCustomBean>> observer) {
        // The result is one ListRecordsEntity page of clues, with the paging keys supplied in the
        // caller's map.
        Observable<BaseData<ListRecordsEntity<InviteCustomBean>>> clueList = PersonApiHelper.getInviteApi().getClueList(hashMap);
        clueList.compose(Transformer.switchSchedulers()).subscribe(observer);

    }

    public void getClueDetails(String id, ViewModelHttpObserver<InviteCustomDetailsBean> observer) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The single id is wrapped into a map under the key id.
        hashMap.put("id", id);
        Observable<BaseData<InviteCustomDetailsBean>> clueDetails = PersonApiHelper.getInviteApi().getClueDetails(hashMap);
        clueDetails.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void requestAreaList(ViewModelHttpObserver<InviteAreaBean> observer) {
        HashMap<String, String> map = new HashMap<>();
        // An empty map is sent, so the request carries no parameters.
        Observable<BaseData<InviteAreaBean>> observable = PersonApiHelper.getInviteApi().requestAreaList(map);
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void requestBusinessList(ViewModelHttpObserver<List<InviteBusinessBean>> observer) {
        // The endpoint takes no argument, and the observer gets a plain list rather than a paged
        // entity.
        Observable<BaseData<List<InviteBusinessBean>>> observable = PersonApiHelper.getInviteApi().requestBusinessList();
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void getIdentityInfoStatus(ViewModelHttpObserver<PersonalInviteApplyInfoBean> observer) {
        HashMap<String, String> map = new HashMap<>();
        Observable<BaseData<PersonalInviteApplyInfoBean>> observable = PersonApiHelper.getInviteApi().getInviteInfoStatus();
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void getIdentityInfo(ViewModelHttpObserver<InvitePartnerBean> observer) {
        HashMap<String, String> map = new HashMap<>();
        // Same userId parameter as requestApplyPartnerList, read from CpsUserHelper at call time.
        map.put("userId", CpsUserHelper.getUserId());
        Observable<BaseData<InvitePartnerBean>> observable = PersonApiHelper.getInviteApi().getIdentityPlannerInfo(map);
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void findContentPage(int start, ViewModelHttpObserver<ListEntity<StrategyBean>> observer) {
        // The map holds Object values, so start and limit are put in as Integers, unlike the
        // String maps elsewhere.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("categoryCode", "con100291");
        hashMap.put("start", start);
        // The category code is fixed and each request asks for 20 entries; only start varies
        // between calls.
        hashMap.put("limit", 20);
        Observable<BaseData<ListEntity<StrategyBean>>> findContentPage = PersonApiHelper.getInviteApi().findContentPage(hashMap);
        findContentPage.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void getInviteIncomeList(int mCurrentPage, ViewModelHttpObserver<ListEntity<PersonalIncomeBean>> observer) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The page number is sent as a string with a fixed limit of 15; for example, page 3 sends
        // page "3" and limit "15".
        hashMap.put("page", String.valueOf(mCurrentPage));
        hashMap.put("limit", "15");
        Observable<BaseData<ListEntity<PersonalIncomeBean>>> observable = PersonApiHelper.getInviteApi().getInviteIncomeList(hashMap);
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void getInviteIncomeExtList(int pageIndex, String partnerId, ViewModelHttpObserver<ListRecordsV2Entity<PersonalIncomeExtBean>> observer) {
        HashMap<String, String> params = new HashMap<>();
        // Same paging as getInviteIncomeList plus partnerId; the result comes as a
        // ListRecordsV2Entity page instead of a ListEntity.
        params.put("partnerId", partnerId);
        params.put("page", String.valueOf(pageIndex));
        params.put("limit", "15");
        Observable<BaseData<ListRecordsV2Entity<PersonalIncomeExtBean>>> observable = PersonApiHelper.getInviteApi().getInviteIncomeExtList(params);
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }

    public void getStrategyContentData(String id, ViewModelHttpObserver<StrategyBean> observer) {
        HashMap<String, String> params = new HashMap<>();
        // Fetches one strategy entry, with its id sent under the key id.
        params.put("id", id);
        Observable<BaseData<StrategyBean>> observable = PersonApiHelper.getInviteApi().getStrategyContentData(params);
        observable.compose(Transformer.switchSchedulers()).subscribe(observer);
    }
}
