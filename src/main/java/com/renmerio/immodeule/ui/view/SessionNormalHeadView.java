/*
 * Shows a vertical list of planners supplied by setData, opens a one-to-one chat when a row is
 * tapped, and reports which rows the user has seen. A tap first sends a tracking event and then,
 * whether that succeeds or fails, calls createIm, which creates the conversation and routes to the
 * chat screen with the returned group id. Two scroll callbacks share the visit-report state.
 * onScrolled reports the rows visible on the first scroll. onScrollStateChanged tracks the
 * furthest row reached and, once scrolling stops, reports every row from the top down to it. A
 * merchant user id is reported at most once per view instance.
 */
package com.renmerio.immodeule.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.AnalysisBaseObserver;
import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.cpsui.dialog.CpsLoadingDialog;
import com.renmerio.cpsui.utils.NoDoubleClickUtils;
import com.renmerio.im.basesdk.ChipsIM;
import com.renmerio.im.basesdk.bean.PlannerInfoBean;
import com.renmerio.im.basesdk.bean.recent.RecentContact;
import com.renmerio.im.basesdk.bean.user.IMUserInfo;
import com.renmerio.im.basesdk.data.ImGroupDataHelper;
import com.renmerio.im.basesdk.sdk.RequestCallback;
import com.renmerio.im.basesdk.utils.IMLogUtil;
import com.renmerio.immodeule.R;
import com.renmerio.immodeule.databinding.SessionnormalHeadLayoutBinding;
import com.renmerio.immodeule.ui.adapter.SessionNormalHeadAdapter;
import com.renmerio.imuikit.utils.CommonUtils;
import com.renmerio.imuikit.utils.CpsAnalysisUtils;
import com.renmerio.imuikit.widget.BaseFrameLayout;

import java.util.HashMap;
import java.util.List;

public class SessionNormalHeadView extends BaseFrameLayout<SessionnormalHeadLayoutBinding> {
    /**
     * Created on the first initView and reused afterwards; later calls hand it the new rows with
     * setNewInstance instead of building another adapter.
     */
    private SessionNormalHeadAdapter headAdapter;
    /**
     * Latest list handed to setData; initView gives it to the adapter as its rows.
     */
    private List<PlannerInfoBean> plannerInfoBeans;

    public SessionNormalHeadView(Context context) {
        super(context);
    }


    /**
     * Rebuilds the list from the new rows; the set of already reported ids and the first-scroll
     * flag keep their values, so an id reported for an earlier list is not reported again.
     */
    public void setData(List<PlannerInfoBean> planerInfos) {
        plannerInfoBeans = planerInfos;
        maxPosion = 0;
        initView();
    }

    public void isShowEmptyView(boolean isShow) {
        binding.emptyView.setVisibility(isShow ? VISIBLE : GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sessionnormal_head_layout;
    }

    @Override
    protected void initView() {
        if (headAdapter == null) {
            headAdapter = new SessionNormalHeadAdapter(plannerInfoBeans);
        } else {
            headAdapter.setNewInstance(plannerInfoBeans);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(headAdapter);
        setListListener();
        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that NoDoubleClickUtils counts as a double click are dropped, so a quick second
            // tap cannot start a second conversation request.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            PlannerInfoBean item = headAdapter.getItem(position);
            // Tracking payload naming the tapped merchant user; createIm sends the same four keys
            // again under a different event code.
            HashMap<String, Object> hashMap = new HashMap<>(8);
            hashMap.put("consult_type_sp", "IM");
            hashMap.put("role_type_sp", "商户用户");
            hashMap.put("role_id_sp", item.getMchUserId());
            hashMap.put("role_name_sp", item.getName());
            // createIm runs from both onSuccess and onError, so the chat opens whether or not the
            // tracking call goes through; it only waits for that call to finish.
            CpsAnalysis.trackEventBackEndCode("SPD003071", "p_reResult", hashMap, new AnalysisBaseObserver<String>() {
                @Override
                public void onSuccess(String string) {
                    createIm(item);
                }

                @Override
                public void onError(String error) {
                    createIm(item);
                }
            });
        });
    }

