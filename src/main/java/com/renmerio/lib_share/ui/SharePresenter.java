/*
 * Sends share-count statistics to the server and defines the string keys that ShareNewDialog uses
 * to choose a share target.
 */
package com.renmerio.lib_share.ui;

import com.renmerio.lib_common.CpsConstant;
import com.renmerio.lib_common.net.CpsRetrofitUtils;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_share.bean.BasePresenterImpl;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;

public class SharePresenter extends BasePresenterImpl<ShareView> {

    public static final String SHARE_TYPE_HY = "HY";
    public static final String SHARE_TYPE_PYQ = "PYQ";
    public static final String SHARE_TYPE_COPY = "COPY";

    /**
     * Puts the four values into a form map as strings and calls ShareApi.commitShareCount on the
     * middle-service base path. The caller's observer receives the result or the error.
     */
    public void commitShareCount(String contentId, String dggPubliccontentshareId, int dggPubliccontentshareType,
            int shareWay, ViewModelHttpObserver<String> observer){
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("sourceId", contentId);
        mParams.put("shareId", dggPubliccontentshareId);
        mParams.put("shareType", String.valueOf(dggPubliccontentshareType));
        mParams.put("shareWay", String.valueOf(shareWay));
        CpsRetrofitUtils.createApi(CpsConstant.getAppBaseUrl()+"/crisps-c-middle-service-api/", ShareApi.class).commitShareCount(mParams)
                .compose(Transformer.switchSchedulers())
                .subscribe(observer);
    }

}
