/*
 * Picks a random planner for the cached home city and opens the IM dialog route with that planner.
 * A loading dialog is shown on the top activity while the first page of up to ten planners is
 * requested. The dialog is dismissed on both success and error before the result is handled. An
 * empty or missing list shows a failure toast, while an error only dismisses the dialog after the
 * base handler runs.
 */
package com.dalmevia.flutter.reform.widget;

import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.PlannerBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.widget.LoadingNoBgDialog;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.altenex.dggrouter.DGGRouter;
import net.altenex.dggutil.ActivityUtils;

public class SearchResultImDialogUtil {

    /**
     * 获取一个随机的规划师*/
    public void getPlannerAndStartImDialogActivity(String title) {
        LoadingNoBgDialog dialog= new LoadingNoBgDialog(ActivityUtils.getTopActivity());
        dialog.show();
        Map<String, Object> params = new HashMap<>();
        // The area filter is a one-element array holding the code of the cached home city record.
        params.put("areas",new String[]{ ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode()});
        params.put("sort",1);
        params.put("start",1);
        // Page 1 with a limit of 10; the random pick below also caps its range at ten.
        params.put("limit",10);
        CommonApi.getCommonApi().getPlannerList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<ListRecordsEntity<PlannerBean>>() {
                    @Override
                    protected void onSuccess(ListRecordsEntity<PlannerBean> listRecordsEntity) {
                        if (dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                        if (listRecordsEntity!=null && listRecordsEntity.getRows()!=null && listRecordsEntity.getRows().size()>0){
                            Random random=new Random();
                            // The index falls in 0 to min(10, size) - 1, so with 3 rows it is 0, 1
                            // or 2, and with more than ten rows only the first ten can be picked.
                            PlannerBean plannerBean =listRecordsEntity.getRows().get(random.nextInt(Math.min(10, listRecordsEntity.getRows().size())));
                            // The planner goes to the route as a Serializable under "bean", and
                            // the caller's title goes under "title".
                            DGGRouter.getInstance().build("/reform/flutter/im_dialog").withSerializable("bean", plannerBean).withString("title",title).navigation();
                        }else {
                            CpsToastUtils.showNormal("规划师获取失败");
                        }
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        if (dialog != null && dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }
                });
    }
}
