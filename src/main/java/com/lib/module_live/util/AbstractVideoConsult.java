/*
 * Opens an IM consultation chat about a piece of content and reports analytics around it.
 * Subclasses supply the content maps, event codes and router id. toConsult(data) calls openIM
 * directly with known user info. toConsult() first fetches the user through
 * SavvyApi.getConsultMchUser using the consult map. openIM fills the analytics and request maps,
 * tracks a click, then waits for a back-end tracking call before handing off to
 * ConsultCreateImUtils. A LoadingTools indicator covers each network step.
 */
package com.lib.module_live.util;

import androidx.lifecycle.ViewModel;

import com.renmerio.canalysis.CpsAnalysis;
import com.renmerio.canalysis.http.AnalysisBaseObserver;
import com.renmerio.cpsui.utils.CpsToastUtils;
import com.renmerio.lib_common.analysis.CpsAnalysisHelp;
import com.renmerio.lib_common.bean.IMCreateBean;
import com.renmerio.lib_common.bean.UserInfoVoBean;
import com.renmerio.lib_common.observable.ViewModelHttpObserver;
import com.renmerio.lib_common.utils.LoadingTools;
import com.altenex.library.interceptor.Transformer;
import com.google.gson.Gson;
import com.lib.module_live.api.SavvyApi;

import java.util.HashMap;
import java.util.Map;

import net.altenex.dggutil.LogUtils;

public abstract class AbstractVideoConsult {
    /**
     * Compared with each subclass entity's author type; on a match, the consult map also carries
     * the merchant user id and class.
     */
    public static final String AUTHOR_TYPE_MERCHANT="2";
    ViewModel viewModel;

    public AbstractVideoConsult(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void toConsult(UserInfoVoBean data) {
        openIM(data, getConsultMap(), getAnalysisMap());
        LogUtils.e(new Gson().toJson(data));
    }

    /**
     * 创建IM聊天
     */
    protected void openIM(UserInfoVoBean data, HashMap<String, Object> map, HashMap<String, Object> analysisMap) {
        // Role fields go into the analytics map before both tracking calls below, so the click and
        // result events both carry them.
        analysisMap.put("role_type_sp", data.getRoleTypeSp());
        analysisMap.put("role_id_sp", data.getRoleIdSp());
        analysisMap.put("role_name_sp", data.getRoleNameSp());

        //创建IM所需要的参数
        map.clear();
        // The map is cleared first because toConsult() passes in the same map it used for the
        // lookup request. Later puts replace earlier ones on a key clash, so a routerId key from
        // getImExt would override this one.
        map.put("routerId", routerId());
        map.putAll(getImExt());
        map.put("mchUserJson", getUserInfo(data));

        CpsAnalysisHelp.track(getImClickCode(), "p_IMClick", analysisMap, true);
        LoadingTools.getInstance().show();
        // Chat creation waits for this call; both callbacks dismiss the loading indicator and
        // still open the chat.
        CpsAnalysis.trackEventBackEndCode(getReResultCode(), "p_reResult", analysisMap, new AnalysisBaseObserver<String>() {
            @Override
            public void onSuccess(String s) {
                //创建IM 埋点值
                LoadingTools.getInstance().dismiss();
                IMCreateBean.AnalysisExtBean analysisExtBean = new IMCreateBean.AnalysisExtBean();
                analysisExtBean.setConsult_type_sp(getConsultTypeSp());
                analysisExtBean.setContent_name_sp(getContentNameSp());
                analysisExtBean.setContent_id_sp(getId());
                new ConsultCreateImUtils(data)
                        .setMap(map)
                        .setAnalysisExtBean(analysisExtBean)
                        .createIm();
            }

            @Override
            public void onError(String s) {
                LoadingTools.getInstance().dismiss();
                CpsToastUtils.showError(s);
                // On failure the ext bean stays empty, so the page label, content name and id are
                // not attached.
                IMCreateBean.AnalysisExtBean analysisExtBean = new IMCreateBean.AnalysisExtBean();
                new ConsultCreateImUtils(data)
                        .setMap(map)
                        .setAnalysisExtBean(analysisExtBean)
                        .createIm();
            }
        });
    }


    private Map<String, Object> getUserInfo(UserInfoVoBean data) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("role_type_sp", data.getRoleTypeSp());
        map.put("role_id_sp", data.getRoleIdSp());
        map.put("role_name_sp", data.getRoleNameSp());
        map.put("mchClass", data.getMchClass());
        map.put("mchUserId", data.getMchUserId());
        return map;
    }

    /**
     * 立即咨询
     */
    public void toConsult() {
        //获取要新建IM聊天的机构用户ID
        HashMap<String, Object> map = getConsultMap();
        HashMap<String, Object> analysisMap = getAnalysisMap();
        LoadingTools.getInstance().show();
        SavvyApi.getJavaSavvyApi().getConsultMchUser(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new ViewModelHttpObserver<UserInfoVoBean>(viewModel) {
                    @Override
                    protected void onSuccess(UserInfoVoBean data) {

                        // Reuses the map that was sent with the lookup request; openIM clears it
                        // before refilling it as IM content.
                        openIM(data, map, analysisMap);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingTools.getInstance().dismiss();
                    }
                });
    }

    /**
     * openIM writes role fields into the returned analytics map and clears the returned consult
     * map, so both are modified after being handed over.
     */
    protected abstract HashMap<String, Object> getAnalysisMap();

    protected abstract HashMap<String, Object> getConsultMap();

    protected abstract HashMap<String, Object> getImExt();

    protected abstract String getConsultTypeSp();

    protected abstract String getId();

    protected abstract String getContentNameSp();

    protected abstract String getImClickCode();

    protected abstract String getReResultCode();

    protected abstract String routerId();
}
