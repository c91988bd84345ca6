/*
 * Builds a paged commodity query for one format id and publishes its result on the bus. Success
 * and failure events carry the format id in their keys, so each listener only gets its own
 * format's data.
 */
package com.renmerio.home.ui.fragment.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.home.ui.fragment.entity.HomeCommodityEntity;
import com.renmerio.home.ui.fragment.network.HomeCommodityRequest;
import com.renmerio.home.ui.fragment.view.IHomeCommodityView;
import com.renmerio.login.widget.CallBack;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCommodityViewModel extends MvvmBaseViewModel<IHomeCommodityView, HomeCommodityRequest> {

    //获取首页商品列表数据
    public void getHomeCommodityData(String formatId, int commodityPage) {
        Map<String, Object> bodyMap = new HashMap<>();
        // The limit goes in as the string "15", while start goes in as a number. For page 2 and
        // format "a", Gson writes limit as "15", start as 2 and formatId as "a", in HashMap order.
        bodyMap.put("limit", "15");
        bodyMap.put("start", commodityPage);
        bodyMap.put("formatId", formatId);
        String jsonBody = new Gson().toJson(bodyMap);
        model.getHomeCommodityData(jsonBody, new CallBack<List<HomeCommodityEntity>>() {
            @Override
            public void onSuccess(List<HomeCommodityEntity> successEntity) {
                // The list is posted as a JSON string rather than as objects, so subscribers have
                // to parse it back.
                LiveEventBus.get("getCommodityDataSuccess" + formatId).post(new Gson().toJson(successEntity));
            }

            @Override
            public void onFailure(String failure) {
                // Carries the message string that HomeCommodityRequest passes on for both a fail
                // result and an error.
                LiveEventBus.get("getCommodityDataFailure" + formatId).post(failure);
            }
        });
    }


}
