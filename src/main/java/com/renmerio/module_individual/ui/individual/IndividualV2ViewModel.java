/*
 * Backs a personal-center screen: it turns navigation data, first from a local cache and then from
 * the network, into titled nav blocks, and publishes ads, order and interview badge counts, wallet
 * numbers, certification, planner and company data through LiveData fields. latestNav is the state
 * the methods share: postNavData replaces it, and the badge helpers later edit its items in place
 * and signal the change through onOrderNavChange or onServiceNavChange. loadCount guards a full
 * reload, since initData and refresh run only while it is null, and onEnd releases it when the nav
 * request finishes. Planner change calls show a shared loading dialog and reload the planner after
 * success.
 */
package com.renmerio.module_individual.ui.individual;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renmerio.callback.CallBack;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.bean.Company;
import com.renmerio.lib_common.jsbridge.ApiManager;
import com.renmerio.lib_common.observable.VMObserver;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.routerbase.ARouterManager;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.EventTrackingUtils;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.module_individual.ui.bean.AdBean;
import com.renmerio.module_individual.ui.bean.CertifyBaseInfoBean;
import com.renmerio.module_individual.ui.bean.FindNumberBean;
import com.renmerio.module_individual.ui.bean.IndividualNavBean;
import com.renmerio.module_individual.ui.bean.MyPlanner;
import com.renmerio.module_v2_home.ui.entity.NavItemBean;
import com.renmerio.module_individual.ui.bean.PersonalCollectWalletNumberBean;
import com.renmerio.module_individual.ui.liveData.IndividualPlannerLiveData;
import com.renmerio.module_individual.ui.net.PersonApi;
import com.renmerio.module_individual.ui.uitls.MyDataCacheHelper;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.altenex.dggutil.ActivityUtils;

public class IndividualV2ViewModel extends ViewModel {
    /**
     * Request helper used by most network calls here; getPlannerList goes straight to PersonApi
     * instead.
     */
    private IndividualRequest model = new IndividualRequest();
    //导航
    public MutableLiveData<List<NavBlock>> navLiveData = new MutableLiveData<>();
    //广告
    public MutableLiveData<List<AdBean>> adLiveData = new MutableLiveData<>(new ArrayList<>());
    //广告
    public MutableLiveData<List<AdBean>> guaranteeAd = new MutableLiveData<>();
    /**
     * Receives true once the nav request started by initData or refresh finishes, whether it
     * succeeded or failed.
     */
    public MutableLiveData<Object> loadEndLive = new MutableLiveData<>();
    /**
     * Badge labels are set on the same NavItemBean objects that navLiveData already holds, so no
     * new list is posted; observers redraw the order block when this fires.
     */
    public MutableLiveData<Object> onOrderNavChange = new MutableLiveData<>();
    /**
     * Carries the single interview item whose label changed; when logged in, its indexInList is
     * set to its position in the service block.
     */
    public MutableLiveData<NavItemBean> onServiceNavChange = new MutableLiveData<>();
    //广告是否显示专属规划师卡片
    public MutableLiveData<Boolean> showBannerPlanner = new MutableLiveData<>(true);
    //专属规划师
    public IndividualPlannerLiveData plannersLive = new IndividualPlannerLiveData();
    //待收钱包数据
    public MutableLiveData<PersonalCollectWalletNumberBean> collectWalletNumber = new MutableLiveData<>(null);
    //实名认证
    public MutableLiveData<CertifyBaseInfoBean> authStatusInfoEvent = new MutableLiveData<>();
    //发现页数及未读消息数
    public MutableLiveData<FindNumberBean> findNumberLiveData = new MutableLiveData<>();
    //企业信息
    public MutableLiveData<Company> companyLiveData = new MutableLiveData<>();
    /**
     * Set from outside through setReloadCompany and used by the next onResume that finds the user
     * logged in.
     */
    private boolean isReloadCompany = false;
    private boolean init = false;
    /**
     * Null means no full reload is in flight; 1 means one is waiting for loadNav's callback to
     * reach onEnd.
     */
    private Integer loadCount = null;
    // The nav list last built by postNavData(), readable before the posted value reaches navLiveData.
    private volatile List<NavBlock> latestNav;

    /**
     * Shared by the auth and planner change calls, so at most one tracked dialog exists at a time.
     */
    LoadingNoBgDialog loadingNoBgDialog;

