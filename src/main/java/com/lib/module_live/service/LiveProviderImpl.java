/*
 * Opens live and video pages through the router for the wider app: reservation details, the live
 * audience page, playback, and three video detail pages. Each live-opening method first checks
 * login. When login is needed it opens the login flow and calls itself again with the same
 * arguments from the login callback. openLiveById chooses the page from a status code. For status
 * 1 it first fetches the reservation detail and lets the server's status pick between the audience
 * page, playback and reservation.
 */
package com.lib.module_live.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.renmerio.base.CpsToastUtils;
import com.renmerio.lib_common.bean.LoginEntity;
import com.renmerio.lib_common.routerbase.LiveRouterPath;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.LoadingTools;
import com.renmerio.service.ChipsProviderFactory;
import com.renmerio.service.liveVideo.LiveVideoProvider;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lib.module_live.api.LiveApi;
import com.lib.module_live.entity.LiveDetailsEntity;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggrouter.DGGRouter;

/**
 * @Description 项目大环境（chips和home）封装打开直播的方法
 */
public class LiveProviderImpl implements LiveVideoProvider {

    @Override
    public void openLiveSubscribe(String id) {
        // Defaults fromType to "1", which the page receives as the refreshType extra.
        openLiveSubscribe(id, "1");
    }

    @Override
    public void openLiveSubscribe(String id, String fromType) {
        if (CpsUserHelper.needLogin()) {
            // The return stops the route from opening now. The page opens only when the login
            // callback re-runs this method.
            ChipsProviderFactory.getLoginProvider().navigation2Login(loginEntity -> openLiveSubscribe(id, fromType));
            return;
        }
        String path = "/lives/android/reserveDetails";
        DGGRouter.getInstance().build(path).withString("id", id)
                .withString("refreshType", fromType)
                .navigation();
    }

    @Override
    public void openLiving(String id) {
        if (CpsUserHelper.needLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(loginEntity -> openLiving(id));
            return;
        }
        DGGRouter.getInstance().build(LiveRouterPath.LIVE_AUDIENCE).withString("id", id).navigation();
    }

    @Override
    public void openLiveBack(String id) {
        if (CpsUserHelper.needLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(loginEntity -> openLiveBack(id));
            return;
        }
        String path = "/live/PlayBackActivity";
        // Appending "" turns a null user id or token into the text "null" instead of passing null.
        Postcard postcard = DGGRouter.getInstance().build(path).withString("id", id)
                .withString("userId", CpsUserHelper.getUserId() + "")
                .withString("token", CpsUserHelper.getToken() + "");

        LoginEntity loginEntity = CpsUserHelper.getLoginEntity();
        // Merchant extras are added only when the login carries merchant info. Otherwise playback
        // opens without mchUserId and mchDetailId.
        if (loginEntity != null && loginEntity.getMchInfo() != null) {
            // A null or empty id is sent as an empty string. Any other id
            // passes through unchanged.
            postcard.withString("mchUserId", TextUtils.isEmpty(loginEntity.getMchInfo().getMchUserId()) ? "" : loginEntity.getMchInfo().getMchUserId());
            postcard.withString("mchDetailId", TextUtils.isEmpty(loginEntity.getMchInfo().getMchDetailId()) ? "" : loginEntity.getMchInfo().getMchDetailId());
        }
        postcard.navigation();

    }

    @Override
    public void openSmallVideoPage(String id) {
        // The three video pages open without a login check, through the router that
        // ChipsProviderFactory supplies.
        ChipsProviderFactory.getDGGRouter().build("/savvy/chips/small_video_details_v2").withString("id", id).navigation();
    }

    @Override
    public void openVideoPage(String id) {
        ChipsProviderFactory.getDGGRouter().build("/savvy/chips/video_details").withString("id", id).navigation();
    }

    @Override
    public void openClassifyVideoPage(String id) {
        ChipsProviderFactory.getDGGRouter().build("/savvy/chips/lecture_details").withString("id", id).navigation();
    }

    /**
     * Nothing to set up here, because this provider holds no state.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void openLiveById(String liveId, int liveStatus) {
        if (CpsUserHelper.needLogin()) {
            ChipsProviderFactory.getLoginProvider().navigation2Login(loginEntity -> openLiveById(liveId, liveStatus));
            return;
        }
        // Status 1 needs the server's detail status to choose a page. Status 2 opens the audience
        // page and 3 opens playback directly. Any other value does nothing.
        if (1 == liveStatus) {
            // This loading dialog is dismissed in each of the three outcomes below: success, fail
            // and error.
            LoadingTools.getInstance().show();
            // The request body is JSON with a single id entry, e.g. liveId "42" gives {"id":"42"}.
            Map<String, String> map = new HashMap<>(1);
            map.put("id", liveId);
            LiveApi.getLiveApi().getLiveReserveDetailData(new Gson().toJson(map))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new BaseConsumer<LiveDetailsEntity>() {
                        @Override
                        protected void onSuccess(LiveDetailsEntity entity) {
                            LoadingTools.getInstance().dismiss();
                            // Server status "5" goes to the audience page. Status "6" goes to
                            // playback when playbackStatus is "1", and to the audience page
                            // otherwise. Any other status opens the reservation page with the
                            // default fromType "1".
                            if (TextUtils.equals(entity.getStatus(), "5")) {//直播中
                                LiveProviderImpl.this.openLiving(liveId);
                            } else if (TextUtils.equals(entity.getStatus(), "6")) {
                                //已结束
                                if (TextUtils.equals(entity.getPlaybackStatus(), "1")) {
                                    LiveProviderImpl.this.openLiveBack(liveId);
                                } else {
                                    LiveProviderImpl.this.openLiving(liveId);
                                }
                            } else {
                                LiveProviderImpl.this.openLiveSubscribe(liveId);
                            }
                        }

                        @Override
                        public void onFail(BaseData<LiveDetailsEntity> t) {
                            CpsToastUtils.error("数据获取失败");
                            LoadingTools.getInstance().dismiss();
                        }
                    }, new BaseErrorConsumer() {
                        @Override
                        public void onError(int code, String msg) {
                            CpsToastUtils.error("数据获取失败");
                            LoadingTools.getInstance().dismiss();
                        }
                    }).isDisposed();
        } else if (2 == liveStatus) {
            openLiving(liveId);
        } else if (3 == liveStatus) {
            openLiveBack(liveId);
        }
    }
}
