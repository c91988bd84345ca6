/*
 * Sends two order-API calls for a sheet: one loads its details by id, and the other posts a status
 * update. Each call passes through Transformer.switchSchedulers and reports back only through the
 * given CallBack. Success delivers the parsed body. Both a rejected response and a reported error
 * deliver just a message string.
 */
package com.renmerio.module_order.ui.activity.network;

import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.apiseivice.OrderApiHelp;
import com.renmerio.module_order.ui.entity.OrderBySheetEntity;
import com.altenex.library.base.BaseConsumer;
import com.altenex.library.base.BaseErrorConsumer;
import com.altenex.library.bean.BaseData;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BottomSheetDetailRequest extends BaseModel {

    /**
     * Fetches the sheet by id. onFail handles a response the BaseConsumer rejects, and onError
     * handles any error the BaseErrorConsumer reports; both hand the caller only the message, and
     * the code is dropped.
     */
    public void findBySheet(String sheetId, CallBack<OrderBySheetEntity> callBack) {
        OrderApiHelp.getOrderApi().findBySheet(sheetId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<OrderBySheetEntity>() {
                    @Override
                    protected void onSuccess(OrderBySheetEntity orderBySheetEntity) {
                        callBack.onSuccess(orderBySheetEntity);
                    }

                    @Override
                    public void onFail(BaseData<OrderBySheetEntity> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);

                    }
                }).isDisposed();
    }

    /**
     * Serialises the three fields into one JSON string body. For sheetId S1 and examine Y, the
     * body holds sheetId S1, examine Y and operate BASE_SHEET_OPERATE_CONFIRM, with key order left
     * to the HashMap.
     */
    public void updateSheetStatus(String sheetId, String examine, CallBack<Object> callBack) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("sheetId", sheetId);
        jsonMap.put("examine", examine);
        // The operate value is fixed, so this method only ever sends the confirm operation,
        // whatever examine holds.
        jsonMap.put("operate", "BASE_SHEET_OPERATE_CONFIRM");
        OrderApiHelp.getOrderApi().updateSheetStatus(new Gson().toJson(jsonMap))
                .compose(Transformer.switchSchedulers())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFail(BaseData<Object> baseData) {
                        callBack.onFailure(baseData.getMessage());
                    }
                }, new BaseErrorConsumer() {
                    @Override
                    public void onError(int code, String message) {
                        callBack.onFailure(message);

                    }
                }).isDisposed();
    }

}