    /**
     * initData does work only on the first resume; findNumber runs on every resume, so the find
     * counts refresh each time the screen returns.
     */
    public void onResume() {
        initData();
        if (CpsUserHelper.isLogin()) {
            // The flag is cleared, and the company reloaded, only when logged in. When logged out, it
            // stays set until a later resume after login.
            if(isReloadCompany) {
                isReloadCompany = false;
                loadCompany();
            }
        }
        findNumber();
    }

    private void initData() {
        if (init) return;
        // A reload already in flight also blocks initData, and init then stays false, so a later
        // resume can try again.
        if (loadCount != null) return;
        loadCount = 1;
        // Cached nav is shown at once without exposure tracking (false); loadNav later replaces it
        // with the network result and tracks ads then.
        postNavData(MyDataCacheHelper.getMyNavBean(), false);
        loadNav();


        findCertifyBaseInfo();
        if (CpsUserHelper.isLogin()) {
            loadPlannerInfo();
            loadCompany();
        }
        init = true;
    }

    //检查参数已跳转无需显示规划师
    private void findSeepPlanner() {
        // An "id" key in the response hides the planner banner. The ads are then filtered again on
        // a copy, because checkAdsPlanner may remove an item and must not change the list
        // adLiveData currently holds.
        model.findSeepPlanner(new VMObserver<Map<String, Object>>(this) {
            @Override
            protected void onSuccess(Map<String, Object> seedBean) {
                showBannerPlanner.setValue(!seedBean.containsKey("id"));

                if (adLiveData.getValue().size() > 0) {
                    checkAdsPlanner(new ArrayList<>(adLiveData.getValue()));
                }
            }
        });
    }

    /**
     * Ignored while a reload is in flight. getBadgeNumber runs now against the current latestNav,
     * and again through postNavData once the new nav arrives.
     */
    public void refresh() {
        if (loadCount != null) {
            return;
        }
        loadCount = 1;
        loadNav();
        if (CpsUserHelper.isLogin()) {
            loadPlannerInfo();
            loadCompany();
        }
        getBadgeNumber();
        findCertifyBaseInfo();
        findNumber();
    }

    public void setReloadCompany(boolean reloadCompany) {
        isReloadCompany = reloadCompany;
    }

    /**
     * When logged in, badge counts are refreshed by the postNavData call that follows loadNav.
     * guaranteeAd is posted again with its own value so its observers redraw under the new login
     * state, and the interview badge is updated at once from the current latestNav.
     */
    public void onLoginStateChange() {
        if (CpsUserHelper.isLogin()) {
            loadPlannerInfo();
            loadCompany();
        } else {
            // On logout, an empty planner list and no company are set so both cards clear at once.
            plannersLive.setValue(new ArrayList<>());
            companyLiveData.setValue(null);
            getBadgeNumber();
        }
        loadNav();
        findCertifyBaseInfo();
        guaranteeAd.postValue(guaranteeAd.getValue());
        loadUseItemInterViewCount();
    }


    /**
     * 未登录时清除订单导航上的数字
     */
    private void updateLocalOrderBadgeNumber() {
        // Reads latestNav rather than navLiveData, which can still hold an older value after a
        // postValue. When logged out, every order item loses its label and onOrderNavChange fires
        // even if the labels were already null.
        List<NavBlock> navBlocks = latestNav;
        if (navBlocks == null || navBlocks.isEmpty()) {
            return;
        }

        List<NavItemBean> allOrderList = null;
        for (NavBlock block : navBlocks) {
            if (block.isOrder()) {
                allOrderList = block.data;
                break;
            }
        }
        if (allOrderList == null || allOrderList.isEmpty()) return;
        if (!CpsUserHelper.isLogin()) {
            for (NavItemBean itemBean : allOrderList) {
                itemBean.setLabelNum(null);
            }
            this.onOrderNavChange.postValue(true);
        }
    }

    //加载导航
    private void loadNav() {
        // Each successful response is saved to the cache first, so the next initData starts from
        // it. Both outcomes call onEnd, which releases loadCount.
        model.myAllNavigation(new CallBack<IndividualNavBean>() {
            @Override
            public void onSuccess(IndividualNavBean data) {
                MyDataCacheHelper.saveMyData(data);
                postNavData(data, true);
                onEnd();
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
                onEnd();
            }
        });
    }