    /**
     * Shows a loading dialog, reports a click event, then asks the IM service for a one-to-one
     * conversation with the planner; the dialog is dismissed in both callbacks, and only success
     * navigates.
     */
    public void createIm(PlannerInfoBean item) {
        CpsLoadingDialog loadingDialog=new CpsLoadingDialog(getContext());
        loadingDialog.show();
        // Extra fields sent with the create request, including the current single id from
        // SingleIdHelper as backEndCode.
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("startUserType", "cps-app");
        extra.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
        extra.put("backEndType", "1");
        extra.put("consult_type_sp", "IM");
        // Target user built from the row: its merchant user id becomes the IM user id and its type
        // becomes the IM user type.
        IMUserInfo imUserInfo = new IMUserInfo();
        imUserInfo.setUserName(item.getName());
        imUserInfo.setImUserType(item.getType());
        imUserInfo.setImUserId(item.getMchUserId());
        HashMap<String, Object> hashMap = new HashMap<>(8);
        hashMap.put("consult_type_sp", "IM");
        hashMap.put("role_type_sp", "商户用户");
        hashMap.put("role_id_sp", item.getMchUserId());
        hashMap.put("role_name_sp", item.getName());
        CpsAnalysisUtils.imClick("SPD003069", hashMap);
        ChipsIM.getService().createP2PConversation(imUserInfo, extra, new RequestCallback<RecentContact>() {

            @Override
            public void onSuccess(RecentContact entity) {
                loadingDialog.dismiss();
                // A negative group order is raised to 0 before the contact is cached, e.g. -1
                // becomes 0, while 0 or above is kept as it is.
                if (entity.getGroupOrder() < 0) entity.setGroupOrder(0);
                // The session cache is refreshed first, and only then is the chat screen opened
                // with just the group id.
                ImGroupDataHelper.getInstance().refreshSessionInfo(entity);
                ARouter.getInstance().build("/imModule/ChatImActivity")
                        .withString("groupId", entity.getGroupId())
                        .navigation();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The server message is toasted only when non-empty; the loading dialog is
                // dismissed either way.
                if (!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
                loadingDialog.dismiss();
            }

        });
    }


    private int state = 0;//默认不滚动
    /**
     * Set until the first onScrolled callback, which clears it and reports the rows visible at
     * that moment; setData does not set it back.
     */
    private boolean isFirstScroll = true;
    /**
     * Largest last-visible position seen so far for the current list. It is reset by setData.
     */
    private int maxPosion = 0;
    /**
     * Merchant user ids already reported as visited; only the keys matter, and the values are
     * always empty strings. Both scroll callbacks check and fill it, and inside the loops a local
     * map with the same name shadows it, hence the SessionNormalHeadView.this qualifier.
     */
    private HashMap<String, String> hashMap = new HashMap<>();

    private void setListListener() {

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isFirstScroll) {
                    isFirstScroll = false;
                    LinearLayoutManager layoutManager;
                    RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
                    //如果是继承自RecyclerView.LayoutManager自己去实现网格布局什么的就不处理了,如果使用的其他系统提供的布局管理器进行判断
                    if (manager instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) manager;

                        // Reporting needs a non-empty adapter whose size is at least the last
                        // visible position; the loop then covers the visible range from first to
                        // last.
                        if (headAdapter != null && !CommonUtils.isEmpty(headAdapter.getData()) && headAdapter.getData().size() >= layoutManager.findLastVisibleItemPosition()) {
                            for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
                                PlannerInfoBean item = headAdapter.getData().get(i);
                                if (!hashMap.containsKey(item.getMchUserId())) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("content_type_sp", "商户用户");
                                    hashMap.put("content_id_sp", item.getMchUserId());
                                    hashMap.put("content_name_sp", item.getName());
                                    // The id is recorded before the event is sent, so later passes
                                    // in either callback skip it.
                                    SessionNormalHeadView.this.hashMap.put(item.getMchUserId(), "");
                                    CpsAnalysisUtils.contentVisit("SPD003062", hashMap);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Repeated notifications of the same state are ignored; state keeps the last one
                // seen.
                if (state != newState) {
                    state = newState;
                    LinearLayoutManager layoutManager;
                    RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();
                    //静止的时候才需要管是不是第一像是否可见了
                    //如果是继承自RecyclerView.LayoutManager自己去实现网格布局什么的就不处理了,如果使用的其他系统提供的布局管理器进行判断
                    if (manager instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) manager;
                        IMLogUtil.e("mFirstVisiblePosition:" + layoutManager.findFirstVisibleItemPosition() + "======mLastVisiblePosition:" + layoutManager.findLastVisibleItemPosition());
                        // Each pass compares the same last visible position, so after the loop
                        // maxPosion is the larger of its old value and that position, e.g. old 3
                        // and last visible 6 gives 6, while old 6 and last visible 4 keeps 6.
                        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
                            if (layoutManager.findLastVisibleItemPosition() > maxPosion) {
                                maxPosion = layoutManager.findLastVisibleItemPosition();
                            }
                        }
                    }
                    // Reporting happens only when scrolling settles; the other states only update
                    // maxPosion.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The size must exceed maxPosion so that every index from 0 to maxPosion
                        // exists; with maxPosion 4 and 10 rows, rows 0 through 4 are checked, and
                        // any not yet reported are sent.
                        if (headAdapter != null && !CommonUtils.isEmpty(headAdapter.getData()) && headAdapter.getData().size() > maxPosion) {
                            // The loop starts at 0 rather than at the first visible row, so rows
                            // scrolled past without a stop are still reported.
                            for (int i = 0; i <= maxPosion; i++) {
                                PlannerInfoBean item = headAdapter.getData().get(i);
                                if (!hashMap.containsKey(item.getMchUserId())) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("content_type_sp", "商户用户");
                                    hashMap.put("content_id_sp", item.getMchUserId());
                                    hashMap.put("content_name_sp", item.getName());
                                    SessionNormalHeadView.this.hashMap.put(item.getMchUserId(), "");
                                    CpsAnalysisUtils.contentVisit("SPD003062", hashMap);
                                }
                            }
                        }
                    }
                }
            }
        });

    }
}
