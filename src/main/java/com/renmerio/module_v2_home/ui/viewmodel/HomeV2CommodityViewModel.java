/*
 * Builds the paged commodity query for one category and relays its outcome on LiveEventBus
 * channels whose keys end in the category code. Observers of one category therefore receive only
 * that category's results.
 */
package com.renmerio.module_v2_home.ui.viewmodel;

import com.renmerio.basemodule.viewmodel.MvvmBaseViewModel;
import com.renmerio.lib_share.bean.BaseView;
import com.renmerio.login.widget.CallBack;
import com.renmerio.module_v2_home.ui.entity.HomeV2CommodityEntity;
import com.renmerio.module_v2_home.ui.network.HomeV2CommodityRequest;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeV2CommodityViewModel extends MvvmBaseViewModel<BaseView, HomeV2CommodityRequest> {

    public void getHomeCommodityData(final String classCode, int commodityPage) {
        // Body example: classCode "A1" and page 2 serialize to sceneType "1", limit "15", start 2
        // and formatId "A1". The page is sent unchanged as start, while sceneType and limit go out
        // as strings.
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("sceneType", "1");
        bodyMap.put("limit", "15");
        bodyMap.put("start", commodityPage);
        bodyMap.put("formatId", classCode);

        model.getHomeCommodityData(new Gson().toJson(bodyMap), new CallBack<List<HomeV2CommodityEntity>>() {
            @Override
            public void onSuccess(List<HomeV2CommodityEntity> successEntity) {
                // The list is turned back into a JSON string before posting, so observers of this
                // channel receive a String and must parse it themselves.
                LiveEventBus.get("getCommodityDataSuccess" + classCode).post(new Gson().toJson(successEntity));
            }

            @Override
            public void onFailure(String failure) {
                // Both failure forms post only the message on the same channel, so the code from
                // the two-argument form is dropped.
                LiveEventBus.get("getCommodityDataFailure" + classCode).post(failure);
            }

            @Override
            public void onFailure(String failure, int code) {
                LiveEventBus.get("getCommodityDataFailure" + classCode).post(failure);
            }
        });
    }

}