    /**
     * Only a non-empty order block is added. The other four blocks are always added, even when
     * empty, in a fixed order: orders, enterprise toolbox, services, common functions, franchise.
     * A null data argument leaves every LiveData unchanged.
     */
    private void postNavData(IndividualNavBean data, boolean exposure) {
        if (data == null) return;
        ArrayList<NavBlock> nav = new ArrayList<>();
        List<NavItemBean> nav100139 = data.getNav100139();
        if (nav100139 != null && !nav100139.isEmpty()) {
            nav.add(new NavBlock("我的订单", "nav100139", nav100139));
        }
        List<NavItemBean> qyDataItems = data.getNav100164();
        if (qyDataItems == null) qyDataItems = new ArrayList<>();
        nav.add(new NavBlock("企业百宝箱", "nav100164", qyDataItems));
        List<NavItemBean> serviceItems = data.getNav100140();
        if (serviceItems == null) serviceItems = new ArrayList<>();
        nav.add(new NavBlock("我的服务", "nav100140", serviceItems));

        List<NavItemBean> commonlyUsedItems = data.getNav100003();
        if (commonlyUsedItems == null) commonlyUsedItems = new ArrayList<>();
        nav.add(new NavBlock("常用功能", "nav100003", commonlyUsedItems));

        List<NavItemBean> cooperationItems = data.getNav100004();
        if (cooperationItems == null) cooperationItems = new ArrayList<>();
        nav.add(new NavBlock("招商加盟", "nav100004", cooperationItems));

        latestNav = nav;
        navLiveData.postValue(nav);
        // Both badge updates read latestNav, which already holds the list just built.
        getBadgeNumber();
        loadUseItemInterViewCount();

        List<AdBean> ad100202 = data.getAd100202();
        if (ad100202 == null) {
            ad100202 = new ArrayList<>();
        }
        // Ad exposure events fire only for network data, so showing cached nav does not count as a
        // visit.
        if (exposure) {
            for (AdBean adBean : ad100202) {
                EventTrackingUtils.advertVisit("SPD000233", adBean.getLocationName(), "ad100202", adBean.getMaterialName(), adBean.getMaterialCode());
            }
        }
        checkAdsPlanner(ad100202);
        List<AdBean> ad100216 = data.getAd100216();
        if (ad100216 == null) ad100216 = new ArrayList<>();
        guaranteeAd.postValue(ad100216);
    }


    /**
     * When logged out, the wallet value is cleared and order labels are wiped locally with no
     * request. When logged in, the counts are applied to the order block of latestNav as it stands
     * when the response arrives, not when the request started.
     */
    private void getBadgeNumber() {
        if (!CpsUserHelper.isLogin()) {
            updateLocalOrderBadgeNumber();
            collectWalletNumber.postValue(null);
            return;
        }

        model.requestPersonalCollectWalletNumberBean(new ViewModelHttpObserver<PersonalCollectWalletNumberBean>() {
            @Override
            protected void onSuccess(PersonalCollectWalletNumberBean o) {
                collectWalletNumber.postValue(o);
                List<NavBlock> navBlocks = latestNav;

                if (navBlocks == null) {
                    return;
                }

                for (NavBlock block : navBlocks) {
                    if (block.isOrder()) {
                        updateOrderBadgeNumber(block.data, o);
                        break;
                    }
                }


            }
        });
    }

