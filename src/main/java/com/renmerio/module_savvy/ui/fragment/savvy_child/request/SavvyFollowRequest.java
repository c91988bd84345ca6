/*
 * Loads the followed users' dynamic feed for SavvyFollowViewModel in one of two ways. The first is
 * a single feed call. The second is a chain that fetches every followed user, posts their avatars
 * as a header, and asks for the feed only when that list is not empty. Both paths stamp the result
 * with the page that was requested and pass it to setListEntity. That method rewraps the rows as
 * MultiItemEntity items and posts them to listEntity. Each request sends the signed-in user's id
 * from CpsUserHelper as handleUserId.
 */
package com.renmerio.module_savvy.ui.fragment.savvy_child.request;

import android.util.ArrayMap;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.bean.ListEntity;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EntityUtils;
import com.renmerio.module_savvy.entity.local.FollowDefault;
import com.renmerio.module_savvy.entity.local.FollowHeadEntity;
import com.renmerio.module_savvy.entity.local.GetArrayPage;
import com.renmerio.module_savvy.entity.server.FollowDynamicEntity;
import com.renmerio.module_savvy.server.SavvyApiHelp;
import com.renmerio.module_savvy.ui.fragment.savvy_child.viewmodel.SavvyFollowViewModel;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavvyFollowRequest extends BaseModel {


    public void getSavvyFollows(SavvyFollowViewModel model, GetArrayPage page) {
        // Captured before the call so the posted list carries the page that was asked for, not
        // whatever the caller's GetArrayPage holds later.
        final int requestedPage = page.getPage();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("handleUserId", CpsUserHelper.getUserId());
        map.put("dateType", "0");
        map.put("userHandleFlag", "1");
        // The page fields are added last, so any key from entityToMap with the same name replaces
        // the fixed values above.
        map.putAll(EntityUtils.entityToMap(page));

        SavvyApiHelp.getSavvyApi().getSavvyFollows(map)
                .compose(Transformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<FollowDynamicEntity>>(model) {
                    @Override
                    protected void onSuccess(ListEntity<FollowDynamicEntity> data) {
                        data.setCurrentPage(requestedPage);
                        setListEntity(data, model);
                    }
                });
    }

    //上面是普通的获取被关注人的dynamic
    public void getFollowsFlatMap(SavvyFollowViewModel model, GetArrayPage page) {
        // Captured for the same reason as in getSavvyFollows, since the feed result arrives only
        // after two network calls.
        final int requestedPage = page.getPage();
        ArrayMap<String, Object> followUsersMap = new ArrayMap<>();
        followUsersMap.put("handleUserId", CpsUserHelper.getUserId());
        followUsersMap.put("handleType", "1");
        // Page 1 with a limit of Integer.MAX_VALUE asks for all followed users in a single
        // response, so the header can show each of them.
        followUsersMap.put("page", 1);
        followUsersMap.put("limit", Integer.MAX_VALUE);
        Observable<BaseData<ListEntity<FollowDefault>>> followUsers = SavvyApiHelp.getSavvyApi().getSavvyFollowUsers(followUsersMap);
        /**
         *1，获取关注的人的信息
         * 2，有关注的人时再获取关注的dynamic
         */
        ArrayMap<String, Object> followsMap = new ArrayMap<>();
        followsMap.put("handleUserId", CpsUserHelper.getUserId());
        followsMap.put("dateType", "0");
        followsMap.put("userHandleFlag", "1");
        followsMap.put("handleType", "1");
        followsMap.putAll(EntityUtils.entityToMap(page));
        // This observable is only returned from the flatMap below, so the feed is subscribed only
        // after the followed-user response has at least one row.
        Observable<BaseData<ListEntity<FollowDynamicEntity>>> follows = SavvyApiHelp.getSavvyApi().getSavvyFollows(followsMap);

        // This chain works on the raw BaseData, so the check for code 200 and non-empty rows is
        // made twice. doOnNext uses it to choose between posting the header and flagging an empty
        // state. flatMap uses it to choose between loading the feed and completing with nothing.
        followUsers.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseData<ListEntity<FollowDefault>>>() {
                    @Override
                    public void accept(BaseData<ListEntity<FollowDefault>> data) throws Exception {
                        if (data != null &&
                                data.getCode() == 200 &&
                                data.getData() != null &&
                                data.getData().getRows() != null
                                && data.getData().getRows().size() != 0) {

                            //解析tab数据,关注人的头像信息
                            FollowHeadEntity headEntity = new FollowHeadEntity();
                            headEntity.setDefaults(data.getData().getRows());
                            model.headEntity.postValue(headEntity);

                        } else {
                            // setValue is allowed here because the observeOn before doOnNext runs
                            // this consumer on the main thread, which LiveData.setValue requires.
                            model.loadEmptyData.setValue(true);
                        }
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<BaseData<ListEntity<FollowDefault>>, ObservableSource<BaseData<ListEntity<FollowDynamicEntity>>>>() {
                    @Override
                    public ObservableSource<BaseData<ListEntity<FollowDynamicEntity>>> apply(BaseData<ListEntity<FollowDefault>> data) throws Exception {
                        if (data != null &&
                                data.getCode() == 200 &&
                                data.getData() != null &&
                                data.getData().getRows() != null
                                && data.getData().getRows().size() != 0) {
                            return follows;
                        } else {
                            // An empty observable completes without emitting, so onSuccess below
                            // is not reached, and only loadEmptyData tells the view there is
                            // nothing to show.
                            return Observable.empty();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelHttpObserver<ListEntity<FollowDynamicEntity>>(Objects.requireNonNull(model), 1) {
                    @Override
                    protected void onSuccess(ListEntity<FollowDynamicEntity> data) {
                        data.setCurrentPage(requestedPage);
                        setListEntity(data, model);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // After the shared error handling, onComplete is posted with 1 so the
                        // view's refresh ends even though no list is delivered.
                        super.onError(code, message);
                        //刷新完毕的监听
                        model.onComplete.postValue(1);
                    }
                });

    }

    /**
     * Copies the paging fields and rows into a new ListEntity<MultiItemEntity>, because Java
     * generics do not let a ListEntity<FollowDynamicEntity> be used where
     * ListEntity<MultiItemEntity> is expected. The addAll below compiles only because
     * FollowDynamicEntity is a MultiItemEntity.
     */
    public void setListEntity(ListEntity<FollowDynamicEntity> data, SavvyFollowViewModel model) {
        ListEntity<MultiItemEntity> listEntity = new ListEntity<>();
        listEntity.setTotal(data.getTotal());
        listEntity.setCurrentPage(data.getCurrentPage());
        listEntity.setPageSize(data.getPageSize());
        listEntity.setTotalPage(data.getTotalPage());
        List<MultiItemEntity> entities = new ArrayList<>();
        // getRows() must not be null here, since ArrayList.addAll throws a NullPointerException on
        // a null collection.
        entities.addAll(data.getRows());
        listEntity.setRows(entities);
        model.listEntity.postValue(listEntity);
    }

}
