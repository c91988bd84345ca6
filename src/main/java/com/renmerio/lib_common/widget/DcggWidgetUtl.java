/*
 * Adds a free-consultation button to a LinearLayout and runs the flow behind it. A click shows a
 * loading dialog and makes sure the user is logged in. It then loads up to ten planners for the
 * cached city, picks one at random, records a click event and a follow-up tracking event, and
 * opens an IM session with that planner. A second entry point asks for one recommended planner for
 * a scene and opens IM with a message to send. The flows share instance fields: each addImBtn call
 * overwrites the callback and the type that picks the tracking codes, and one loading dialog is
 * reused across calls.
 */
package com.renmerio.lib_common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.AnalysisBaseObserver;
import com.renmerio.canalysis.utils.SingleIdHelper;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.R;
import com.renmerio.lib_common.api.CommonApi;
import com.renmerio.lib_common.bean.CommonIMUserInfo;
import com.renmerio.lib_common.bean.ListRecordsEntity;
import com.renmerio.lib_common.bean.PlannerBean;
import com.renmerio.lib_common.bean.RecommendPlannerBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.CpsUserHelper;
import com.renmerio.lib_common.utils.DensityUtils;
import com.renmerio.lib_common.utils.Utils;
import com.renmerio.lib_common.widget.listener.NoDoubleOnClickListener;
import com.renmerio.service.ChipsProviderFactory;
import com.altenex.library.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.altenex.dggutil.ActivityUtils;
import net.altenex.dggutil.DeviceUtils;

public class DcggWidgetUtl{

    /**
     * Runs when the button flow ends, whether a planner was found or not; replaced by each
     * addImBtn call.
     */
    private CallBack callBack;
    /**
     * Created on first use and reused, so it stays bound to the context it was first built with.
     */
    private LoadingNoBgDialog dialog;
    /**
     * 0 for home, 1 for search results, 2 for the planner list; getClickCode and getResultCode
     * read it when the request finishes, so the latest addImBtn call decides the codes.
     */
    private int mType = 0;

    /**
     * 添加首页找高手按钮
     */
    public void addHomeImBtn(LinearLayout parent, CallBack callBack){
        addImBtn(parent, callBack, 0);
    }

    /**
     * 添加搜索结果页找高手按钮
     *
     * @param parent   放入的父布局
     */
    public void addSearchResultImBtn(LinearLayout parent, CallBack callBack){
        addImBtn(parent, callBack, 1);
    }

    /**
     * 添加找高手列表底部按钮统一入口类型
     *
     * @param parent    父布局
     * @param callBack  按钮点击回调
     */
    public void addSavvyListImBtn(LinearLayout parent, CallBack callBack) {
        addImBtn(parent, callBack, 2);
    }

