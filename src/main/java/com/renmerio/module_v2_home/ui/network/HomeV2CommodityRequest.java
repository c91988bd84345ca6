/*
 * Sends one JSON request body to the home API's commodity endpoint and reports the outcome to a
 * CallBack. The call is obtained from HomeApiHelp, passed through Transformer.switchSchedulers,
 * and subscribed with a BaseConsumer for server replies and a BaseErrorConsumer for errors. The
 * outcome is delivered only through the callback, never returned.
 */
package com.renmerio.module_v2_home.ui.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_v2_home.apiseivice.HomeApiHelp;
import com.renmerio.module_v2_home.ui.entity.HomeV2CommodityEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.List;

public class HomeV2CommodityRequest extends BaseModel {
    /**
     * The string argument is the JSON request body. A server-side failure reaches callBack with
     * its message and code. A transport error also reaches callBack through onError.
     */
    public void getHomeCommodityData(String getHomeCommodityData, CallBack<List<HomeV2CommodityEntity>> callBack) {
        HomeApiHelp.getHomeApi().getHomeCommodityData(getHomeCommodityData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<HomeV2CommodityEntity>>() {
                    @Override
                    protected void onSuccess(List<HomeV2CommodityEntity> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<List<HomeV2CommodityEntity>> data) {
                        // Message comes before code here and in onError below, so a server-side
                        // failure and a transport error look the same to callBack apart from their
                        // values.
                        callBack.onFailure(data.getMessage(), data.getCode());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message, code);
                    }
                }).isDisposed();
    }

}
