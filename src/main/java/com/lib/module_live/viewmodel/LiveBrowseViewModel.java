/*
 * Keeps the state for the live browsing screen and fills it from three separate server calls.
 * getAnchorListData loads the first page of anchors. crateCategoryLiveData builds the category
 * tabs and puts an "all lives" tab in front of the server's list. getBannerAdImageData splits one
 * ad response into the top carousel and up to three secondary banners. Results are published
 * through the LiveData fields, which the screen observes. Failures either publish empty lists or
 * report to the inherited loadFailData. The constructor starts in the "all lives" state with the
 * top banner visible, and that state holds until the calls answer.
 */
package com.lib.module_live.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseFailData;
import com.renmerio.lib_common.adapter.BaseCommonAdapter;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.lib.module_live.BR;
import com.lib.module_live.R;
import com.lib.module_live.api.LiveApi;
import com.lib.module_live.entity.LiveAnchorBean;
import com.lib.module_live.entity.LiveCategoryEntity;
import com.lib.module_live.entity.LiveCategoryUselessEntity;
import com.lib.module_live.entity.LiveCommonAdEntity;
import com.lib.module_live.entity.LiveCommonDataEntity;
import com.lib.module_live.liveData.LiveBannerMutableLiveData;
import com.lib.module_live.ui.adapter.AllLiveAnchorAdapter;
import com.lib.module_live.ui.adapter.AllLiveThreeBannerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public class LiveBrowseViewModel extends CpsMvvmBaseViewModel {
    //首页顶部轮播图
    public LiveBannerMutableLiveData liveBannerData;
    //是否显示顶部轮播
    public MutableLiveData<Boolean> isShowBannerData;
    //选中的直播分类
    public MutableLiveData<String> category;
    //选中的直播分类名称
    public MutableLiveData<String> categoryName;
    //全部直播_主播列表数据
    public MutableLiveData<List<LiveAnchorBean>> liveAnchorDataList;
    //全部直播_3条轮播数据
    public MutableLiveData<List<LiveCommonAdEntity>> liveThreeBannerDataList;
    //全部直播tab分类数据
    public MutableLiveData<List<LiveCategoryEntity>> showCategoryFragment;
    //当前是否为全部直播
    public MutableLiveData<Boolean> isCurrentAllType;
    //全部直播主播列表数据
    public AllLiveAnchorAdapter mAllLiveAnchorAdapter;
    //全部直播运营配置轮播适配器
    public AllLiveThreeBannerAdapter mAllLiveThreeBannerAdapter;

    //直播分类列表适配器
    public BaseCommonAdapter<LiveCategoryEntity> liveCategoryAdapter;

    /**
     * The defaults match the synthetic first tab added in crateCategoryLiveData: an empty category
     * id with the name 全部直播. This keeps the initial selection consistent with the tab list before
     * any response arrives.
     */
    public LiveBrowseViewModel() {
        liveCategoryAdapter = new BaseCommonAdapter<>(R.layout.item_live_category, BR.liveCategory);
        liveBannerData = new LiveBannerMutableLiveData("SPD002125");
        // The banner starts out visible and is hidden only once getBannerAdImageData posts false,
        // on an empty, failed or errored response.
        isShowBannerData = new MutableLiveData<>(true);

        //默认显示全部直播，所以是true
        isCurrentAllType = new MutableLiveData<>(true);
        category = new MutableLiveData<>("");
        categoryName = new MutableLiveData<>("全部直播");
        liveAnchorDataList = new MutableLiveData<>();
        liveThreeBannerDataList = new MutableLiveData<>();
        showCategoryFragment = new MutableLiveData<>();
        mAllLiveAnchorAdapter = new AllLiveAnchorAdapter();
        mAllLiveThreeBannerAdapter = new AllLiveThreeBannerAdapter();
    }

    //获取全部直播主播列表
    public void getAnchorListData() {
        // Only the first page of 20 anchors is requested, and the method takes no page argument,
        // so repeated calls reload the same page.
        Map<String, Object> param = new HashMap<>();
        param.put("page", 1);
        param.put("limit", 20);
        LiveApi.getLiveApi()
                .getAnchorListData(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LiveCommonDataEntity<LiveAnchorBean>>() {
                    @Override
                    protected void onSuccess(LiveCommonDataEntity<LiveAnchorBean> entity) {
                        // Null or empty rows become a new empty list, and onFail does the same.
                        // Observers therefore receive a non-null list after either callback.
                        if (entity.getRows() != null && entity.getRows().size() > 0) {
                            liveAnchorDataList.postValue(entity.getRows());
                        } else {
                            liveAnchorDataList.postValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFail(BaseData<LiveCommonDataEntity<LiveAnchorBean>> data) {
                        liveAnchorDataList.postValue(new ArrayList<>());
                    }
                }).isDisposed();
    }

    /**
     * The request parameters are fixed. Each call replaces the whole tab list on success.
     */
    public void crateCategoryLiveData() {
        Log.e("11", "crateCategoryLiveData》》》》：");
        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("code", "bdsp100000");
        stringStringMap.put("maxLevel", "1");
        LiveApi.getLiveApi()
                .getLiveCategory(stringStringMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<LiveCategoryUselessEntity>() {
                    @Override
                    protected void onSuccess(LiveCategoryUselessEntity result) {
                        Log.e("11", "crateCategoryLiveData》》》》：result");
                        // The tab list is published only when the response has at least one
                        // category. A null or empty result leaves showCategoryFragment unchanged
                        // and reports no failure.
                        if (result != null && result.getCategoryList() != null && result.getCategoryList().size() > 0) {
                            List<LiveCategoryEntity> tabData = new ArrayList<>();
                            // The first tab has an empty id, the same value as the constructor's
                            // default category. For example, three server categories produce four
                            // tabs.
                            tabData.add(new LiveCategoryEntity(true, "全部直播", ""));
                            tabData.addAll(result.getCategoryList());
                            // This uses setValue rather than postValue, so it relies on the
                            // callback running on the main thread.
                            showCategoryFragment.setValue(tabData);
                            Log.e("11", "crateCategoryLiveData》》》》：createLiveTypeTabData");
                        }
                    }
                    @Override
                    public void onFail(BaseData<LiveCategoryUselessEntity> data) {
                        // A business failure is reported with the fixed code -3 and a generic
                        // message. A transport error passes its own code and message through
                        // instead.
                        loadFailData.setValue(new BaseFailData(-3, "服务器异常，请再试"));
                        LogUtils.e("onFail");
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("onError" + message);
                        loadFailData.setValue(new BaseFailData(code, message));
                    }
                }).isDisposed();
    }

    /**
     * 获取顶部滚动轮播图和3条轮播通用接口
     */
    public void getBannerAdImageData() {

        // A single response feeds both the top carousel and the three-banner strip.
        LiveApi.getLiveApi().getCommonAd2Entity()
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<LiveCommonAdEntity>>() {
                    @Override
                    protected void onSuccess(List<LiveCommonAdEntity> result) {
                        List<LiveCommonAdEntity> topBannerList = new ArrayList<>();
                        List<LiveCommonAdEntity> threeBannerList = new ArrayList<>();
                        if (result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                LiveCommonAdEntity bannerEntity = result.get(i);
                                //类型1为顶部轮播，2、3、4为三条轮播
                                int bannerType = -1;
                                switch (bannerEntity.getType()) {
                                    case "1":
                                        bannerType = 0;
                                        break;
                                    case "2":
                                        bannerType = 1;
                                        break;
                                    case "3":
                                        bannerType = 2;
                                        break;
                                    case "4":
                                        bannerType = 3;
                                        break;
                                }
                                // Type 1 entries go to the top list whether or not they carry
                                // materials. Types 2 to 4 are kept only when their material list
                                // is non-empty.
                                switch (bannerType) {
                                    case 0:
                                        topBannerList.add(bannerEntity);
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        if (bannerEntity.getSortMaterialList() != null && bannerEntity.getSortMaterialList().size() > 0) {
                                            // The type here is always "2", "3" or "4", so parsing
                                            // succeeds. The int is stored so the list can be
                                            // sorted without reparsing.
                                            bannerEntity.typeInt = Integer.parseInt(bannerEntity.getType());
                                            threeBannerList.add(bannerEntity);
                                        }

                                        break;
                                }
                            }
                        }

                        //排序 如果只有type 2 3 4其中某项存在 则不做排序
                        if (threeBannerList.size() > 1) {
                            // The sort is ascending by type. For example, entries arriving as 4, 2
                            // come out as 2, 4. Because the values are 2 to 4, the subtraction
                            // cannot overflow.
                            Collections.sort(threeBannerList, (o1, o2) -> o1.typeInt - o2.typeInt);
                        }
                        // Visibility depends only on whether a type 1 entry exists, even when that
                        // entry's material list is null.
                        isShowBannerData.postValue(topBannerList.size() > 0);
                        if (topBannerList.size() > 0) {
                            // Only the first type 1 entry is used; any later type 1 entries are
                            // ignored.
                            LiveCommonAdEntity data=topBannerList.get(0);
                            if (data.getSortMaterialList() != null) {
                                // Each material gets the parent's location code and name, so every
                                // carousel item carries its slot information on its own.
                                for (LiveCommonAdEntity.SortMaterialListBean datum : data.getSortMaterialList()) {
                                    datum.setLocationCode(data.getLocationCode());
                                    datum.setLocationName(data.getLocationName());
                                }
                                // This runs only when the material list is non-null. Otherwise
                                // isShowBannerData is true but liveBannerData keeps its previous
                                // value.
                                liveBannerData.setValue(topBannerList.get(0).getSortMaterialList());
                            }
                        }
                        // The three-banner list is always posted, even when it is empty, so a
                        // previous strip is cleared.
                        liveThreeBannerDataList.postValue(threeBannerList);
                    }

                    @Override
                    public void onFail(BaseData<List<LiveCommonAdEntity>> data) {
                        // Both the failure path and the error path hide the banner and clear the
                        // three-banner list. liveBannerData is not touched, so it keeps its last
                        // value.
                        isShowBannerData.postValue(false);
                        liveThreeBannerDataList.postValue(new ArrayList<>());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        isShowBannerData.postValue(false);
                        liveThreeBannerDataList.postValue(new ArrayList<>());
                    }
                })
                .isDisposed();

    }
}
