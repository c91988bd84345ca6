/*
 * Passes resource-sheet requests to the request model and reports the results on the LiveEventBus.
 * A lookup posts the loaded entity, an update posts an empty signal, and any failure shows an
 * error toast. Nothing is kept in this class, so screens must listen on those channels for the
 * results.
 */
package com.renmerio.module_order.ui.activity.viewmodel;

import com.renmerio.basemodule.activity.IBaseView;
import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_order.ui.activity.network.BottomSheetDetailRequest;
import com.renmerio.module_order.ui.entity.OrderBySheetEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BottomSheetDetailViewModel extends MvvmBaseViewModel<IBaseView, BottomSheetDetailRequest> {

    /**
     * 查询资源信息
     */
    public void findBySheet(String sheetId){
        // The entity is posted as it arrives, which may be null, on the typed channel
        // findBySheetSuccess.
        model.findBySheet(sheetId, new CallBack<OrderBySheetEntity>() {
            @Override
            public void onSuccess(OrderBySheetEntity sheetEntity) {
                LiveEventBus.get("findBySheetSuccess",OrderBySheetEntity.class).post(sheetEntity);
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }

    /**
     * 更新资源走查
     */
    public void updateSheetStatus(String sheetId,String examine){
        model.updateSheetStatus(sheetId, examine, new CallBack<Object>() {
            @Override
            public void onSuccess(Object successEntity) {
                // Only a signal is posted; the response body is dropped, so listeners must reload
                // if they need fresh data.
                LiveEventBus.get("updateSheetStatusSuccess",String.class).post("");
            }

            @Override
            public void onFailure(String message) {
                CpsToastUtils.showError(message);
            }
        });
    }
}
