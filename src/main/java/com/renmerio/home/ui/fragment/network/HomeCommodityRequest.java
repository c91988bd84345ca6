/*
 * Sends the home commodity request with a caller-built JSON body and passes the outcome to a
 * CallBack. On success the list goes to onSuccess, and both a fail result and an error go to
 * onFailure with a message string.
 */
package com.renmerio.home.ui.fragment.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.home.apiseivice.HomeApiHelp;
import com.renmerio.home.ui.fragment.entity.HomeCommodityEntity;
import com.renmerio.login.widget.CallBack;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;

import java.util.List;

public class HomeCommodityRequest extends BaseModel {

    //获取首页商品数据
    public void getHomeCommodityData(String jsonBody, CallBack<List<HomeCommodityEntity>> callBack) {
        // A successful response, a fail result and a transport error all reach callBack.
        HomeApiHelp.getHomeApi().getHomeCommodityData(
                jsonBody
        ).compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<List<HomeCommodityEntity>>() {
                    @Override
                    protected void onSuccess(List<HomeCommodityEntity> data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<List<HomeCommodityEntity>> data) {
                        // Forwards only the message from the fail result; its data is dropped.
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        // The numeric error code is dropped and only the message reaches the
                        // caller.
                        callBack.onFailure(message);
                    }
                }).isDisposed();
    }
}
