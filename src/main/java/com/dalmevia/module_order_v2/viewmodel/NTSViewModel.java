/*
 * Loads task tracking data for an order and turns its nodes into display rows. Callers set
 * orderDetailsId and, optionally, orderProductId, then call refresh. NTSRequestModel sends the
 * request and posts the resulting NTSBean to ntsLive. The view can pass that bean to
 * modelTransform to get NTSShowBean rows.
 */
package com.dalmevia.module_order_v2.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmerio.base.tools.CpsIBaseView;
import com.renmerio.base.viewModel.CpsMvvmBaseViewModel;
import com.renmerio.basemodule.model.BaseModel;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.ResourcesHelper;
import com.dalmevia.module_order_v2.R;
import com.dalmevia.module_order_v2.bean.NTSBean;
import com.dalmevia.module_order_v2.bean.NTSShowBean;
import com.dalmevia.module_order_v2.bean.NodeVoList;
import com.dalmevia.module_order_v2.repository.OrderApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NTSViewModel extends CpsMvvmBaseViewModel<CpsIBaseView, NTSViewModel.NTSRequestModel> {

    public MutableLiveData<NTSBean> ntsLive = new MutableLiveData<>();
    String orderProductId, orderDetailsId;

    public void setOrderProductId(String orderProductId) {
        this.orderProductId = orderProductId;
    }

    public void setOrderDetailsId(String orderDetailsId) {
        this.orderDetailsId = orderDetailsId;
    }

    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        // orderDetailsId is always put, even when null; orderProductId is added only when it is
        // non-empty.
        params.put("orderDetailsId", orderDetailsId);
        if (!TextUtils.isEmpty(orderProductId)) {
            params.put("orderProductId", orderProductId);
        }
        model.refresh(this, params);
    }

    //订单正常任务状态: 1:未开始(未完成) 2:处理中 3：已完成（完成）
    public List<NTSShowBean> modelTransform(NTSBean ntsBean) {
        // Nodes are sorted into buckets by status 1, 2 and 3, and any other status is dropped. The
        // output order is: an optional "办理完成" row, one combined type-0 row for the not-started
        // nodes, one type-1 row for each in-progress node, and one type-2 row for each completed
        // node with its completion time and date.
        List<NodeVoList> nodesWillStart = new ArrayList<>();
        List<NodeVoList> nodesStarted = new ArrayList<>();
        List<NodeVoList> nodesComplete = new ArrayList<>();
        for (NodeVoList vo : ntsBean.getNodeVoList()) {
            if (vo.getStatus() == 1) {
                nodesWillStart.add(vo);
            } else if (vo.getStatus() == 2) {
                nodesStarted.add(vo);
            } else if (vo.getStatus() == 3) {
                nodesComplete.add(vo);
            }
        }
        List<NTSShowBean> shows = new ArrayList<>();
        if (nodesWillStart.size() != 0) {
            NTSShowBean info = new NTSShowBean(0, ResourcesHelper.getString(R.string.order_nts_ready_name));
            StringBuffer starts = new StringBuffer();
            for (NodeVoList vo : nodesWillStart) {
                starts.append(vo.getName() + "（未开始）\n");
            }
            // Removes the trailing newline. For example, nodes A and B give "A（未开始）\nB（未开始）". The
            // buffer always has content here, because this block runs only when at least one
            // not-started node exists.
            info.setItems(starts.substring(0, starts.length() - 1));
            shows.add(info);
        }
        for (NodeVoList vo : nodesStarted) {
            shows.add(new NTSShowBean(1, vo.getName() + "（处理中）"));
        }
        for (NodeVoList vo : nodesComplete) {
            NTSShowBean show = new NTSShowBean(2, vo.getName() + "（已完成）");
            show.setCompleteTimeFormat(vo.getCompleteTimeFormat());
            show.setCompleteDateFormat(vo.getCompleteDateFormat());
            shows.add(show);
        }
        // When taskStatus is 2, a type-1 "办理完成" row is inserted at index 0, ahead of the
        // not-started group.
        if (ntsBean.getTaskStatus() == 2) {
            shows.add(0, new NTSShowBean(1, "办理完成"));
        }
        return shows;
    }

    public final static class NTSRequestModel extends BaseModel {
        public void refresh(NTSViewModel viewModel, Map<String, Object> params) {
            // The request runs on the io scheduler and the result is delivered on the main thread.
            // Only the success path is handled here, by posting the body to ntsLive.
            OrderApi.getOrderPayApi().getOrderNTSTracks(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelHttpObserver<NTSBean>(viewModel, false) {
                @Override
                protected void onSuccess(NTSBean body) {
                    viewModel.ntsLive.postValue(body);
                }
            });
        }
    }
}
