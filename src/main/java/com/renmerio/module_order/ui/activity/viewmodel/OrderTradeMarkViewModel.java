/*
 * Fetches trademark detail and hands the outcome to the caller's CallBack; it extends nothing and
 * holds no state. getData builds the request body and getTradeMarkDetailInfo sends it through
 * OrderApiHelp's API. A business failure is mapped to its message, and a transport error is shown
 * as a toast followed by the same failure callback.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.entity.OrderTradeMarkEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.JsonObject;

public class OrderTradeMarkViewModel  {

    public void getData(String goodsId, String groupId, CallBack<OrderTradeMarkEntity> callBack) {
        // Only groupId is sent, under the key value, so groupId "g7" gives the body
        // {"value":"g7"}.
        JsonObject parameterMap = new JsonObject();
        parameterMap.addProperty("value", groupId);
        getTradeMarkDetailInfo(parameterMap.toString(), callBack);

    }

    private void getTradeMarkDetailInfo(String param, CallBack<OrderTradeMarkEntity> callBack) {

        OrderApiHelp.getOrderApi().getTradeMarkDetailInfo(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<OrderTradeMarkEntity>() {
                    @Override
                    protected void onSuccess(OrderTradeMarkEntity data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<OrderTradeMarkEntity> data) {
                        callBack.onFailure(data.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String errorMsg) {
                        // -1 / -2 are network failures
                        if (code == -2 || code == -1) {
                            CpsToastUtils.showError("网络异常，请检查网络！");
                        } else {
                            CpsToastUtils.showError("服务器异常，请稍后重试！");
                        }
                        // The caller receives errorMsg after the toast has already been shown.
                        callBack.onFailure(errorMsg);
                    }
                }).isDisposed();
    }
}