    /**
     * 添加im按钮
     */
    @SuppressLint("CheckResult")
    private void addImBtn(LinearLayout parent, CallBack callBack, int type){
        this.callBack = callBack;
        this.mType = type;
        // Clearing the parent first means a repeated call replaces the button instead of adding a
        // second one.
        parent.removeAllViews();
        Context context = parent.getContext();
        // 文字
        TextView textView = new TextView(context);
        textView.setText("立即免费咨询");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.WHITE);
        // 左边图标
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_svg_customer_white, 0, 0, 0);
        textView.setCompoundDrawablePadding(DensityUtils.dip2px(context, 6));
        LinearLayout.LayoutParams textViewLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textViewLp);
        // 外层布局
        LinearLayout linearLayout = new LinearLayout(context);
        // The button spans the parent's width and is 36dp tall, converted to pixels by
        // DensityUtils.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(context, 36)
        ));
        linearLayout.setBackgroundResource(R.drawable.bg_btn_bg_497_rad_6);
        linearLayout.setGravity(Gravity.CENTER);
        // 添加布局
        linearLayout.addView(textView);
        linearLayout.setClickable(true);
        linearLayout.setOnClickListener(new NoDoubleOnClickListener() {
            @Override
            public void noDoubleOnClick(View v) {
                // 开始小人转圈圈
                showLoadingDialog();
                if (CpsUserHelper.isLogin()) {
                    getPlanner();
                }
                else {
                    // When logged out, the planner request runs from the login provider's callback
                    // instead of at once; the dialog is already showing.
                    ChipsProviderFactory.getLoginProvider()
                            .navigation2Login(entity -> {
                                getPlanner();
                            });
                }
            }
        });
        parent.addView(linearLayout);
    }

    /**
     * 获取规划师
     */
    @SuppressLint("CheckResult")
    private void getPlanner() {
        Map<String, Object> map = new HashMap<>();
        // The area code comes from the city provider's cached recent home data; the request asks
        // for page 1 of at most 10 planners with sort value 1.
        String areaCode = ChipsProviderFactory.getCityProvider()
                .getCacheHomeHistoryRecentData().getCode();
        map.put("areas", new String[] {areaCode}); // 地区code
        map.put("sort", 1); // 排序
        map.put("start", 1); // 开始页码
        map.put("limit", 10); // 查询数量
        // 查询
        CommonApi.getCommonApi()
                .getPlannerList(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<ListRecordsEntity<PlannerBean>>() {
                    @Override
                    protected void onSuccess(ListRecordsEntity<PlannerBean> listRecordsEntity) {
                        if(listRecordsEntity != null && listRecordsEntity.getRows() != null && listRecordsEntity.getRows().size() > 0){
                            // 随机找一个
                            int index = new Random().nextInt(Math.min(10, listRecordsEntity.getRows().size()));
                            PlannerBean plannerBean = listRecordsEntity.getRows().get(index);
                            // 埋点
                            HashMap<String, Object> hashMap = clickTrackAndUpload(getClickCode(), plannerBean);
                            // 跟进
                            startImTrackEventBackEndCode(getResultCode(), plannerBean, hashMap);
                        }
                        else {
                            // No planners: the dialog closes, the callback runs and no IM is
                            // opened.
                            hideLoadingDialog();
                            callResult();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On error the flow ends the same way as an empty result.
                        super.onError(code, message);
                        hideLoadingDialog();
                        callResult();
                    }
                });
    }

    /**
     * 首页或者详情设置咨询点击事件
     *
     * @param context
     * @param sceneId      场景id
     * @param firstTypeCode 第一级code
     * @param sendMsg      发送消息
     */
    @SuppressLint("CheckResult")
    public void homeTabWjdcItemClickCreateImAndSendMsg(Context context, String sceneId, String firstTypeCode, String sendMsg) {
        HashMap<String, Object> values = new HashMap<>();
        values.put("sceneId", sceneId);
        // firstTypeCode is sent only when non-empty; limit "1" asks for a single planner, and the
        // area and Android ID come from the cached city and the app context.
        if (!TextUtils.isEmpty(firstTypeCode)) {
            values.put("firstTypeCode", firstTypeCode);
        }
        values.put("productTypeCode", "PRO_CLASS_TYPE_SERVICE");
        values.put("platform", "APP");
        values.put("limit", "1");
        values.put("area", ChipsProviderFactory.getCityProvider().getCacheHomeHistoryRecentData().getCode());
        values.put("deviceId", DeviceUtils.getAndroidID(Utils.getApp()));

        // Logged-in users get the dialog and request at once; otherwise both wait for the login
        // provider's callback.
        if (CpsUserHelper.isLogin()) {
            showLoadingDialog(context);
            startImAndSendMsg(values, sendMsg);
        } else {
            ChipsProviderFactory.getLoginProvider()
                    .navigation2Login(entity -> {
                        showLoadingDialog(context);
                        startImAndSendMsg(values, sendMsg);
                    });
        }
    }

    /**
     * 开始创建聊天室
     */
    @SuppressLint("CheckResult")
    private void startImAndSendMsg(HashMap<String, Object> values, String sendMsg) {
        CommonApi.getCommonApi()
                .getRecommendPlannerBean(values)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<RecommendPlannerBean>() {
                    @Override
                    protected void onSuccess(RecommendPlannerBean recommendPlannerBean) {
                        // Hidden before the result is checked, so the dialog closes on the found
                        // and the not-found branches alike.
                        hideLoadingDialog();
                        if (recommendPlannerBean != null && recommendPlannerBean.getPlannerList() != null && recommendPlannerBean.getPlannerList().size() > 0) {
                            // Only the first planner is used; its name, getMchClass value and id
                            // fill the IM user info.
                            RecommendPlannerBean.PlannerList entity = recommendPlannerBean.getPlannerList().get(0);
                            CommonIMUserInfo commonIMUserInfo = new CommonIMUserInfo();
                            commonIMUserInfo.setUserName(entity.getName());
                            commonIMUserInfo.setImUserType(entity.getMchClass());
                            commonIMUserInfo.setImUserId(entity.getId());
                            ChipsProviderFactory.getImProvider().createImAndSendMsg(commonIMUserInfo, sendMsg, true);
                        } else {
                            // No planner: a toast says none was found and no IM is opened.
                            CpsToastUtils.showNormal("未找到可咨询的规划师");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On error only the dialog is hidden; this flow uses no callback.
                        super.onError(code, message);
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 回调
     */
    private void callResult(){
        // Null-safe, so the flows can end when no callback was given.
        if(callBack != null){
            callBack.call();
        }
    }

    /**
     * im点击之后记录
     *
     * @param clickCode 按钮点击埋点code
     * @param planner   接口返回的planner信息
     */
    private HashMap<String, Object> clickTrackAndUpload(String clickCode, PlannerBean planner) {
        // The map carries the planner's id and name and the IM consult type, is sent under the
        // given click code, and is returned for the follow-up event.
        HashMap<String, Object> clickTrack = new HashMap<>();
        clickTrack.put("role_type_sp", "商户用户");
        clickTrack.put("role_id_sp", planner.getId());
        clickTrack.put("consult_type_sp", "IM");
        clickTrack.put("role_name_sp", planner.getName());
        CpsAnalysis.trackEvent(clickCode, "p_IMClick", clickTrack);

        return clickTrack;
    }

    /**
     * 跟进后台code
     *
     * @param resultCode 跟进后台code
     * @param planner    接口返回的planner信息
     * @param clickTrack 需要上传的埋点参数
     */
    private void startImTrackEventBackEndCode(String  resultCode, PlannerBean planner, HashMap<String, Object> clickTrack) {
        // Both outcomes of the tracking call continue to the IM session, so a tracking failure
        // does not stop the chat from opening.
        CpsAnalysis.trackEventBackEndCode(resultCode, "p_reResult", clickTrack, new AnalysisBaseObserver<String>() {
            @Override
            public void onSuccess(String code) {
                createImAndSendMsgCheckLogin(planner.getName(), planner.getMchClass(), planner.getId());
            }

            @Override
            public void onError(String errorMsg) {
                createImAndSendMsgCheckLogin(planner.getName(), planner.getMchClass(), planner.getId());
            }
        });
    }

    /**
     * 开始建立im然后发送消息
     *
     * @param userName      名字
     * @param imUserType    im用户类型
     * @param imUserId      id
     */
    private void createImAndSendMsgCheckLogin(String userName, String imUserType, String imUserId) {
        // The dialog is hidden and the callback runs before the IM session is created.
        hideLoadingDialog();
        callResult();
        CommonIMUserInfo info = new CommonIMUserInfo();
        info.setUserName(userName);
        info.setImUserType(imUserType);
        info.setImUserId(imUserId);
        HashMap<String, Object> localMap = new HashMap<>();
        // The IM session is tagged with the current id from SingleIdHelper and the IM consult
        // type.
        localMap.put("backEndCode", SingleIdHelper.getInstance().currentSingleId());
        localMap.put("backEndType", "1");
        localMap.put("consult_type_sp", "IM");
        ChipsProviderFactory.getImProvider().createIm(info, localMap);
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog(){
        // Without a context the dialog uses the activity currently on top.
        showLoadingDialog(ActivityUtils.getTopActivity());
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog(Context context){
        // A later call with another context still reuses the first dialog.
        if(dialog == null){
            dialog = new LoadingNoBgDialog(context);
        }
        // Skipping show when visible keeps a second request from showing the dialog twice.
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * 隐藏对话框
     */
    private void hideLoadingDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * 获取点击code
     */
    private String getClickCode() {
        String clickCode = "";
        // The type picks the click event code; a type outside 0 to 2 keeps the initial value.
        switch (mType) {
            case 0:
                clickCode = "SPD002391";
                break;
            case 1:
                clickCode = "SPD002382";
                break;
            case 2:
                clickCode = "SPD002389";
                break;
        }
        return clickCode;
    }

    /**
     * 获取跟进code
     */
    private String getResultCode() {
        String resultCode = "";
        // Same mapping by type, for the follow-up tracking code.
        switch (mType) {
            case 0:
                resultCode = "SPD002385";
                break;
            case 1:
                resultCode = "SPD002388";
                break;
            case 2:
                resultCode = "SPD002386";
                break;
        }
        return resultCode;
    }

    /**
     * 回调
     */
    public interface CallBack{
        void call();
    }

}
