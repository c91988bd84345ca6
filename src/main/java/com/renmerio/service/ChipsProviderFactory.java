/*
 * Static lookup point for the app's service providers. Each typed getter resolves an
 * implementation through ARouter by interface or class, so callers never construct providers
 * themselves and ARouter decides which instance is returned. The image loader is the one exception
 * and is found by route path. A second router, DGGRouter, is exposed for path navigation and must
 * be initialized first, which AppSetProviderImpl.initSdk does.
 */
package com.renmerio.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.loader.ChipsImagerLoaderProvider;
import com.renmerio.service.city.CityProvider;
import com.renmerio.service.home.DcggProvider;
import com.renmerio.service.home.HomeProvider;
import com.renmerio.service.im.ImProvider;
import com.renmerio.service.individual.IndividualProvider;
import com.renmerio.service.lib.ChipsBugly;
import com.renmerio.service.liveVideo.LiveVideoProvider;
import com.renmerio.service.login.LoginProvider;
import com.renmerio.service.main.MainModelProvider;
import com.renmerio.service.mpaas.MpaasProvider;
import com.renmerio.service.order.OrderProvider;
import com.renmerio.service.pay.PayProvider;
import com.renmerio.service.permission.PermissionProvider;
import com.renmerio.service.product.ProductProvider;
import com.renmerio.service.savvy.SavvyProvider;
import com.renmerio.service.share.ShareProvider;

import net.altenex.dggrouter.DGGRouter;

public class ChipsProviderFactory {

    public static LoginProvider getLoginProvider() {
        return getProvider(LoginProvider.class);
    }

    public static CityProvider getCityProvider() {
        return getProvider(CityProvider.class);
    }

    public static PermissionProvider getPermissionProvider() {
        return getProvider(PermissionProvider.class);
    }


    public static ChipsBugly getBugly() {
        return getProvider(ChipsBugly.class);
    }

    public static HomeProvider getHomeProvider() {
        return getProvider(HomeProvider.class);
    }

    public static ImProvider getImProvider() {
        return getProvider(ImProvider.class);
    }

    /**
     * ChipsUserInfoProvider declares no methods of its own, so callers get only the IProvider
     * contract from this lookup.
     */
    public static ChipsUserInfoProvider getUserInfo() {
        return getProvider(ChipsUserInfoProvider.class);
    }

    public static IndividualProvider getIndividualProvider() {
        return getProvider(IndividualProvider.class);
    }

    public static MainModelProvider getMainModelProvider() {
        return getProvider(MainModelProvider.class);
    }

    /**
     * Returns the concrete settings class rather than an interface, so callers bind directly to
     * AppSetProviderImpl's methods.
     */
    public static AppSetProviderImpl getAppSet(){
        return getProvider(AppSetProviderImpl.class);
    }


    public static AppCommonProviderImpl getCommonProvider(){
        return getProvider(AppCommonProviderImpl.class);
    }

    public static MpaasProvider getMpaasProvider() {
        return getProvider(MpaasProvider.class);
    }

    public static OrderProvider getOrderProvider() {
        return getProvider(OrderProvider.class);
    }

    public static SavvyProvider getSavvyProvider() {
        return getProvider(SavvyProvider.class);
    }

    public static ShareProvider getShareProvider(){
        return getProvider(ShareProvider.class);
    }

    public static LiveVideoProvider getLiveProvider(){
        return getProvider(LiveVideoProvider.class);
    }

    public static ProductProvider getProductProvider() {
        return getProvider(ProductProvider.class);
    }

    public static PayProvider getPayProvider() {
        return getProvider(PayProvider.class);
    }

    public static DcggProvider getDcggProvider() {
        return getProvider(DcggProvider.class);
    }

    /**
     * Resolved by route path instead of class, then cast; the object registered at that path must
     * be a ChipsImagerLoaderProvider, or the cast throws.
     */
    public static ChipsImagerLoaderProvider getImageLoader() {
        return (ChipsImagerLoaderProvider) getARouter().build("/image/Loader/provider").navigation();
    }

    /**
     * 获取某个Provider
     *
     * @param cls
     * @param <T>
     * @return
     */
    public static <T extends IProvider> T getProvider(Class<? extends T> cls) {
        // The cast is unchecked, so a mismatch between cls and T surfaces only where the result is
        // used.
        return (T) getARouter().navigation(cls);
    }

    /**
     * Every lookup goes through the single shared ARouter instance, which must already be
     * initialized by the app.
     */
    public static ARouter getARouter() {
        return ARouter.getInstance();
    }

    /**
     * 路由的第二种使用方式
     * DGGRouter须先调用init方法做初始化
     */
    public static DGGRouter getDGGRouter() {
        // Returns the shared instance as is. Path-based navigation needs the init call from
        // AppSetProviderImpl.initSdk to have run first.
        return DGGRouter.getInstance();
    }
}