    /**
     * Null is posted when logged out or on error, so observers get a value in every case and can
     * treat null as no certification info.
     */
    private void findCertifyBaseInfo() {
        if (!CpsUserHelper.isLogin()) {
            authStatusInfoEvent.postValue(null);
            return;
        }

        model.findCertifyBaseInfo(new ViewModelHttpObserver<CertifyBaseInfoBean>() {
            @Override
            protected void onSuccess(CertifyBaseInfoBean certifyBaseInfoBean) {
                authStatusInfoEvent.postValue(certifyBaseInfoBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                authStatusInfoEvent.postValue(null);
            }
        });
    }

    //查询发现页数量和未读小红点
    public void findNumber() {
        // Runs whether or not the user is logged in; an error posts null rather than keeping the
        // old counts.
        model.findNumber(CpsUserHelper.getUserId(), new ViewModelHttpObserver<FindNumberBean>() {
            @Override
            protected void onSuccess(FindNumberBean findNumberBean) {
                findNumberLiveData.postValue(findNumberBean);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                findNumberLiveData.postValue(null);
            }
        });
    }

    //获取实名认证地址
    public void startRequestAuthUrl(Context context) {
        // A failure only closes the dialog; no message is shown and no page opens.
        showLoadDialog(context);
        ApiManager.userAuth(CpsUserHelper.getPhone(), new CallBack<String>() {
            @Override
            public void onSuccess(String url) {
                dismissLoadDialog();
                ARouterManager.nvToWeb(url, true);
            }

            @Override
            public void onFailure(String message) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * 获取专属规划师列表
     */
    public void loadPlannerInfo() {
        // The single planner is wrapped in a list, and a null planner gives an empty list.
        // setValue is a LiveData call that has to run on the main thread. findSeepPlanner is
        // started alongside, not after, this request.
        model.getMyPlanners(new VMObserver<MyPlanner>(this, 5) {
            @Override
            protected void onSuccess(MyPlanner bean) {
                List<MyPlanner> plannerBeans = new ArrayList<>();
                if (bean != null) {
                    plannerBeans.add(bean);
                }
                plannersLive.setValue(plannerBeans);
            }
        });

        findSeepPlanner();
    }

    //企业信息，没有企业时为null
    private void loadCompany() {
        // Posts null when there is no company; a failure is ignored, so the last company value
        // stays.
        model.getMyEnterprise(new CallBack<Company>() {
            @Override
            public void onSuccess(Company company) {
                companyLiveData.postValue(company);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * 不显示规划师卡片时，从广告中移除规划师广告
     */
    private boolean checkAdsPlanner(List<AdBean> beans) {
        // With the banner shown (the initial true), ads are posted unchanged. Otherwise only the
        // first ad whose execute param matches "my_planner" is removed, from the passed list
        // itself, and true is returned.
        if (showBannerPlanner.getValue()) {
            adLiveData.postValue(beans);
            return false;
        }


        if (beans != null && beans.size() > 0) {
            int size = beans.size();
            for (int i = 0; i < size; i++) {
                if (beans.get(i).checkValueByExecuteParamKeyType("my_planner")) {
                    beans.remove(i);
                    adLiveData.postValue(beans);
                    return true;
                }
            }
        }

        adLiveData.postValue(beans);
        return false;
    }

    /**
     * 更换规划师
     */
    public void changePlannerBySeed(String sealPlatform,String sealCode,String plannerCode) {
        // The dialog is tied to the top activity at call time and is closed on both success and
        // error; success also reloads the planner card.
        showLoadDialog(ActivityUtils.getTopActivity());
        model.changePlannerInfo(sealPlatform,plannerCode,sealCode,new ViewModelHttpObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                dismissLoadDialog();
                CpsToastUtils.showSuccess("更换成功");
                loadPlannerInfo();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dismissLoadDialog();
            }
        });
    }

    public void changePlanner(Map<String, Object> map, Observer<BaseData<Object>> observer) {
        model.changePlanner(map, observer);
    }

    public void getPlannerList(Observer<BaseData<List<MyPlanner>>> observer) {
        // Sends only the caller's user id; results and errors go only to the given observer, with
        // schedulers switched by Transformer.
        Map<String, Object> map = new HashMap<>(4);
        map.put("userId", CpsUserHelper.getUserId());
        PersonApi.getPersonApi()
                .getPlannerList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

    public void cancelChangePlannerBySeed(String sealId) {
        showLoadDialog(ActivityUtils.getTopActivity());
        model.cancelChangePlannerInfo(sealId,new ViewModelHttpObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                dismissLoadDialog();
                CpsToastUtils.showSuccess("提交成功");
                loadPlannerInfo();

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                dismissLoadDialog();
            }
        });
    }

    /**
     * A dialog that is no longer showing keeps its reference until showLoadDialog replaces it.
     */
    public void dismissLoadDialog() {
        if (loadingNoBgDialog != null && loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog.dismiss();
            loadingNoBgDialog = null;
        }
    }

    /**
     * Each order item's execution "type" selects a count. Integer counts become text only when
     * above zero, so handling 0 gives null, while text counts such as total are taken as given and
     * "0" is turned into null. An item whose label already matches is skipped, and
     * onOrderNavChange fires at most once, only if some label changed.
     */
    private void updateOrderBadgeNumber(List<NavItemBean> list, PersonalCollectWalletNumberBean collectWalletNumberBean) {
        boolean isChanged = false;
        for (NavItemBean bean : list) {
            String number = null;
            boolean needUpdate = true;
            String paramsType = bean.getExecutionParamsType("type");
            switch (paramsType) {
                case "order_quanbu"://全部
                    number = collectWalletNumberBean.getTotal();
                    break;
                case "order_daifukuan"://待付款
                    if (collectWalletNumberBean.getUnSubmitPaid() > 0) {
                        number = String.valueOf(collectWalletNumberBean.getUnSubmitPaid());
                    }
                    break;
                case "order_yiwancheng"://已完成
                    number = collectWalletNumberBean.getCompleted();
                    break;
                case "order_banlizhong"://办理中
                    if (collectWalletNumberBean.getHandling() > 0) {
                        number = String.valueOf(collectWalletNumberBean.getHandling());
                    }
                    break;
                case "order_yiquxiao"://已取消
                    number = collectWalletNumberBean.getCancelled();
                    break;
                case "order_daipingjia"://待评价
                    if (collectWalletNumberBean.getUnEvaluate() > 0) {
                        number = String.valueOf(collectWalletNumberBean.getUnEvaluate());
                    }
                    break;
                default:
                    needUpdate = false;
                    break;
            }

            if (!needUpdate) continue;
            if (TextUtils.equals("0", number)) {
                number = null;
            }
            // TextUtils.equals treats two nulls as equal, so a cleared badge that stays cleared
            // posts nothing.
            if (TextUtils.equals(number, bean.getLabelNum())) {
                continue;
            }

            bean.setLabelNum(number);
            isChanged = true;
        }
        if (isChanged) {
            this.onOrderNavChange.postValue(true);
        }
    }

    /**
     * 更新约面试使用次数
     */
    private void loadUseItemInterViewCount() {
        // Finds the first "service_interview" item in the service block. Nothing happens if there
        // is no nav, no service block or no such item.
        List<NavBlock> navBlocks = latestNav;

        if (navBlocks == null || navBlocks.isEmpty()) {
            return;
        }

        List<NavItemBean> useNav = null;
        for (NavBlock block : navBlocks) {
            if (block.isService()) {//服务
                useNav = block.data;
                break;
            }
        }

        if (useNav == null) return;

        int finalIndex = -1;
        for (int i = 0; i < useNav.size(); i++) {
            if (useNav.get(i).isDataExecutionParamsByType("service_interview")) {
                finalIndex = i;
                break;
            }
        }

        if (finalIndex == -1) return;

        if (!CpsUserHelper.isLogin()) {//未登录清除数字
            NavItemBean itemBean = useNav.get(finalIndex);
            itemBean.setLabelNum(null);


            onServiceNavChange.postValue(itemBean);

        } else {
            // The list and index are copied into effectively final locals for the anonymous
            // callback, which then updates the item in the list the request began with, even if
            // latestNav has been replaced since.
            List<NavItemBean> finalUseNav = useNav;
            int finalIndex1 = finalIndex;
            model.requestUseInterViewNumber(new ViewModelHttpObserver<String>(this, false) {
                @Override
                protected void onSuccess(String s) {

                    NavItemBean itemBean = finalUseNav.get(finalIndex1);
                    itemBean.indexInList = finalIndex1;

                    // An empty reply or "0" clears the badge, so "3" shows 3 but "0" shows
                    // nothing.
                    if (TextUtils.isEmpty(s) || TextUtils.equals(s, "0")) {
                        itemBean.setLabelNum(null);
                    } else {
                        itemBean.setLabelNum(s);
                    }

                    onServiceNavChange.postValue(itemBean);
                }
            });

        }
    }

    /**
     * With loadCount at 1, the first call brings it to 0, posts loadEndLive and resets it to null,
     * which allows refresh and initData again; a call with no reload in flight does nothing.
     */
    private void onEnd() {
        if (loadCount != null && --loadCount <= 0) {
            loadEndLive.postValue(true);
            loadCount = null;
        }
    }

    private void showLoadDialog(Context ctx) {
        // A dialog that is already showing is reused. Otherwise a new one is created with the
        // context of this call.
        if (loadingNoBgDialog == null || !loadingNoBgDialog.isShowing()) {
            loadingNoBgDialog = new LoadingNoBgDialog(ctx);
            loadingNoBgDialog.show();
        }
    }

    /**
     * A titled group of nav items; code is the nav section key, and the is* checks compare it to
     * the section codes used when the blocks are built.
     */
    public static class NavBlock {
        final String title;
        private final String code;
        final List<NavItemBean> data;

        NavBlock(String title, String code, List<NavItemBean> data) {
            this.title = title;
            this.code = code;
            this.data = data;
        }

        public boolean isOrder() {
            return "nav100139".equals(code);
        }

        public boolean isTop() {
            return "nav100138".equals(code);
        }

        public boolean isService() {
            return "nav100140".equals(code);
        }

        public boolean isCommonlyUsed() {
            return "nav100003".equals(code);
        }

        public boolean isCooperation() {
            return "nav100004".equals(code);
        }

        public boolean isQyData() {
            return "nav100164".equals(code);
        }
    }
}
